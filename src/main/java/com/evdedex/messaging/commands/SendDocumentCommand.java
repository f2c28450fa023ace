/*
 * Sends a consumer document file message whose data-URI preview uses its own preview content type
 * rather than the file content type. Everything else follows SendFileCommand.
 */
package com.evdedex.messaging.commands;

import com.evdedex.infra.utils.MaskedMessage;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.model.MessagingChatMessage;

public class SendDocumentCommand extends SendFileCommand {

    public String mPreviewContentType;

    public SendDocumentCommand(Messaging messaging, String brandId, String targetId, String fileContentType, String thumbnailPath, String localFilePath, String lookUpTable, MaskedMessage message, String previewContentType) {
        super(messaging, brandId, targetId, fileContentType, thumbnailPath, localFilePath, lookUpTable, message);
        mPreviewContentType = previewContentType;
    }

    @Override
    public MessagingChatMessage.MessageType getMessageType(MaskedMessage message) {
        return MessagingChatMessage.MessageType.CONSUMER_DOCUMENT;
    }

    @Override
    public void setFileDetails(String relativePath, String extension, String fileBase64) {
        // The parent builds mPreview from mFileContentType, and then it is replaced. For example,
        // a preview type of "application/pdf" and base64 "XYZ" give
        // "data:application/pdf;base64,XYZ".
        super.setFileDetails(relativePath, extension, fileBase64);
        StringBuilder sb = new StringBuilder();
        sb.append("data:");
        sb.append(mPreviewContentType);
        sb.append(";base64,");
        sb.append(fileBase64);
        mPreview = sb.toString();
    }

}
