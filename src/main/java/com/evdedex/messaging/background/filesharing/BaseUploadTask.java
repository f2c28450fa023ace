/*
 * Drives one file upload through a chain of status changes. startUpload queues the message insert
 * on the database executor. The listener set by setSendMessageCommandCallback records the row ids
 * once the file is added, and after the message is updated it asks the socket for an upload URL,
 * stores the returned relative path and sends the file bytes over HTTP. All status changes pass
 * through setStatus, which writes the files table when a file row exists and then refreshes the
 * message row. Once the status is FAILED, late URL and upload callbacks return without acting.
 * Subclasses supply the bytes, thumbnail, task id and bundle.
 */
package com.evdedex.messaging.background.filesharing;

import com.evdedex.api.response.BaseGenerateURLResponse;
import com.evdedex.api.response.IOnUrlReady;
import com.evdedex.api.response.model.QueryParams;
import com.evdedex.infra.ICallback;
import com.evdedex.infra.database.DataBaseExecutor;
import com.evdedex.infra.database.tables.FilesTable;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.network.socket.SocketManager;
import com.evdedex.messaging.MessagingFactory;
import com.evdedex.messaging.background.UploadFileTaskCallback;
import com.evdedex.messaging.commands.SendFileCommand;
import com.evdedex.messaging.network.http.UploadFileRequest;
import com.evdedex.messaging.network.socket.requests.GetUrlForUploadRequest;

public abstract class BaseUploadTask {

    public static final String TAG = "BaseUploadTask";
    public String mRelativePath;
    public UploadFileTaskCallback mUploadFileTaskCallback;
    public SendFileCommand sendMessageCommand;
    /**
     * -1 marks "no row yet"; setStatus compares mFileRowId against it to decide whether a
     * files-table write is possible.
     */
    public long mFileRowId = -1L;
    public long mMessageRowId = -1L;
    public FilesTable.LoadStatus mStatus = FilesTable.LoadStatus.NOT_STARTED;
    public byte[] mOriginalFileByteArray = null;
    /**
     * Passed unchanged to UploadFileRequest; a null constructor argument keeps this default of
     * 30000.
     */
    public int mUploadTimeout = 30000;

    public BaseUploadTask(Integer uploadTimeout) {
        if (uploadTimeout != null) {
            mUploadTimeout = uploadTimeout;
        }
    }

    /**
     * sendMessageCommand must be set before this is called, or it throws a NullPointerException;
     * the listener must also be in place before the command reports DB events, or the row ids are
     * never captured and the URL request never starts.
     */
    public void setSendMessageCommandCallback() {
        sendMessageCommand.setCallback(new SendFileCommand.SendFileCommandListener() {
            @Override
            public void onFileAddedToDB(long messageRowId, long fileRowId, boolean swipeToPending) {
                // The ids are stored before the callback runs, so every later setStatus call can
                // target the new file row instead of only the message row.
                mFileRowId = fileRowId;
                mMessageRowId = messageRowId;

                if (mUploadFileTaskCallback != null) {
                    mUploadFileTaskCallback.onFileAddedToDB(swipeToPending);
                }
            }

            @Override
            public void onMessageUpdatedInDB() {
                // The URL request starts only after the message row is updated, so the relative
                // path is later written to a row that already exists.
                generateUrl();
            }
        });
    }

    public long getMessageRowId() {
        return mMessageRowId;
    }


    private void generateUrl() {
        setStatus(FilesTable.LoadStatus.REQUESTING_URL);

        LPLog.INSTANCE.d(TAG + Thread.currentThread(), "generateUrlRunnable");
        // The request carries the byte count from getFileByteArray(), so a subclass must return
        // non-null bytes by this point.
        SocketManager.getInstance().send(new GetUrlForUploadRequest(MessagingFactory.getInstance().getController(), getUploadTaskBundle().getBrandId(), getFileByteArray().length, getUploadTaskBundle().getFileTypeExtension(), new IOnUrlReady() {
            @Override
            public void onUrlReady(BaseGenerateURLResponse response) {
                LPLog.INSTANCE.d(TAG + Thread.currentThread(), "URL ready!!" + response.relativePath);
                mRelativePath = response.relativePath;
                // The relative path is saved before the failure check, so the file row keeps it
                // even if the task failed while waiting for the URL.
                MessagingFactory.getInstance().getController().amsFiles.updateRelativePath(mFileRowId, mRelativePath);

                // The task may have been failed, for example by onConnectionUnavailable, while the
                // URL was pending; in that case nothing is uploaded.
                if (isUploadFailed()) return;

                uploadToSwift(response.queryParams);
            }

            @Override
            public void onUrlError(String errorMsg) {
                if (isUploadFailed()) return;

                onUploadFailed(new Exception("failed to generate url." + errorMsg));
            }
        }));
    }

    private boolean isUploadFailed() {
        boolean isFail = mStatus == FilesTable.LoadStatus.FAILED;
        return isFail;
    }

