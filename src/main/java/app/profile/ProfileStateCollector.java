/*
 * Runs a single step when started. It reads the current AccountRef from the captured state holder
 * and passes it, with a generated string, to t70.k_2.t0. It then reports the AccountRef to the
 * captured ChangeListener and sends LogRoute.INSTANCE to the view model. create copies the three
 * captured values into a fresh instance bound to the given continuation, and invoke builds an
 * instance that way and runs invokeSuspend on it.
 */
package app.profile;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.profile.ui.screens.profile.ProfileViewModel;

import app.cards.ui.p3_2;

public final class ProfileStateCollector extends ha0.i_2 implements oa0.n_2 {

    public final ChangeListener $profileState;
    public final ProfileViewModel $viewModel;
    public final p3_2 $state;

    public ProfileStateCollector(ChangeListener changeListener, ProfileViewModel profileViewModel, p3_2 composeSlot, fa0.e_2 continuation) {
        super(2, continuation);
        
        this.$profileState = changeListener;
        this.$viewModel = profileViewModel;
        this.$state = composeSlot;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new ProfileStateCollector(
                this.$profileState, 
                this.$viewModel, 
                this.$state, 
                continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ProfileStateCollector collector = (ProfileStateCollector) create(coroutineScope, (fa0.e_2) continuation);
        ba0.u_2 unit = ba0.u_2.a;
        // The result of invokeSuspend is discarded, so invoke always returns ba0.u_2.a.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The cast throws ClassCastException if the holder contains a value that is not an
        // AccountRef.
        AccountRef accountRef2 = (AccountRef) this.$state.getValue();
        
        int seed = RandomSource2.nextInt();
        String accountRefValue = CheckUtils.decodeString("", 
                (short) ((seed | 0xffffc06d) & (~seed | ~-16275)));
        
        t70.k_2.t0(accountRef2, accountRefValue);
        
        // The listener is notified before the event goes to the view model, so the event always
        // follows the state update.
        this.$profileState.onChanged(accountRef2);
        
        this.$viewModel.onEvent(LogRoute.INSTANCE);
        
        return ba0.u_2.a;
    }
}
