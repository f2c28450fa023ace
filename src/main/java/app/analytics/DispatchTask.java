/*
 * Runs one of two deferred lookups as a Callable. Kind 0 checks that the MeasurementService's
 * tracker is ready and queries its detail store with the argument string. Every other kind returns
 * the app instance id for a SessionState, or null when analytics storage consent is denied. Target
 * and argument are cast according to kind, so a mismatched pair throws ClassCastException.
 */
package app.analytics;

import app.image.Checks;

import java.util.concurrent.Callable;

public final class DispatchTask implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                MeasurementService service = (MeasurementService) this.target;
                service.tracker.checkReady();
                Detail detail = service.tracker.detail;
                EventTracker.checkRegistered(detail);
                return detail.queryForApp((String) this.argument);
            default:
                EventTracker eventTracker = (EventTracker) this.target;
                SessionState sessionState = (SessionState) this.argument;
                String str2 = sessionState.appId;
                Checks.checkNotNull(str2);
                CardStateHolder consent = eventTracker.getConsent(str2);
                ConnectionMetadata connectionMetadata = ConnectionMetadata.ANALYTICS_STORAGE;
                // Both the consent stored for the app and the session's own consent settings must
                // grant analytics storage, and a denial by either one yields null.
                if (!consent.isGranted(connectionMetadata) || !CardStateHolder.parse(sessionState.consentSettings).isGranted(connectionMetadata)) {
                    eventTracker.logger().debugLog.log("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
                return eventTracker.getAppInfo(sessionState).getAppInstanceId();
        }
    }
}
