/*
 * Turns a refresh outcome into a FlaggedTriple event for the view model. It pairs the captured
 * message and success flag with the label and color name of the current card details, using null
 * for both when the UI state has no details. create copies the captured values into a new instance
 * for a given continuation, and invoke runs it at once, always returning VoidResult.
 */
package app.virtualcard;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.virtualcard.JazzVirtualCardViewModel;
import app.layout4.LayoutSpec;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import results.VoidResult;
import scopes.TaskScope;
import app.cards.ui.ComposeSlot;
import suspension.SuspendState;
import tasks.TaskContinuation;

public final class CardRefreshContinuation extends ArityCompletionLambda implements Function2 {
    public final JazzVirtualCardViewModel $viewModel;
    public final boolean $success;
    public final String $message;
    public final ComposeSlot $uiState$delegate;

    public CardRefreshContinuation(JazzVirtualCardViewModel jazzVirtualCardViewModel, boolean z, String str, ComposeSlot composeSlot, TaskContinuation continuation) {
        super(2, continuation);
        this.$viewModel = jazzVirtualCardViewModel;
        this.$success = z;
        this.$message = str;
        this.$uiState$delegate = composeSlot;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new CardRefreshContinuation(this.$viewModel, this.$success, this.$message, this.$uiState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardRefreshContinuation continuation = (CardRefreshContinuation) create((TaskScope) obj, (TaskContinuation) obj2);
        VoidResult result = VoidResult.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState $result = SuspendState.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        ComposeSlot uiState = this.$uiState$delegate;
        // Label and color name come from two separate reads of the slot, and each read has its own
        // null check.
        LayoutSpec details = ((VirtualCardUiState) uiState.getValue()).details;
        String label = details != null ? details.label : null;
        LayoutSpec details2 = ((VirtualCardUiState) uiState.getValue()).details;
        String colorName = details2 != null ? details2.colorName : null;
        String str = this.$message;
        boolean z = this.$success;
        // Argument order is message, label, color name, then the success flag.
        FlaggedTriple event = new FlaggedTriple(str, label, colorName, z);
        this.$viewModel.dispatch(event);
        return VoidResult.INSTANCE;
    }
}
