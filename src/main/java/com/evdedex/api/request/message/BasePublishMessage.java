package com.evdedex.api.request.message;

/**
 * Base for outgoing messages. Each subtype reports its own type and the text used for display.
 */
public abstract class BasePublishMessage implements PublishMessage {

    public abstract PublishMessageType getType();

    public abstract String getMessageText();

    /**
     * Removes leading whitespace and invisible characters from the message.
     * @param message - String message to remove leading whitespace and invisible characters from.
     * @return cleaned message.
     */
    public String getMessageTextWithoutSpecialChars(String message) {
        String newMessage = message.replaceAll("^\\s+", "");
        newMessage = newMessage.replaceAll("\\u200B", "");
        newMessage = newMessage.replaceAll("\\u200C", "");
        newMessage = newMessage.replaceAll("\\u200D", "");
        newMessage = newMessage.replaceAll("\\uFEFF", "");
        return newMessage;
    }

    public enum PublishMessageType {
        TEXT,
        FILE,
        JSON,
        FORM_INVITATION,
        FORM_SUBMISSION,
        STRUCTURED_CONTENT
    }
}
