/*
 * Coroutine body that applies one consent update. It records the first state ever seen in static
 * state shared by every ConsentWindowHolder, counts each later update, and forwards each non-null
 * flag to the holder's window helper delegate. All of this runs under the holder's static lock,
 * and the body finishes without suspending.
 */
package app.consent3;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import app.lambda.base.ArityCompletionLambda;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.cards4.CardUtils;

import app.ime.base.CompatDelegate;

public final class ConsentUpdateCoroutine extends ArityCompletionLambda implements Function2 {
    public final Boolean adFlag;
    public final Boolean analyticsFlag;
    public final ConfirmTransferDataHolder holder;

    /**
     * The arity of 2 matches invoke, which takes a scope and a continuation.
     */
    public ConsentUpdateCoroutine(ConfirmTransferDataHolder consentHolder, Boolean bool, Boolean bool2, Continuation continuation) {
        super(2, continuation);
        this.holder = consentHolder;
        this.analyticsFlag = bool;
        this.adFlag = bool2;
    }

    /**
     * Gives a new continuation its own instance that carries the same holder and flags, so one
     * update can be started more than once.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsentUpdateCoroutine(this.holder, this.analyticsFlag, this.adFlag, continuation);
    }

    /**
     * Builds a fresh instance for this continuation and runs its body at once with Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns Unit directly, so the suspended marker read below is never returned.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        ConsentState consentState = new ConsentState(this.analyticsFlag, this.adFlag);
        // The holder must be a ConsentWindowHolder, otherwise this cast throws ClassCastException.
        ConsentWindowHolder consentWindowHolder = (ConsentWindowHolder) this.holder;
        consentWindowHolder.getClass();
        // Only the first update is stored in lastState; every later one just increments
        // updateCounter and leaves lastState unchanged.
        synchronized (ConsentWindowHolder.lock) {
            if (ConsentWindowHolder.lastState == null) {
                ConsentWindowHolder.lastState = consentState;
            } else {
                ConsentWindowHolder.updateCounter.incrementAndGet();
            }
            Boolean bool2 = this.analyticsFlag;
            CompatDelegate compatDelegate = consentWindowHolder.windowHelper;
            // A null analytics flag skips the delegate call, and so does a holder built without a
            // window.
            if (bool2 != null) {
                boolean booleanValue = bool2.booleanValue();
                // The analytics flag goes to onDetached and the ads flag to onAttached.
                if (compatDelegate != null) {
                    ((CardUtils) compatDelegate.delegate).onDetached(booleanValue);
                }
            }
            Boolean bool3 = this.adFlag;
            if (bool3 != null) {
                boolean booleanValue2 = bool3.booleanValue();
                if (compatDelegate != null) {
                    ((CardUtils) compatDelegate.delegate).onAttached(booleanValue2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
