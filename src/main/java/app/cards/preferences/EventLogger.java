/*
 * A two-argument suspend lambda that takes an EventEnvelope and writes at most one log line for it
 * through the shared LoggerHolder logger. invoke makes a fresh instance with create, which stores
 * the envelope in the event field, and then runs invokeSuspend at once with Unit, so invoke
 * returns Unit after the body has run. A LabelValue envelope is logged at VERBOSE as a codec-built
 * prefix followed by its label. A KeyedValue is logged at ERROR as a prefix followed by its
 * Descriptor key. Any other envelope logs nothing.
 */
package app.cards.preferences;

import kotlin.Unit;
import app.core2.Descriptor;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceC;
import app.reflect2.SeedSourceF;
import app.reflect2.StringCodec;
import app.reflect2.TextCodec;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.coroutines.Continuation;
import logging.LoggerHolder;
import logging2.LogLevel2;

public final class EventLogger extends ArityCompletionLambda implements Function2 {
    /**
     * Set only by create. invokeSuspend casts it to EventEnvelope, so a value of any other type
     * fails there with ClassCastException.
     */
    public Object event;

    public EventLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the two-argument invoke. Each call gets its own instance, so one run's
        // event never replaces another's.
        EventLogger eventLogger = new EventLogger(2, continuation);
        eventLogger.event = obj;
        return eventLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventLogger eventLogger = (EventLogger) create((EventEnvelope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        eventLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventEnvelope eventEnvelope = (EventEnvelope) event;
        boolean isLabel = eventEnvelope instanceof LabelValue;
        LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
        int seed = SeedSourceF.get();
        // This label is built once and passed to the null check in both branches.
        String expression = StringCodec.decode("", (short) (~-11389 & seed | ~seed & ~0x2c7c));
        if (isLabel) {
            Object obj2 = ((LabelValue) eventEnvelope).label;
            short s = (short) (RandomSource2.nextInt() ^ 0xffffec81);
            short s2 = (short) (RandomSource2.nextInt() ^ 0xffffb391);
            // Each code point from the cursor is shifted down by s plus its index plus s2 and
            // mapped back through its own CharCodec. i counts the characters written, so the
            // String below uses exactly that many.
            int[] iArr = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                CharCodec charCodec = CharCodec.forCode(nextChar);
                int measured = charCodec.measure(nextChar);
                int sum = s;
                int carry = i;
                // adds i to s bit by bit
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                iArr[i] = charCodec.transform(measured - sum - s2);
                i++;
            }
            String prefix = new String(iArr, 0, i);
            String message = new StringBuilder(prefix).append(obj2).toString();
            Objects2.checkNotNullValue(message, expression);
            // The null check above runs first, so the logger only receives a message that passed
            // it.
            loggerHolder.getLogger().log(LogLevel2.VERBOSE, message, null);
        } else if (eventEnvelope instanceof KeyedValue) {
            Descriptor descriptor = ((KeyedValue) eventEnvelope).key;
            int seed2 = SeedSourceC.getInt();
            // The KeyedValue prefix comes from TextCodec with a short derived from SeedSourceC,
            // not from the character loop used for labels.
            String prefix = TextCodec.decodeString("",
                    (short) ((seed2 | 0xfffff632) & (~seed2 | ~-2510)));
            String message = new StringBuilder(prefix).append(descriptor).toString();
            Objects2.checkNotNullValue(message, expression);
            loggerHolder.getLogger().log(LogLevel2.ERROR, message, null);
        }
        return Unit.INSTANCE;
    }
}
