/*
 * Coroutine body that logs a picked option item, building the message from a generated label
 * followed by the item's value. invoke runs create, which stores the item in payload, then runs
 * the body once on that new instance. Section options are logged at VERBOSE and documents options
 * at ERROR, each also passed to Objects2.record together with a second generated label; any other
 * option type produces no record and no log.
 */
package app.documents.screen;

import com.google.android.gms.internal.measurement.f3_2;

import app.core2.Descriptor;
import app.lambda.base.ArityCompletionLambda;
import app.function.Function2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.text2.Event2;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.LoggerHolder;
import logging2.LogLevel2;

public final class LogEventCoroutine extends ArityCompletionLambda implements Function2 {
    /**
     * Set only by create, before invokeSuspend reads it; an instance made with the constructor
     * alone has a null payload.
     */
    public Object payload;

    public LogEventCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LogEventCoroutine coroutine = new LogEventCoroutine(2, completion);
        coroutine.payload = value;
        return coroutine;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        LogEventCoroutine coroutine = (LogEventCoroutine) create((OptionItem) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        OptionItem option = (OptionItem) this.payload;
        // The section check is made first, so an item that was both kinds would take the section
        // branch.
        boolean isSection = option instanceof SectionOption;
        LoggerHolder holder = LoggerHolder.INSTANCE;
        short key = (short) (SeedSourceD.getSeedValue() ^ 0xffff9d24);
        int seed = SeedSourceD.getSeedValue();
        short mask = (short) ((seed | 0xffff908f) & (~seed | ~-28529));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int acc = (key & index) + (key | index);
            // Carry-propagating addition of the character's measured code into acc, giving acc =
            // key + index + code, e.g. key 5, index 2, code 10 gives 17.
            while (code != 0) {
                int next = acc ^ code;
                code = (acc & code) << 1;
                acc = next;
            }
            // (acc & mask) + (acc | mask) equals acc + mask, so each output code is key + index +
            // measured code + mask.
            codes[index] = codec.transform((acc & mask) + (acc | mask));
            index = (index & 1) + (index | 1);
        }
        String text = new String(codes, 0, index);
        if (isSection) {
            Event2 event = ((SectionOption) option).value;
            int hashSeed2 = SeedSourceF.getHashSeed();
            short shift = (short) (~-27042 & hashSeed2 | ~hashSeed2 & ~0x69a1);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int j = 0;
            while (cursor2.hasNext()) {
                int ch2 = cursor2.nextChar();
                CharCodec codec2 = CharCodec.forCode(ch2);
                // Each code is the measured value minus (2 * shift + position).
                codes2[j] = codec2.transform(codec2.measure(ch2) - (shift + shift + j));
                j++;
            }
            String decoded = new String(codes2, 0, j);
            String message = new StringBuilder(decoded).append(event).toString();
            Objects2.record(message, text);
            holder.getLogger().log(LogLevel2.VERBOSE, message, null);
        } else if (option instanceof DocumentsOption) {
            Descriptor descriptor = ((DocumentsOption) option).value;
            int hashSeed3 = SeedSourceF.getHashSeed();
            short shift2 = (short) ((hashSeed3 | 0xfffff4c3) & (~hashSeed3 | ~-2877));
            int[] codes3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int j2 = 0;
            while (cursor3.hasNext()) {
                int ch3 = cursor3.nextChar();
                CharCodec codec3 = CharCodec.forCode(ch3);
                int measured = codec3.measure(ch3);
                // The position wraps modulo the table length, so labels longer than the table
                // reuse its entries from the start.
                short tableKey = ShortTable.table[j2 % ShortTable.table.length];
                int acc = shift2;
                int carry = j2;
                // Adds position j2 to shift2 by carry propagation, e.g. shift2 7 and j2 3 gives
                // 10.
                while (carry != 0) {
                    int next = acc ^ carry;
                    carry = (acc & carry) << 1;
                    acc = next;
                }
                codes3[j2] = codec3.transform(measured - (tableKey ^ acc));
                j2 = (j2 & 1) + (j2 | 1);
            }
            String decoded2 = new String(codes3, 0, j2);
            String message2 = new StringBuilder(decoded2).append(descriptor).toString();
            Objects2.record(message2, text);
            holder.getLogger().log(LogLevel2.ERROR, message2, null);
        }
        return Unit.INSTANCE;
    }
}
