/*
 * Previews a file or image chosen for sharing and sends it with an optional caption. onCreate
 * reads the arguments from newInstance and derives the file type and the title text from them.
 * onViewCreated binds the views, wires the send controls and draws either a document thumbnail or
 * a Picasso-loaded image. While resumed, it tells a parent fragment implementing
 * NestedFragmentsContainerCallbacks to enter caption preview mode, and it leaves that mode on
 * pause or destroy. Sending hands the file and caption to the messaging controller and asks the
 * parent to slide this fragment out; a camera image that was never sent is deleted on destroy.
 */
package com.evdedex.infra.messaging_ui.fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evdedex.infra.configuration.Configuration;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.utils.DocumentUtils;
import com.evdedex.infra.utils.ImageUtils;
import com.evdedex.infra.utils.PicassoUtils;
import com.evdedex.messaging.MessagingFactory;
import com.evdedex.messaging.background.filesharing.FileSharingType;
import com.evdedex.messaging.utils.FileSharingUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import java.io.File;

/**
 * Shows a preview of the file or image about to be shared
 * and lets the user add a caption before sending it.
 */
public class CaptionPreviewFragment extends Fragment {

    public static final String TAG = "CaptionPreviewFragment";
    public static final String BRAND_ID = "BRAND_ID";
    public static final String IMAGE_URI = "IMAGE_URI";
    public static final String IMAGE_ORIENTATION = "IMAGE_ORIENTATION";
    public static final String IMAGE_FROM_CAMERA = "IMAGE_FROM_CAMERA";
    public ImageView mPreviewImage;
    public TextView mFileNameTextView;
    public EditText mCaptionEditText;
    public String mImageUriString;
    public Button mTextSendButton;
    public ImageButton mImageSendButton;
    public String mBrandId;
    public boolean mImageFromCamera;
    /**
     * Rotation applied to the image preview through Picasso's rotate, in degrees; it defaults to 0
     * when not supplied.
     */
    public int mOrientation;
    public FileSharingType mFileType;
    /**
     * Held only while resumed and only when the parent implements the interface. It is cleared on
     * pause or destroy, so the parent is told once per resume to leave caption preview mode.
     */
    public NestedFragmentsContainerCallbacks mNestedFragmentsContainerCallbacks;
    /**
     * Title passed to the parent with each preview-mode change: the send-document string for
     * document types, otherwise the send-photo string.
     */
    public String formTitle;
    /**
     * Set when the upload is started, so onDestroy no longer deletes the camera image.
     */
    public boolean isFileUploaded;
    public TextView mLabelTextView;

    public CaptionPreviewFragment() {
    }

