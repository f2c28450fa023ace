/*
 * Logs LoggedEvent values that arrive at a coroutine body. create stores the incoming event on a
 * fresh instance, and invoke runs invokeSuspend at once and returns Unit. A SourceRef is logged at
 * VERBOSE as a decoded prefix followed by its source, and an Identifier is logged at ERROR as a
 * decoded prefix followed by its handle. Any other event is ignored.
 */
package app.beneficiary;

import com.google.android.gms.internal.measurement.f3_2;

import app.core2.Descriptor;
import logging.LoggerHolder;
import app.reflect2.MaskedStringDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShiftedStringDecoder;
import app.text2.Event2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging2.LogLevel2;

public final class LogEffectSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Set only by create and read back as a LoggedEvent in invokeSuspend; it is typed Object
     * because create receives an untyped argument.
     */
    public Object event;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes its own instance, so two events handled at once never share this field.
        LogEffectSuspendLambda logEffectSuspendLambda = new LogEffectSuspendLambda(2, continuation);
        logEffectSuspendLambda.event = obj;
        return logEffectSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to LoggedEvent, so any other type fails here with
        // ClassCastException before anything is logged.
        LogEffectSuspendLambda logEffectSuspendLambda = (LogEffectSuspendLambda) create((LoggedEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logEffectSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        LoggedEvent loggedEvent = (LoggedEvent) this.event;
        // SourceRef is tested before Identifier, so it decides the level if a value matches both
        // types.
        boolean z = loggedEvent instanceof SourceRef;
        LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
        if (z) {
            Event2 source = ((SourceRef) loggedEvent).source;
            int seed;
            // The builder starts with the decoder's output; the key is formed from a fresh
            // RandomSource.seed() value.
            StringBuilder sb = new StringBuilder(MaskedStringDecoder.decode("",
                    (short) (((seed = RandomSource.seed()) | 0xffffaa5b) & (~seed | ~-21925))));
            // StringBuilder.append(Object) writes the text "null" for a null source instead of
            // failing.
            sb.append(source);
            String sb2 = sb.toString();
            loggerHolder.getLogger().log(LogLevel2.VERBOSE, sb2, null);
        } else if (loggedEvent instanceof Identifier) {
            Descriptor descriptor = ((Identifier) loggedEvent).handle;
            int seed;
            // Both keys come from separate MersenneRandom.seed() calls made in argument order.
            StringBuilder sb3 = new StringBuilder(ShiftedStringDecoder.decode("",
                    (short) (((seed = MersenneRandom.seed()) | 0xffffd33a) & (~seed | ~-11462)), (short) (MersenneRandom.seed() ^ 0xffffb4b7)));
            sb3.append(descriptor);
            String sb4 = sb3.toString();
            loggerHolder.getLogger().log(LogLevel2.ERROR, sb4, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * create always passes arity 2, matching Function2.
     */
    public LogEffectSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
