/*
 * Binds one voice message sent by the consumer. It shows a download button while the file exists
 * only remotely, and a play/pause button once a local path is known. setVoiceProperties copies the
 * file and message ids into fields and picks the upload or download flow. The processor's
 * callbacks then swap the status icon and play button as the file's state changes, and
 * applyChanges wires playback when a bundle update brings a local path. Playback goes through the
 * shared audio utils, which register this holder with their playing-audio manager. A linear
 * ValueAnimator drives the progress bar, and recycle cancels it and unregisters the holder.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.controller.AudioPlayable;
import com.evdedex.infra.database.tables.FilesTable;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.model.Message;
import com.evdedex.infra.ui.view.ui.CustomTextView;
import com.evdedex.infra.utils.AndroidFrameworkUtils;
import com.evdedex.infra.utils.DateUtils;
import com.evdedex.infra.utils.LPAudioUtils;
import com.evdedex.messaging.MessagingFactory;
import com.evdedex.messaging.background.filesharing.FileSharingType;
import com.evdedex.messaging.model.FullMessageRow;
import com.evdedex.messaging.model.MessagingChatMessage;

public class AmsConsumerVoiceViewHolder extends AmsConsumerViewHolder implements AudioPlayable {

    public static final String TAG = "AmsConsumerVoiceViewHolder";

    /**
     * Taken from the messaging controller in the constructor; its playing-audio manager is where
     * this holder registers while it plays and unregisters when it stops.
     */
    public LPAudioUtils mAudioUtils;

    /**
     * Both ids stay -1 until setVoiceProperties sets them; applyChanges can also update fileRowId,
     * and they are later passed to downloadFile and resendMessage.
     */
    public long fileRowId = -1;
    public long messageRowId = -1;
    /**
     * Copied from the full row in setVoiceProperties and read again when onNotStartedAction
     * rebuilds the download click listener.
     */
    public String swiftPath;
    public String conversationId;

    public ImageView mPlayPauseImageView;
    public ProgressBar mPlayProgressBar;
    public CustomTextView mDurationTextView;
    public ImageView mFileStatusView;

    public String mBrandId;
    /**
     * applyChanges wires duration and play only while this is false; recycle resets it to false.
     */
    public boolean mDurationSet = false;
    /**
     * Decides whether a play/pause click stops or starts playback, and whether recycle must cancel
     * the animator.
     */
    public boolean mCurrentlyPlaying = false;
    /**
     * Created anew each time playback starts, in onPlaybackStarted or setCurrentPlaying; it is
     * null until then.
     */
    public ValueAnimator mProgressBarAnimator;
    public AmsDownloadableFileViewProcessor downloadableFileViewProcessor;

    public AmsConsumerVoiceViewHolder(View v, MessagingChatMessage.MessageType messageType, String brandId) {
        super(v, messageType);

        mPlayPauseImageView = v.findViewById(R.id.lpui_voice_play_pause_button);
        mPlayProgressBar = v.findViewById(R.id.lpui_voice_play_progress_bar);
        mDurationTextView = v.findViewById(R.id.lpui_voice_duration_text_view);
        mFileStatusView = v.findViewById(R.id.lpui_message_status_image);
        mBrandId = brandId;

        mAudioUtils = MessagingFactory.getInstance().getController().getAudioUtils();

        // The callbacks run when the processor reports a file state, and they read this holder's
        // fields at that moment, so they see the values from the latest setVoiceProperties.
        downloadableFileViewProcessor = new AmsDownloadableFileViewProcessor(v, messageType) {
            @Override
            public void onNotStartedAction() {
                stopAnimation();
                mFileStatusView.setVisibility(View.VISIBLE);
                AmsConsumerVoiceViewHolder.this.mPlayPauseImageView.setVisibility(View.INVISIBLE);
                mFileStatusView.setImageResource(R.drawable.lpmessaging_ui_voice_download);
                // The current field values are captured into the click lambda here, so a later
                // change to the fields needs this listener set again.
                AmsConsumerVoiceViewHolder.this.setDownloadButtonClickActionForVoice(AmsConsumerVoiceViewHolder.this.swiftPath,  AmsConsumerVoiceViewHolder.this.messageRowId, AmsConsumerVoiceViewHolder.this.fileRowId, AmsConsumerVoiceViewHolder.this.conversationId);
            }

            @Override
            public void onRequestingUrlAction() {
                mFileStatusView.setVisibility(View.VISIBLE);
                AmsConsumerVoiceViewHolder.this.mPlayPauseImageView.setVisibility(View.INVISIBLE);
                // The play button is hidden while the URL is requested, so a file that is not yet
                // available cannot be played.
                startProgressBar();
            }

            @Override
            public void onCompletedAction() {
               stopAnimation();
                mFileStatusView.setVisibility(View.INVISIBLE);
                AmsConsumerVoiceViewHolder.this.mPlayPauseImageView.setVisibility(View.VISIBLE);
            }
        };
    }

    private void updatePlayProgress(ValueAnimator animation) {
        // The bar's max is set to the duration in milliseconds, so the animated int is the elapsed
        // position in milliseconds.
        mPlayProgressBar.setProgress((Integer) animation.getAnimatedValue());
    }

    /**
     * Swaps the icon and the accessibility label to match the state; both playback paths call it
     * with true before they create the animator.
     */
    final void setPlaying(boolean playing) {
        mCurrentlyPlaying = playing;
        Drawable drawable;
        if (playing) {
            drawable = w2.a_2.b(itemView.getContext(), R.drawable.lp_messaging_ui_ic_voice_pause);
            mPlayPauseImageView.setContentDescription(AndroidFrameworkUtils.getResources().getString(com.evdedex.infra.ui.R.string.lp_accessibility_audio_pause_button));
        } else {
            drawable = w2.a_2.b(itemView.getContext(), R.drawable.lp_messaging_ui_ic_voice_play);
            mPlayPauseImageView.setContentDescription(AndroidFrameworkUtils.getResources().getString(com.evdedex.infra.ui.R.string.lp_accessibility_audio_play_button));
            // Cancelling first stops later animation frames from overwriting the reset to 0.
            mProgressBarAnimator.cancel();
            mPlayProgressBar.setProgress(0);
        }
        mPlayPauseImageView.setImageDrawable(drawable);
    }

    private void handlePlayButtonClick(String localPath, View v) {
        if (mCurrentlyPlaying) {
            LPLog.INSTANCE.d(TAG, "Play/pause button clicked. Stop playing");
            stopPlaying();
        } else {
            LPLog.INSTANCE.d(TAG, "Play/pause button clicked. Start playing file: " + localPath);
            playVoiceMessage(localPath);
        }
    }

    private void setDownloadButtonClickActionForVoice(final String swiftPath, final long itemEventId, final long fileRowId, final String conversationId) {
        mFileStatusView.setOnClickListener(v -> {
            // When the brand's socket is not ready, the failed animation is shown and no download
            // is requested.
            if (!MessagingFactory.getInstance().getController().mConnectionController.isSocketReady(mBrandId)) {
                LPLog.INSTANCE.d(TAG, "onClick: Socket not ready, play fail animation");
                downloadableFileViewProcessor.startFailedAnimation();
                return;
            }
            LPLog.INSTANCE.d(TAG, "onClick: Download voice file " + swiftPath);
            MessagingFactory.getInstance().getController().downloadFile(FileSharingType.VOICE, mBrandId, mBrandId, swiftPath, itemEventId, fileRowId, conversationId);
        });
    }

    private void setDurationText(String localPath) {
        // The duration arrives asynchronously in milliseconds; on success it is formatted by
        // DateUtils and the view is made visible, and on error the text is set to 00:00.
        LPAudioUtils.getDuration(localPath, new ICallback<Integer, Exception>() {
            @Override
            public void onSuccess(Integer duration) {
                LPLog.INSTANCE.d(TAG, "onSuccess: set the duration string from milliseconds: " + duration);
                mDurationTextView.setVisibility(View.VISIBLE);
                mDurationTextView.setText(DateUtils.getDurationString(duration));
            }

            @Override
            public void onError(Exception error) {
                LPLog.INSTANCE.w(TAG, "onError: error getting the voice file duration. Set 00:00", error);
                mDurationTextView.setText("00:00");
            }
        });
    }

    private void setPlayButtonClickAction(final String localPath) {
        mPlayPauseImageView.setOnClickListener(v -> handlePlayButtonClick(localPath, v));
    }

    @Override
    public void recycle() {
        super.recycle();
        LPLog.INSTANCE.d(TAG, "recycle: recycling AmsConsumerVoiceViewHolder");
        if (mCurrentlyPlaying) {
            mProgressBarAnimator.cancel();
            mPlayProgressBar.setProgress(0);
            mAudioUtils.getPlayingAudioManager().removePlaying(this);
        }
        mDurationSet = false;
        mCurrentlyPlaying = false;
    }

    @Override
    public void applyChanges(Bundle bundle, Message message) {
        super.applyChanges(bundle, message);
        downloadableFileViewProcessor.applyChanges(bundle);
        fileRowId = bundle.getLong("EXTRA_FILE_ROW_ID", fileRowId);
        String localPath = bundle.getString("EXTRA_LOCAL_URL", null);
        if (!mDurationSet && !TextUtils.isEmpty(localPath)) {
            setDurationText(localPath);
            setPlayButtonClickAction(localPath);
        }
        updateContentDescription();
    }

    @Override
    public int resend(Message message, MessagingChatMessage.MessageType messageType) {
        LPLog.INSTANCE.d(TAG, "resend: resending message: " + LPLog.INSTANCE.mask(message.getMessage()));
        return MessagingFactory.getInstance().getController().resendMessage(message.getEventId(), message.getDialogId(), fileRowId, messageType,false);
    }

    @Override
    public void playVoiceMessage(String localPath) {
        LPLog.INSTANCE.d(TAG, "playVoiceMessage: play audio file: " + localPath);
        mAudioUtils.getPlayingAudioManager().addPlayingAndStopOthers(AmsConsumerVoiceViewHolder.this);
        mAudioUtils.stopPlayback();
        mAudioUtils.playAudio(localPath, localPath, new LPAudioUtils.PlaybackCallback() {
            @Override
            public void onPlaybackStarted(String audioPath, int duration) {
                ProgressBarAnimationListener mProgressAnimationListener;
                setPlaying(true);
                // The animator runs from 0 to duration over duration milliseconds. For example,
                // with 12000 the bar max is 12000, and after 3 seconds the progress is about 3000.
                mProgressBarAnimator = ValueAnimator.ofInt(0, duration);
                mProgressBarAnimator.setDuration(duration);
                mProgressBarAnimator.setInterpolator(new LinearInterpolator());
                mPlayProgressBar.setMax(duration);
                mProgressAnimationListener = new ProgressBarAnimationListener();
                mProgressBarAnimator.addUpdateListener(mProgressAnimationListener);
                mProgressBarAnimator.start();
            }

            @Override
            public void onPlaybackCompleted(boolean success, String audioPath) {
                LPLog.INSTANCE.d(TAG, "onPlaybackCompleted: audio playback reached end of file");
                // The holder is unregistered before the UI is reset to the play state.
                mAudioUtils.getPlayingAudioManager().removePlaying(AmsConsumerVoiceViewHolder.this);
                setPlaying(false);
            }
        });
    }

    @Override
    public void stopPlaying() {
        LPLog.INSTANCE.d(TAG, "stopPlaying: stop playing audio file");
        mAudioUtils.getPlayingAudioManager().removePlaying(AmsConsumerVoiceViewHolder.this);
        mAudioUtils.stopPlayback();
        setPlaying(false);
    }

    /**
     * Attaches this holder to audio the utils are already playing and resumes the bar from
     * location instead of from 0.
     */
    public void setCurrentPlaying(String filePath, int location, int duration) {
        LPLog.INSTANCE.d(TAG, "setCurrentPlaying: binding currently playing file. FilePath = " + filePath + ", Location = " + location + ", Duration = " + duration);
        ProgressBarAnimationListener mProgressAnimationListener;
        setPlaying(true);
        mAudioUtils.getPlayingAudioManager().addPlayingAndStopOthers(AmsConsumerVoiceViewHolder.this);
        LPLog.INSTANCE.d(TAG, "setCurrentPlaying: current location: " + mAudioUtils.getCurrentPlayingLocation());
        // The animator covers only the remaining time. For example, with location 4000 and
        // duration 10000 it animates from 4000 to 10000 over 6000 ms, so the bar finishes when
        // playback does.
        mProgressBarAnimator = ValueAnimator.ofInt(location, duration);
        mProgressBarAnimator.setDuration(duration - location);
        mProgressBarAnimator.setInterpolator(new LinearInterpolator());
        mPlayProgressBar.setMax(duration);
        mProgressAnimationListener = new ProgressBarAnimationListener();
        mProgressBarAnimator.addUpdateListener(mProgressAnimationListener);
        mProgressBarAnimator.start();
        mAudioUtils.bindPlayingAudio(filePath, new LPAudioUtils.PlaybackCallback() {
            @Override
            public void onPlaybackStarted(String audioPath, int duration) {
            }

            @Override
            public void onPlaybackCompleted(boolean success, String audioPath) {
                LPLog.INSTANCE.d(TAG, "onPlaybackCompleted: audio playback reached end of file");
                mAudioUtils.getPlayingAudioManager().removePlaying(AmsConsumerVoiceViewHolder.this);
                setPlaying(false);
            }
        });
    }

    /**
     * The duration stays hidden until setDurationText succeeds. A non-empty localPath means the
     * file is on the device, so the play action and the upload flow are used; otherwise the
     * download button and the download flow are set up.
     */
    public void setVoiceProperties(final String localPath, final FilesTable.LoadStatus loadStatus, FullMessageRow fullRow) {
        mDurationTextView.setVisibility(View.INVISIBLE);
        swiftPath = fullRow.getFileMessage().getSwiftPath();
        messageRowId = fullRow.getMessagingChatMessage().getLocalId();
        fileRowId = fullRow.getFileMessage().getFileRowId();
        conversationId = fullRow.getMessagingChatMessage().getDialogId();
        if (!TextUtils.isEmpty(localPath)) {
            LPLog.INSTANCE.d(TAG, mFileStatusView.hashCode() + " fullImagePath available loadStatus = " + loadStatus);
            mPlayPauseImageView.setImageDrawable(w2.a_2.b(itemView.getContext(), R.drawable.lp_messaging_ui_ic_voice_play));
            setDurationText(localPath);
            setPlayButtonClickAction(localPath);
            downloadableFileViewProcessor.applyLoadStatusForUploadFlow(loadStatus);
        } else {
            LPLog.INSTANCE.d(TAG, mFileStatusView.hashCode() + " previewUri available loadStatus = " + loadStatus);
            setDownloadButtonClickActionForVoice(swiftPath,  messageRowId, fileRowId, conversationId);
            downloadableFileViewProcessor.applyLoadStatusForDownloadFlow(loadStatus);
        }
    }

    @Override
    public void updateContentDescription() {
        // Does nothing while there is no context. The error view is labelled with the resend and
        // voice strings, and the row itself with the self and voice strings plus the timestamp.
        Context ctx = getContext();
        if (ctx != null) {
            //Update the error status
            String selfVoiceDescription = ctx.getResources().getString(R.string.lp_accessibility_you);
            String voice = ctx.getResources().getString(R.string.lp_accessibility_voice);
            String resendContentDescription = ctx.getResources().getString(R.string.lp_accessibility_resend) + ' ' + voice;
            mMessageErrorView.setContentDescription(resendContentDescription);
            setContentDescription(selfVoiceDescription + ", " + voice + ": " + mTimestampAccessibilityString);
        }
    }

    /**
     * Forwards each animation frame to updatePlayProgress.
     */
    private class ProgressBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            updatePlayProgress(animation);
        }
    }
}
