/*
 * One class fills several unrelated roles, chosen by the constructor that built it and recorded in
 * kind, with two untyped slots, primary and secondary, whose meaning depends on that constructor.
 * For JSON output it wraps a JsonWriter in primary and a b1_2 in secondary, with chained write
 * methods that each return this. For a stack of t3_2 items it keeps them in a LinkedBlockingDeque,
 * and as a debug-meta loader it reads Properties files from class-loader resources. It also merges
 * action flows by kind and gates log calls by comparing c_2 ordinals; most methods cast the slots,
 * so a method called on an instance built for another role fails with ClassCastException.
 */
package app.accountclosure;

import app.account4.AccountScreenFactory;
import accountdata.AccountLoader;
import app.analytics3.UseCase;
import app.bridge.FlowTransform;

import com.launchdarkly.sdk.android.o0_2;
import com.segment.analytics.c_2;

import failures.ProvisionException;

import app.flow12.SavingsFlow;
import app.flow12.SavingsHandler;
import app.flow12.SavingsLogger;
import flow12.SavingsSource;
import app.flow13.SwitchFlowCollector;
import app.flow22.ViewStateFlowMapper;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.b1_2;
import io.sentry.q1_2;
import io.sentry.t3_2;
import io.sentry.internal.debugmeta.IDebugMetaLoader;
import io.sentry.vendor.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.LinkedBlockingDeque;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.x0_2;

import provision.ValueProvider;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect2.KeySeed;
import reflect2.LabelDecoder;
import reflect2.MaskSeed;
import reflect2.OffsetSeed;
import reflect2.PadSeed;
import reflect2.Queries2;
import app.reflect2.SeedSourceF;
import reflect2.ShiftSeed;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import reflect2.SparseShortTable;
import reflect2.TextDecoder;
import reflect2.TokenDecoder;
import reflect2.ValueDecoder;

import app.transaction.mapping.TransactionMapper;

import app.util3.Objects2;

public final class JsonWriterAdapter implements FlowTransform, ValueProvider, q1_2, IDebugMetaLoader {

    /** Selects the variant this instance was constructed for. */
    public int kind;
    public final Object secondary;
    public final Object primary;

