/*
 * Two-argument suspend lambda that logs an Event2. A ResultState becomes a VERBOSE line and an
 * ErrorState an ERROR line, each a decoded label followed by the event's payload. invoke creates a
 * fresh instance that holds the event in receiver, then runs invokeSuspend at once with Unit.
 * Because of this the call never suspends and always returns Unit. Any other Event2 subtype is
 * read but produces no log line.
 */
package app.passwordreset;

import com.google.android.gms.internal.measurement.f3_2;

import app.core2.Descriptor;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import logging.LoggerHolder;
import logging2.LogLevel2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import kotlin.Unit;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LogStateAction extends ArityCompletionLambda implements Function2 {
    public Object receiver;

    public LogStateAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    public final Continuation create(Object value, Continuation completion) {
        // Every call builds its own instance, so receiver is never shared between invocations.
        LogStateAction lambda = new LogStateAction(2, completion);
        lambda.receiver = value;
        return lambda;
    }

    public final Object invoke(Object p1, Object p2) {
        LogStateAction lambda = (LogStateAction) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The cast throws ClassCastException if receiver is not an Event2.
        Event2 event = (Event2) this.receiver;

        boolean isResult = event instanceof ResultState;
        LoggerHolder logger = LoggerHolder.INSTANCE;
        int seed = SeedSourceD.nextSeed();
        // The tag is decoded once, before the type checks, and both logging branches pass it to
        // Objects2.verify.
        String tag = IntegrityChecker.decodeString("", (short) (~-6588 & seed | ~seed & ~0x19bb),
                (short) (SeedSourceD.nextSeed() ^ 0xffffd22d));

        if (isResult) {
            app.text2.Event2 value = ((ResultState) event).result;
            int key = MersenneRandom.nextInt();
            short mask = (short) (~-13771 & key | ~key & ~0x35ca);
            short addend = (short) (MersenneRandom.nextInt() ^ 0xffffe843);

            // decode the message prefix
            int[] codePoints = new int["".length()];
            CharCursor it = new CharCursor("");
            int i = 0;
            while (it.hasNext()) {
                int cp = it.nextChar();
                CharCodec codec = CharCodec.forCode(cp);
                int decoded = codec.measure(cp);
                // The table is indexed modulo its length, so labels longer than the table reuse
                // keys from its start.
                short key2 = ShortTable.table[i % ShortTable.table.length];
                int offset = i * addend;
                // Because + binds tighter than ^, this subtracts key2 XOR (offset + mask). For i
                // 2, addend 3 and mask 1, offset is 6 and key2 is XORed with 7.
                codePoints[i] = codec.transform(decoded - (key2 ^ (offset & mask) + (offset | mask)));
                i++;
            }
            String label = new String(codePoints, 0, i);

            String message = new StringBuilder(label).append(value).toString();
            Objects2.verify(message, tag);
            logger.getLogger().log(LogLevel2.VERBOSE, message, null);
        } else if (event instanceof ErrorState) {
            Descriptor cause = ((ErrorState) event).cause;

            short mask = (short) (MersenneRandom.nextInt() ^ 0xffffe16e);
            int key = MersenneRandom.nextInt();
            String label = CheckUtils.decodeString("", mask,
                    (short) ((key | 0xffff9d45) & (~key | ~-25275)));

            String message = new StringBuilder(label).append(cause).toString();
            Objects2.verify(message, tag);
            logger.getLogger().log(LogLevel2.ERROR, message, null);
        }

        return Unit.INSTANCE;
    }
}
