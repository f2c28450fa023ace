/*
 * Static helpers shared across the app: reading and testing values held in v_2 hint objects,
 * reporting and raising errors, cancelling coroutines and comparing context keys, building
 * property, accessor and constructor descriptors, finding repeatable annotations by reflection,
 * and composing decoding-error messages that quote a clipped view of the input. Many methods first
 * check their arguments with messages from the runtime decoder classes or from a per-character
 * loop over CharCursor and CharCodec, and only then do their work. throwError is the shared
 * failure path: the descriptor builders call it with a numeric code when a required argument is
 * null, and it always ends in an exception. The error builders chain: createInputError uses
 * abbreviateAround and then createOffsetError.
 */
package app.util;

import android.content.Context;

import actions.SettleAction;

import annotations.AnnotationDefaults;
import annotations.AnnotationSet;
import annotations.NoAnnotations;

import app.billing.AbstractValueParameter;
import app.billing.BaseDescriptor;
import app.billing.Detail;
import app.billing.ModuleScope;
import app.billing.PropertyDescriptorImpl;
import app.billing.PropertySetterImpl;
import app.billing.Record;

import app.check.ComponentHost;
import app.check.DecodingError;
import app.check.PositionedError;

import app.reflect.type.AnnotationSource;
import app.reflect.type.ReflectionUtils;
import app.reflect.type.Target;

import attributes.AttributeContainer;
import attributes.AttributeFactory;
import attributes.AttributeSet2;
import attributes.AttributeValue;
import attributes.ClassRef;

import cache.RepeatableCache;

import classes.ClassMappings;

import classnames.ClassNames;

import app.collections.CollectionHelpers;
import collections.EmptyListHolder;
import collections.ListUtils;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.j_2;

import core.LazyValue;
import kotlin.Unit;

import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.Dispatcher;
import coroutines.JobContext;

import descriptors.AccessLevel;
import descriptors.ClassDescriptor;
import app.metadata.ContainingDescriptor;
import app.metadata.Modality;
import app.metadata.ModuleDescriptor;
import descriptors.PropertyDescriptor;
import app.metadata.RuleCheck;
import app.metadata.SourceElement;
import descriptors.Tab;
import descriptors.VisibilityRules;

import dispatch.IndexedFunction;

import enumcodec.EnumCodec;
import enumcodec.EnumElementDescriptor;

import errors.ExceptionHelper;

import exceptions.CompositeFailure;
import exceptions.ExpectedException;
import exceptions.HandledException;

import flow.ChannelLike;
import app.compose.util.CoroutineScope;
import flow.DelegatingJob;
import flow.Outcome;
import flow.SuspendAction;
import flow.Suspended;

import java.util.concurrent.Callable;
import app.util3.Objects2;

import holders.CachedMethod;

import io.sentry.android.core.e0_2;
import io.sentry.v_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.lang.annotation.Repeatable;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import lang.Objects;

import lazyvalues.MapFunction;

import mapping.ClassMapping;

import membernames.MemberNames;

import names.ClassIdentifier;
import app.config2.ConfigConstants;
import names.ConnectionMetadata;
import app.config2.Identifier;
import names.QualifiedName;

import options.UsageOptions;

import plugins.WrappedException;

import app.proxy.AnnotationProxyHandler;

import receivers.NamedReceiver;
import receivers.PlainReceiver;

import render.RendererOptions;

import resolution.DescriptorUtils;

import resolve.ResolveUtils;

import runtime.ArgumentDecoder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import runtime.ClockSource;
import runtime.EntropySource;
import runtime.FormatDecoder;
import runtime.HashSource;
import runtime.KeyDecoder;
import runtime.LabelDecoder;
import runtime.MaskDecoder;
import app.reflect2.MersenneRandom;
import runtime.MessageDecoder;
import runtime.NameDecoder;
import runtime.NoiseSource;
import app.reflect2.PcgRandom;
import runtime.PhraseDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import runtime.StringCodec;
import runtime.SymbolDecoder;
import runtime.TextDecoder;
import runtime.TextUnmasker;
import runtime.WordDecoder;

import serialdesc.ElementDescriptor;

import sources.Source2;

import validation.Arguments;

/**
 * Abstract and made only of static members, so it is used through the class name and cannot be
 * instantiated directly.
 */
public abstract class CoreUtils {

    /**
     * Four-byte constant whose last byte is 1; ZERO_BYTES below has the same length with every
     * byte 0.
     */
    public static final byte[] ONE_BYTES = new byte[] {0,0,0,1};
    public static final byte[] ZERO_BYTES = new byte[] {0,0,0,0};
    /**
     * EMPTY_BYTES and EMPTY_PAYLOAD are two separate zero-length arrays, so they are equal by
     * content but not by reference.
     */
    public static final byte[] EMPTY_BYTES = new byte[] {};
    public static final byte[] EMPTY_PAYLOAD = new byte[] {};

    /**
     * Asks the hint for a Boolean through its b method and returns true only when the result
     * equals Boolean.TRUE; a null result or any value of another type gives false.
     */
    public static boolean isTrue(v_2 hint) {
        Object value = hint.b(Boolean.class, "");
        return Boolean.TRUE.equals(value);
    }

    /**
     * Passes the hint's stored value to the consumer only when it is an instance of cls;
     * isInstance is false for null, so a missing value never reaches the consumer.
     */
    public static void consumeIfInstance(v_2 hint, Class<?> cls, io.sentry.util.a_2 consumer) {
        Object obj = getValue(hint);

        if (cls.isInstance(getValue(hint)) && obj != null) {
            consumer.a(obj);
        }
    }

    /**
     * True when the stored value is neither a d_2 nor a b_2, or when it is an e0_2; a d_2 or b_2
     * value gives false only if it is not also an e0_2. A stored null matches none of the three
     * types and gives true.
     */
    public static boolean shouldSkipHint(v_2 hint) {
        return !(io.sentry.hints.d_2.class.isInstance(getValue(hint)) ||
                io.sentry.hints.b_2.class.isInstance(getValue(hint)) )
                || e0_2.class.isInstance(getValue(hint));
    }

