/*
 * Shows an agent's incoming image or file message inside a chat bubble. The constructor builds a
 * downloadable-file processor whose callbacks switch the status icon and progress animation as the
 * file's load state changes. A caller first calls setMessageImage with the file paths, load status
 * and extension, which decides whether the message is a document and picks a thumbnail;
 * applyChanges later reuses that decision when a diff updates the preview or full-file path. Each
 * path that sets content ends by rebuilding the accessibility description from nickname, text,
 * file type and timestamp.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evdedex.infra.database.tables.FilesTable;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.model.Message;
import com.evdedex.infra.utils.PicassoUtils;
import com.evdedex.messaging.background.filesharing.FileSharingType;
import com.evdedex.messaging.model.MessagingChatMessage;
import com.evdedex.messaging.utils.FileSharingUtils;

import java.io.File;

import drawable.SettleAction;

import imageloading.ResolveResult;

/**
 * Agent incoming image message view holder.
 */
public class AmsAgentFileViewHolder extends AmsAgentViewHolder {

    public static final String TAG = "AmsAgentFileViewHolder";
    /**
     * Holds the current preview and full-file paths and the load state; applyChanges reads its
     * paths after letting it apply the diff.
     */
    public AmsDownloadableFileViewProcessor mDownloadableFileViewProcessor;
    public ImageView mMessageImageView;
    public ImageView mFileStatusView;
    /**
     * Set only by setIsDocumentType; applyChanges reads the value left by the last setMessageImage
     * call, so that call must come first.
     */
    public boolean mIsDocumentType;
    /**
     * Only meaningful while mIsDocumentType is true; it is not cleared when a later extension is
     * not a document.
     */
    public int mDocumentImageResourceId;
    public MessagingChatMessage.MessageType mMessageType;

