/*
 * Runs as a suspendable block that resets the address selection by sending EmptyValue.INSTANCE to
 * the view model. invoke builds a fresh copy bound to the given continuation, runs its body once
 * and returns VoidResult.INSTANCE. The body never suspends.
 */
package app.reportcard.address;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.reportcardaddressselection.JazzReportCardAddressSelectionViewModel;

import lambdas.BinaryFunction;

import resume.ResumeHandle;

import results.VoidResult;

import suspendable.SuspendBlock;

import suspension.SuspendState;

import tasks.TaskScope;

public final class ResetAddressSelectionAction extends SuspendBlock implements BinaryFunction {

    public final JazzReportCardAddressSelectionViewModel viewModel;

    public ResetAddressSelectionAction(JazzReportCardAddressSelectionViewModel viewModel, ResumeHandle continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        // The copy shares the same view model and takes the new continuation, so each invoke works
        // on its own block instance.
        return new ResetAddressSelectionAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to TaskScope and so must be one, although create does not use
        // it.
        ResetAddressSelectionAction action = (ResetAddressSelectionAction) create((TaskScope) obj, (ResumeHandle) continuation);
        VoidResult result = VoidResult.INSTANCE;
        action.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // Sent once per run; the view model decides what the reset event does.
        this.viewModel.onEvent(EmptyValue.INSTANCE);
        return VoidResult.INSTANCE;
    }
}
