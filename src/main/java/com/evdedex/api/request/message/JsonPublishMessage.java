/*
 * Describes a text message that carries a URL and its preview details (title, description, image
 * and site name). These are kept in separate fields and serialized on demand into a JSON string
 * under the six tag keys. Only the caption serves as readable text.
 */
package com.evdedex.api.request.message;

import com.evdedex.infra.log.LPLog;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPublishMessage extends BasePublishMessage {
    public final static String TAG = JsonPublishMessage.class.getSimpleName();

    //received JSON Keys
    public static final String KEY_JSON_HEADER = "message_with_url";
    public static final String KEY_JSON_TAG_MESSAGE = "original_message";
    public static final String KEY_JSON_TAG_URL = "original_url_to_parse";
    public static final String KEY_JSON_TAG_TITLE = "title";
    public static final String KEY_JSON_TAG_DESCRIPTION = "description";
    public static final String KEY_JSON_TAG_IMAGE_URL = "image_url";
    public static final String KEY_JSON_TAG_SITE_NAME = "site_name_url_to_parse";

    public String mCaption, mCurrentUrl;
    public String mTitle, mDescription, mCurrentImageURL, mSiteName;

    /**
     * Both arguments must be non-null because both are trimmed. The preview fields stay null until
     * set from outside, and getMessage then leaves their keys out.
     */
    public JsonPublishMessage(String text, String url) {
        this.mCaption = text;
        this.mCaption = mCaption.trim();
        this.mCurrentUrl = url.trim();
    }

    /**
     * Reads all six fields by key, and any missing key becomes an empty string. The argument must
     * not be null.
     */
    public JsonPublishMessage(JSONObject jsonObject) {
        this.mTitle = jsonObject.optString(KEY_JSON_TAG_TITLE);
        this.mDescription = jsonObject.optString(KEY_JSON_TAG_DESCRIPTION);
        this.mCurrentImageURL = jsonObject.optString(KEY_JSON_TAG_IMAGE_URL);
        this.mCaption = jsonObject.optString(KEY_JSON_TAG_MESSAGE);
        this.mCurrentUrl = jsonObject.optString(KEY_JSON_TAG_URL);
        this.mSiteName = jsonObject.optString(KEY_JSON_TAG_SITE_NAME);
    }

    @Override
    public PublishMessageType getType() {
        return PublishMessageType.JSON;
    }

    /**
     * Get the message to send
     * @return JSON string that describes the url fields
     */
    @Override
    public String getMessage() {
        // The result here is the JSON rendered as a string, built anew on each call. On
        // JSONException only a debug line is logged, and the keys put so far are kept.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_JSON_TAG_TITLE, mTitle);
            jsonObject.put(KEY_JSON_TAG_DESCRIPTION, mDescription);
            jsonObject.put(KEY_JSON_TAG_IMAGE_URL, mCurrentImageURL);
            jsonObject.put(KEY_JSON_TAG_MESSAGE, mCaption);
            jsonObject.put(KEY_JSON_TAG_URL, mCurrentUrl);
            jsonObject.put(KEY_JSON_TAG_SITE_NAME, mSiteName);

        } catch (JSONException e) {
            LPLog.INSTANCE.d(TAG, "getMessage - Can't create URL message:");
        }
        return jsonObject.toString();
    }

    @Override
    public String getMessageText() {
        // Only the caption is returned, so the URL and preview fields never appear in the text.
        return getMessageTextWithoutSpecialChars(mCaption);
    }

    public String getCaption() {
        return mCaption;
    }

}
