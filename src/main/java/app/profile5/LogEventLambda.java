/*
 * Suspend lambda that logs one profile event. create stores the event, and invokeSuspend picks a
 * log level by its subtype. ActionItem goes out at VERBOSE and TextItem at ERROR, each prefixed by
 * a label built in a character loop. Other subtypes log nothing.
 */
package app.profile5;

import com.google.android.gms.internal.measurement.f3_2;

import app.function.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import logging.LoggerHolder;
import logging2.LogLevel2;

public final class LogEventLambda extends SuspendLambda implements Function2 {
    /**
     * Set by create before the body runs; invokeSuspend casts it to SectionItem.
     */
    public Object value;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 matches the two-argument invoke; the event is kept on the new instance and not
        // on this one.
        LogEventLambda lambda = new LogEventLambda(2, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a SectionItem, or the cast throws before anything is logged.
        LogEventLambda lambda = (LogEventLambda) create((SectionItem) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        SectionItem profileEvent = (SectionItem) value;
        // The instanceof checks are tried in order, and a type that passes neither falls through
        // to return Unit without logging.
        boolean isAction = profileEvent instanceof ActionItem;
        LoggerHolder holder = LoggerHolder.INSTANCE;
        if (isAction) {
            // Decodes the message prefix.
            int seed = RandomSource2.nextInt();
            // The constant equals -12944, so the expression is seed XOR 0xffffcd70, cut to 16
            // bits.
            short key = (short) ((seed | 0xffffcd70) & (~seed | ~-12944));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int shift = key + index;
                // The AND-plus-OR sum is addition, so each code is code + key + index; key 10,
                // index 1, code 5 gives 16.
                codes[index] = codec.fromCode((shift & code) + (shift | code));
                index++;
            }
            String prefix = new String(codes, 0, index);
            String message = new StringBuilder(prefix).append(((ActionItem) profileEvent).payload).toString();
            // ActionItem payloads are logged at VERBOSE with no throwable.
            holder.getLogger().log(LogLevel2.VERBOSE, message, null);
        } else if (profileEvent instanceof TextItem) {
            // Decodes the message prefix.
            int seed = SeedSourceF.getSeed();
            // Same XOR-by-identical-constant pattern as the other branch, giving seed XOR
            // 0xffff91a8 as a short.
            short key = (short) ((seed | 0xffff91a8) & (~seed | ~-28248));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int shift = key;
                int carry = key;
                // Adds key to itself by carry propagation, so shift becomes 2*key.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                int step = index;
                // Adds the index the same way, so shift is 2*key + index; key 5 at index 2 gives
                // 12.
                while (step != 0) {
                    int sum = shift ^ step;
                    step = (shift & step) << 1;
                    shift = sum;
                }
                codes[index] = codec.fromCode((shift & code) + (shift | code));
                index++;
            }
            String prefix = new String(codes, 0, index);
            String message = new StringBuilder(prefix).append(((TextItem) profileEvent).payload).toString();
            // TextItem payloads are logged at ERROR, also with no throwable.
            holder.getLogger().log(LogLevel2.ERROR, message, null);
        }
        return Unit.INSTANCE;
    }

    public LogEventLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
