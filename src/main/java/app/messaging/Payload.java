/*
 * Holds a string key and a kind code and forwards callbacks to static helpers, passing the key
 * together with the incoming value cast to the type that branch expects. unwrap chooses between
 * FirebaseMessaging.c and FirebaseMessaging.h, and onResult between MessagingUi.a and
 * FileSharingManager.f, both by kind.
 */
package app.messaging;

import app.tasks.Response2;
import app.tasks.Unwrapper;

import com.braze.IBrazeEndpointProvider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.f0_2;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.infra.messaging_ui.MessagingUi;
import com.evdedex.messaging.background.FileSharingManager;
import com.evdedex.messaging.model.MessagingUserProfile;

public final class Payload implements IBrazeEndpointProvider, Unwrapper, DataBaseCommand.QueryCallback {
    /**
     * Read by both unwrap and onResult; each checks a different value (1 and 3), and every other
     * value takes the default branch.
     */
    public final int kind;
    public final String key;

    public Payload(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Response2 unwrap(Object droppedDelegate) {
        int kind = this.kind;
        String appId = this.key;
        switch (kind) {
            case 1:
                // Both branches expect an f0_2; any other non-null value throws ClassCastException
                // here.
                f0_2 remoteMessage = (f0_2) droppedDelegate;
                return FirebaseMessaging.c(appId, remoteMessage);
            default:
                f0_2 remoteMessage2 = (f0_2) droppedDelegate;
                return FirebaseMessaging.h(appId, remoteMessage2);
        }
    }

    @Override // com.evdedex.infra.database.DataBaseCommand.QueryCallback
    public final void onResult(Object to) {
        int kind = this.kind;
        String consumerId = this.key;
        switch (kind) {
            case 3:
                // Only kind 3 expects a MessagingUserProfile; the key goes along as the first
                // argument.
                MessagingUserProfile wo = (MessagingUserProfile) to;
                MessagingUi.a(consumerId, wo);
                return;
            default:
                // Any kind other than 3 expects an Integer here; the cast fails with
                // ClassCastException otherwise, while null passes through.
                Integer wo2 = (Integer) to;
                FileSharingManager.f(consumerId, wo2);
                return;
        }
    }
}
