/*
 * Wraps a form invitation received as JSON. The whole object is kept as the message, and the form
 * id, invitation id and title are read out of it for the getters.
 */
package com.evdedex.api.request.message;

import org.json.JSONObject;

public class FormPublishMessage extends BasePublishMessage {

    public static final String FORM_ID = "formId";
    public static final String INVITATION_ID = "invitationId";
    public static final String TITLE = "title";

    public String mFormId;
    public String mInvitationId;
    public String mTitle;

    public JSONObject mJSONObject;

    @Override
    public PublishMessageType getType() {
        return PublishMessageType.FORM_INVITATION;
    }

    @Override
    public JSONObject getMessage() {
        return mJSONObject;
    }

    /**
     * The given object itself is stored and returned by getMessage, and it is the source of
     * getMessageText. A null argument leaves all four fields null.
     */
    public FormPublishMessage(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.mFormId = jsonObject.optString(FORM_ID);
            this.mInvitationId = jsonObject.optString(INVITATION_ID);
            this.mTitle = jsonObject.optString(TITLE);
            mJSONObject = jsonObject;
        }
    }

    public String getFormId() {
        return mFormId;
    }

    public String getInvitationId() {
        return mInvitationId;
    }

    @Override
    public String getMessageText() {
        // The text is the whole serialized JSON, with leading whitespace and zero-width characters
        // removed.
        return getMessageTextWithoutSpecialChars(mJSONObject.toString());
    }

    public String getFormTitle() {
        return mTitle;
    }
}
