/*
 * Holds the collaborators used to format dates and to answer screen requests for a TextValue4
 * entry. formatTimestamp formats a timestamp through this module's DateFormatter, always in
 * Locale.US and in a time zone whose id is derived at call time. provide binds the context's
 * TextValue4 entry to an ActionHandler that holds this module, wraps it in a new RequestContext
 * and labels it.
 */
package app.mappers;

import app.flow.RequestContext;
import app.flow.ScreenProvider;
import app.flow.ScreenResult;

import java.util.Locale;
import java.util.TimeZone;

import app.account5.NodeHolder;
import app.account5.TextValue4;

import app.state3.ConnectionMetadata;
import app.state3.PairBinding;
import app.transactions2.TransactionListBuilder;
import app.card2.CardHelpers;
import app.datetime2.DateFormatter;
import app.datetime2.DateParsing;
import app.dispatch7.ActionHandler;
import app.listeners.ListenerHolder;

import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextCodec;

import app.util3.Objects2;

public final class FormatterModule implements ScreenProvider {
    public final ConnectionMetadata scheduler;
    public final ListenerHolder logger;
    public final NodeHolder settings;
    public final CardHelpers idSource;
    public final DateParsing formatter;
    /**
     * Both retry fields are fixed by the constructor at 3 and 5 and cannot be set by callers.
     */
    public final int retryCount;
    public final int maxRetries;
    /**
     * Built last in the constructor with this module as its target, so the handler sees every
     * other field already assigned.
     */
    public final ActionHandler hooks;

    /**
     * The parameters are stored under the field types: PairBinding as ConnectionMetadata,
     * TransactionListBuilder as NodeHolder, and DateFormatter as DateParsing.
     */
    public FormatterModule(PairBinding pairBinding, ListenerHolder listenerHolder, TransactionListBuilder listBuilder, CardHelpers cardHelpers, DateFormatter dateFormatter) {
        this.scheduler = pairBinding;
        this.logger = listenerHolder;
        this.settings = listBuilder;
        this.idSource = cardHelpers;
        this.formatter = dateFormatter;
        this.retryCount = 3;
        this.maxRetries = 5;
        this.hooks = new ActionHandler(1, this);
    }

    /**
     * Static, with the module passed in. The cast back to DateFormatter below always holds for
     * modules built by the only constructor, since it stores a DateFormatter.
     */
    public static final String formatTimestamp(FormatterModule module, long timestamp) {
        // This is the pattern string handed to format as its second argument.
        String decodeString = ReflectiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x6537));
        Locale locale = Locale.US;
        Objects2.setLabel(locale, TextCodec.decodeText("", (short) (SeedProvider.getSeedInt() ^ 0x4607)));
        // Decodes the obfuscated zone id.
        short step = (short) (PcgRandom.getInt() ^ 0xffff916a);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (a & b) + (a | b) equals a + b, so the key is step + index. For example, step 4 and
            // index 2 give (4 & 2) + (4 | 2) = 0 + 6 = 6.
            int key = (step & index) + (step | index);
            // The same identity adds the key to the character's value, giving value + step +
            // index.
            codes[index] = codec.fromValue((key & value) + (key | value));
            // This carry loop adds 1 to index bit by bit. index doubles as the next write slot and
            // the final string length.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // TimeZone.getTimeZone returns GMT for an id it does not recognize, so an unexpected id
        // silently formats in GMT instead of failing.
        TimeZone timeZone = TimeZone.getTimeZone(new String(codes, 0, index));
        int seed = SlotStore.getIntHashSeed();
        Objects2.setLabel(timeZone, LibraryLocator.decryptString("", (short) (~-16200 & seed | ~seed & ~0x3f47)));
        return ((DateFormatter) module.formatter).format(timestamp, decodeString, locale, timeZone);
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        short base = (short) (RandomSource.nextInt2() ^ 0xffffa0b0);
        int seed = RandomSource.nextInt2();
        Objects2.checkNotNull(context, IntegrityChecker.decodeString("", base, (short) (~-19929 & seed | ~seed & ~0x4dd8)));
        // The context must hold a TextValue4 entry; its bind result is the single member of the
        // new context.
        RequestContext of = RequestContext.of(context.get(TextValue4.class).bind(this.hooks));
        // Decodes the obfuscated check message for the result.
        int seed2 = SeedSourceF.nextValue();
        short offset = (short) ((seed2 | 0xffffe1d6) & (~seed2 | ~-7722));
        int seed3 = SeedSourceF.nextValue();
        short step = (short) (~-13046 & seed3 | ~seed3 & ~0x32f5);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Taking index modulo the table length lets an input of any length reuse the table
            // cyclically.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            // key ends as index * step + offset; the inner carry loop performs the addition of
            // offset.
            int key = index * step;
            int addend = offset;
            while (addend != 0) {
                int sum = key ^ addend;
                addend = (key & addend) << 1;
                key = sum;
            }
            // (~key & t) | (~t & key) is key XOR t, so each character is lowered by (index * step
            // + offset) XOR the table entry.
            codes[index] = codec.fromValue(value - (~key & tableValue | ~tableValue & key));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        Objects2.setLabel(of, new String(codes, 0, index));
        return of;
    }
}
