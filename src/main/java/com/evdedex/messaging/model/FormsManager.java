/*
 * Keeps Form objects in a HashMap keyed by form id and applies server replies to them. addForm
 * registers a form and replaces any earlier one with the same id. The first updateForm stores the
 * read and write keys; the second stores a submission id and marks the form SUBMITTED. Unknown ids
 * are only logged, and getForm returns null for them.
 */
package com.evdedex.messaging.model;

import com.evdedex.infra.log.LPLog;

import java.util.HashMap;
import java.util.Map;

public class FormsManager {

    public static final String FORM_ID = "formId";
    public static final String TITLE = "title";
    public static final String INVITATION_ID = "invitationId";
    public static final String TAG = "FormsManager";

    public Map<String, Form> mFormsMap;

    public FormsManager() {
        mFormsMap = new HashMap<>();
    }

    /**
     * formOTK becomes the form's read key and writeOTK its write key; Form.getOpenFormURL later
     * puts both into the URL.
     */
    public void updateForm(String formId, String formOTK, String writeOTK) {
        if(mFormsMap != null && mFormsMap.containsKey(formId)) {
            Form updatedForm = mFormsMap.get(formId);
            updatedForm.setReadOTK(formOTK);
            updatedForm.setWriteOTK(writeOTK);
        }else{
            LPLog.INSTANCE.d(TAG, "form with id: " + formId + " could not be found in map ");
        }
        LPLog.INSTANCE.d(TAG, "form update1 with id: " + formId + " map size: " + mFormsMap.size());
       }

    /**
     * The status moves straight to SUBMITTED, whatever it was before.
     */
    public void updateForm(String formId, String submissionId) {
        if(mFormsMap != null && mFormsMap.containsKey(formId)) {
            Form updatedForm = mFormsMap.get(formId);
            updatedForm.setSubmissionId(submissionId);
            updatedForm.setFormStatus(Form.FormStatus.SUBMITTED);
        }else{
            LPLog.INSTANCE.d(TAG, "form with id: " + formId + " could not be found in map ");
        }
        LPLog.INSTANCE.d(TAG,"form update2 with id: " + formId + " map size: " + mFormsMap.size());
    }

    public void addForm(String formId, Form form) {
        LPLog.INSTANCE.d(TAG,"form add with id: " + formId + " map size: " + mFormsMap.size());
        if(mFormsMap != null) {
            mFormsMap.put(formId, form);
        }
    }

    public Form getForm(String formId) {
        LPLog.INSTANCE.d(TAG,"form get with id: " + formId + " map size: " + mFormsMap.size());
        if(mFormsMap != null && mFormsMap.containsKey(formId)) {
            return mFormsMap.get(formId);
        }
        return null;
    }
}
