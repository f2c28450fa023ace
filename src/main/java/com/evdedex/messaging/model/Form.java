/*
 * Describes a form sent in a conversation. Identifiers are fixed at construction, while the read
 * and write one-time keys, the submission id and the FormStatus are filled in later by setters.
 * The constructor takes the language, logo and font settings from LocaleUtils and Configuration.
 * getOpenFormURL combines all of these into the address that opens the form. FormsManager stores
 * these objects by form id and calls the setters as replies arrive.
 */
package com.evdedex.messaging.model;

import com.evdedex.infra.configuration.Configuration;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.messaging.R;
import com.evdedex.infra.utils.LocaleUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Form {

    public static final String TAG = "Form";

    public String mDialogId;
    public String mInvitationId;
    public String mSubmissionId;
    public String mReadOTK;
    public String mWriteOTK;
    public String mFormId;
    public String mEventId;
    public int mSeqId;
    public String mSiteId;
    public String mFormTitle;
    public FormStatus mFormStatus;
    public String mTokenizer;
    public String mLanguage;
    public String mConversationId;
    public boolean hideLogo;
    public String fontName;

    public Form(String dialogId, String conversationId, String invitationId, String formId, String title, String tokenizer, String siteId, int seq, String eventId) {
        mDialogId = dialogId;
        mConversationId = conversationId;
        mInvitationId = invitationId;
        mFormId = formId;
        mFormTitle = title;
        mTokenizer = tokenizer;
        mSiteId = siteId;
        mSeqId = seq;
        // Every form starts READY, and later states are assigned only through setFormStatus.
        mFormStatus = FormStatus.READY;
        mEventId = eventId;
        // Language, hideLogo and fontName are read once here, so later locale or configuration
        // changes do not reach an existing form.
        mLanguage = LocaleUtils.getInstance().getLocaleCode();
        hideLogo = Configuration.getBoolean(R.bool.pci_form_hide_logo);
        fontName = Configuration.getString(R.string.pci_form_font_name);
        LPLog.INSTANCE.d(TAG, "New form was created: " + this);
    }

    public String getConversationId() {
        return mConversationId;
    }

    public String getDialogId() {
        return mDialogId;
    }

    public String getEventId() {return mEventId;}

    public String getFormId() {
        return mFormId;
    }

    public FormStatus getFormStatus() {
        return mFormStatus;
    }

    public String getFormTitle() {
        return mFormTitle;
    }

    public String getInvitationId() {
        return mInvitationId;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getOpenFormURL() {
        StringBuilder builder = new StringBuilder();
        // The font name fills the CSS JSON template and is then URL-encoded. For fontName Arial
        // the parameter becomes %7B%221%22%3A%7B%22f%22%3A%22Arial%22%7D%7D. If encoding throws,
        // the css parameter is sent empty.
        String cssJSON = String.format(CSS, fontName);
        String encodedCss = "";
        try {
            encodedCss = URLEncoder.encode(cssJSON, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LPLog.INSTANCE.e(TAG, ErrorCode.ERR_000000A3, "Unsupported URL encoding format.", e);
        }
        // All other values are appended unencoded, and an OTK that was never set appears as the
        // text null. setReadOTK and setWriteOTK therefore need to run first. The otkJson parameter
        // joins the site id and invitation id with a colon, e.g. 123:abc.
        builder.append("https://")
                .append(mTokenizer)
                .append("/pcigw/pci_dynamic_le.jsp?siteid=")
                .append(mSiteId)
                .append("&redirect=https://")
                .append(mTokenizer)
                .append("/pcigw/pci_dynamic_submitted_le.html").append("&otk=")
                .append(mWriteOTK)
                .append("&lang=")
                .append(getLanguage())
                .append("&formOtk=")
                .append(mReadOTK)
                .append("&otkJson=")
                .append(mSiteId).append(":")
                .append(mInvitationId)
                .append("&hideLogo=")
                .append(hideLogo)
                .append("&css=")
                .append(encodedCss);
        return builder.toString();
    }

    public String getReadOTK() {
        return mReadOTK;
    }

    public int getSeqId() {
        return mSeqId;
    }

    public String getSiteId() {
        return mSiteId;
    }

    public String getSubmissionId() {
        return mSubmissionId;
    }

    public String getWriteOTK() {
        return mWriteOTK;
    }

    public void setFormStatus(FormStatus formStatus) {
        LPLog.INSTANCE.d(TAG, "alex setFormStatus: " + formStatus + " invId: " + mInvitationId);
        mFormStatus = formStatus;
    }

    public void setReadOTK(String readOTK) {
        mReadOTK = readOTK;
    }

    public void setSubmissionId(String submissionId) {
        mSubmissionId = submissionId;
    }

    public void setWriteOTK(String writeOTK) {
        mWriteOTK = writeOTK;
    }

    /**
     * Leaves out the conversation id, hideLogo and fontName.
     */
    @Override
    public String toString() {
        return "Form {" +
                "mDialogId='" + mDialogId + '\'' +
                ", mInvitationId='" + mInvitationId + '\'' +
                ", mSubmissionId='" + mSubmissionId + '\'' +
                ", mReadOTK='" + mReadOTK + '\'' +
                ", mWriteOTK='" + mWriteOTK + '\'' +
                ", mFormId='" + mFormId + '\'' +
                ", mEventId='" + mEventId + '\'' +
                ", mSeqId=" + mSeqId +
                ", mSiteId='" + mSiteId + '\'' +
                ", mFormTitle='" + mFormTitle + '\'' +
                ", mFormStatus=" + mFormStatus +
                ", mTokenizer='" + mTokenizer + '\'' +
                ", mLang='" + mLanguage + '\'' +
                '}';
    }

    /**
     * %1$s is replaced with fontName in getOpenFormURL.
     */
    public static final String CSS = "{\"1\":{\"f\":\"%1$s\"}}";

    public enum FormStatus {
        READY,
        VIEWED,
        SUBMITTED,
        ERROR,
        ABORTED,
        EXPIRED,
        COMPLETED
    }
}
