/*
 * Runs as a suspendable block that submits the chosen address selection. It reads the current
 * value from the compose slot as an AccountRef and checks it. It then hands the value to the
 * change listener and afterwards sends ValueKind.SECOND to the view model. invoke creates a fresh
 * copy bound to the given continuation, runs it once and returns VoidResult.INSTANCE without
 * suspending.
 */
package app.reportcard.address;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.reportcardaddressselection.JazzReportCardAddressSelectionViewModel;

import app.reflect2.RandomSource2;
import guard.SnackbarBridge;

import lambdas.BinaryFunction;

import resume.ResumeHandle;

import results.VoidResult;

import app.cards.ui.ComposeSlot;

import suspendable.SuspendBlock;

import suspension.SuspendState;

import tasks.TaskScope;

import app.util3.Objects2;

public final class SubmitAddressSelectionAction extends SuspendBlock implements BinaryFunction {

    public final ChangeListener listener;

    public final JazzReportCardAddressSelectionViewModel viewModel;

    public final ComposeSlot selection;

    public SubmitAddressSelectionAction(ChangeListener listener, JazzReportCardAddressSelectionViewModel viewModel, ComposeSlot selection, ResumeHandle continuation) {
        super(2, continuation);
        this.listener = listener;
        this.viewModel = viewModel;
        this.selection = selection;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        // The copy shares the listener, view model and selection slot, so it reads whatever value
        // the slot holds when it runs, not when it was created.
        return new SubmitAddressSelectionAction(this.listener, this.viewModel, this.selection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SubmitAddressSelectionAction action = (SubmitAddressSelectionAction) create((TaskScope) obj, (ResumeHandle) continuation);
        VoidResult result = VoidResult.INSTANCE;
        action.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The slot value must be an AccountRef or null; any other type fails this cast before the
        // check.
        AccountRef value = (AccountRef) this.selection.getValue();
        int seed = RandomSource2.nextInt();
        // The value is checked before anything is notified, so a failing check leaves both the
        // listener and the view model untouched.
        Objects2.checkExpression(value, SnackbarBridge.decodeShiftedString("", (short) ((seed | 0xffffe1bc) & (~seed | ~-7748))));
        // The listener gets the value before the view model event, so handlers of ValueKind.SECOND
        // can rely on the change having been delivered.
        this.listener.onChanged(value);
        this.viewModel.onEvent(ValueKind.SECOND);
        return VoidResult.INSTANCE;
    }
}
