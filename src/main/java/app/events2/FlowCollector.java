/*
 * Runs a source flow into a handler as a two-argument suspend lambda. create copies the captured
 * source and handler into a fresh instance that holds the scope, and invoke starts that instance
 * with Unit. invokeSuspend is a two-state machine driven by label: state 0 passes a NameConstants
 * wrapper around the handler to source.d and may suspend there, and state 1 resumes after that
 * point. Both paths then complete the handler. A thrown failure goes to the handler's tryFail and
 * then to exception reporting, while a cancellation completes the handler instead.
 */
package app.events2;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import app.dispatch3.ConnectionTask;

import app.emitters.Owner2;

import app.lambda.base.ArityCompletionLambda;

import app.function.Function2;

import app.util3.Objects2;

import app.util.CoreUtils;

import app.reactive.Detail;

import kotlin.coroutines.Continuation;
import coroutines.FailureEventFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.compose.screens.NameConstants;

import java.util.concurrent.CancellationException;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class FlowCollector extends ArityCompletionLambda implements Function2 {
    public final kotlinx.coroutines.flow.g_2 source;
    public final Detail handler;
    /**
     * Resume point of the state machine: 0 before the upstream call and 1 after it has suspended;
     * any other value reaches the throwing branch.
     */
    public int label;
    /**
     * Scope given to create, kept in a field because locals do not survive suspension, and read
     * back in state 1 for the failure path's coroutine context.
     */
    public Object scope;

    public FlowCollector(kotlinx.coroutines.flow.g_2 source, Detail handler, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        FlowCollector collector = new FlowCollector(source, handler, obj2);
        collector.scope = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, and the new instance is run with Unit as
        // its resume value.
        FlowCollector collector = (FlowCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return collector.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        Detail q = handler;
        done:
        {
            CoroutineScope cc;
            Throwable failure;
            failed:
            {
                if (i != 0) {
                    // A label other than 0 or 1 means an impossible resume, so this throws
                    // IllegalStateException with a message built from a seed-derived key through
                    // per-character codecs.
                    if (i != 1) {
                        int seed = SeedProvider.getSeedInt();
                        short key = (short)((~(0x5fc1) & seed) | (~seed & 0x5fc1));
                        String message = "";
                        int idx = 0;
                        CharCursor cursor = new CharCursor(message);
                        int[] chars = new int[message.length()];
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int m = (key + idx) + codec.measure(codePoint);
                            chars[idx] = codec.transform(m);
                            // (idx & 1) + (idx | 1) equals idx + 1; for example, idx 2 gives 0 + 3
                            // = 3.
                            idx = (idx & (1)) + (idx | (1));
                        }
                        message = new String(chars, 0, idx);
                        throw new IllegalStateException(message);
                    }
                    // Resuming in state 1 restores the scope from the field. The resume value goes
                    // to f3_2.q1 inside the try, so anything thrown there reaches the failure
                    // path.
                    cc = (CoroutineScope) scope;
                    try {
                        f3_2.q1(obj);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                } else {
                    // In state 0, f3_2.q1 runs outside any try, so an exception it throws leaves
                    // invokeSuspend directly instead of going to the handler.
                    f3_2.q1(obj);
                    cc = (CoroutineScope) scope;
                    try {
                        kotlinx.coroutines.flow.g_2 upstream = source;
                        NameConstants collector = new NameConstants(4, q);
                        // scope and label are stored before the call so that, if it suspends, the
                        // next invocation enters state 1 with the scope available.
                        scope = cc;
                        label = 1;
                        // Returning the suspended marker hands control back to the caller. Any
                        // other result means the call finished at once, and execution falls
                        // through to completion.
                        if (upstream.d(collector, this) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                }
                // Reached from either state once the upstream has finished; completing the handler
                // without error leaves through break done.
                try {
                    ((Owner2) q).complete();
                    break done;
                } catch (Throwable t) {
                    failure = t;
                }
            }
            // A cancellation counts as a normal end, so the handler is completed rather than
            // failed.
            boolean cancelled = failure instanceof CancellationException;
            if (!cancelled) {
                // When tryFail returns false, the failure is passed to CoreUtils.reportException.
                // If that also throws, its exception is added as suppressed, and the original goes
                // to Objects2.handleException with the scope's context.
                if (!((Owner2) q).tryFail(failure)) {
                    FailureEventFactory context = cc.getCoroutineContext();
                    if (!cancelled) {
                        try {
                            CoreUtils.reportException(failure);
                        } catch (Throwable t) {
                            ConnectionTask.addSuppressed(failure, t);
                            Objects2.handleException(context, failure);
                        }
                    }
                }
            } else {
                ((Owner2) q).complete();
            }
        }
        return Unit.INSTANCE;
    }
}
