package com.evdedex.infra.ui.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.Date;

/**
 * Base of the conversation list's view holders: the row's timestamp, its text and its content
 * description.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public long mTimeStamp;
    public TextView mTimestampTextView;
    public boolean mTimestampEnabled = true;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows mTimeStamp in the row. */
    public abstract void onUpdateTimestampText();

    public abstract void updateContentDescription();

    /** The text a copy action puts on the clipboard, or null. */
    public abstract String getTextToCopy();

    public boolean isTimestampEnabled() {
        return mTimestampEnabled;
    }

    /** The time of day of a timestamp, in the locale's short time format. */
    public String getTimeFormat(long timestamp) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(timestamp));
    }
}
