/*
 * Runs a two-argument suspend block that sends one analytics event through the stored client and
 * finishes without suspending. invoke builds a fresh instance through create, then runs
 * invokeSuspend on it. The client must be an AnalyticsTracker for the track call to succeed.
 */
package app.mitanix;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import kotlinx.coroutines.CoroutineScope;
import app.core.VoidResult;
import app.function.BinaryCall;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SignatureUtils;
import app.suspension.SuspendState;

import com.google.android.gms.internal.measurement.f3_2;

import coroutines.ResumeHandle;

public final class ClientSubmitCoroutine extends ArityCompletionLambda implements BinaryCall {
    public final EventSender client;

    /**
     * The arity 2 passed up matches the two arguments BinaryCall.invoke receives: the scope and
     * the continuation.
     */
    public ClientSubmitCoroutine(EventSender client, ResumeHandle continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new ClientSubmitCoroutine(this.client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast, but create ignores it, so each call runs on a new instance
        // that shares only the client.
        ClientSubmitCoroutine coroutine = (ClientSubmitCoroutine) create((CoroutineScope) obj, (ResumeHandle) obj2);
        VoidResult result = VoidResult.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType type = EventType.DEFAULT;
        ((AnalyticsTracker) this.client).track(ReflectiveUtils.decode("", (short) (SignatureUtils.nextSeed() ^ 0xffff9ecb)), type);
        return VoidResult.INSTANCE;
    }
}