    private void uploadToSwift(QueryParams queryParams) {

        LPLog.INSTANCE.d(TAG + Thread.currentThread(), "uploading to swift..");

        setStatus(FilesTable.LoadStatus.UPLOADING);

        // Combines the bundle's swift domain and certificates with the relative path and query
        // params from the URL step, and uploads the same bytes whose length was sent when the URL
        // was requested.
        UploadFileRequest uploadFileRequest = new UploadFileRequest(getUploadTaskBundle().getSwiftDomain(), mRelativePath, queryParams, getUploadTaskBundle().getRestParams().mCertificates, new ICallback<Object, Throwable>() {
            @Override
            public void onSuccess(Object response) {

                if (isUploadFailed()) return;

                LPLog.INSTANCE.d(TAG + Thread.currentThread(), "uploading to swift succeeded!");
                setStatus(FilesTable.LoadStatus.COMPLETED);

                if (mUploadFileTaskCallback != null) {
                    mUploadFileTaskCallback.onUploadFinishedSuccessfully(BaseUploadTask.this);
                }
            }

            @Override
            public void onError(Throwable error) {
                if(isUploadFailed()) return;
                onUploadFailed(new Exception("failed to upload to swift " + error.getMessage()));
            }
        }, getFileByteArray(), mUploadTimeout);

        uploadFileRequest.execute();
    }

    public void onConnectionUnavailable() {
        onUploadFailed(new Exception("Failed to upload. connection unavailable"));
    }

    public void onConnectionAvailable() {
        LPLog.INSTANCE.d(TAG + Thread.currentThread(), "onConnectionAvailable");
        // Only a task that has not started is advanced, so repeated connectivity events do not
        // restart an upload that is in progress, finished or failed.
        if (mStatus == FilesTable.LoadStatus.NOT_STARTED) {
            setStatus(FilesTable.LoadStatus.PROCESSING);
            sendMessageCommand.updateMessageConversationId();
        }
    }

    public abstract int getTaskId();


    /**
     * The message is failed first, then the status becomes FAILED so pending callbacks stop, and
     * only then is the owner told.
     */
    public void onUploadFailed(Throwable throwable) {
        LPLog.INSTANCE.d(TAG, "onUploadFailed. ", throwable);
        if(sendMessageCommand != null) {
            sendMessageCommand.failMessage();
        }

        setStatus(FilesTable.LoadStatus.FAILED);
        if (mUploadFileTaskCallback != null) {
            mUploadFileTaskCallback.onUploadFailed(this, throwable);
        }
    }


    public void sendPublishFile(boolean addedToDb) {
        LPLog.INSTANCE.d(TAG  + Thread.currentThread(), "sending PublishImage request..");

        sendMessageCommand.setFileDetails(mRelativePath,
                getUploadTaskBundle().getFileTypeExtension(),
                getThumbnailBase64());

        // True sends the publish through REST with the bundle's params; false does not.
        boolean willSendViaRest = addedToDb;
        sendMessageCommand.setSendViaRest(willSendViaRest, getUploadTaskBundle().getRestParams());
        sendMessageCommand.execute();
    }


    public abstract String getThumbnailBase64();

    public abstract byte[] getFileByteArray();

    private void addMessageToDbTask(){

        sendMessageCommand.addMessageToDB();
    }


    public String getEventId() {
        if(sendMessageCommand != null) {
            return sendMessageCommand.getEventId();
        }
        else {
            return null;
        }
    }


    /**
     * The field changes before the asynchronous database write, so isUploadFailed and
     * isUploadCompleted see the new status at once.
     */
    public void setStatus(FilesTable.LoadStatus status) {
        mStatus = status;
        LPLog.INSTANCE.d(TAG + Thread.currentThread(), "set file status: " + status + " mFileRowId = " + mFileRowId);

        // Without a file row yet, only the message row can be refreshed
        if(mFileRowId != -1L) {
            // The message row is refreshed only after the file status write reports back, so it
            // reads the updated status.
            MessagingFactory.getInstance().getController().amsFiles.updateStatus(mFileRowId, mStatus, result -> notifyChangeTask(result));
        }
        else {
            notifyChange();
        }
    }

    private void notifyChangeTask(Void[] result){
        notifyChange();

    }
    private void notifyChange(){
        MessagingFactory.getInstance().getController().amsMessages.updateFileMessageByRowId(mMessageRowId, mFileRowId).execute();
    }

    /**
     * Does nothing when no command is set. Otherwise it only queues the DB insert, and the URL and
     * upload steps follow through the command's listener.
     */
    public void startUpload() {
        if (sendMessageCommand != null) {
            DataBaseExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    addMessageToDbTask();
                }
            });
        }

    }

    public void setCallBack(UploadFileTaskCallback uploadFileTaskCallback) {
        this.mUploadFileTaskCallback = uploadFileTaskCallback;
    }

    public boolean isUploadCompleted() {
        return mStatus == FilesTable.LoadStatus.COMPLETED;
    }

    public abstract UploadFileTaskBundle getUploadTaskBundle();
}
