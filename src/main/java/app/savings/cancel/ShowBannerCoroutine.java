/*
 * Coroutine body that shows a feedback banner. It sends the banner message through the event
 * sender, launches the banner configuration on the snackbar host, then dispatches the default
 * ConfirmTransferDataHolder to the view model. invoke builds a fresh copy bound to the
 * continuation and runs it once, so each call repeats the three steps in that order.
 */
package app.savings.cancel;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.transfer.cancel.CancelTransferViewModel;

import app.analytics2.EventSender;
import app.base.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import app.flow25.ScopedMutex;
import app.function.TwoArgFunction;
import app.lambda.base.ArityCompletionLambda;
import app.suspend.SuspendState;
import coroutines.Resumable;

public final class ShowBannerCoroutine extends ArityCompletionLambda implements TwoArgFunction {
    public final FeedbackBanner banner;
    public final ScopedMutex snackbarHost;
    public final EventSender tracker;
    public final CancelTransferViewModel viewModel;

    public ShowBannerCoroutine(EventSender eventSender, FeedbackBanner feedbackBanner, ScopedMutex scopedMutex, CancelTransferViewModel cancelTransferViewModel, Resumable continuation) {
        super(2, continuation);
        this.tracker = eventSender;
        this.banner = feedbackBanner;
        this.snackbarHost = scopedMutex;
        this.viewModel = cancelTransferViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        // Copies carry the same tracker, banner, host and view model; only the continuation
        // differs.
        return new ShowBannerCoroutine(this.tracker, this.banner, this.snackbarHost, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowBannerCoroutine coroutine = (ShowBannerCoroutine) create((CoroutineScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        FeedbackBanner feedbackBanner = this.banner;
        String message = feedbackBanner.message;
        // The message is sent before the host launch and the dispatch, so it goes out even if a
        // later step throws.
        EventSender.send(this.tracker, message);
        // The config is always launched with the flag set to true.
        this.snackbarHost.launch(feedbackBanner.config, true);
        ConfirmTransferDataHolder holder = ConfirmTransferDataHolder.DEFAULT;
        // ConfirmTransferDataHolder is one of the four intent types that CancelResultTransformer's
        // default branch routes, there to mapHost.listenerB.
        this.viewModel.dispatch(holder);
        return UnitValue.INSTANCE;
    }
}
