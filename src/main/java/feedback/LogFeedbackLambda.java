/*
 * Coroutine body that writes a log line for a feedback result. A TitleResult is logged at VERBOSE
 * with its title appended to a prefix computed at run time, and a TextResult is logged at ERROR
 * with its text appended. Any other ResultBase is ignored. Each message also goes to
 * Objects2.record with a tag computed at run time. create stores the ResultBase on a fresh
 * instance, and invoke runs that instance once and returns Unit.
 */
package feedback;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.text2.Event2;
import app.core2.Descriptor;
import app.util3.Objects2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import logging.LoggerHolder;
import logging2.LogLevel2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

public final class LogFeedbackLambda extends ArityCompletionLambda implements Function2 {

    /**
     * Holds the ResultBase passed to create and is read only in invokeSuspend. An instance built
     * directly by the constructor keeps it null, which matches neither branch, so nothing is
     * logged.
     */
    public Object result;

    public LogFeedbackLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity is always 2 here, whatever arity this instance was built with.
        LogFeedbackLambda logFeedbackLambda = new LogFeedbackLambda(2, continuation);
        logFeedbackLambda.result = obj;
        return logFeedbackLambda;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        LogFeedbackLambda logFeedbackLambda = (LogFeedbackLambda) create((ResultBase) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logFeedbackLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        ResultBase resultBase = (ResultBase) this.result;
        boolean isTitle = resultBase instanceof TitleResult;
        LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
        // The tag is computed before the type check, so it is built even when the result matches
        // neither branch.
        short tagKey = (short) (SeedSourceF.seed() ^ 0xffff9e62);
        int seed = SeedSourceF.seed();
        String tag = CheckUtils.decodeString("", tagKey, (short) ((~(-29064) & seed) | (~seed & ~0x7187)));
        if (isTitle) {
            Event2 event2 = ((TitleResult) resultBase).title;
            int nextInt = RandomSource2.nextInt();
            String prefix = ByteCodec.decode("", (short) ((nextInt | 0xffffedd3) & (~nextInt | ~(-4653))));
            String message = new StringBuilder(prefix).append(event2).toString();
            // record gets the message before the logger does; both receive the identical string.
            Objects2.record(message, tag);
            loggerHolder.getLogger().log(LogLevel2.VERBOSE, message, null);
        } else if (resultBase instanceof TextResult) {
            Descriptor descriptor = ((TextResult) resultBase).text;
            int nextInt = RandomSource2.nextInt();
            short key = (short) ((nextInt | 0xfffff86c) & (~nextInt | ~(-1940)));
            // decode the obfuscated message prefix
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                // The expression (~count & key) | (~key & count) equals count XOR key, so the
                // amount subtracted from each code point changes with its position.
                codes[count] = codec.transform(codec.measure(codePoint) - ((~count & key) | (~key & count)));
                count++;
            }
            String prefix = new String(codes, 0, count);
            String message = new StringBuilder(prefix).append(descriptor).toString();
            Objects2.record(message, tag);
            // Text results are logged at ERROR and title results at VERBOSE; the third argument to
            // log is null in both cases.
            loggerHolder.getLogger().log(LogLevel2.ERROR, message, null);
        }
        return Unit.INSTANCE;
    }
}
