/*
 * Base for message holders. It refreshes the shown timestamp text and keeps a matching
 * accessibility string, and subclasses supply applyColors.
 */
package com.evdedex.infra.ui.view.adapter.viewholder;

import android.view.View;

/**
 * This class represents a message holder.
 */
public abstract class BaseMessageViewHolder extends BaseViewHolder {

    public String mTimestampAccessibilityString;

    public BaseMessageViewHolder(final View itemView) {
        super(itemView);
    }

    public abstract void applyColors();

    /**
     * Updates the timestamp text.
     */
    @Override
    public void onUpdateTimestampText() {
        final String time = getTimeFormat(mTimeStamp);
        if (mTimestampTextView != null) {
            mTimestampTextView.setText(time);
        }
        // Cached for accessibility. It is empty when isTimestampEnabled returns false, even though
        // the text view above still gets the formatted time.
        mTimestampAccessibilityString = getTimestampAccessibilityString();
    }

    public String getTimestampAccessibilityString() {
        final String time = getTimeFormat(mTimeStamp);
        if (!isTimestampEnabled()) {
            return "";
        }

        return time;
    }
}
