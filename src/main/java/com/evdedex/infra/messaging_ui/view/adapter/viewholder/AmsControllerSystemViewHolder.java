/*
 * Shows a controller system message in the middle of the conversation in the controller text
 * color. Text with markdown hyperlinks is formatted with a hyperlink color and made clickable.
 * Other text is set by the base class, and text with HTML tags gets a ContextualMovementMethod.
 * The accessibility description is the displayed text.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.text.method.LinkMovementMethod;
import android.view.View;

import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.messaging_ui.utils.markdownlink.HyperLinkUtils;
import com.evdedex.infra.messaging_ui.utils.markdownlink.MarkdownHyperlinkItem;
import com.evdedex.infra.messaging_ui.view.adapter.ContextualMovementMethod;
import com.evdedex.infra.ui.view.adapter.viewholder.MiddleViewHolder;
import com.evdedex.infra.ui.view.resources.ResourceHelper;
import com.evdedex.infra.ui.view.utils.UIUtils;
import com.evdedex.infra.utils.LinkUtils;

import j3.x0_2;

import java.util.List;

public class AmsControllerSystemViewHolder extends MiddleViewHolder {
    public AmsControllerSystemViewHolder(View v) {
        super(v);
        applyColors();
    }

    @Override
    public void applyColors() {
        ResourceHelper.updateTextColor(mMessageTextView, R.color.conversation_controller_message_text_color);
    }

    @Override
    public void setMessageTextView(String messageText) {
        // The markdown branch builds the link list first, then formats the text with the
        // controller hyperlink color and uses LinkMovementMethod so the links respond to taps.
        if (LinkUtils.containsMarkdownHyperlink(messageText)) {
            List<MarkdownHyperlinkItem> markdownHyperlinkList = HyperLinkUtils.INSTANCE.buildHyperlinkList(messageText);
            CharSequence formattedMessageText = HyperLinkUtils.INSTANCE.buildFormattedMessage(
                    messageText,
                    markdownHyperlinkList,
                    w2.b_2.a (getContext(), R.color.controller_message_markdown_hyperlink_text_color));
            mMessageTextView.setText(formattedMessageText);
            mMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());
            x0_2.d (mMessageTextView);
        } else {
            super.setMessageTextView(messageText);
            if (UIUtils.containsHtmlTag(messageText)) {
                // If there are links in the text, make them clickable.
                mMessageTextView.setMovementMethod (new ContextualMovementMethod(null));
            }
        }
    }

    @Override
    public void updateContentDescription() {
        // Reads back whatever text was last set, so it reflects the formatted message.
        setContentDescription(mMessageTextView.getText().toString());
    }



}
