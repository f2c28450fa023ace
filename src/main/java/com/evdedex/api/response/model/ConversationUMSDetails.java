/*
 * Extends the history parse with UMS fields: metadata update time, ttr, delay, brand id and manual
 * ETTR, set to -1, null or an empty string when absent. Each construction also sets the static
 * AmsDialogs flag from whether a stage was parsed, so the most recently parsed response decides
 * it. toString lists only the dialogs.
 */
package com.evdedex.api.response.model;

import com.evdedex.api.exception.BadConversationException;
import com.evdedex.messaging.model.AmsDialogs;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationUMSDetails extends ConversationHistoryDetails {

    public long metaDataLastUpdateTs;

    public Ttr ttr;

    public Delay delay;

    public String brandId;

    public long manualETTR;

    public ConversationUMSDetails(JSONObject jsonResponseObject, String convId) throws BadConversationException, JSONException {
        super(jsonResponseObject, convId);

        metaDataLastUpdateTs = jsonResponseObject.optLong("metaDataLastUpdateTs", (long) -1);

        // A stage field on the UMS response indicates that UMS supports dialogs
        AmsDialogs.setIsUmsSupportingDialogs(stage != null);

        // ttr and delay are reset to null first and are built only when their objects are present.
        ttr = null;
        JSONObject ttrObject = jsonResponseObject.optJSONObject("ttr");
        if (ttrObject != null) {
            ttr = new Ttr(ttrObject);
        }

        delay = null;
        JSONObject delayObj = jsonResponseObject.optJSONObject("delay");
        if(delayObj != null) {
            delay = new Delay(delayObj);
        }

        brandId = jsonResponseObject.optString("brandId");

        manualETTR = jsonResponseObject.optLong("manualETTR", (long) -1);
    }

    @Override
    public String toString() {
        return Arrays.toString(this.dialogs);
    }
}
