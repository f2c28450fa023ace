/*
 * Coroutine body that logs a SecureValue at DEBUG level, placing it between two decoded text
 * pieces. create builds a fresh instance holding its argument in payload, and invoke runs that
 * instance's invokeSuspend at once. invokeSuspend reads payload back, so payload must be set
 * through create before the body runs.
 */
package app.state;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import logging.LoggerHolder;
import logging2.LogLevel2;
import app.reflect2.ArchiveUtils;
import app.reflect2.FileUtils2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import kotlin.Unit;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import securestorage.SecureValue;

public final class LogCoroutine extends ArityCompletionLambda implements Function2 {
    public Object payload;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LogCoroutine coroutine = new LogCoroutine(2, continuation);
        coroutine.payload = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a SecureValue throws ClassCastException here; the result is
        // Unit because invokeSuspend's own return value is discarded.
        LogCoroutine coroutine = (LogCoroutine) create((SecureValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        SecureValue value = (SecureValue) this.payload;
        int seed = SeedProvider.getSeedInt();
        // StringBuilder.append(Object) goes through String.valueOf, so a null payload appears as
        // the text null.
        String message = new StringBuilder(FileUtils2.decodeString("", (short) (~20168 & seed | ~seed & 0x4ec8)))
                .append(value)
                .append(SignatureUtils.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xfffffa2b))).toString();
        Objects2.requireNonNull(message, ArchiveUtils.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xffffa119), (short) (SeedSourceD.nextSeed() ^ 0xfffff143)));
        LoggerHolder.INSTANCE.getLogger().log(LogLevel2.DEBUG, message, null);
        return Unit.INSTANCE;
    }

    /**
     * create passes arity 2, matching the two-argument invoke.
     */
    public LogCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