    /**
     * Checks both arguments, builds a prefix character by character in the loop below, appends
     * message, and reports the text through host.fail at the position just before host.position.
     */
    public static final void failWithMessage(ComponentHost host, String message) {
        Objects.checkParameter(host, WordDecoder.decode("", (short) (PcgRandom.seed() ^ 0xfffff299)));
        Objects.checkParameter(message, TextUnmasker.decode("", (short) (SeedProvider.seed() ^ 0x5503)));
        short key = (short) (ClockSource.seed() ^ 0xfffffcdd);
        short mask = (short) (ClockSource.seed() ^ 0xffffac34);
        int[] codes = new int["".length()];
        // Each character of the source text becomes a code, is shifted by key plus its position,
        // is combined with mask, and is turned back into a character; codes is sized to the source
        // length, so index never runs past it.
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = key;
            int carry = index;
            // This XOR/AND-shift loop is integer addition: XOR adds without carrying, and the
            // shifted AND is the carry, repeated until no carry is left. Example: sum 5 and carry
            // 3 pass through 6/2, 4/4 and 0/8, and end at 8.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            // (sum & mask) + (sum | mask) equals sum + mask, because the AND counts the shared
            // bits a second time and the OR counts every set bit once.
            codes[index] = codec.fromCode((sum & mask) + (sum | mask));
            index++;
        }
        String fullMessage = new String(codes, 0, index).concat(message);
        int position = host.position;
        int seed = HashSource.seed();
        // (position & ~0) is position and (position | 0xffffffff) is -1, so the error is reported
        // one before host.position; a position of 10 gives 9.
        host.fail(fullMessage, (position & ~0) + (position | 0xffffffff),
                LabelDecoder.decodeLabel("", (short) (~-21292 & seed | ~seed & ~0x532b)));
        // Reached only if host.fail returns; throw null then raises a NullPointerException and
        // lets the method end without a return.
        throw null;
    }

    /**
     * Reads the entry of the hint's map field a while holding the hint's own monitor, so the read
     * cannot interleave with other code that synchronizes on the same hint.
     */
    public static Object getValue(v_2 hint) {
        synchronized (hint) {
            return hint.a.get("");
        }
    }

    /**
     * Normalizes the throwable, prints its stack trace, and hands it to the current thread's
     * uncaught-exception handler.
     */
    public static void reportException(Throwable th) {
        // A null argument still produces a report, as a new NullPointerException.
        if (th == null) {
            th = new NullPointerException("");
        } else {
            // The six listed types pass through unchanged. Any other throwable, such as an
            // IOException, is wrapped in a WrappedException whose message is its toString and
            // whose cause is the original.
            if (!((th instanceof HandledException) || (th instanceof ExpectedException) || (th instanceof IllegalStateException) || (th instanceof NullPointerException) || (th instanceof IllegalArgumentException) || (th instanceof CompositeFailure))) {
                th = new WrappedException("" + th, th);
            }
        }
        th.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // When the thread has no handler of its own, Java returns the thread's group, which then
        // receives the throwable.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }

    /**
     * Reads the reader to its end into one String; the reader is left open.
     */
    public static final String readFully(BufferedReader bufferedReader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        // read returns -1 only at the end of the stream, which stops the loop. Each pass writes
        // exactly the count just read, so a short last chunk does not carry stale characters from
        // an earlier fill.
        for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
            stringWriter.write(buffer, 0, read);
        }
        String result = stringWriter.toString();
        int seed = RandomSource.seed();
        // The result is checked with Objects.checkValue before it is returned; an empty stream
        // gives an empty string.
        Objects.checkValue(result, StringCodec.decodePair("", (short) (~-19360 & seed | ~seed & ~0x4b9f),
                (short) (RandomSource.seed() ^ 0xffffc66d)));
        return result;
    }

    /**
     * Returns element when its key equals key and null otherwise, after checking key with a
     * decoded message.
     */
    public static ContextElement checkKeyEquality(ContextElement element, ContextKey key) {
        int seed = MersenneRandom.seed();
        int seed2 = MersenneRandom.seed();
        Objects.checkParameter(key, StringCodec.decodePair("", (short) (~-2707 & seed | ~seed & ~0xa92),
                (short) ((seed2 | 0xffffbfb4) & (~seed2 | ~-16460))));
        if (!Objects.areEqual(element.getKey(), key)) {
            return null;
        }
        return element;
    }

    /**
     * Runs the callable and returns its result as a Source2.
     */
    public static Source2 invokeAndCheck(Callable supplier) {
        Object invoke;
        try {
            invoke = supplier.call();
        } catch (Throwable th) {
            // Anything the callable throws, checked or not, goes through
            // ExceptionHelper.wrapOrThrow and is rethrown.
            throw ExceptionHelper.wrapOrThrow(th);
        }
        int seed = HashSource.seed();
        String message = TextDecoder.decode("", (short) (~-27699 & seed | ~seed & ~0x6c32));
        // This try also covers the cast, so a null result or a result of another type surfaces
        // through wrapOrThrow, the same way a failure of the call itself does.
        try {
            Objects2.requireNonNull(invoke, message);
            return (Source2) invoke;
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    /**
     * Always throws. Codes 12, 23 and 25 build a two-argument message and throw
     * IllegalStateException; every other code builds three arguments and throws
     * IllegalArgumentException. The format string and each argument are chosen by the code, and
     * the builders below pass a different code for each argument that can be null.
     */
    public static void throwError(int i) {
        String format;
        // Codes 12, 23 and 25 select a separate format, which matches the two-slot args array
        // below.
        if (i != 12 && i != 23 && i != 25) {
            int seed = SeedProvider.seed();
            format = FormatDecoder.decode("", (short) (~15576 & seed | ~seed & 0x3cd8));
        } else {
            int seed = ClockSource.seed();
            format = LabelDecoder.decode("", (short) ((seed | 0xffffad7a) & (~seed | ~-21126)));
        }
        // The array length must match the slots in the format: two for 12, 23 and 25, three
        // otherwise. The second switch relies on this and skips args[2] for those three codes.
        Object[] args = new Object[i != 12 && i != 23 && i != 25 ? 3 : 2];
        int seed = MersenneRandom.seed();
        // defaultArg is the second argument for every code except 12, 23 and 25, and the first
        // argument for those three.
        String defaultArg = KeyDecoder.decode("", (short) ((seed | 0xffff9834) & (~seed | ~-26572)));

        // Fills args[0]. Example: code 6 takes the loop under case 6/11/19, code 23 takes
        // defaultArg, and an unlisted code such as 3 or 7 takes the default branch.
        switch (i) {
            case 1:
            case 4:
            case 8:
            case 14:
            case 16:
            case 18:
            case 31:
            case 33:
            case 35:
                {
                    short caseKey = (short) (SeedProvider.seed() ^ 0x1f55);
                    int caseSeed = SeedProvider.seed();
                    args[0] = TextUnmasker.decodePair("", caseKey, (short) (~21180 & caseSeed | ~caseSeed & 0x52bc));
                    break;
                }
            case 2:
            case 5:
            case 9:
                {
                    int caseSeed = NoiseSource.seed();
                    short caseKey = (short) ((caseSeed | 0xffffae45) & (~caseSeed | ~-20923));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // The shift for each character is caseKey plus its position, XORed with a
                        // ShortTable entry that repeats every VALUES.length characters; (a | b) &
                        // (~a | ~b) is a XOR b.
                        short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
                        int sum = caseKey;
                        int carry = index;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codes[index] = codec.fromCode(code - ((tableValue | sum) & (~tableValue | ~sum)));
                        index++;
                    }
                    args[0] = new String(codes, 0, index);
                    break;
                }
            case 6:
            case 11:
            case 19:
                {
                    short caseKey = (short) (ClockSource.seed() ^ 0xffffe6bf);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // (x & x) + (x | x) is x + x, so doubled is twice caseKey, and each
                        // character moves down by doubled plus its position.
                        int doubled = (caseKey & caseKey) + (caseKey | caseKey);
                        codes[index] = codec.fromCode(code - ((doubled & index) + (doubled | index)));
                        // (index & 1) + (index | 1) is index + 1: for 4 it is 0 + 5, and for 5 it
                        // is 1 + 5.
                        index = (index & 1) + (index | 1);
                    }
                    args[0] = new String(codes, 0, index);
                    break;
                }
            case 10:
                {
                    int caseSeed = MersenneRandom.seed();
                    short caseKey = (short) (~-18912 & caseSeed | ~caseSeed & ~0x49df);
                    int caseSeed2 = MersenneRandom.seed();
                    short caseStep = (short) ((caseSeed2 | 0xffffd13a) & (~caseSeed2 | ~-11974));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // sum starts at caseKey plus the position, and the carry loop adds the
                        // character code; caseStep is then added through the (a & b) + (a | b)
                        // form.
                        int sum = (caseKey & index) + (caseKey | index);
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        codes[index] = codec.fromCode((sum & caseStep) + (sum | caseStep));
                        index = (index & 1) + (index | 1);
                    }
                    args[0] = new String(codes, 0, index);
                    break;
                }
            case 12:
            case 23:
            case 25:
                args[0] = defaultArg;
                break;
            case 20:
                {
                    int caseSeed = NoiseSource.seed();
                    short caseKey = (short) (~-719 & caseSeed | ~caseSeed & ~0x2ce);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
                        int sum = caseKey;
                        // Adding caseKey to itself doubles it, and the second loop adds the
                        // position; that total is XORed with the table entry before the code is
                        // added.
                        int carry = caseKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int carry2 = index;
                        while (carry2 != 0) {
                            int next = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = next;
                        }
                        codes[index] = codec.fromCode((tableValue ^ sum) + code);
                        // Raises index by one through the same carry loop, starting from a carry
                        // of 1.
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    args[0] = new String(codes, 0, index);
                    break;
                }
            case 21:
                {
                    int caseSeed = MersenneRandom.seed();
                    short caseKey = (short) ((caseSeed | 0xffffd66c) & (~caseSeed | ~-10644));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // offset is three times caseKey plus the position, and it is added to the
                        // code.
                        int doubled = caseKey + caseKey;
                        int offset = (doubled & caseKey) + (doubled | caseKey) + index;
                        codes[index] = codec.fromCode((offset & code) + (offset | code));
                        index++;
                    }
                    args[0] = new String(codes, 0, index);
                    break;
                }
            case 22:
            case 24:
            case 26:
                {
                    int caseSeed = RandomSource.seed();
                    short caseKey = (short) (~-25782 & caseSeed | ~caseSeed & ~0x64b5);
                    short caseStep = (short) (RandomSource.seed() ^ 0xffffa42d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The shift is index * caseStep XORed with caseKey and is added to the
                        // code; the carry loop then moves index on by one.
                        codes[index] = codec.fromCode((index * caseStep ^ caseKey) + codec.toCode(ch));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    args[0] = new String(codes, 0, index);
                    break;
                }
            case 27:
            case 28:
            case 29:
                {
                    int caseSeed = MersenneRandom.seed();
                    int caseSeed2 = MersenneRandom.seed();
                    args[0] = MessageDecoder.decodePair("", (short) (~-11552 & caseSeed | ~caseSeed & ~0x2d1f),
                            (short) ((caseSeed2 | 0xffff920f) & (~caseSeed2 | ~-28145)));
                    break;
                }
            case 30:
            case 32:
            case 34:
                {
                    int caseSeed = EntropySource.seed();
                    short caseKey = (short) ((caseSeed | 0xffffdf61) & (~caseSeed | ~-8351));
                    int caseSeed2 = EntropySource.seed();
                    short caseStep = (short) (~-7542 & caseSeed2 | ~caseSeed2 & ~0x1d75);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Same shift as the case 22/24/26 loop, but subtracted instead of added.
                        codes[index] = codec.fromCode(codec.toCode(ch) - (index * caseStep ^ caseKey));
                        index++;
                    }
                    args[0] = new String(codes, 0, index);
                    break;
                }
            default:
                {
                    int caseSeed = ClockSource.seed();
                    args[0] = TextDecoder.decode("", (short) ((caseSeed | 0xffffd2f3) & (~caseSeed | ~-11533)));
                    break;
                }
        }

        // sharedArg, extraArg and lastArg are built for every code, even one that uses none of
        // them. They fill args[1] for codes 12, 23 and 25 and args[2] for several other codes.
        int seed2 = HashSource.seed();
        int seed3 = HashSource.seed();
        String sharedArg = PhraseDecoder.decodePair("", (short) ((seed2 | 0xffff867d) & (~seed2 | ~-31107)),
                (short) ((seed3 | 0xffff9727) & (~seed3 | ~-26841)));
        short key = (short) (PcgRandom.seed() ^ 0xffff9ec7);
        int seed4 = PcgRandom.seed();
        short step = (short) (~-29278 & seed4 | ~seed4 & ~0x725d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int doubled = (key & key) + (key | key);
            int offset = index * step;
            // + binds tighter than ^, so sum is tableValue XOR (doubled + offset); the loop then
            // adds the character code.
            int sum = tableValue ^ (doubled & offset) + (doubled | offset);
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes[index] = codec.fromCode(sum);
            index++;
        }
        String extraArg = new String(codes, 0, index);
        String lastArg = MessageDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffed04));
        // Picks args[1]: code 12 takes sharedArg, 23 takes extraArg, 25 takes lastArg, and every
        // other code takes defaultArg.
        if (i != 12) {
            if (i != 23) {
                if (i != 25) {
                    args[1] = defaultArg;
                } else {
                    args[1] = lastArg;
                }
            } else {
                args[1] = extraArg;
            }
        } else {
            args[1] = sharedArg;
        }

        // Fills args[2]. Codes 12, 23 and 25 break without writing, because their array has only
        // two slots and args[2] would throw ArrayIndexOutOfBoundsException.
        switch (i) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                args[2] = sharedArg;
                break;
            case 12:
            case 23:
            case 25:
                break;
            case 13:
            case 14:
                args[2] = TextUnmasker.decode("", (short) (NoiseSource.seed() ^ 0xffffbffb));
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                args[2] = WordDecoder.decode("", (short) (PcgRandom.seed() ^ 0xffffe445));
                break;
            case 20:
            case 21:
                {
                    short caseKey = (short) (EntropySource.seed() ^ 0xffffd873);
                    short caseStep = (short) (EntropySource.seed() ^ 0xffffd7f3);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int offset = index2 * caseStep ^ caseKey;
                        codes2[index2] = codec.fromCode((offset & code) + (offset | code));
                        index2++;
                    }
                    args[2] = new String(codes2, 0, index2);
                    break;
                }
            // Example: code 22 gets args[0] from the case 22/24/26 loop, args[1] = defaultArg and
            // args[2] = extraArg, then throws IllegalArgumentException.
            case 22:
                args[2] = extraArg;
                break;
            case 24:
                args[2] = lastArg;
                break;
            case 26:
                {
                    int caseSeed = NoiseSource.seed();
                    short caseKey = (short) ((caseSeed | 0xffff9a0b) & (~caseSeed | ~-26101));
                    int caseSeed2 = NoiseSource.seed();
                    short caseStep = (short) ((caseSeed2 | 0xffffa594) & (~caseSeed2 | ~-23148));
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short tableValue = ShortTable.VALUES[index2 % ShortTable.VALUES.length];
                        int sum = index2 * caseStep;
                        int carry = caseKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // ~sum & tableValue | ~tableValue & sum is sum XOR tableValue, and it is
                        // subtracted from the code.
                        codes2[index2] = codec.fromCode(code - (~sum & tableValue | ~tableValue & sum));
                        index2++;
                    }
                    args[2] = new String(codes2, 0, index2);
                    break;
                }
            case 27:
                {
                    int caseSeed = SeedProvider.seed();
                    short caseKey = (short) (~2883 & caseSeed | ~caseSeed & 0xb43);
                    int caseSeed2 = SeedProvider.seed();
                    short caseStep = (short) (~5343 & caseSeed2 | ~caseSeed2 & 0x14df);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int offset = index2 * caseStep;
                        // The shift is caseKey XOR (index2 * caseStep), written in the ~a & b | ~b
                        // & a form.
                        codes2[index2] = codec.fromCode(code - (~caseKey & offset | ~offset & caseKey));
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    args[2] = new String(codes2, 0, index2);
                    break;
                }
            case 28:
                {
                    short caseKey = (short) (MersenneRandom.seed() ^ 0xffff93fb);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int sum = caseKey;
                        int carry = caseKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // total is twice caseKey plus the position, and the loop below adds the
                        // code.
                        int total = (sum & index2) + (sum | index2);
                        while (code != 0) {
                            int next = total ^ code;
                            code = (total & code) << 1;
                            total = next;
                        }
                        codes2[index2] = codec.fromCode(total);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    args[2] = new String(codes2, 0, index2);
                    break;
                }
            case 29:
                {
                    int caseSeed = PcgRandom.seed();
                    args[2] = KeyDecoder.decode("", (short) ((caseSeed | 0xfffff81b) & (~caseSeed | ~-2021)));
                    break;
                }
            case 30:
            case 31:
                {
                    int caseSeed = MersenneRandom.seed();
                    short caseKey = (short) ((caseSeed | 0xffffd9a9) & (~caseSeed | ~-9815));
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // sum starts as index2 XOR caseKey, and the carry loop adds the code.
                        int sum = ~index2 & caseKey | ~caseKey & index2;
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        codes2[index2] = codec.fromCode(sum);
                        index2++;
                    }
                    args[2] = new String(codes2, 0, index2);
                    break;
                }
            case 32:
            case 33:
                {
                    int caseSeed = PcgRandom.seed();
                    args[2] = FormatDecoder.decode("", (short) (~-28424 & caseSeed | ~caseSeed & ~0x6f07));
                    break;
                }
            case 34:
            case 35:
                {
                    short caseKey = (short) (RandomSource.seed() ^ 0xffff93d0);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int doubled = (caseKey & caseKey) + (caseKey | caseKey);
                        int tripled = (doubled & caseKey) + (doubled | caseKey);
                        // tripled is three times caseKey; the shift subtracted is tripled plus the
                        // position.
                        codes2[index2] = codec.fromCode(code - ((tripled & index2) + (tripled | index2)));
                        index2++;
                    }
                    args[2] = new String(codes2, 0, index2);
                    break;
                }
            default:
                {
                    int caseSeed = EntropySource.seed();
                    short caseKey = (short) (~-17941 & caseSeed | ~caseSeed & ~0x4614);
                    int caseSeed2 = EntropySource.seed();
                    short caseStep = (short) (~-10244 & caseSeed2 | ~caseSeed2 & ~0x2803);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code loses caseKey plus its position and then caseStep.
                        codes2[index2] = codec.fromCode(codec.toCode(ch) - ((caseKey & index2) + (caseKey | index2)) - caseStep);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index2 ^ increment;
                            increment = (index2 & increment) << 1;
                            index2 = next;
                        }
                    }
                    args[2] = new String(codes2, 0, index2);
                    break;
                }
        }

        // Fills the chosen format with args; the exception type depends only on whether the code
        // is 12, 23 or 25.
        String fullMsg = String.format(format, args);

        throw i != 12 && i != 23 && i != 25 ? new IllegalArgumentException(fullMsg)
                : new IllegalStateException(fullMsg);
    }

    /**
     * Cancels the scope with a CancellationException built from th. A CancellationException passed
     * in is reused as is, any other throwable becomes the cause of a new one with a decoded
     * message, and a null th cancels with null.
     */
    public static final void cancelWithCause(CoroutineScope scope, Throwable th) {
        CancellationException cancellationException = null;
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellationException = (CancellationException) th;
            }
            if (cancellationException == null) {
                int seed = PcgRandom.seed();
                short key = (short) (~-19599 & seed | ~seed & ~0x4c8e);
                int seed2 = PcgRandom.seed();
                short step = (short) (~-4831 & seed2 | ~seed2 & ~0x12de);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int offset = index * step;
                    // (offset | key) & (~offset | ~key) is offset XOR key, so each character moves
                    // down by (index * step) XOR key.
                    codes[index] = codec.fromCode(code - ((offset | key) & (~offset | ~key)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                String message = new String(codes, 0, index);
                cancellationException = new CancellationException(message);
                // initCause keeps th reachable from the cancellation; the message alone would lose
                // the original failure.
                cancellationException.initCause(th);
            }
        }
        scope.cancel(cancellationException);
    }

    /**
     * Throws IndexOutOfBoundsException, with both indices in its message, only when fromIndex is
     * greater than toIndex. Example: (3, 3) is an empty range and passes, (5, 3) throws; negative
     * values are not rejected here.
     */
    public static final void checkIndexRange(int fromIndex, int toIndex) {
        if (fromIndex > toIndex) {
            int seed;
            int seed2;
            int seed3;
            int seed4;
            throw new IndexOutOfBoundsException(MessageDecoder.decodePair("",
                    (short) (~3977 & (seed = SeedProvider.seed()) | ~seed & 0xf89),
                    (short) (((seed2 = SeedProvider.seed()) | 0xcb1) & (~seed2 | ~3249))) + fromIndex
                    + StringCodec.decodePair("", (short) (MersenneRandom.seed() ^ 0xffff927e),
                    (short) (((seed3 = MersenneRandom.seed()) | 0xffffd448) & (~seed3 | ~-11192))) + toIndex
                    + WordDecoder.decode("", (short) (~-31527 & (seed4 = HashSource.seed()) | ~seed4 & ~0x7b26)));
        }
    }

    /**
     * Builds an EnumCodec for values. Each element is named by names[i] when that is present and
     * by the constant's name() otherwise, and the entry's annotations are attached to the element
     * just added.
     */
    public static final EnumCodec createEnumEntries(String name, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        int seed = EntropySource.seed();
        short key = (short) ((seed | 0xffff8fe0) & (~seed | ~-28704));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[index] = codec.fromCode((tableValue ^ (sum & index) + (sum | index)) + code);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        // values must be non-null; its length sets the element count of the descriptor.
        Objects.checkParameter(values, new String(codes, 0, index));
        EnumElementDescriptor descriptor = new EnumElementDescriptor(name, values.length);
        int length = values.length;
        int i = 0;
        int i2 = 0;
        // i walks values and i2 gives the same position for names and entryAnnotations; both rise
        // by one per entry, since (i & 1) + (i | 1) equals i + 1.
        while (i < length) {
            Enum entry = values[i];
            int nextPosition = i2 + 1;
            // When getOrNull gives null, the constant's own name() is used, so names can leave
            // gaps.
            String entryName = (String) ListUtils.getOrNull(i2, names);
            if (entryName == null) {
                entryName = entry.name();
            }
            // The annotation loop reads descriptor.elementIndex after this call to choose the slot
            // for this entry's annotations.
            descriptor.addElement(entryName, false);
            Annotation[] annotationArr2 = (Annotation[]) ListUtils.getOrNull(i2, entryAnnotations);
            if (annotationArr2 != null) {
                for (Annotation annotation : annotationArr2) {
                    short annotationKey = (short) (PcgRandom.seed() ^ 0xffffbc8b);
                    int annotationSeed = PcgRandom.seed();
                    Objects.checkParameter(annotation, MaskDecoder.decodePair("", annotationKey,
                            (short) (~-16648 & annotationSeed | ~annotationSeed & ~0x4107)));
                    int position = descriptor.elementIndex;
                    List[] annotationLists = descriptor.elementAnnotations;
                    List list = annotationLists[position];
                    // An annotation list is created only when an entry has annotations, with
                    // capacity 1; entries without any keep a null slot.
                    if (list == null) {
                        list = new ArrayList<>(1);
                        annotationLists[descriptor.elementIndex] = list;
                    }
                    list.add(annotation);
                }
            }
            i = (i & 1) + (i | 1);
            i2 = nextPosition;
        }
        return new EnumCodec(name, values, descriptor);
    }

    public static UsageOptions createOptions(int kind, boolean flag, boolean otherFlag, Detail detail, int mask) {
        // Bits of mask select which arguments fall back to their defaults.
        if ((mask & 1) != 0) {
            flag = false;
        }
        boolean chosenFlag = (mask & 2) == 0 ? otherFlag : false;
        if ((mask & 4) != 0) {
            detail = null;
        }

        int seed = EntropySource.seed();
        short key = (short) ((seed | 0xffffcb5c) & (~seed | ~-13476));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int doubled = key + key;
            int sum = (doubled & key) + (doubled | key);
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[index] = codec.fromCode(code - sum);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        // kind is validated with a decoded message before the options are built.
        Arguments.checkArgument(kind, new String(codes, 0, index));

        // chosenFlag, which comes from otherFlag, goes in the second slot and flag in the third;
        // detail is converted with f3_2.k1 only when it is present.
        return new UsageOptions(kind, chosenFlag, flag, detail != null ? f3_2.k1(detail) : null, 34);
    }

    /**
     * Returns text unchanged when it is shorter than 200 characters; longer text is cut to a view
     * of at most 60 characters, with the omission mark wherever content was dropped.
     */
    public static final CharSequence abbreviateAround(int option, CharSequence text) {

        Objects.checkParameter(text, TextDecoder.decode("", (short) (HashSource.seed() ^ 0xffff8e79)));
        int max = 200;
        if (text.length() < max)
            return text;

        StringBuilder sb;
        // The omission mark is built the same way as other messages: each code moves down by key
        // XOR (index * step).
        short key = (short) (PcgRandom.seed() ^ 0xffff9e02);
        short step = (short) (PcgRandom.seed() ^ 0xfffff1fc);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = index * step;
            codes[index] = codec.fromCode(code - (~key & offset | ~offset & key));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        String omissionMark = new String(codes, 0, index);

        // Long text keeps only its tail, or a window around the given position.
        if (option == -1) {
            // Example: for length 250, start is 190, and the result is the mark followed by
            // characters 190 to 249.
            sb = new StringBuilder(omissionMark);

            int length = text.length();

            int start = length - 60;
            if (start <= 0) return text;

            sb.append(text.subSequence(start, text.length()).toString());
            return sb.toString();

        } else {
            // Example with length 250: option 100 gives mark + characters 70..129 + mark; option
            // 10 clamps start to 0 and drops the leading mark; option 240 clamps end to 250 and
            // drops the trailing mark. Another negative option such as -5 shows characters 0..24
            // followed by the mark.
            int start = option - 30;
            int end = option + 30;
            String prefix = start > 0 ? omissionMark : "";
            // Precondition: option - 30 must not exceed the text length; otherwise start lies past
            // the clamped end and subSequence throws.
            String suffix = end < text.length() ? omissionMark : "";

            return j_2.p(prefix)
                    .append(text.subSequence(
                            (start >= 0 ? start : 0),
                            (end <= text.length() ? end : text.length())
                    ).toString())
                    .append(suffix)
                    .toString();
        }

    }

    /**
     * Offers obj to the channel's delegate. A plain result is cast to Unit; a Suspended result
     * instead builds a SuspendAction for the channel and object and passes it with
     * Dispatcher.EMPTY to f3_2.h1, whose outcome value is read but not used.
     */
    public static final void processSubscription(ChannelLike channel, Object obj) {
        // The channel must be a DelegatingJob, or this cast throws ClassCastException.
        Object offerValue = ((DelegatingJob) channel).delegate.offerValue(obj);

        if (!(offerValue instanceof Suspended)) {

            // The cast requires any result that is not Suspended to be a Unit; any other type
            // throws ClassCastException.
            Unit unit = (Unit) offerValue;

        } else {

            SuspendAction action = new SuspendAction(channel, obj, null);
            Object value = ((Outcome) f3_2.h1(Dispatcher.EMPTY, action)).value;
        }
    }


    /**
     * True only when the descriptor's kind is 4 and its owner passes ResolveUtils.isKind with 3.
     */
    public static boolean isPrimaryConstructor(Tab contextDescriptor) {
        return contextDescriptor.kind() == 4 && ResolveUtils.isKind(contextDescriptor.owner(), 3);
    }

    /**
     * A null annotations fails with code 33. A null annotationValue returns null; otherwise the
     * result is a ModuleScope with a NamedReceiver for the value and a name made of a decoded
     * prefix followed by i.
     */
    public static ModuleScope createFunctionDescriptor(ModuleDescriptor module, AttributeValue annotationValue, Identifier name, AnnotationSet annotations, int i) {
        ModuleScope moduleScope = null;
        if (annotations == null) {
            throwError(33);
            throw null;
        }
        if (annotationValue != null) {
            NamedReceiver receiver = new NamedReceiver(module, annotationValue, name);
            SettleAction defaultAction = ConnectionMetadata.DEFAULT;
            int seed = RandomSource.seed();
            short key = (short) (~-31990 & seed | ~seed & ~0x7cf5);
            int seed2 = RandomSource.seed();
            short step = (short) (~-22902 & seed2 | ~seed2 & ~0x5975);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Each character moves by key plus its position, and then step is subtracted.
                codes[index] = codec.fromCode(sum + code - step);
                index++;
            }
            String prefix = new String(codes, 0, index);
            // i is appended in decimal, so i = 2 gives the prefix followed by "2".
            Identifier indexedName = Identifier.of(new StringBuilder(prefix).append(i).toString());
            moduleScope = new ModuleScope(module, receiver, annotations, indexedName);
        }
        return moduleScope;
    }

    /**
     * Builds a getter with the property's own source element and the flag set to true; a null
     * source fails inside createGetterWithType with code 19.
     */
    public static Record createPropertyGetter(PropertyDescriptor propertyDescriptor, AnnotationSet annotations) {
        return createGetterWithType(propertyDescriptor, annotations, true, propertyDescriptor.source());
    }

    /**
     * The source is checked here and fails with code 6. Parameter annotations are fixed to the
     * empty default set, and visibility is copied from the property.
     */
    public static PropertySetterImpl createPropertySetter(PropertyDescriptor propertyDescriptor, AnnotationSet annotations) {
        NoAnnotations noAnnotations = AnnotationDefaults.EMPTY;
        SourceElement sourceElement = propertyDescriptor.source();
        if (sourceElement == null) {
            throwError(6);
            throw null;
        }
        PropertySetterImpl property2 = createSetterWithType(
                propertyDescriptor, annotations, noAnnotations,
                true, propertyDescriptor.getVisibility(),
                sourceElement);

        return property2;
    }

    /**
     * Creates a final property on descriptor whose type is a class found in the descriptor's
     * module, with the descriptor's default type as its only type argument, plus a getter and no
     * setter. Returns null when that class is not found; a null descriptor fails with code 26.
     */
    public static PropertyDescriptorImpl createPropertyDescriptor(ContainingDescriptor descriptor) {
        if (descriptor == null) {
            throwError(26);
            throw null;
        }
        // The class is looked up through o0_2.E0 with ConfigConstants.TARGET; a missing class ends
        // the method with null before any descriptor is created.
        ClassDescriptor classDescriptor = com.launchdarkly.sdk.android.o0_2.E0(ResolveUtils.moduleOf(descriptor), ConfigConstants.TARGET);
        if (classDescriptor == null) return null;
        NoAnnotations noAnnotations = AnnotationDefaults.EMPTY;
        Modality modality = Modality.FINAL;
        RuleCheck visibility = VisibilityRules.DEFAULT;
        PropertyDescriptorImpl property = PropertyDescriptorImpl.create(descriptor,
                modality,
                visibility,
                false,
                MemberNames.PROPERTY_MEMBER,
                4,
                descriptor.source());

        Record getter = new Record(
                property,
                noAnnotations,
                modality,
                visibility,
                false,
                false,
                false,
                4,
                null,
                descriptor.source());
        // Only the getter is installed; the other three accessor slots stay null.
        property.setAccessors(getter, null, null, null);
        AttributeSet2.Companion.getClass();
        AttributeSet2 attributes = AttributeSet2.EMPTY;
        AttributeContainer constructor = classDescriptor.typeConstructor();
        // The single type argument is the descriptor's default type wrapped in a ClassRef.
        List<ClassRef> arguments = Collections.singletonList(new ClassRef(descriptor.defaultType()));
        int seed = MersenneRandom.seed();
        Objects.checkParameter(attributes, KeyDecoder.decodePair("", (short) (~-12047 & seed | ~seed & ~0x2f0e),
                (short) (MersenneRandom.seed() ^ 0xffffd2ba)));
        int seed2 = ClockSource.seed();
        Objects.checkParameter(constructor, MessageDecoder.decode("", (short) (~-29320 & seed2 | ~seed2 & ~0x7287)));
        int seed3 = EntropySource.seed();
        short key = (short) ((seed3 | 0xffffc211) & (~seed3 | ~-15855));
        int seed4 = EntropySource.seed();
        short step = (short) (~-15870 & seed4 | ~seed4 & ~0x3dfd);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code moves down by key plus its position and then by step.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - step);
            index++;
        }
        Objects.checkParameter(arguments, new String(codes, 0, index));

        // setType must run before the next step, which copies the property's return type into the
        // getter; in the other order the getter would read the type before it is set.
        property.setType(AttributeFactory.create(attributes, constructor, arguments, false), Collections.emptyList(), null, null, Collections.emptyList());
        getter.setReturnType(property.getReturnType());

        return property;
    }

    /**
     * A null descriptor fails with code 24. Otherwise creates a final function with default
     * visibility and exactly one value parameter at index 0, typed by the descriptor's type
     * factory and returning the descriptor's default type.
     */
    public static BaseDescriptor createPrimaryConstructor(ContainingDescriptor descriptor) {
        if (descriptor == null) {
            throwError(24);
            throw null;
        }
        NoAnnotations noAnnotations = AnnotationDefaults.EMPTY;
        BaseDescriptor function = BaseDescriptor.create(descriptor, MemberNames.SINGLE_ARGUMENT_MEMBER, 4,
                descriptor.source());
        int seed;
        // The parameter is bound to function before function.initialize receives it in a singleton
        // list.
        AbstractValueParameter parameterRef = new AbstractValueParameter(
                function,
                null,
                0,
                noAnnotations,
                Identifier.of(StringCodec.decode("", (short) (((seed = SeedProvider.seed()) | 0x13c) & (~seed | ~316)))),
                DescriptorUtils.typeFactoryOf(descriptor).parameterType(),
                false,
                false,
                false, null,
                descriptor.source()
        );
        return function.initialize(null, null, Collections.emptyList(), Collections.emptyList(), Collections.singletonList(parameterRef), descriptor.defaultType(), Modality.FINAL, VisibilityRules.DEFAULT);
    }

    /**
     * A null descriptor fails with code 22. Creates the same kind of function with no parameters,
     * returning the type that the descriptor's type factory derives from its default type.
     */
    public static BaseDescriptor createEmptyConstructor(ContainingDescriptor descriptor) {
        if (descriptor == null) {
            throwError(22);
            throw null;
        }
        BaseDescriptor function = BaseDescriptor.create(descriptor,
                MemberNames.NO_ARGUMENT_MEMBER,
                4, descriptor.source());
        return function.initialize(null,
                null,
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                DescriptorUtils.typeFactoryOf(descriptor).returnTypeFor(descriptor.defaultType()),
                Modality.FINAL,
                VisibilityRules.DEFAULT);
    }

    /**
     * A null module fails with code 30. A null annotationValue returns null instead of failing;
     * otherwise the scope wraps a PlainReceiver for the value.
     */
    public static ModuleScope createDescriptor(ModuleDescriptor module, AttributeValue annotationValue, AnnotationSet annotations) {
        if (module == null) {
            throwError(30);
            throw null;
        }
        ModuleScope descriptor = annotationValue != null ? new ModuleScope(module, new PlainReceiver(module, annotationValue), annotations) : null;
        return descriptor;
    }

    /**
     * Checks annotations (code 18) before sourceElement (code 19), so when both are null the
     * reported code is 18. Modality and visibility are copied from the property, and z is passed
     * through unchanged.
     */
    public static Record createGetterWithType(PropertyDescriptor propertyDescriptor, AnnotationSet annotations, boolean z, SourceElement sourceElement) {
        if (annotations == null) {
            throwError(18);
            throw null;
        }
        if (sourceElement == null) {
            throwError(19);
            throw null;
        }
        Record propertyGetterDescriptorImpl = new Record(
                propertyDescriptor, annotations,
                propertyDescriptor.modality(),
                propertyDescriptor.getVisibility(),
                z, false, false,
                1, null, sourceElement);
        return propertyGetterDescriptorImpl;
    }

    /**
     * Checks its four required arguments in order and fails with codes 8, 9, 10 and 11; the first
     * null found decides the code.
     */
    public static PropertySetterImpl createSetterWithType(PropertyDescriptor propertyDescriptor, AnnotationSet annotations, AnnotationSet parameterAnnotations, boolean z, AccessLevel visibility, SourceElement sourceElement) {
        if (annotations == null) {
            throwError(8);
            throw null;
        }
        if (parameterAnnotations == null) {
            throwError(9);
            throw null;
        }
        if (visibility == null) {
            throwError(10);
            throw null;
        }
        if (sourceElement == null) {
            throwError(11);
            throw null;
        }

        PropertySetterImpl propertySetterDescriptorImpl = new PropertySetterImpl(propertyDescriptor, annotations, propertyDescriptor.modality(), visibility, z, false, false, 1, null, sourceElement);
        // The parameter is made after the setter because createParameter takes the setter itself;
        // its type is the property's type.
        propertySetterDescriptorImpl.parameter = PropertySetterImpl.createParameter(propertySetterDescriptorImpl, propertyDescriptor.type(), parameterAnnotations);
        return propertySetterDescriptorImpl;
    }

    /**
     * Creates a new v_2 and hands obj to its c method, so each call returns a fresh hint.
     */
    public static v_2 wrapValue(Object obj) {
        v_2 hint = new v_2();
        hint.c(obj, "");
        return hint;
    }

    public static final List findRepeatableAnnotations(AnnotationSource source, Target annotationClass) {
        try {
            int seed = EntropySource.seed();
            short key = (short) (~-3177 & seed | ~seed & ~0xc68);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code moves down by key XOR its position.
                codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
                index = (index & 1) + (index | 1);
            }
            Objects.checkParameter(source, new String(codes, 0, index));
            int seed2 = HashSource.seed();
            Objects.checkParameter(annotationClass, LabelDecoder.decode("", (short) ((seed2 | 0xffffa815) & (~seed2 | ~-22507))));
            // filterIsInstance keeps only the annotations that are instances of annotationClass's
            // Java class.
            ArrayList list = CollectionHelpers.filterIsInstance((Iterable) source.getAnnotations(), ClassMappings.javaClassOf(annotationClass));
            boolean empty = list.isEmpty();
            // With the constant 1, the condition reduces to !empty: an empty list gives 0 and a
            // non-empty one gives 1, so direct matches are returned at once.
            if ((!empty && 1 == 0 || empty && 1 != 0 ? 0 : 1) != 0) {
                return list;
            }
            // No direct annotation: read the values of the @Repeatable container, if present.
            RepeatableCache cacheLock = RepeatableCache.INSTANCE;
            Class annotationType = ClassMappings.javaClassOf(annotationClass);
            // The Repeatable accessor method is looked up once and kept in RepeatableCache.cached.
            // Checking, locking and checking again means that after the first store, later calls
            // skip the lock.
            CachedMethod cached = RepeatableCache.cached;
            Object found = null;
            if (cached == null) {
                synchronized (cacheLock) {
                    cached = RepeatableCache.cached;
                    if (cached == null) {
                        Class<Repeatable> repeatableClass = Repeatable.class;
                        Class<Repeatable> repeatableType = Repeatable.class;
                        Class[] parameterTypes = new Class[0];
                        Method method = repeatableClass.getMethod(KeyDecoder.decode("", (short) (SeedProvider.seed() ^ 0x4b6b)),
                                parameterTypes);
                        cached = new CachedMethod(10, repeatableType, method);
                        RepeatableCache.cached = cached;
                    }
                }
            }
            // cached.type is Repeatable.class, so this asks whether annotationType is marked
            // @Repeatable; only then is the cached method invoked on that meta-annotation to get
            // the container class.
            Class containerType = (Class) cached.type;
            Annotation annotation;
            Method valueMethod;
            Class containerClass;
            if (containerType != null && (annotation = annotationType.getAnnotation(containerType)) != null && (valueMethod = (Method) cached.method) != null) {
                Object value = valueMethod.invoke(annotation);
                int seed3 = RandomSource.seed();
                short key2 = (short) (~-22888 & seed3 | ~seed3 & ~0x5967);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int sum = key2;
                    int carry = key2;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int offset = (sum & index2) + (sum | index2);
                    // offset is twice key2 plus the position, and it is added to the code.
                    codes2[index2] = codec.fromCode((offset & code) + (offset | code));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index2 ^ increment;
                        increment = (index2 & increment) << 1;
                        index2 = next;
                    }
                }
                Objects.checkNotNull(value, new String(codes2, 0, index2));
                // The value is the container annotation's class, checked non-null with a decoded
                // message.
                containerClass = (Class) value;
            } else {
                containerClass = null;
            }
            if (containerClass != null) {
                // Takes the first annotation on source whose annotation class maps to
                // containerClass.
                for (Object candidate : source.getAnnotations()) {
                    if (Objects.areEqual(ClassMappings.javaClassOf(ClassMappings.annotationClassOf((Annotation) candidate)), containerClass)) {
                        found = candidate;
                        break;
                    }
                }
                Annotation container = (Annotation) found;
                if (container != null) {
                    Class type = container.getClass();
                    int seed3 = SeedProvider.seed();
                    // The container's element method is found by name on its runtime class and
                    // invoked; the result must be an Annotation array, which is returned as a
                    // list.
                    Object values = type.getMethod(SymbolDecoder.decodePair("", (short) (~15875 & seed3 | ~seed3 & 0x3e03),
                            (short) (SeedProvider.seed() ^ 0x2bae))).invoke(container);
                    short key3 = (short) (EntropySource.seed() ^ 0xffffa674);
                    short step3 = (short) (EntropySource.seed() ^ 0xffff95d4);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short tableValue = ShortTable.VALUES[index3 % ShortTable.VALUES.length];
                        int offset = index3 * step3 + key3;
                        codes3[index3] = codec.fromCode(code - ((tableValue | offset) & (~tableValue | ~offset)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index3 ^ increment;
                            increment = (index3 & increment) << 1;
                            index3 = next;
                        }
                    }
                    Objects.checkNotNull(values, new String(codes3, 0, index3));
                    return ListUtils.asList((Annotation[]) values);
                }
            }
            // Reached when annotationType is not repeatable, or when source has no container
            // annotation for it.
            return EmptyListHolder.INSTANCE;
        } catch (Throwable th) {
            // Every throwable, including checked reflection exceptions from getMethod or invoke,
            // is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * Removes this element from a context: returns Dispatcher.EMPTY when the element's key equals
     * key, and otherwise the element itself as the remaining context.
     */
    public static JobContext minusKey(ContextElement element, ContextKey key) {
        JobContext context = element;
        int seed = RandomSource.seed();
        short salt = (short) ((seed | 0xffffdc23) & (~seed | ~-9181));
        int seed2 = RandomSource.seed();
        short step = (short) (~-30154 & seed2 | ~seed2 & ~0x75c9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // + binds tighter than ^, so the shift is the table entry XOR (index * step + salt).
            codes[index] = codec.fromCode(codec.toCode(ch) - (ShortTable.VALUES[index % ShortTable.VALUES.length] ^ index * step + salt));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        Objects.checkParameter(key, new String(codes, 0, index));
        return Objects.areEqual(element.getKey(), key) ? Dispatcher.EMPTY : context;
    }

    /**
     * Builds a member signature: an owner name followed by name. The owner name is the mapped
     * class name when ClassMapping knows the descriptor's qualified name, and otherwise the
     * descriptor rendered with the default options.
     */
    public static final String memberSignature(ContainingDescriptor descriptor, String name) {
        int seed = SeedProvider.seed();
        short key = (short) ((seed | 0x3c4d) & (~seed | ~15437));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int total = (sum & index) + (sum | index);
            while (code != 0) {
                int next = total ^ code;
                code = (total & code) << 1;
                total = next;
            }
            codes[index] = codec.fromCode(total);
            index = (index & 1) + (index | 1);
        }
        Objects.checkParameter(descriptor, new String(codes, 0, index));
        int seed2 = PcgRandom.seed();
        short key2 = (short) ((seed2 | 0xffffa110) & (~seed2 | ~-24304));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.VALUES[index2 % ShortTable.VALUES.length];
            int doubled = (key2 & key2) + (key2 | key2);
            int offset = (doubled & index2) + (doubled | index2);
            codes2[index2] = codec.fromCode((~offset & tableValue | ~tableValue & offset) + code);
            index2++;
        }
        Objects.checkParameter(name, new String(codes2, 0, index2));
        String mappedName = ClassMapping.NAME;
        QualifiedName qualifiedName = DescriptorUtils.qualifiedNameOf(descriptor).unsafe();
        int seed3 = RandomSource.seed();
        int seed4 = RandomSource.seed();
        // The qualified name is checked with checkValue before it is used for the lookup.
        Objects.checkValue(qualifiedName,
                MaskDecoder.decodePair("", (short) ((seed3 | 0xffffd097) & (~seed3 | ~-12137)),
                (short) ((seed4 | 0xfffff04d) & (~seed4 | ~-4019))));
        // A null classId means no mapping, and ReflectionUtils renders the descriptor's name
        // instead.
        ClassIdentifier classId = ClassMapping.lookup(qualifiedName);
        String result;
        if (classId != null) {
            result = ClassNames.forClassId(classId).asString();
            int seed5 = MersenneRandom.seed();
            short key3 = (short) (~-8107 & seed5 | ~seed5 & ~0x1faa);
            int[] codes3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int doubled = key3 + key3;
                codes3[index3] = codec.fromCode(code - ((doubled & index3) + (doubled | index3)));
                index3++;
            }
            Objects.checkValue(result, new String(codes3, 0, index3));
        } else {
            result = ReflectionUtils.renderName(descriptor, RendererOptions.DEFAULT);
        }
        int seed6 = HashSource.seed();
        short key4 = (short) ((seed6 | 0xffffb38b) & (~seed6 | ~-19573));
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.VALUES[index4 % ShortTable.VALUES.length];
            int offset = (key4 & index4) + (key4 | index4);
            codes4[index4] = codec.fromCode(code - ((tableValue | offset) & (~tableValue | ~offset)));
            index4 = (index4 & 1) + (index4 | 1);
        }
        Objects.checkParameter(result, new String(codes4, 0, index4));
        // The owner name and name are joined with a fixed literal between them.
        return result + "" + name;
    }

    /**
     * Checks host and number, then reports a message made of a prefix, the number and a suffix
     * through ComponentHost.failWithDefaults, with 0, a decoded string and 2 as its other
     * arguments; the final throw null runs only if that call returns.
     */
    public static final void throwNumberError(ComponentHost host, Number number) {
        int seed = MersenneRandom.seed();
        int seed2 = MersenneRandom.seed();
        Objects.checkParameter(host,
                TextUnmasker.decodePair("", (short) ((seed | 0xffff9540) & (~seed | ~-27328)),
                (short) ((seed2 | 0xffffcc1b) & (~seed2 | ~-13285))));
        int seed3 = SeedProvider.seed();
        short key = (short) ((seed3 | 0x1a4e) & (~seed3 | ~6734));
        int seed4 = SeedProvider.seed();
        short step = (short) ((seed4 | 0x7d0f) & (~seed4 | ~32015));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            // sum is key plus the position plus the code, and step is subtracted from it.
            codes[index] = codec.fromCode(sum - step);
            index = (index & 1) + (index | 1);
        }
        Objects.checkParameter(number, new String(codes, 0, index));
        int seed5 = PcgRandom.seed();
        short key2 = (short) (~-15155 & seed5 | ~seed5 & ~0x3b32);
        int seed6 = PcgRandom.seed();
        short step2 = (short) (~-16555 & seed6 | ~seed6 & ~0x40aa);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.VALUES[index2 % ShortTable.VALUES.length];
            int sum = key2;
            int carry = key2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int carry2 = index2 * step2;
            while (carry2 != 0) {
                int next = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = next;
            }
            // mixed is the table entry XOR (2 * key2 + index2 * step2), and it is added to the
            // code.
            int mixed = tableValue ^ sum;
            codes2[index2] = codec.fromCode((mixed & code) + (mixed | code));
            index2 = (index2 & 1) + (index2 | 1);
        }
        String prefix = new String(codes2, 0, index2);
        String message = new StringBuilder(prefix).append(number)
                .append(MessageDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffab20))).toString();
        short key3 = (short) (PcgRandom.seed() ^ 0xffffb2b4);
        short step3 = (short) (PcgRandom.seed() ^ 0xffff885e);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes3[index3] = codec.fromCode(codec.toCode(ch) - (key3 + index3) - step3);
            int increment = 1;
            while (increment != 0) {
                int next = index3 ^ increment;
                increment = (index3 & increment) << 1;
                index3 = next;
            }
        }
        ComponentHost.failWithDefaults(host, message, 0, new String(codes3, 0, index3), 2);
        throw null;
    }

    /**
     * The mutex must be an h_2, or the cast throws ClassCastException; d is then called with null.
     */
    public static void unlock(kotlinx.coroutines.sync.c_2 mutex) {
        ((kotlinx.coroutines.sync.h_2) mutex).d(null);
    }

    /**
     * Builds a DecodingError whose message holds a prefix, the number, fixed text and the tail of
     * input from abbreviateAround(-1, ...). Input under 200 characters appears whole; longer input
     * shows the omission mark and its last 60 characters.
     */
    public static final DecodingError createNumberError(Number number, String input) {
        int seed = NoiseSource.seed();
        short key = (short) (~-32381 & seed | ~seed & ~0x7e7c);
        int seed2 = NoiseSource.seed();
        short step = (short) (~-14695 & seed2 | ~seed2 & ~0x3966);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = (key & index) + (key | index);
            // offset is key plus the position; the code is added to it and then step, each through
            // the (a & b) + (a | b) form.
            int sum = (offset & code) + (offset | code);
            codes[index] = codec.fromCode((sum & step) + (sum | step));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        Objects.checkParameter(number, new String(codes, 0, index));
        int seed3 = SeedProvider.seed();
        String prefix = LabelDecoder.decodeLabel("", (short) ((seed3 | 0x370c) & (~seed3 | ~14092)));
        StringBuilder builder = new StringBuilder(prefix).append(number);
        short key2 = (short) (NoiseSource.seed() ^ 0xffffa39c);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.VALUES[index2 % ShortTable.VALUES.length];
            int offset = (key2 & index2) + (key2 | index2);
            codes2[index2] = codec.fromCode(code - ((tableValue | offset) & (~tableValue | ~offset)));
            index2 = (index2 & 1) + (index2 | 1);
        }
        String message = builder.append(new String(codes2, 0, index2)).append((Object) abbreviateAround(-1, input)).toString();
        return new DecodingError(message);
    }

    /**
     * The message is laid out as prefix, descriptor.kind(), fixed text, descriptor.serialName()
     * and fixed text; no input is quoted.
     */
    public static final DecodingError createDescriptorError(ElementDescriptor descriptor) {
        int seed = NoiseSource.seed();
        short key = (short) (~-5287 & seed | ~seed & ~0x14a6);
        short step = (short) (NoiseSource.seed() ^ 0xffffb870);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) + step);
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(descriptor.kind())
                .append(PhraseDecoder.decodePair("",
                (short) (RandomSource.seed() ^ 0xffffea12), (short) (RandomSource.seed() ^ 0xffff934d))).append(descriptor.serialName());
        int seed2 = MersenneRandom.seed();
        short key2 = (short) ((seed2 | 0xffffd1ba) & (~seed2 | ~-11846));
        int seed3 = MersenneRandom.seed();
        short step2 = (short) (~-13836 & seed3 | ~seed3 & ~0x360b);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.VALUES[index2 % ShortTable.VALUES.length];
            int sum = key2;
            int carry = key2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int offset = index2 * step2;
            // + binds tighter than ^: the table entry is XORed with (2 * key2 + index2 * step2),
            // and then the code is added.
            codes2[index2] = codec.fromCode((tableValue ^ (sum & offset) + (sum | offset)) + code);
            int increment = 1;
            while (increment != 0) {
                int next = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = next;
            }
        }
        String message = builder.append(new String(codes2, 0, index2)).toString();
        return new DecodingError(message);
    }

    /**
     * Puts the offset in front of message when the offset is 0 or more; a negative offset leaves
     * message unchanged. Example: offset 12 gives prefix + "12" + separator + message, and offset
     * -1 gives message alone.
     */
    public static final PositionedError createOffsetError(int offset, String message) {
        short key = (short) (MersenneRandom.seed() ^ 0xffff846b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code moves down by key plus its position.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
            index = (index & 1) + (index | 1);
        }
        Objects.checkParameter(message, new String(codes, 0, index));
        if (offset >= 0) {
            int seed = ClockSource.seed();
            int seed2 = ClockSource.seed();
            String prefix = NameDecoder.decodePair("",
                    (short) ((seed | 0xffff9d2f) & (~seed | ~-25297)), (short) (~-20572 & seed2 | ~seed2 & ~0x505b));
            StringBuilder builder = new StringBuilder(prefix).append(offset);
            int seed3 = PcgRandom.seed();
            message = builder.append(StringCodec.decode("", (short) ((seed3 | 0xffff9ed1) & (~seed3 | ~-24879)))).append(message).toString();
        }
        return new PositionedError(message);
    }

    /**
     * Appends fixed text and a view of input around offset to message, then passes the result and
     * the same offset to createOffsetError. Offset -1 shows the input's tail and adds no position;
     * another negative such as -5 shows input characters 0 to 24, followed by the mark when the
     * input is 200 or more long, still without a position.
     */
    public static final PositionedError createInputError(String message, String input, int offset) {
        short key = (short) (HashSource.seed() ^ 0xffffac14);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (key | index) & (~key | ~index) is key XOR index, and it is subtracted from each
            // code.
            codes[index] = codec.fromCode(codec.toCode(ch) - ((key | index) & (~key | ~index)));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        Objects.checkParameter(message, new String(codes, 0, index));
        int seed = EntropySource.seed();
        Objects.checkParameter(input, LabelDecoder.decode("", (short) (~-10724 & seed | ~seed & ~0x29e3)));
        StringBuilder builder = new StringBuilder().append(message);
        short key2 = (short) (MersenneRandom.seed() ^ 0xffff82d6);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = key2;
            int carry = index2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes2[index2] = codec.fromCode(sum);
            int increment = 1;
            while (increment != 0) {
                int next = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = next;
            }
        }
        return createOffsetError(offset, builder.append(new String(codes2, 0, index2)).append((Object) abbreviateAround(offset, input)).toString());
    }

    /**
     * Creates a java.lang.reflect.Proxy that implements annotationType, defined in that type's
     * class loader. Its AnnotationProxyHandler gets the type, the values map, the methods list and
     * two values wrapped by ReflectionUtils.lazy, and every call on the proxy goes to that
     * handler. annotationType must be an interface, as Proxy requires, or newProxyInstance throws
     * IllegalArgumentException.
     */
    public static final Object createAnnotationProxy(Class annotationType, Map values, List methods) {
        int seed = HashSource.seed();
        Objects.checkParameter(annotationType,
                LabelDecoder.decodeLabel("", (short) (~-32257 & seed | ~seed & ~0x7e00)));
        int seed2 = RandomSource.seed();
        Objects.checkParameter(methods, ArgumentDecoder.decode("", (short) (~-17554 & seed2 | ~seed2 & ~0x4491)));
        // One lazy value is built from the map alone and the other from the type and the map; both
        // are passed to the handler.
        LazyValue lazyFromValues = ReflectionUtils.lazy(new MapFunction(values, 2));
        LazyValue lazyFromType = ReflectionUtils.lazy(new IndexedFunction(19, annotationType, values));
        Object proxy = Proxy.newProxyInstance(annotationType.getClassLoader(), new Class[]{annotationType},
                new AnnotationProxyHandler(annotationType, values, lazyFromType, lazyFromValues, methods));
        short key = (short) (RandomSource.seed() ^ 0xffff9953);
        int seed3 = RandomSource.seed();
        Objects.checkNotNull(proxy,
                TextUnmasker.decodePair("", key, (short) ((seed3 | 0xfffffafc) & (~seed3 | ~-1284))));
        return proxy;
    }

    /**
     * Calls o0_2.p1 on context first, then asks Android whether this process's pid and uid hold
     * permission; checkPermission returns 0, PackageManager.PERMISSION_GRANTED, only when the
     * permission is granted.
     */
    public static boolean hasPermission(Context context, String permission) {
        com.launchdarkly.sdk.android.o0_2.p1(context, "");
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == 0;
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked and erased, so a
     * checked exception passes through as is. The RuntimeException return type only lets callers
     * write throw sneakyThrow(th); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
