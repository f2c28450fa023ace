/*
 * Fluent holder for the inputs of one file download: the brand, target, REST params and swift
 * domain kept by the base bundle, plus the conversation id, the file and message row ids and the
 * relative path. The add overrides narrow the return type, so a chain started on this class keeps
 * access to its own setters. build(Context) only stores the context and returns the same instance.
 */
package com.evdedex.messaging.background.filesharing;

import android.content.Context;

import com.evdedex.messaging.network.http.RestRequestParams;

public class DownloadFileTaskBundle extends BaseTaskBundle {

    public Context mContext;
    public String mConversationId;
    public long mFileRowId;
    public long mMessageRowId;
    public String mRelativePath;

    @Override
    public DownloadFileTaskBundle addBrandId(String brandId) {
        super.addBrandId(brandId);
        return this;
    }

    @Override
    public DownloadFileTaskBundle addTargetId(String targetId) {
        super.addTargetId(targetId);
        return this;
    }

    @Override
    public DownloadFileTaskBundle addRestDomain(RestRequestParams restRequestParams) {
        super.addRestDomain(restRequestParams);
        return this;
    }

    @Override
    public DownloadFileTaskBundle addSwiftDomain(String swiftDomain) {
        super.addSwiftDomain(swiftDomain);
        return this;
    }

    public DownloadFileTaskBundle addConversationId(String conversationId) {
        mConversationId = conversationId;
        return this;
    }

    public DownloadFileTaskBundle addFileRowId(long rowId) {
        mFileRowId = rowId;
        return this;
    }

    public DownloadFileTaskBundle addMessageRowId(long rowId) {
        mMessageRowId = rowId;
        return this;
    }

    public DownloadFileTaskBundle addRelativePath(String path) {
        mRelativePath = path;
        return this;
    }

    /**
     * Nothing is checked here. Unset row ids stay at the long default of 0, and unset strings stay
     * null.
     */
    public DownloadFileTaskBundle build(Context context) {
        mContext = context;
        return this;
    }

    @Override
    public String getBrandId() {
        return mBrandId;
    }

    public Context getContext() {
        return mContext;
    }

    public String getConversationId() {
        return mConversationId;
    }

    public long getFileRowId() {
        return mFileRowId;
    }

    public long getMessageRowId() {
        return mMessageRowId;
    }

    public String getRelativePath() {
        return mRelativePath;
    }

    public RestRequestParams getRestParams() {
        return mRestRequestParams;
    }

    @Override
    public String getSwiftDomain() {
        return mSwiftDomain;
    }

    @Override
    public String getTargetId() {
        return mTargetId;
    }
}
