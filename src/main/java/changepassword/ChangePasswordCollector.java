/*
 * Suspend block of two arguments that, when run, takes the current value of the observed UI state
 * and requires it to be non-null. It then reports that value to the change listener and afterwards
 * dispatches the back action to the view model. create copies the three captured references into a
 * fresh instance bound to a new continuation, and invoke runs that copy from the start, so each
 * invocation works on its own instance.
 */
package changepassword;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.profile.ui.screens.changepassword.ChangePasswordViewModel;

import app.util3.Objects2;

import app.reflect2.CharCodec;
import cipher.CodePointCursor;
import app.reflect2.MersenneRandom;

import continuation.Resumable;
import function.BinaryFunction;
import intrinsics.SuspendState;
import app.lambda.base.ArityCompletionLambda;
import runtime.ObservedState;
import scope.WorkScope;
import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import unit.UnitValue;

public final class ChangePasswordCollector extends ArityCompletionLambda implements BinaryFunction {
    public final ChangeListener screen;
    public final ChangePasswordViewModel viewModel;
    public final ObservedState uiState;

    public ChangePasswordCollector(ChangeListener changeListener, ChangePasswordViewModel changePasswordViewModel, ObservedState observedState, Resumable continuation) {
        super(2, continuation);
        this.screen = changeListener;
        this.viewModel = changePasswordViewModel;
        this.uiState = observedState;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new ChangePasswordCollector(this.screen, this.viewModel, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a WorkScope and the second a Resumable, or the casts throw
        // ClassCastException; the scope itself is not kept by create.
        return ((ChangePasswordCollector) create((WorkScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The state is read once per run, and a null value fails the check below before the
        // listener or the view model sees anything.
        AccountRef value = (AccountRef) this.uiState.getValue();
        // The null-check message is decoded at runtime
        int seed = MersenneRandom.nextInt();
        // (seed | k) & (~seed | ~k) reduces to seed XOR k, and both keys come from fresh random
        // seeds, so the key pair differs between runs.
        short s = (short) ((seed | 0xffff8f08) & (~seed | ~-28920));
        int seed1 = MersenneRandom.nextInt();
        short s1 = (short) (~-18575 & seed1 | ~seed1 & ~0x488e);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            codePoints[i] = codec.transform(codec.measure(c) - ((s & i) + (s | i)) - s1);
            // (i & 1) + (i | 1) equals i + 1, so i advances by one per code point and ends as the
            // decoded length.
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNullValue(value, new String(codePoints, 0, i));
        // The listener receives the value before the back action is dispatched.
        this.screen.onChanged(value);
        BackAction back = BackAction.INSTANCE;
        this.viewModel.dispatch(back);
        // Completes without suspending and returns the unit value.
        return UnitValue.INSTANCE;
    }
}
