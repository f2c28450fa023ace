/*
 * Parses a conversation change notification. The constructor hands the whole object to the base
 * response, then parses its "body" into a subscription id and an array of changes, one Change per
 * entry. getResponseHandler supplies a handler bound to the given Messaging instance.
 */
package com.evdedex.api.response.events;

import android.text.TextUtils;

import com.evdedex.api.exception.BadConversationException;
import com.evdedex.api.response.AbstractResponse;
import com.evdedex.api.response.model.Change;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.network.socket.BaseResponseHandler;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.network.socket.ExConversationChangeNotificationResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This model represents ExConversationChangeNotification: a "body" object holding
 * a "subscriptionId" and an array of "changes".
 */

public class ExConversationChangeNotification extends AbstractResponse<ExConversationChangeNotification.Body> {

    public final static String CONVERSATION_CHANGE_NOTIFICATION_TYPE = "cqm.ExConversationChangeNotification";
    public Body notificationBody;

    public ExConversationChangeNotification(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        // A missing "body" makes getJSONObject throw, and so does a body without a subscription
        // id. A notification therefore never exists without one.
        this.notificationBody = new Body(jsonObject.getJSONObject("body"));
    }

    @Override
    public Body getBody() {
        return this.notificationBody;
    }

    public static BaseResponseHandler getResponseHandler(Messaging messaging) {
        return new ExConversationChangeNotificationResponseHandler(messaging);
    }

    public static class Body {

        public Change changes[];
        public String subscriptionId;

        /**
         * An absent "changes" array yields an empty array rather than null.
         */
        public Body(JSONObject jsonBody) throws JSONException {
            this.subscriptionId = jsonBody.optString("subscriptionId");
            if (TextUtils.isEmpty(subscriptionId))
                throw new JSONException("no subscription id");
            JSONArray changesArray = jsonBody.optJSONArray("changes");
            if (changesArray == null)
                changesArray = new JSONArray();
            changes = new Change[changesArray.length()];
            // A change that throws BadConversationException is logged and its slot stays null, so
            // callers of getChanges must allow null entries. An entry that is not a JSON object
            // throws JSONException instead and ends parsing.
            for (int i = 0; i < changes.length; i++) {
                try {
                    changes[i] = new Change(changesArray.getJSONObject(i));
                } catch (BadConversationException e) {
                    LPLog.INSTANCE.e(CONVERSATION_CHANGE_NOTIFICATION_TYPE, ErrorCode.ERR_000000AE, "Failed to parse JSON", e);
                }
            }
        }

        public Change[] getChanges() {
            return changes;
        }

        public String getSubscriptionId() {
            return subscriptionId;
        }

    }
}
