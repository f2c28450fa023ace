/*
 * Writes an InputStream into a target File and returns the number of bytes copied as a Long. The
 * output is opened by the config's scope function, which CacheConfig sets to the FileOutputOpener
 * instance. After the copy, f3_2.a0 is called on that output with either null or the thrown error.
 */
package app.cache2;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import app.function.Function2;

import app.lambda.base.ArityCompletionLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import streams.StreamCopier;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopy extends ArityCompletionLambda implements Function2 {

    public final CacheConfig config;
    public final File target;
    public final InputStream source;

    public StreamCopy(CacheConfig config, File target, InputStream source, Continuation completion) {
        super(2, completion);
        this.config = config;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is ignored; the new block reuses the same config, target and source.
        File target = this.target;
        InputStream source = this.source;
        return new StreamCopy(this.config, target, source, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StreamCopy) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The opener's result is cast to Closeable here and to OutputStream for the copy, so a
        // type that is not both throws ClassCastException.
        Closeable output = (Closeable) this.config.scope.invoke(this.target);
        InputStream input = this.source;
        Long copied;
        try {
            long count = StreamCopier.copy(input, (OutputStream) output);
            copied = new Long(count);
        } catch (Throwable error) {
            try {
                // The error is rethrown, but the finally first passes it to f3_2.a0 with the
                // output, so the output is handed over even when copying fails.
                throw error;
            } finally {
                f3_2.a0(output, error);
            }
        }
        // On success, a0 gets null as the error.
        f3_2.a0(output, null);
        return copied;
    }
}
