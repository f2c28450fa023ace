/*
 * Holds a plain text message that is stored trimmed, with null turned into an empty string.
 */
package com.evdedex.api.request.message;

public class TextPublishMessage extends BasePublishMessage {

    public String textMsg;

    public TextPublishMessage(String textMsg) {
        if(textMsg == null)
            this.textMsg = "";
        else
            this.textMsg = textMsg.trim();
    }

    @Override
    public PublishMessageType getType() {
        return PublishMessageType.TEXT;
    }

    @Override
    public String getMessage() {
        return textMsg;
    }

    @Override
    public String getMessageText() {
        // getMessage returns the stored text as is, while this method also strips zero-width
        // characters.
        return getMessageTextWithoutSpecialChars(textMsg);
    }
}
