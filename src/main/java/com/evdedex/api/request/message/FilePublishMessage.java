/*
 * Holds a file reference (caption, relative path, file type and preview) and converts it to and
 * from a JSON object keyed by the four constants below. The caption, with leading whitespace and
 * zero-width characters removed by the base class, is the readable text.
 */
package com.evdedex.api.request.message;

import com.evdedex.infra.log.LPLog;

import org.json.JSONException;
import org.json.JSONObject;

public class FilePublishMessage extends BasePublishMessage {

    public static final String TAG = FilePublishMessage.class.getSimpleName();
    public static final String FILE_TYPE = "fileType";
    public static final String RELATIVE_PATH = "relativePath";
    public static final String CAPTION = "caption";
    public static final String PREVIEW = "preview";

    public String caption;
    public String relativePath;
    public String fileType;
    public String preview;

    public FilePublishMessage(String caption, String relativePath, String fileType, String preview) {
        this.caption = caption;
        this.relativePath = relativePath;
        this.fileType = fileType;
        this.preview = preview;
    }

    /**
     * A null object leaves every field null. Otherwise a missing key gives an empty string from
     * optString, so the trim on the next line always has a value. Only the caption is trimmed.
     */
    public FilePublishMessage(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.caption = jsonObject.optString(CAPTION);
            this.caption = caption.trim();
            this.relativePath = jsonObject.optString(RELATIVE_PATH);
            this.fileType = jsonObject.optString(FILE_TYPE);
            this.preview = jsonObject.optString(PREVIEW);
        }
    }

    @Override
    public PublishMessageType getType() {
        return PublishMessageType.FILE;
    }

    public String getCaption() {
        return caption;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public String getFileType() {
        return fileType;
    }

    public String getPreview() {
        return preview;
    }

    @Override
    public JSONObject getMessage() {
        // A fresh object is built on each call, and a null field is left out because putting a
        // null value removes the key. On JSONException only a debug line is logged, and the keys
        // put so far are returned.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(CAPTION, caption);
            jsonObject.put(RELATIVE_PATH, relativePath);
            jsonObject.put(FILE_TYPE, fileType);
            jsonObject.put(PREVIEW, preview);

        } catch (JSONException e) {
            LPLog.INSTANCE.d(TAG, "Can't create file message:");
        }
        return jsonObject;
    }

    @Override
    public String getMessageText() {
        return getMessageTextWithoutSpecialChars(caption);
    }
}
