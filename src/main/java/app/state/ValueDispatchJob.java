/*
 * A two-argument coroutine block that reads a Credential from a Compose slot. When one is present,
 * it launches a save of it on the preferences store's scope and sends SearchScreen to the view
 * model. create copies the three captured references into a fresh job bound to the given
 * continuation, and invoke creates that job and runs its body with the unit value.
 */
package app.state;

import app.auth7.Credential;
import app.callbacks2.PreferencesStore;
import app.callbacks2.PreferencesStoreImpl;
import app.callbacks2.SaveBlock;
import app.cards.ui.ComposeSlot;
import app.lambda.base.ArityCompletionLambda;
import ba0.u_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.app.ui.MainViewModel;
import app.compose.util.b0_2;
import fa0.e_2;
import ga0.a_2;
import app.function.n_2;

public final class ValueDispatchJob extends ArityCompletionLambda implements n_2 {
    public final ComposeSlot slot;
    public final PreferencesStore preferences;
    public final MainViewModel viewModel;

    public ValueDispatchJob(ComposeSlot composeSlot, PreferencesStore preferencesStore, MainViewModel mainViewModel, e_2 continuation) {
        // The arity of 2 matches invoke's two arguments.
        super(2, continuation);
        this.slot = composeSlot;
        this.preferences = preferencesStore;
        this.viewModel = mainViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ValueDispatchJob(this.slot, this.preferences, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a b0_2 and the second an e_2, or the casts fail.
        ValueDispatchJob valueDispatchJob = (ValueDispatchJob) create((b0_2) obj, (e_2) obj2);
        u_2 unit = u_2.a;
        valueDispatchJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        Credential credential = (Credential) this.slot.getValue();
        // With no credential the job saves nothing, does not navigate, and just returns unit.
        if (credential != null) {
            // The store must be the PreferencesStoreImpl implementation, because the launch needs
            // its scope.
            PreferencesStoreImpl preferencesStoreImpl = (PreferencesStoreImpl) this.preferences;
            // getClass() throws NullPointerException when the store is null, so a missing store
            // fails before the launch.
            preferencesStoreImpl.getClass();
            // Saves the credential on the store's scope, then moves on to the search screen.
            f3_2.P0(preferencesStoreImpl.scope, null, 0, new SaveBlock(preferencesStoreImpl, credential, null), 3);
            this.viewModel.dispatch(SearchScreen.INSTANCE);
        }
        return u_2.a;
    }
}
