/*
 * Shows an agent chat bubble that offers a voice or video call invitation, or a call that is
 * already running and can be joined, with join and reject buttons. setMetadata picks the text,
 * button images and tints from the CoBrowseMetadata state and attaches the click listeners. A join
 * click sends a local broadcast with join=true and, one second later, switches the buttons to the
 * active-call look. A reject click looks up the current metadata in CoBrowseManager and broadcasts
 * endCall or declineCall. The buttons do nothing until setMetadata has run, because that is the
 * only place their listeners are set.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.content2.b_2;

import com.evdedex.infra.configuration.Configuration;
import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.model.Message;
import com.evdedex.infra.ui.view.utils.picasso.CircleTransform;
import com.evdedex.infra.utils.LocalBroadcast;
import com.evdedex.infra.utils.PicassoUtils;
import com.evdedex.messaging.background.CoBrowseManager;
import com.evdedex.messaging.model.CoBrowseMetadata;

import w80.h0_2;

public class AmsCoBrowseViewHolder extends AmsAgentViewHolder {

    public CardView mJoinBtnContainer, mRejectBtnContainer, mBubbleCard;
    /**
     * Delay in milliseconds, passed to postDelayed in launchJoinWebView, before the join button is
     * redrawn in its active-call state.
     */
    public static final int DELAY = 1000;
    public TextView mCustomTextView;
    public ImageView mJoinBtn, mRejectBtn, mAgentAvatar, mImageIcon;
    /**
     * Written only by setAgentNickName and read only by updateContentDescription, where a null or
     * empty value adds no text.
     */
    public String mAgentNickName;

    public AmsCoBrowseViewHolder(View itemView) {
        super(itemView);

        mAgentAvatar = itemView.findViewById(R.id.lpui_agent_bubbleAvatar);
        // Puts the default avatar in place right away, so the bubble shows it until setAgentAvatar
        // is called with a URL.
        mAgentAvatar.setImageResource(R.drawable.lp_messaging_ui_ic_agent_avatar);
        mJoinBtn = itemView.findViewById(R.id.btn_join);
        mRejectBtn = itemView.findViewById(R.id.btn_reject);
        mRejectBtnContainer = itemView.findViewById(R.id.btn_reject_container);
        mJoinBtnContainer = itemView.findViewById(R.id.btn_join_container);
        mCustomTextView = itemView.findViewById(R.id.message_text);
        mImageIcon = itemView.findViewById(R.id.image_icon);
        mBubbleCard = itemView.findViewById(R.id.cardview);

        // applyColors has an empty body in this class, so this call and the one in onBind change
        // nothing here.
        applyColors();
    }

    @Override
    public void onBind() {
        super.onBind();
        applyColors();
    }

    @Override
    public void setAgentNickName(String nickName) {
        mAgentNickName = nickName;
    }

    @Override
    public void updateContentDescription() {
        // Builds "<agent> <nickname>: <text>, <status> <timestamp>". With an empty nickname the
        // space after the agent label remains, giving "<agent> : <text>, <status> <timestamp>".
        StringBuilder strBuilder = new StringBuilder();
        String agentString = itemView.getContext().getString(R.string.lp_accessibility_agent);
        String statusString = getStatusText();


        strBuilder.append(agentString + " ")
                .append(TextUtils.isEmpty(mAgentNickName) ? "" : mAgentNickName)
                .append(": ")
                .append(mCustomTextView.getText())
                .append(", ")
                .append(statusString)
                .append(" ")
                .append(mTimestampAccessibilityString);

        setContentDescription(strBuilder.toString());
    }

    @Override
    public void applyColors() {
    }

    @Override
    public void applyChanges(Bundle payloadBundle, Message message) {
        super.applyChanges(payloadBundle, message);

        // The avatar and content description are refreshed only when the payload carries this key,
        // so updates without it leave the current avatar in place.
        String avatarUrl = payloadBundle.getString("EXTRA_AGENT_AVATAR", null);
        if (avatarUrl != null) {
            setAgentAvatar(avatarUrl);
            updateContentDescription();
        }
    }

    /**
     * Converts with the system display metrics, not the view's own context, and rounds the result:
     * 8 dp at density 2.0 gives 16 px.
     */
    private int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Collapses the row by setting its height to 0 instead of changing view visibility, and
     * WRAP_CONTENT restores it. itemView must already have layout params, because params is
     * dereferenced without a null check.
     */
    public void setVisibility(boolean visible) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (visible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = 0;
        }
        itemView.setLayoutParams(params);
    }

    public void setMetadata(CoBrowseMetadata metadata, String brandId) {

        // The button, bubble and text colors are applied again on every call, whatever state the
        // metadata is in.
        mJoinBtnContainer.setCardBackgroundColor(b_2.a(itemView.getContext(), R.color.lp_voice_video_accept_button_background_color));
        mRejectBtnContainer.setCardBackgroundColor(b_2.a(itemView.getContext(), R.color.lp_voice_video_decline_button_background_color));
        mBubbleCard.setCardBackgroundColor(b_2.a(itemView.getContext(), R.color.lp_voice_video_invitation_bubble_background_color));
        mCustomTextView.setTextColor(b_2.a(itemView.getContext(), R.color.lp_voice_video_text_color));
        // Invite takes priority over joinable. When metadata is neither, the message text and
        // button images keep their previous values, and only the icon, the tints and the listeners
        // are updated.
        if (metadata.isInvite()) {
            mRejectBtn.setImageDrawable(itemView.getResources().getDrawable(R.drawable.lp_voice_video_decline_call_button_image));
            mJoinBtn.setImageDrawable(itemView.getResources().getDrawable(R.drawable.lp_voice_video_accept_call_button_image));
            if (metadata.isVideoCall()) {
                setMessage(getContext().getResources().getString(R.string.video_cobrowseInvitationHeading));
            } else {
                setMessage(getContext().getResources().getString(R.string.voice_cobrowseInvitationHeading));
            }
        } else if (metadata.isJoinable()) {
            if (metadata.isVideoCall()) {
                setMessage(getContext().getResources().getString(R.string.video_cobrowseActiveCallTooltip));
            } else {
                setMessage(getContext().getResources().getString(R.string.voice_cobrowseActiveCallTooltip));
            }
            mJoinBtn.setImageDrawable(itemView.getResources().getDrawable(R.drawable.lp_voice_video_join_call_button_image));
            // A value of 0 in this integer resource keeps the decline image on the reject button
            // while a call is joinable. Any other value shows the end-call image.
            if (itemView.getResources().getInteger(R.integer.lp_voice_video_end_call_button_type) == 0) {
                mRejectBtn.setImageDrawable(itemView.getResources().getDrawable(R.drawable.lp_voice_video_decline_call_button_image));
            } else {
                mRejectBtn.setImageDrawable(itemView.getResources().getDrawable(R.drawable.lp_voice_video_end_call_button_image));
            }
        }
        mImageIcon.setImageDrawable(metadata.isVideoCall() ?
                itemView.getResources().getDrawable(R.drawable.lp_video_call_image_icon) :
                itemView.getResources().getDrawable(R.drawable.lp_voice_call_image_icon));

        // Each tint is applied only when its configuration flag says not to render the original
        // image, so a set flag leaves that drawable uncolored.
        if (!Configuration.getBoolean(R.bool.lp_voice_video_invite_icon_render_original_image)) {
            mImageIcon.setColorFilter(b_2.a(itemView.getContext(), R.color.lp_voice_video_invite_icon_tint));
        }

        if (!Configuration.getBoolean(R.bool.lp_voice_video_accept_button_render_original_image)) {
            mJoinBtn.setColorFilter(b_2.a(itemView.getContext(), R.color.lp_voice_video_accept_button_tint));
        }

        if (!Configuration.getBoolean(R.bool.lp_voice_video_decline_button_render_original_image)) {
            mRejectBtn.setColorFilter(b_2.a(itemView.getContext(), R.color.lp_voice_video_decline_button_tint));
        }

        // The lambdas capture this call's metadata and brandId. A later setMetadata call replaces
        // both listeners.
        mJoinBtn.setOnClickListener(v -> onJoinClicked(AmsCoBrowseViewHolder.this, metadata, v));
        mRejectBtn.setOnClickListener(v -> onRejectClicked(brandId, metadata, v));

    }

    public static void onRejectClicked(String brandId, CoBrowseMetadata metadata, View v) {
        sendRejectBroadcast(brandId, metadata, v);
    }


    /**
     * Static entry point used by the delayed runnable in launchJoinWebView. It forwards to the
     * holder's applyCallButtonState.
     */
    public static void updateJoinButton(AmsCoBrowseViewHolder amsCoBrowseEntryViewHolder, CoBrowseMetadata metadata) {
        amsCoBrowseEntryViewHolder.applyCallButtonState(metadata);
    }

    /**
     * Gives the bubble its joinable look after a join. Unlike the joinable branch of setMetadata,
     * when the end-call button type is 0 the reject image is left as it was rather than reset to
     * decline.
     */
    private void applyCallButtonState(CoBrowseMetadata metadata) {

        mJoinBtn.setImageDrawable(itemView.getResources().getDrawable(R.drawable.lp_voice_video_join_call_button_image));
        if (!Configuration.getBoolean(R.bool.lp_voice_video_accept_button_render_original_image)) {
            mJoinBtn.setColorFilter(b_2.a(itemView.getContext(), R.color.lp_voice_video_accept_button_tint));
        }

        if (itemView.getResources().getInteger(R.integer.lp_voice_video_end_call_button_type) != 0) {
            mRejectBtn.setImageDrawable(itemView.getResources().getDrawable(R.drawable.lp_voice_video_end_call_button_image));
            if (!Configuration.getBoolean(R.bool.lp_voice_video_decline_button_render_original_image)) {
                mRejectBtn.setColorFilter(b_2.a(itemView.getContext(), R.color.lp_voice_video_decline_button_tint));
            }
        }
        if (metadata.isVideoCall()) {
            setMessage(getContext().getResources().getString(R.string.video_cobrowseActiveCallTooltip));
        } else {
            setMessage(getContext().getResources().getString(R.string.voice_cobrowseActiveCallTooltip));
        }
    }

    public static void onJoinClicked(AmsCoBrowseViewHolder view, CoBrowseMetadata metadata, View v) {
        view.launchJoinWebView(metadata, v);
    }


    /**
     * The broadcast goes out at once. The button redraw is queued on mJoinBtn and runs DELAY ms
     * later, so it may run after the holder has been bound to other data.
     */
    private void launchJoinWebView(CoBrowseMetadata metadata, View v) {
        mJoinBtn.postDelayed(() -> updateJoinButton(AmsCoBrowseViewHolder.this, metadata), DELAY);
        Bundle data = new Bundle();
        data.putBoolean("is_video", metadata.isVideoCall());
        data.putString("url", metadata.callLink);
        data.putString("dialogId", metadata.dialogId);
        data.putBoolean("join", true);

        LocalBroadcast.sendBroadcast("BROADCAST_COBROWSE_WEBVIEW", data);
    }

    /**
     * Only the dialogId comes from currentMetadata. The URL, dialogId and joined state are read
     * from CoBrowseManager's copy. When that lookup returns null, no broadcast is sent.
     */
    public static void sendRejectBroadcast(String brandId, CoBrowseMetadata currentMetadata, View v) {
        Bundle data = new Bundle();
        data.putBoolean("join", false);

        CoBrowseMetadata metadata = CoBrowseManager.instance.getMetadata(brandId, currentMetadata.dialogId);
        if (metadata != null) {
            data.putString("url", metadata.callLink);

            // A call the user has already joined is ended, and one not yet joined is declined.
            if (metadata.isJoined()) {
                data.putString("action", "endCall");
            } else {
                data.putString("action", "declineCall");
            }

            data.putString("dialogId", metadata.dialogId);

            LocalBroadcast.sendBroadcast("BROADCAST_COBROWSE_WEBVIEW", data);
        }
    }

    @Override
    public void setAgentAvatar(String avatarUrl) {
        setImage(avatarUrl);
    }

    /**
     * An empty or null URL shows the default avatar with a MULTIPLY tint. Any other URL shows the
     * default avatar first and then starts a circular-cropped image request for that URL.
     */
    private void setImage(String url) {
        if (TextUtils.isEmpty(url)) {
            mAgentAvatar.setImageResource(R.drawable.lp_messaging_ui_ic_agent_avatar);
            mAgentAvatar.setColorFilter(b_2.a(itemView.getContext(), R.color.agent_avatar_icon_color), PorterDuff.Mode.MULTIPLY);
        } else {
            // Clears the tint left by an earlier empty-URL call on this holder, so the loaded
            // image is not shaded.
            mAgentAvatar.setColorFilter(null);
            mAgentAvatar.setImageResource(R.drawable.lp_messaging_ui_ic_agent_avatar);
            h0_2 requestCreator = PicassoUtils.get(mAgentAvatar.getContext()).f(url);
            requestCreator.f();
            requestCreator.i(new CircleTransform());
            requestCreator.e(mAgentAvatar, null);
        }
    }

    /**
     * Sets the bubble text. updateContentDescription reads it back through
     * mCustomTextView.getText().
     */
    private void setMessage(String msg) {
        mCustomTextView.setText(msg);
    }

}
