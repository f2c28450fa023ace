/*
 * Day header holder. It shows the today or yesterday string resource, or a date formatted with a
 * resource pattern, for its timestamp. It does nothing for content description and offers no text
 * to copy.
 */
package com.evdedex.infra.ui.view.adapter.viewholder;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.evdedex.infra.ui.R;

import java.text.DateFormat;

/**
 * This class represents a day header holder.
 */
public class HeaderViewHolder extends BaseViewHolder {

    public TextView mHeaderTextView;

    public HeaderViewHolder(final View itemView) {
        super(itemView);
        mHeaderTextView = (TextView) itemView.findViewById(R.id.lpui_message_text);
    }

    /**
     * Updates the header text.
     */
    @Override
    public void onUpdateTimestampText() {
        String headerText;
        // Android's DateUtils checks for today, while the project's own DateUtils handles
        // yesterday and formatting, hence the fully qualified names.
        if (DateUtils.isToday(mTimeStamp)) {
            headerText = mHeaderTextView.getResources().getString(R.string.lp_today);
        } else if (com.evdedex.infra.utils.DateUtils.isYesterday(mTimeStamp)) {
            headerText = mHeaderTextView.getResources().getString(R.string.lp_yesterday);
        } else {
            // The pattern is read from string resources and passed, with DateFormat.SHORT, to the
            // project's formatter.
            final String pattern = mHeaderTextView.getResources().getString(R.string.lp_date_format);
            headerText = com.evdedex.infra.utils.DateUtils.getFormattedDate(pattern, DateFormat.SHORT, mTimeStamp);
        }

        mHeaderTextView.setText(headerText);
    }

    @Override
    public void updateContentDescription() {
        // Do nothing
    }

    @Override
    public String getTextToCopy() {
        // Returns null rather than text, so a header has nothing to copy.
        return null;
    }
}
