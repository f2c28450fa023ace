/*
 * Represents a form submission as an invitation id and a submission id paired in a JSON object.
 * That object is either built from the two ids or taken over from an incoming object. getMessage
 * returns the object and getMessageText returns its cleaned serialized form.
 */
package com.evdedex.api.request.message;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.LPLog;

import org.json.JSONException;
import org.json.JSONObject;

public class FormSubmissionPublishMessage extends BasePublishMessage {
    public static final String TAG = FormSubmissionPublishMessage.class.getSimpleName();
    public static final String SUBMISSION_ID = "submissionId";
    public static final String INVITATION_ID = "invitationId";

    public String invitationId;
    public String submissionId;
    public JSONObject jsonObject;

    /**
     * create message with invitation Id and submission ID
     */
    public FormSubmissionPublishMessage(String invitationId, String submissionId) {
        this.invitationId = invitationId;
        this.submissionId = submissionId;

        // The JSON is built once here, so later changes to the public id fields do not reach
        // getMessage or getMessageText. On failure the error is logged, and the object keeps
        // whatever keys were already put.
        jsonObject = new JSONObject();
        try {
            jsonObject.put(INVITATION_ID, this.invitationId);
            jsonObject.put(SUBMISSION_ID, this.submissionId);
        } catch (JSONException e) {
            LPLog.INSTANCE.e(TAG, ErrorCode.ERR_0000005C, "JSONException while building JSON Object.", e);
        }
    }

    /**
     * The incoming object is kept as the message. Missing keys give empty id strings, and a null
     * argument leaves all three fields null.
     */
    public FormSubmissionPublishMessage(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.invitationId = jsonObject.optString(INVITATION_ID);
            this.submissionId = jsonObject.optString(SUBMISSION_ID);
            this.jsonObject = jsonObject;
        }
    }

    @Override
    public PublishMessageType getType() {
        return PublishMessageType.FORM_SUBMISSION;
    }

    @Override
    public JSONObject getMessage() {
        return jsonObject;
    }

    @Override
    public String getMessageText() {
        return getMessageTextWithoutSpecialChars(jsonObject.toString());
    }

    public String getInvitationId() {
        return invitationId;
    }

    public String getSubmissionId(){
        return submissionId;
    }

}
