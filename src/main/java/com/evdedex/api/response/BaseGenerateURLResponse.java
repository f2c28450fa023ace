/*
 * Parses a response holding a relative path and a queryParams object. It then logs the path
 * together with the temporary URL and expiry time read from the parsed query parameters.
 */
package com.evdedex.api.response;

import com.evdedex.api.response.model.QueryParams;
import com.evdedex.infra.log.LPLog;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseGenerateURLResponse {

    public final static String TAG = BaseGenerateURLResponse.class.getCanonicalName();

    public final static String RELATIVE_PATH = "relativePath";
    public final static String QUERY_PARAMS = "queryParams";

    public String relativePath;
    public QueryParams queryParams;

    public BaseGenerateURLResponse(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            this.relativePath = jsonObject.optString(RELATIVE_PATH);
            // getJSONObject throws JSONException when queryParams is absent, and the constructor
            // passes that on. A null argument leaves both fields null instead.
            this.queryParams = new QueryParams(jsonObject.getJSONObject(QUERY_PARAMS));
            LPLog.INSTANCE.d(TAG, "RELATIVE_PATH:" + relativePath + " TEMP_URL:" + queryParams.tempURL + " EXPIRE_TIME:" + queryParams.expireTime);
        }
    }
}