    /**
     * Packs every input into the arguments bundle so that onCreate can restore them, including
     * after the system recreates the fragment.
     */
    public static CaptionPreviewFragment newInstance(String brandId, String uri, int orientation, boolean imageFromCamera) {
        CaptionPreviewFragment fragment = new CaptionPreviewFragment();
        Bundle args = new Bundle();
        args.putString(BRAND_ID, brandId);
        args.putString(IMAGE_URI, uri);
        args.putInt(IMAGE_ORIENTATION, orientation);
        args.putBoolean(IMAGE_FROM_CAMERA, imageFromCamera);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBrandId = getArguments().getString(BRAND_ID);
            mImageUriString = getArguments().getString(IMAGE_URI);
            mOrientation = getArguments().getInt(IMAGE_ORIENTATION, 0);
            mImageFromCamera = getArguments().getBoolean(IMAGE_FROM_CAMERA, false);
            LPLog.INSTANCE.d(TAG, "onCreate: Displaying preview image with URI: " + mImageUriString);
        }
        // Runs even without arguments; the type decides both the title below and which branch
        // displayFilePreview takes.
        mFileType = FileSharingUtils.getFileSharingTypeFromUri(mImageUriString, getActivity());
        formTitle = getString(FileSharingUtils.isDocumentType(mFileType) ? R.string.lp_send_document : R.string.lp_send_photo);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.lpmessaging_ui_fragment_caption_preview, container, false);
    }

    @Override
    public void onDestroy() {
        // Same release as in onPause; the null check means the parent is not told a second time if
        // onPause already did it.
        if (mNestedFragmentsContainerCallbacks != null) {
            mNestedFragmentsContainerCallbacks.setCaptionPreviewMode(false, formTitle);
            mNestedFragmentsContainerCallbacks = null;
        }
        // Only camera captures are removed, and only when they were never sent; files picked from
        // elsewhere are never deleted here.
        if (mImageFromCamera && !isFileUploaded) {
            deleteImageFile();
        }
        super.onDestroy();
    }

    private void deleteImageFile() {
        String imagePath = ImageUtils.getImagePath(getActivity().getApplicationContext(), Uri.parse(mImageUriString));
        File imageFile = new File(imagePath);
        // Deletes only an existing regular file; a failed delete is logged as a warning and
        // otherwise ignored.
        if (imageFile.isFile()) {
            if (imageFile.delete()) {
                LPLog.INSTANCE.d(TAG, "deleteImageFile: File deleted successfully (" + imagePath + ")");
            } else {
                LPLog.INSTANCE.w(TAG, "deleteImageFile: Error deleting file (" + imagePath + ")");
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the listeners attached in setControlsPreferences so the destroyed views no longer
        // call into this fragment; this relies on onViewCreated having run.
        mImageSendButton.setOnClickListener(null);
        mCaptionEditText.setOnEditorActionListener(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (mNestedFragmentsContainerCallbacks != null) {
            mNestedFragmentsContainerCallbacks.setCaptionPreviewMode(false, formTitle);
            mNestedFragmentsContainerCallbacks = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-acquires the callbacks on each resume, since onPause cleared them; a parent that does
        // not implement the interface receives no preview-mode calls.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof NestedFragmentsContainerCallbacks) {
            mNestedFragmentsContainerCallbacks = ((NestedFragmentsContainerCallbacks) parentFragment);
        }
        if (mNestedFragmentsContainerCallbacks != null) {
            mNestedFragmentsContainerCallbacks.setCaptionPreviewMode(true, formTitle);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPreviewImage = view.findViewById(R.id.lpui_caption_preview_image);
        mFileNameTextView = view.findViewById(R.id.lpui_caption_preview_text);
        mCaptionEditText = view.findViewById(R.id.lpui_enter_message_text);
        view.findViewById(R.id.lpui_attach_file).setVisibility(View.GONE);
        mTextSendButton = view.findViewById(R.id.lpui_enter_message_send);
        mImageSendButton = view.findViewById(R.id.lpui_enter_message_send_button);
        mLabelTextView = view.findViewById(R.id.lpui_id_for_enter_text);

        // Controls are configured before the preview is drawn; both steps need the views found
        // above.
        setControlsPreferences();
        displayFilePreview();
    }

    /**
     * Images load through Picasso, rotated by mOrientation and fitted centered inside the view,
     * with the broken-image icon as placeholder. The memory and network policies skip caching, so
     * the preview is read fresh and not stored.
     */
    private void displayFilePreview() {
        // Each document type gets a fixed thumbnail, with the broken-image icon for any other
        // document type, plus the file name when it can be resolved.
        if (FileSharingUtils.isDocumentType(mFileType)) {
            int resId;
            switch (mFileType) {
                case PDF:
                    resId = R.drawable.lp_pdf_thumbnail;
                    break;
                case DOCX:
                    resId = R.drawable.lp_docx_thumbnail;
                    break;
                case XLSX:
                    resId = R.drawable.lp_xlsx_thumbnail;
                    break;
                case PPTX:
                    resId = R.drawable.lp_pptx_thumbnail;
                    break;
                default:
                    resId = R.drawable.lp_messaging_ui_icon_image_broken;
                    break;
            }
            // Wrap-content sizing fits the view to the thumbnail drawable.
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPreviewImage.setLayoutParams(layoutParams);
            mPreviewImage.setImageResource(resId);
            mPreviewImage.setContentDescription(getResources().getString(R.string.lp_accessibility_file_icon));
            String documentName = DocumentUtils.getDocumentName(Uri.parse(mImageUriString), getActivity());
            if (documentName != null) {
                mFileNameTextView.setVisibility(View.VISIBLE);
                mFileNameTextView.setText(documentName);
            }
        } else {
            // In case of image file, display its preview.
            PicassoUtils.get(requireContext())
                    .load(mImageUriString)
                    .placeholder(R.drawable.lp_messaging_ui_icon_image_broken)
                    .rotate(mOrientation)
                    .fit()
                    .centerInside()
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                    .into(mPreviewImage);
        }
    }

    private void setControlsPreferences() {
        // Both buttons start enabled and tinted as active, because a file is already chosen and
        // can be sent with an empty caption.
        mTextSendButton.setEnabled(true);
        mImageSendButton.setEnabled(true);
        mTextSendButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.lp_send_button_text_enable));
        mImageSendButton.getDrawable().setColorFilter(ContextCompat.getColor(requireContext(), R.color.lp_send_button_text_enable), PorterDuff.Mode.SRC_IN);

        // Shared by whichever send button is shown. Accessibility focus is cleared first because
        // the fragment slides out once the upload starts.
        View.OnClickListener sendClickListener = (View v) -> {
            // Clear the accessibility focus before sending
            v.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
            startFileUpload();
        };
        // Either the image send button or the text send button is shown, depending on configuration.
        if (Configuration.getBoolean(R.bool.use_send_image_button)) {
            mImageSendButton.setVisibility(View.VISIBLE);
            mTextSendButton.setVisibility(View.GONE);
            mImageSendButton.setOnClickListener(sendClickListener);
        } else {
            mImageSendButton.setVisibility(View.GONE);
            mTextSendButton.setVisibility(View.VISIBLE);
            mTextSendButton.setOnClickListener(sendClickListener);
        }

        mCaptionEditText.setHint(R.string.lp_add_a_caption);
        // When configured, the keyboard shows a send action that uploads the file.
        if (Configuration.getBoolean(R.bool.enable_ime_options_action_send)) {
            // Without the plain multi-line flag, the enter key can show the Send action. The IME
            // multi-line flag still allows several lines in a full-screen keyboard editor, while
            // the other branch gives a plain multi-line field with no send action.
            mCaptionEditText.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
            mCaptionEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
            mCaptionEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> handleEditorAction(v, actionId, event));
        } else {
            mCaptionEditText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
        }
        mCaptionEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.lp_enter_msg_text));
        mCaptionEditText.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.lp_enter_msg_hint));
        mLabelTextView.setText(R.string.lp_accessibility_image_caption);
        // Clears any focus left in the view hierarchy after inflation, so no view, the caption
        // field included, starts focused.
        if (getView() != null) {
            getView().getRootView().clearFocus();
        }

        setEnterTextMinWidth();
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Consumes only the send action; returning false for any other action leaves it to the
        // editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            startFileUpload();
            handled = true;
        }
        return handled;
    }

    private void setEnterTextMinWidth() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(displayMetrics);

        // Half the display width in pixels, for example 540 on a 1080-pixel-wide screen, caps the
        // width of the text send button.
        int lpuiEnterMessageTextMinWidth = displayMetrics.widthPixels / 2;
        mTextSendButton.setMaxWidth(lpuiEnterMessageTextMinWidth);
    }

    private void startFileUpload() {
        LPLog.INSTANCE.d(TAG, "startFileUpload: uploading file...");
        // The caption is sent as typed, possibly empty, together with the file type, the URI and
        // the camera flag.
        MessagingFactory.getInstance().getController().sendFileMessage(mFileType, mBrandId, mBrandId, mImageUriString, mCaptionEditText.getText().toString(), mImageFromCamera);
        // Marked before sliding out so that a later onDestroy keeps the camera image.
        isFileUploaded = true;
        if (mNestedFragmentsContainerCallbacks != null) {
            // Asks the parent to remove this preview; this happens only while the callbacks are
            // held, that is, while resumed.
            mNestedFragmentsContainerCallbacks.slideOutFragment();
        }
    }
}
