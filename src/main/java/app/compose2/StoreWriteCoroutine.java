/*
 * A two-argument suspend lambda that runs WalletViewModel.settleWallet for one fixed store and key
 * as a one-step state machine. create copies the captured store and key into a fresh instance
 * bound to a new continuation. invoke builds that instance and starts it. invokeSuspend moves the
 * label from 0 to 1, so a resumed call returns Unit instead of calling settleWallet a second time.
 */
package app.compose2;

import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import kotlin.Unit;
import app.wallet.model.WalletViewModel;

import com.google.android.gms.internal.measurement.f3_2;

public final class StoreWriteCoroutine extends ArityCompletionLambda implements Function2 {
    public final int key;
    /**
     * Resume point: 0 before settleWallet is called and 1 after it has been started; any other
     * value reaches the IllegalStateException branch.
     */
    public int label;
    public final WalletViewModel store;

    public StoreWriteCoroutine(WalletViewModel walletViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.store = walletViewModel;
        this.key = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoreWriteCoroutine(this.store, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        return ((StoreWriteCoroutine) create((CoroutineScope) obj, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                int seed;
                throw new IllegalStateException(ByteStreams.decodeStringWithKey("", (short) (((seed = MersenneRandom.nextInt()) | 0xffffe86d) & (~seed | ~-6035)), (short) (MersenneRandom.nextInt() ^ 0xffffbff2)));
            }
            f3_2.q1(obj);
        } else {
            f3_2.q1(obj);
            // The label is set before the call so that, if settleWallet suspends, the later
            // resumption enters the label 1 branch and finishes without settling again.
            this.label = 1;
            // The suspended marker is passed up unchanged; any other return means settleWallet
            // completed synchronously and Unit is returned.
            if (WalletViewModel.settleWallet(this.store, this.key, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
