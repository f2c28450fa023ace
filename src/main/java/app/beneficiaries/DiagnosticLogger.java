/*
 * Suspend lambda that logs one Event2. A StatusEvent is logged at VERBOSE as a generated prefix
 * followed by its status, and a DescriptorHolder at ERROR as another prefix followed by its
 * descriptor. Any other event, or none, is skipped. create places the incoming event in a new
 * instance of arity 2, and invoke runs that instance once and returns Unit.
 */
package app.beneficiaries;

import app.core2.Descriptor;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import logging.LoggerHolder;
import logging2.LogLevel2;
import model.Status;

public final class DiagnosticLogger extends ArityCompletionLambda implements Function2 {
    /**
     * Filled only by create; on an instance built directly it stays null, and because instanceof
     * is false for null, invokeSuspend then logs nothing.
     */
    public Object event;

    public DiagnosticLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DiagnosticLogger diagnosticLogger = new DiagnosticLogger(2, continuation);
        diagnosticLogger.event = obj;
        return diagnosticLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DiagnosticLogger diagnosticLogger = (DiagnosticLogger) create((Event2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        diagnosticLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1($result);
        Event2 inner = (Event2) this.event;
        boolean isStatus = inner instanceof StatusEvent;
        LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
        if (isStatus) {
            Status status = ((StatusEvent) inner).status;
            // Decode the obfuscated message prefix
            int seed = PcgRandom.nextInt();
            // The seed is mixed with a constant and cast to short, keeping the low 16 bits as the
            // key.
            short key = (short) (~-15772 & seed | ~seed & ~0x3d9b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // (key | index) & (~key | ~index) equals key ^ index, so each code is
                // measure(code) minus key XOR index; with key 5 and index 3 the amount subtracted
                // is 6.
                codes[index] = codec.transform(codec.measure(code) - ((key | index) & (~key | ~index)));
                index++;
            }
            String prefix = new String(codes, 0, index);
            // StringBuilder.append(Object) goes through String.valueOf, so a null status is
            // written as null rather than throwing.
            String message = new StringBuilder(prefix).append(status).toString();
            loggerHolder.getLogger().log(LogLevel2.VERBOSE, message, null);
        } else if (inner instanceof DescriptorHolder) {
            Descriptor descriptor = ((DescriptorHolder) inner).descriptor;
            // Decode the obfuscated message prefix
            short key = (short) (SlotStore.getInt() ^ 0xffffc5f7);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // This branch adds key XOR index to the measured value instead of subtracting it.
                codes[index] = codec.transform((key ^ index) + codec.measure(code));
                // Same step as index + 1: an index of 4 gives 0 + 5.
                index = (index & 1) + (index | 1);
            }
            String prefix = new String(codes, 0, index);
            String message = new StringBuilder(prefix).append(descriptor).toString();
            loggerHolder.getLogger().log(LogLevel2.ERROR, message, null);
        }
        return Unit.INSTANCE;
    }
}
