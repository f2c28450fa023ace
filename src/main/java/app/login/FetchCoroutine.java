/*
 * Suspending two-argument lambda that asks a RevealRequester to bring content into view. invoke
 * builds a fresh copy through create and runs invokeSuspend with Unit; state 0 starts the call and
 * state 1 is the resume point. When the call suspends, the suspended marker is returned to the
 * caller, and on completion the lambda yields Unit.
 */
package app.login;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedProvider;
import kotlin.Unit;
import app.scroll.bringintoview.RevealRequester;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchCoroutine extends ArityCompletionLambda implements Function2 {
    public int state;
    public final RevealRequester service;

    public FetchCoroutine(RevealRequester revealRequester, Continuation continuation) {
        super(2, continuation);
        this.service = revealRequester;
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchCoroutine(this.service, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but create ignores it; only the continuation is carried into
        // the new copy.
        return ((FetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.lambda.base.ArityCompletionLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            f3_2.q1(obj);
            // The state is advanced before the call so that a resumption after suspension enters
            // the state 1 branch and does not repeat the request.
            this.state = 1;
            Object objBringIntoView = RevealRequester.bringIntoView(this.service, this);
            // Returning COROUTINE_SUSPENDED hands control back to the caller; the continuation
            // resumes this method later.
            if (objBringIntoView == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Only states 0 and 1 exist; any other value throws IllegalStateException.
            if (i != 1) {
                int seed;
                throw new IllegalStateException(IntegrityChecker.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x7a9e), (short) (((seed = SeedProvider.getSeedInt()) | 0x6806) & (~seed | ~26630))));
            }
            f3_2.q1(obj);
        }
        return Unit.INSTANCE;
    }
}
