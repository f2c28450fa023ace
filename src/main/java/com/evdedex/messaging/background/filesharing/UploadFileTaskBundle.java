/*
 * Fluent holder for the inputs of one file upload. It keeps the message, file URI and task id, and
 * derives the path, extension and MIME type in build. The add overrides narrow the return type so
 * chains stay typed as this class.
 */
package com.evdedex.messaging.background.filesharing;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.evdedex.infra.utils.MaskedMessage;
import com.evdedex.messaging.network.http.RestRequestParams;

public class UploadFileTaskBundle extends BaseTaskBundle {

    public MaskedMessage maskedMessage;
    public String mFilePath;
    public String mFileTypeExtension;
    public String mFileContentType;
    public Uri mFileUri;
    public int taskId;


    @Override
    public UploadFileTaskBundle addBrandId(String brandId) {
        super.addBrandId(brandId);
        return this;
    }

    @Override
    public UploadFileTaskBundle addTargetId(String targetId) {
        super.addTargetId(targetId);
        return this;
    }

    @Override
    public UploadFileTaskBundle addSwiftDomain(String swiftUrl) {
        super.addSwiftDomain(swiftUrl);
        return this;
    }

    @Override
    public UploadFileTaskBundle addRestDomain(RestRequestParams restRequestParams) {
        super.addRestDomain(restRequestParams);
        return this;
    }

    public UploadFileTaskBundle addFileUri(Uri uri) {
        this.mFileUri = uri;
        return this;
    }
    public UploadFileTaskBundle addMessage(MaskedMessage maskedMessage) {

        this.maskedMessage = maskedMessage;
        return this;
    }

    /**
     * mFileUri must be set first, or getPath throws a NullPointerException. For a URI ending in
     * "photo.jpg", the extension is stored as "JPG", and the content type comes from looking up
     * "jpg" in MimeTypeMap. The context argument is not read.
     */
    public UploadFileTaskBundle build(int taskId, Context context) {
        this.setTaskID(taskId);
        mFilePath = mFileUri.getPath();
        String tempExtention = MimeTypeMap.getFileExtensionFromUrl(mFileUri.toString());
        if (tempExtention != null) {
            mFileTypeExtension = tempExtention.toUpperCase();
        }
        // The type is looked up in lower case because the stored extension was upper-cased; with
        // no extension, the content type stays unset.
        if (mFileTypeExtension != null) {
            mFileContentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mFileTypeExtension.toLowerCase());
        }
        return this;
    }

    public String getFileContentType() {
        return mFileContentType;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public String getFileTypeExtension() {
        return mFileTypeExtension;
    }

    public Uri getFileUri() {
        return mFileUri;
    }

    public MaskedMessage getMessage() {
        return maskedMessage;
    }

    public RestRequestParams getRestParams() {
        return mRestRequestParams;
    }

    @Override
    public String getSwiftDomain() {
        return mSwiftDomain;
    }

    public int getTaskId() {
        return this.taskId;
    }
    public void setTaskID(int taskId) {
        this.taskId = taskId;
    }
}
