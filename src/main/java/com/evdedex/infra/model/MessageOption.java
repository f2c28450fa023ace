package com.evdedex.infra.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.LPLog;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A quick reply option: display text, value, metadata and style.
 */
public final class MessageOption implements Parcelable {
    public static final String TAG = "MessageOption";
    public String displayText;
    public String value;
    public JSONArray metadata;
    public QuickReplyStyle style;

    /**
     * MessageOption instance
     * @param displayText - displayed text
     * @param value - value; the displayed text is used if blank
     */
    public MessageOption(String displayText, String value) {
        this.displayText = displayText;
        // value must not be null, since trim is called on it; a value that is empty or only
        // whitespace is replaced by displayText.
        if (value.trim().length() == 0) {
            this.value = displayText;
        } else {
            this.value = value;
        }
    }

    /**
     * MessageOption instance
     * @param displayText - displayed text
     * @param value - value; the displayed text is used if blank
     * @param metadata - quick reply metadata
     */
    public MessageOption(String displayText, String value, JSONArray metadata) {
        // Delegates so the blank-value fallback applies here too.
        this(displayText, value);
        this.metadata = metadata;
    }

    /**
     * MessageOption instance
     * @param displayText - displayed text
     * @param value - value; the displayed text is used if blank
     * @param metadata - quick reply metadata
     * @param style - quick reply style
     */
    public MessageOption(String displayText, String value, JSONArray metadata, QuickReplyStyle
            style) {
        this(displayText, value);
        this.metadata = metadata;
        this.style = style;
    }

    /**
     * Reads in exactly the order writeToParcel writes: display text, value, metadata as a JSON
     * string, then style.
     */
    private MessageOption(Parcel in) {
        this.displayText = in.readString();
        this.value = in.readString();
        String metadataJson = in.readString();
        // An empty string stands for no metadata, as written by writeToParcel; JSON that fails to
        // parse is logged and leaves metadata null.
        if(!TextUtils.isEmpty(metadataJson)) {
            try {
                this.metadata = new JSONArray(metadataJson);
            } catch (JSONException e) {
                LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000043, "Failed to parse JSON.", e);
            }
        }
        this.style = in.readParcelable(QuickReplyStyle.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDisplayText() {
        return displayText;
    }

    public JSONArray getMetadata() {
        return metadata;
    }

    public QuickReplyStyle getStyle() {
        return style;
    }

    public String getValue() {
        return value;
    }

    /**
     * Set a QuickReplyStyle for this MessageOption. The QuickReplyStyle is applied for this specific
     * quick reply only.
     * @param style - style
     */
    public void setStyle(QuickReplyStyle style) {
        this.style = style;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(displayText);
        parcel.writeString(value);
        // A null array is written as an empty string so the reading side can tell it apart and
        // keep metadata null.
        parcel.writeString(null == metadata ? "" : metadata.toString());
        parcel.writeParcelable(style, flags);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public MessageOption createFromParcel(Parcel source) {
            return new MessageOption(source);
        }

        @Override
        public MessageOption[] newArray(int size) {
            return new MessageOption[size];
        }
    };
}