    public AmsAgentFileViewHolder(View viewHolder, MessagingChatMessage.MessageType type) {
        super(viewHolder);

        mMessageType = type;
        mMessageImageView = viewHolder.findViewById(R.id.lpui_message_image);
        mFileStatusView = viewHolder.findViewById(R.id.lpui_message_status_image);

        // These callbacks reach the processor through the outer field, so they rely on that field
        // being assigned, which happens only after the processor's constructor returns.
        mDownloadableFileViewProcessor = new AmsDownloadableFileViewProcessor(viewHolder, type) {
            @Override
            public void onRequestingUrlAction() {
                // Shows the processor's own status view with a running progress bar while the file
                // URL is being requested.
                mDownloadableFileViewProcessor.mFileStatusView.setVisibility(View.VISIBLE);
                mDownloadableFileViewProcessor.startProgressBar();
            }

            @Override
            public void onCompletedAction() {
                mDownloadableFileViewProcessor.stopAnimation();
                // INVISIBLE rather than GONE keeps the status view's space in the layout once
                // loading is done.
                mDownloadableFileViewProcessor.mFileStatusView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onNotStartedAction() {
                // Replaces the progress animation with a download icon so the user can see the
                // file has not been fetched yet.
                mDownloadableFileViewProcessor.stopAnimation();
                mDownloadableFileViewProcessor.mFileStatusView.setVisibility(View.VISIBLE);
                mDownloadableFileViewProcessor.mFileStatusView.setImageResource(R.drawable.lpmessaging_ui_image_download);
            }
        };
    }

    @Override
    public void applyChanges(Bundle diffBundle, Message message) {
        super.applyChanges(diffBundle, message);

        // The processor must absorb the diff first, because the branches below read its updated
        // preview and full-file paths.
        mDownloadableFileViewProcessor.applyChanges(diffBundle);

        // A preview wins over the full file; the full file is drawn without a placeholder and
        // never for documents, whose thumbnail is chosen elsewhere.
        if (!TextUtils.isEmpty(mDownloadableFileViewProcessor.mPreviewImage)) {
            setMessageImage(Uri.parse(mDownloadableFileViewProcessor.mPreviewImage));
        } else if (!TextUtils.isEmpty(mDownloadableFileViewProcessor.mFullFile) && !mIsDocumentType) {
            setMessageImageNoPlaceholder(Uri.parse(mDownloadableFileViewProcessor.mFullFile));
        }

        updateContentDescription();
    }

    public AmsDownloadableFileViewProcessor getAmsDownloadableFileViewProcessor() {
        return mDownloadableFileViewProcessor;
    }

    @Override
    public void recycle() {
        super.recycle();

        // Clears the old image and both listeners so a reused holder neither shows the previous
        // message's picture nor fires its handlers.
        mMessageImageView.setImageDrawable(null);
        setImageClickListener(null);
        setImageLongClickListener(null);
    }

    public void setImageClickListener(View.OnClickListener onImageClickListener) {
        if (mMessageImageView != null) {
            mMessageImageView.setOnClickListener(onImageClickListener);
        }
    }

    public void setImageLongClickListener(View.OnLongClickListener onImageLongClickListener) {
        if (mMessageImageView != null) {
            mMessageImageView.setOnLongClickListener(onImageLongClickListener);
        }
    }

    @Override
    public void setMessageText(String messageText, boolean trimToVisibleBubble) {
        super.setMessageText(messageText, trimToVisibleBubble);
        if (TextUtils.isEmpty(messageText)) {
            // An image with no caption hides the text view entirely instead of leaving an empty
            // text area in the bubble.
            mMessageTextView.setVisibility(View.GONE);
        } else {
            mMessageTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This method should be called after the following messages data was set in the viewHolder:
     * - agent's nick name
     * - message text
     * - message timestamp
     * - file type
     * <p>
     * Since this view's content description might include changing info like the text and the timestamp,
     * It also needs to be updated with the text and timestamp
     */
    @Override
    public void updateContentDescription() {
        Context context = getContext();
        if (context != null) {
            String agent = context.getResources().getString(R.string.lp_accessibility_agent);
            String fileType;
            if (MessagingChatMessage.MessageType.AGENT_IMAGE == mMessageType) {
                fileType = context.getResources().getString(R.string.lp_accessibility_photo);
            } else {
                fileType = context.getResources().getString(R.string.lp_accessibility_file);
            }
            // Produces "agent, nickname fileType: text, timestamp"; with an empty nickname the
            // result holds two spaces before the file type.
            StringBuilder contentDescription = new StringBuilder(agent)
                    .append(", ")
                    .append(!TextUtils.isEmpty(mAgentNickName) ? mAgentNickName : "")
                    .append(" ")
                    .append(fileType)
                    .append(": ")
                    .append(mMessageTextView.getText().toString())
                    .append(", ")
                    .append(mTimestampAccessibilityString);
            setContentDescription(contentDescription.toString());
            // The image itself gets only the file type, such as the photo or file string.
            mMessageImageView.setContentDescription(fileType);
        }
    }

    public void setMessageImage(String fullFile, String previewImage, FilesTable.LoadStatus loadStatus, String fileExtension) {
        // Must run before the branches, since the full-file branch and setMessageImage(Uri) depend
        // on the document flag and thumbnail it sets.
        setIsDocumentType(fileExtension);
        if (!TextUtils.isEmpty(previewImage)) {
            setMessageImage(Uri.parse(previewImage));
            mDownloadableFileViewProcessor.applyLoadStatusForDownloadFlow(loadStatus);
        } else if (!TextUtils.isEmpty(fullFile) && !mIsDocumentType) {
            setMessageImageNoPlaceholder(Uri.parse(fullFile));
            mDownloadableFileViewProcessor.applyLoadStatusForUploadFlow(loadStatus);
        } else {
            // With no usable preview, for example an empty preview and a full file that is a PDF,
            // the status is forced to PREVIEW_ERROR and the broken-image icon is shown.
            mDownloadableFileViewProcessor.applyLoadStatusForDownloadFlow(FilesTable.LoadStatus.PREVIEW_ERROR);
            mMessageImageView.setImageResource(R.drawable.lp_messaging_ui_icon_image_broken);
        }
    }

    private void setMessageImage(Uri imageUri) {
        Resources resources = mFileStatusView.getContext().getResources();
        Resources.Theme theme = mFileStatusView.getContext().getTheme();
        // The frame drawable becomes the load placeholder; it is built before the document check
        // even though that branch never uses it.
        SettleAction frameDrawable = SettleAction.create(resources,
                R.drawable.lpmessaging_ui_image_light_large, theme);
        // A document with a thumbnail shows that fixed resource and skips loading the file; a
        // document whose id is 0 falls through to the image load.
        if (mIsDocumentType && mDocumentImageResourceId != 0) {
            // Set document thumbnail
            mMessageImageView.setImageResource(mDocumentImageResourceId);
            return;
        }
        // Fill image area using picasso
        ResolveResult picassoCreator = PicassoUtils.get(itemView.getContext()).into(new File(imageUri.getPath()));
        picassoCreator.placeholder(R.drawable.lp_messaging_ui_icon_image_broken);
        if (!picassoCreator.placeholderAllowed) {
            throw new IllegalStateException("Already explicitly declared as no placeholder.");
        }
        picassoCreator.placeholderDrawable = frameDrawable;
        picassoCreator.fit();
        picassoCreator.deferred = true;
        picassoCreator.into(mMessageImageView, null);
    }

    private void setIsDocumentType(String fileExtension) {
        // fileExtension must be non-null, because toLowerCase on null throws; lowercasing lets an
        // extension like "PDF" match the same type as "pdf".
        FileSharingType fileType = FileSharingType.getFileTypeFromExtension(fileExtension.toLowerCase());
        if (FileSharingUtils.isDocumentType(fileType)) {
            mIsDocumentType = true;
            switch (fileType) {
                case PDF:
                    mDocumentImageResourceId = R.drawable.lp_pdf_thumbnail;
                    break;
                case DOCX:
                    mDocumentImageResourceId = R.drawable.lp_docx_thumbnail;
                    break;
                case XLSX:
                    mDocumentImageResourceId = R.drawable.lp_xlsx_thumbnail;
                    break;
                case PPTX:
                    mDocumentImageResourceId = R.drawable.lp_pptx_thumbnail;
                    break;

                // A document type without its own thumbnail gets the broken-image icon instead.
                default:
                    mDocumentImageResourceId = R.drawable.lp_messaging_ui_icon_image_broken;
            }
        } else {
            mIsDocumentType = false;
        }
    }

    private void setMessageImageNoPlaceholder(Uri imageUri) {
        // Logs the status view's hash code to tell apart holders showing different images.
        LPLog.INSTANCE.d(TAG, mFileStatusView.hashCode() + " setMessageImageNoPlaceholder: displaying imageUri: " + imageUri.getPath());
        ResolveResult picassoCreator = PicassoUtils.get(itemView.getContext()).into(new File(imageUri.getPath()));
        picassoCreator.placeholder(R.drawable.lp_messaging_ui_icon_image_broken);
        picassoCreator.noPlaceholder();
        picassoCreator.fit();
        picassoCreator.deferred = true;
        picassoCreator.into(mMessageImageView, null);
    }
}
