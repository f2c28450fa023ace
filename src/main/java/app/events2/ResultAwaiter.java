/*
 * Bridges a ScreenResult source into a channel producer as a suspend lambda. On the first run it
 * subscribes an ObserverAdapter that writes into the producer scope and shares an AtomicReference
 * for the subscription's Disposable. It then calls o0_2.o0 with a DispatchThunk over that same
 * reference and suspends if that call returns the suspended marker. label records whether this
 * call has been made.
 */
package app.events2;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import app.reactive.RequestContext;
import app.reactive.ScreenResult;

import flow.ChannelLike;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import attributes.DispatchThunk;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultAwaiter extends ArityCompletionLambda implements Function2 {
    public final ScreenResult flow;
    /**
     * 0 before subscribing and 1 after the o0 call has suspended; any other value throws.
     */
    public int label;
    /**
     * Producer scope given to create; it is read only on the first run.
     */
    public Object payload;

    public ResultAwaiter(ScreenResult flow, Continuation completion) {
        super(2, completion);
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        ResultAwaiter suspendLambda = new ResultAwaiter(flow, obj2);
        suspendLambda.payload = obj;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultAwaiter suspendLambda = (ResultAwaiter) create((ChannelLike) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return suspendLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            f3_2.q1(obj);
            ChannelLike producerScope = (ChannelLike) this.payload;
            // The reference starts empty and is filled by ObserverAdapter.onSubscribe. The same
            // reference goes to the DispatchThunk, so both see the one Disposable.
            AtomicReference atomicRef = new AtomicReference();
            ObserverAdapter observer = new ObserverAdapter(producerScope, atomicRef);
            ((RequestContext)flow).subscribe(observer);
            DispatchThunk thunk = new DispatchThunk(4, atomicRef);
            this.label = 1;
            if (o0_2.o0(producerScope, thunk, this) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            // For an unexpected label, this builds a message from a seed-derived key through
            // per-character codecs and throws IllegalStateException.
            int seed = app.reflect2.PcgRandom.getInt();
            short key = (short)((0x26db & seed) | (~seed & ~(0x26db)));
            String message = "";
            int idx = 0;
            app.reflect2.CharCursor cursor = new app.reflect2.CharCursor(message);
            int[] chars = new int[message.length()];
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                app.reflect2.CharCodec codec = app.reflect2.CharCodec.forCode(codePoint);
                chars[idx] = codec.transform((key ^ idx) + codec.measure(codePoint));
                idx = (idx & (1)) + (idx | (1));
            }
            message = new String(chars, 0, idx);
            throw new IllegalStateException(message);
        } else {
            // On resume after suspension, the resume value is passed to f3_2.q1 and the lambda
            // returns Unit.
            f3_2.q1(obj);
        }
        return Unit.INSTANCE;
    }
}