    /**
     * The caller supplies kind directly; nothing checks that the two slot values suit that kind.
     */
    public JsonWriterAdapter(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Delegates with this class's own class loader, which yields kind 9.
     */
    public JsonWriterAdapter(ILogger logger) {
        this(logger, JsonWriterAdapter.class.getClassLoader());
    }

    public JsonWriterAdapter(ILogger logger, t3_2 rootItem) {
        o0_2.p1(logger, Queries2.decodeChars("", (short) (SeedSourceF.seedInt() ^ 0xffffa364), (short) (SeedSourceF.seedInt() ^ 0xfffff30b)));
        this.kind = 8;
        // Kind 8: primary is the item stack and secondary the logger; push adds at the front, so
        // rootItem ends up as the deque's last element and stays there under later pushes.
        this.primary = new LinkedBlockingDeque<>();
        this.secondary = logger;
        ((LinkedBlockingDeque) this.primary).push(rootItem);
    }

    public JsonWriterAdapter(ILogger logger, ClassLoader classLoader) {
        this.kind = 9;
        this.primary = logger;
        // A null loader falls back to the system class loader, so b() always has a loader to
        // query.
        this.secondary = classLoader == null ? ClassLoader.getSystemClassLoader() : classLoader;
    }

    public JsonWriterAdapter(Writer writer, int maxDepth) {
        this.kind = 6;
        this.primary = new JsonWriter(writer);
        // Kind 6: the writer is wrapped in a new JsonWriter, and maxDepth goes to the b1_2 that
        // writeValue later uses to serialize objects.
        this.secondary = new b1_2(maxDepth);
    }

    public JsonWriterAdapter(Object obj) {
        this.kind = 12;
        this.primary = obj;
        // Kind 12 records the thread that ran the constructor in secondary.
        this.secondary = Thread.currentThread();
    }

    /**
     * Argument order differs from the (int, Object, Object) constructor: here the first object
     * becomes primary and the kind comes last.
     */
    public JsonWriterAdapter(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    public JsonWriterAdapter(AccountScreenFactory accountScreenFactory, AccountLoader accountLoader) {
        this.kind = 0;
        this.primary = accountScreenFactory;
        this.secondary = accountLoader;
    }

    public JsonWriterAdapter(UseCase useCase, SavingsLogger savingsLogger) {
        this.kind = 1;
        this.primary = useCase;
        this.secondary = savingsLogger;
    }

    public JsonWriterAdapter(TransactionMapper transactionMapper, TransactionMapper transactionMapper2) {
        this.kind = 2;
        this.primary = transactionMapper;
        this.secondary = transactionMapper2;
    }

    public JsonWriterAdapter(JsonWriterAdapter stack) {
        // Copy constructor: getLast is the source's root, since push adds at the front, so the
        // delegated constructor starts the new stack with a copy of that root.
        this((ILogger) stack.secondary, new t3_2((t3_2) ((Deque) stack.primary).getLast()));
        // descendingIterator walks from the last element to the first, that is, from the root
        // toward the top.
        Iterator iterator = ((Deque) stack.primary).descendingIterator();
        // The root item has already been copied by the delegated constructor.
        if (iterator.hasNext()) {
            iterator.next();
        }
        // Each remaining item is copied with new t3_2 and pushed in root-to-top order, which
        // rebuilds the same order; for a source [c, b, root] the copy gets root, then b, then c,
        // giving [c, b, root].
        while (iterator.hasNext()) {
            t3_2 item = new t3_2((t3_2) iterator.next());
            ((Deque) this.primary).push(item);
        }
    }

    @Override
    public final Object provide() {
        // Never returns a value: every call throws ProvisionException with primary as its message,
        // so this role needs a String in primary.
        throw new ProvisionException((String) this.primary);
    }

    @Override
    public final List<Properties> b() {
        ILogger logger = (ILogger) this.primary;
        ArrayList<Properties> list = new ArrayList<>();
        try {
            // Every resource with the decoded name visible to the loader is read as a Properties
            // file, in the order the enumeration gives.
            Enumeration<URL> resources = ((ClassLoader) this.secondary).getResources("");
            while (resources.hasMoreElements()) {
                URL url = resources.nextElement();
                // try-with-resources closes each stream; a RuntimeException for one URL is logged
                // and the loop moves on, but an IOException from openStream or load escapes to the
                // outer catch and ends the loop.
                try (InputStream stream = url.openStream()) {
                    Properties properties = new Properties();
                    properties.load(stream);
                    list.add(properties);
                    logger.log(SentryLevel.INFO, "", url);
                } catch (RuntimeException e) {
                    logger.log(SentryLevel.ERROR, e, "", url);
                }
            }
        } catch (IOException e) {
            logger.log(SentryLevel.ERROR, e, "", "");
        }
        // Returns null rather than an empty list whenever nothing was loaded, including when
        // getResources itself failed.
        if (list.isEmpty()) {
            logger.log(SentryLevel.INFO, "", "");
            return null;
        }
        return list;
    }

    public final JsonWriterAdapter beginObject() throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        // G and a run before anything is written, the same preparation every value writer here
        // does first.
        writer.G();
        writer.a();
        int size = writer.d;
        int[] stack = writer.c;
        // The nesting stack doubles when full before the new scope is pushed; a full array of 4
        // entries grows to 8, then 3 is stored at index d and d is incremented.
        if (size == stack.length) {
            writer.c = Arrays.copyOf(stack, size * 2);
        }
        writer.c[writer.d++] = 3;
        // '{'
        writer.b.write(123);
        return this;
    }

    public final void debug(String str, Object... objArr) {
        if (shouldLog(c_2.DEBUG)) {
            String tag = (String) this.secondary;
            String.format(str, objArr);
        }
    }

    public final JsonWriterAdapter endObject() throws IOException {
        ((JsonWriter) this.primary).b(3, 5, '}');
        return this;
    }

    @Override
    public final Flow transform(x0_2 actions) {
        switch (this.kind) {
            case 0:
                // Kind 0 merges five flows: one chains two ClosureStateFlow stages, with integer
                // arguments 3 then 4, over a SwitchFlowCollector; the other four each wrap an
                // IndexedFlow of index 0 to 3, paired with 2, 5, 0 and 1. Every stage receives
                // this adapter.
                return Objects2.merge(new Flow[]{new ClosureStateFlow(new ClosureStateFlow(new SwitchFlowCollector(actions, 29), this, 3), this, 4), new ClosureStateFlow(new IndexedFlow(actions, 0), this, 2), new ClosureStateFlow(new IndexedFlow(actions, 1), this, 5), new ClosureStateFlow(new IndexedFlow(actions, 2), this, 0), new ClosureStateFlow(new IndexedFlow(actions, 3), this, 1)});
            default:
                // Any kind other than 0 lands here, which needs secondary to be a SavingsHandler;
                // the last flow wraps a SavingsSource rather than the actions directly.
                return Objects2.merge(new Flow[]{new SavingsFlow(new IndexedFlow(actions, 27), (SavingsHandler) this.secondary, 0), new SavingsFlow(new IndexedFlow(actions, 28), (SavingsHandler) this.secondary, 1), Objects2.combine(new IndexedFlow(actions, 29), new ViewStateFlowMapper(null, this, 8)), new IndexedFlow(new SavingsSource(actions, 0), 26)});
        }
    }

    public final void logException(Exception exc, String str, Object... objArr) {
        if (shouldLog(c_2.INFO)) {
            String tag = (String) this.secondary;
            String.format(str, objArr);
        }
    }

    public final JsonWriterAdapter name(String name) {
        JsonWriter writer = (JsonWriter) this.primary;
        // A non-null name is stored as pending in g only while a scope is open (d not 0) and no
        // name is pending yet; every other case throws, IllegalStateException for a non-null name
        // and NullPointerException for null.
        if (name != null) {
            // A second name before its value would replace the first, so it is refused.
            if (writer.g != null) {
                throw new IllegalStateException();
            }
            if (writer.d != 0) {
                writer.g = name;
                return this;
            }
            // Decodes the error message.
            short key = (short) (KeySeed.seed() ^ 0xfffff5c1);
            // The message is built one character per cursor step, and its length is the count of
            // characters the cursor yields.
            int seed = KeySeed.seed();
            short step = (short) (~-29609 & seed | ~seed & ~0x73a8);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short mask = ShortTable.TABLE[i % ShortTable.TABLE.length];
                int sum = key;
                int carry = key;
                // This carry loop adds key to itself, so sum ends as 2 * key; key 5 gives 10.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The offset grows with the index; key 2, step 3 at i 1 gives 4 + 3 = 7.
                int offset = sum + i * step;
                // (~offset & mask | ~mask & offset) is offset XOR mask, and the code point is
                // added to that; mask cycles through ShortTable.TABLE by index modulo its length.
                codes[i] = codec.fromCode((~offset & mask | ~mask & offset) + code);
                int increment = 1;
                // Adds 1 to i with the same carry method; i also ends as the number of codes
                // filled, which sets the String length.
                while (increment != 0) {
                    int partial = i ^ increment;
                    increment = (i & increment) << 1;
                    i = partial;
                }
            }
            String message = new String(codes, 0, i);
            throw new IllegalStateException(message);
        }
        // Decodes the error message.
        int seed = SeedSourceF.seedInt();
        // Null-name branch: a simpler loop subtracts key + i from each code point, so with key 4
        // the character at i 2 drops by 6.
        short key = (short) (~-12072 & seed | ~seed & ~0x2f27);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[i] = codec.fromCode(codec.toCode(ch) - (key + i));
            i++;
        }
        String message = new String(codes, 0, i);
        throw new NullPointerException(message);
    }

    public final t3_2 peek() {
        // Returns the most recently pushed item without removing it, or null if the deque is
        // empty, as Deque.peek does.
        return (t3_2) ((Deque) this.primary).peek();
    }

    public final boolean shouldLog(c_2 level) {
        // primary holds the configured c_2 level; a request passes when that level's ordinal is at
        // or above the requested level's, so the declaration order of c_2's constants decides
        // which levels are let through.
        return ((c_2) this.primary).ordinal() >= level.ordinal();
    }

    public final JsonWriterAdapter value(long j11) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        writer.G();
        writer.a();
        // The long goes out as its decimal text, unquoted.
        writer.b.write(Long.toString(j11));
        return this;
    }

    public final JsonWriterAdapter writeValue(ILogger logger, Object obj) throws IOException {
        ((b1_2) this.secondary).h(this, logger, obj);
        return this;
    }

    public final JsonWriterAdapter writeBoxedBoolean(Boolean bool) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        // A null Boolean goes through t() instead of writing either literal text.
        if (bool == null) {
            writer.t();
        } else {
            writer.G();
            writer.a();
            String text;
            if (bool) {
                int seed = SlotStore.getIntHashSeed();
                text = TextDecoder.decode("", (short) ((seed | 0xfffff917) & (~seed | ~-1769)), (short) (SlotStore.getIntHashSeed() ^ 0xffffa3eb));
            } else {
                int seed = MaskSeed.seed();
                text = SparseShortTable.decodeShort("", (short) (~-14269 & seed | ~seed & ~0x37bc));
            }
            writer.b.write(text);
        }
        return this;
    }

    public final JsonWriterAdapter writeNumber(Number number) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        // The number's text is compared with three decoded tokens; only when it matches none is it
        // appended raw, and a match on any of them falls through to the IllegalArgumentException
        // below.
        if (number != null) {
            writer.G();
            String text = number.toString();
            if (!text.equals(TokenDecoder.decode("", (short) (ShiftSeed.seed() ^ 0xffff90ae)))) {
                short key = (short) (SeedSourceF.seedInt() ^ 0xffff86cb);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Starts from key XOR i, and the carry loop then adds the code point to it.
                    int sum = key ^ i;
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codes[i] = codec.fromCode(sum);
                    // (i & 1) + (i | 1) equals i + 1, since (a & b) + (a | b) = a + b; at i 2 it
                    // gives 0 + 3 = 3.
                    i = (i & 1) + (i | 1);
                }
                if (!text.equals(new String(codes, 0, i))) {
                    int seed = SeedSourceF.seedInt();
                    if (!text.equals(LabelDecoder.decode("", (short) (~-1403 & seed | ~seed & ~0x57a)))) {
                        writer.a();
                        writer.b.append(text);
                        return this;
                    }
                }
            }
            // Decodes the prefix of the error message.
            short key = (short) (OffsetSeed.seed() ^ 0x324);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // key & key and key | key are both key, so shift is 2 * key + i; the next line
                // adds shift to the code point by the same identity.
                int shift = (key & key) + (key | key) + i;
                codes[i] = codec.fromCode((shift & code) + (shift | code));
                i = (i & 1) + (i | 1);
            }
            String prefix = new String(codes, 0, i);
            // The rejected number is appended after the decoded prefix, so the message shows the
            // exact value.
            String message = new StringBuilder(prefix).append(number).toString();
            throw new IllegalArgumentException(message);
        }
        // A null Number goes through t() instead of the text checks.
        writer.t();
        return this;
    }

    public final JsonWriterAdapter writeString(String str) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        if (str == null) {
            // A null string goes through t(); any other string is handed to y after the same G and
            // a steps.
            writer.t();
        } else {
            writer.G();
            writer.a();
            writer.y(str);
        }
        return this;
    }

    public final JsonWriterAdapter writeBoolean(boolean z11) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        writer.G();
        writer.a();
        String text;
        if (z11) {
            int seed = OffsetSeed.seed();
            // In the true branch each code point is reduced by (i * step) XOR key, since (s | k) &
            // (~s | ~k) is s XOR k; with step 3 at i 2 the subtrahend is 6 XOR key.
            short key = (short) ((seed | 0x49dd) & (~seed | ~18909));
            int seed1 = OffsetSeed.seed();
            short step = (short) (~25792 & seed1 | ~seed1 & 0x64c0);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int shift = i * step;
                codes[i] = codec.fromCode(code - ((shift | key) & (~shift | ~key)));
                i = (i & 1) + (i | 1);
            }
            text = new String(codes, 0, i);
        } else {
            int seed = PadSeed.seed();
            // The false branch gets its text from ValueDecoder with two seed-derived keys.
            text = ValueDecoder.decode("", (short) (~-8321 & seed | ~seed & ~0x2080), (short) (PadSeed.seed() ^ 0xffffa8e8));
        }
        writer.b.write(text);
        return this;
    }

    public final void logVerbose(String str, Object... objArr) {
        if (shouldLog(c_2.VERBOSE)) {
            String tag = (String) this.secondary;
            String.format(str, objArr);
        }
    }
}
