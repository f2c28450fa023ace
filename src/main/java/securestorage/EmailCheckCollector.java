/*
 * Two-argument coroutine body that, when enabled, consumes the secure store's pending flag and,
 * only if that returns true, calls the collector it was invoked with, passing
 * ConnectionMetadata.Email. label records progress across the two possible suspensions: 0 before
 * consumeFlag, 1 after consumeFlag resumes, and 2 after the collector call resumes. value holds
 * the collector between steps.
 */
package securestorage;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.lambda.base.i_2;

import kotlinx.coroutines.flow.h_2;

import app.function.n_2;

import app.reflect2.SeedSourceD;
import codec.TextDecoder;

public final class EmailCheckCollector extends i_2 implements n_2 {
    public int label;
    public Object value;
    public final boolean enabled;
    public final SecureStoreImpl store;

    public EmailCheckCollector(boolean enabled, SecureStoreImpl secureStoreImpl, fa0.e_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.store = secureStoreImpl;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        // Each invocation gets a fresh instance that keeps the collector argument in value and
        // starts at label 0.
        EmailCheckCollector STRProcessor2 = new EmailCheckCollector(this.enabled, this.store, continuation);
        STRProcessor2.value = obj;
        return STRProcessor2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmailCheckCollector) create((h_2) obj, (fa0.e_2) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        h_2 flowCollector;
        switch (this.label) {
            case 0:
                f3_2.q1(obj);
                flowCollector = (h_2) this.value;
                // Disabled instances finish at once without touching the store or the collector.
                if (!this.enabled) {
                    return u_2.a;
                }
                PendingFlagStore pendingFlagStore = this.store.store;
                // The collector is saved before suspending because locals are lost across
                // suspension; case 1 reads it back.
                this.value = flowCollector;
                this.label = 1;
                obj = pendingFlagStore.consumeFlag(this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                flowCollector = (h_2) this.value;
                f3_2.q1(obj);
                break;
            case 2:
                f3_2.q1(obj);
                return u_2.a;
            default:
                // Any other label means the frame was resumed in a state this body never sets.
                int seed = SeedSourceD.getSeed();
                throw new IllegalStateException(TextDecoder.decode("", (short) ((seed | 0xffffb8dc) & (~seed | ~-18212))));
        }
        // consumeFlag yields Boolean.TRUE or FALSE; FALSE completes without calling the collector.
        if (((Boolean) obj).booleanValue()) {
            ConnectionMetadata connectionMetadata = ConnectionMetadata.Email;
            // value is cleared because nothing reads it after label 2.
            this.value = null;
            this.label = 2;
            if (flowCollector.a(connectionMetadata, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return u_2.a;
    }
}
