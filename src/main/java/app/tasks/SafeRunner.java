/*
 * Runs actions against a tap-and-pay client and turns any failure into an error log plus a call to
 * the report callback. run executes an action and routes a thrown or returned failure to
 * handleError, which logs it and invokes report. ResultHandler instances rely on this to confirm
 * actions and pass task failures along. The reporter, onError and onSuccess callbacks are stored
 * but not used here.
 */
package app.tasks;

import app.autopay.CardActionHandler;
import app.cards6.ScreenCallback;
import app.function.Function0;
import app.function.Function1;
import app.navigation2.GooglePayEventLambda;
import app.table.TableClient;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import logging.LoggerHolder;
import logging2.CompositeLogger;
import logging2.LogLevel2;
import result.ResultUnwrapper;
import tapandpay.callback.TapAndPayCallback;

public final class SafeRunner implements GmsClient {
    public final TaskReporter reporter;
    public final Function0 onError;
    public final Function1 onSuccess;
    public final Function0 report;
    public final TableClient client;

    public SafeRunner(TapAndPayCallback tapAndPayCallback, ErrorReporter errorReporter, CardActionHandler cardActionHandler, ScreenCallback screenCallback, GooglePayEventLambda googlePayEventLambda) {
        this.client = tapAndPayCallback;
        this.reporter = errorReporter;
        this.onError = cardActionHandler;
        this.onSuccess = screenCallback;
        this.report = googlePayEventLambda;
    }

    public final void handleError(Throwable th) {
        int nextInt2 = RandomSource.nextInt2();
        // The throwable is checked before its message is read.
        Objects2.requireParameter(th, CheckUtils.decodeString("", (short) ((nextInt2 | 0xffffb020) & (~nextInt2 | ~-20448))));
        CompositeLogger logger = LoggerHolder.INSTANCE.getLogger();
        LogLevel2 logLevel2 = LogLevel2.ERROR;
        String message = th.getMessage();
        if (message == null) {
            message = "";
        }
        logger.log(logLevel2, message, th);
        // The report callback runs after logging, once for each handled error.
        this.report.invoke();
    }

    // Runs the action and reports any failure it ends with.
    public final void run(Function0 action) {
        // Catching Throwable also captures Errors; the thrown value goes to f3_2.h0 and its result
        // becomes the outcome.
        Object outcome;
        try {
            outcome = action.invoke();
        } catch (Throwable th) {
            outcome = f3_2.h0(th);
        }
        // A failure is extracted the same way whether the outcome came from the action's return
        // value or from the catch block; a null result means success and nothing is reported.
        Throwable error = ResultUnwrapper.exceptionOrNull(outcome);
        if (error != null) {
            handleError(error);
        }
    }
}
