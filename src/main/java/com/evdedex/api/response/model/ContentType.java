package com.evdedex.api.response.model;

/**
 * @brief the content type of the message
 */
public enum ContentType {
    
    /**
     * Each constant holds the content type text that fromString compares against.
     */
    text_html("text/html"), // text is html
    text_plain("text/plain"), // text is plain text
    text_structured_content("text/structured-content"), // text is structured content
    hosted_file("hosted/file"), // text is file
    application_json("application/json"), // text is json
    forms_secure_invitation("forms/secure-invitation"), // text is form message
    forms_secure_submission("forms/secure-submission"); // text is form submission message

    public String text;
    

    private ContentType(String text) {
        this.text = text;
    }
    
    /**
     * Match ignores case, so "TEXT/PLAIN" gives text_plain. Null or an unknown value throws
     * IllegalArgumentException.
     */
    public static ContentType fromString(String text) {
        if (text != null) {
          for (ContentType contentType : ContentType.values()) {
            if (text.equalsIgnoreCase(contentType.text)) {
              return contentType;
            }
          }
        }
        throw new IllegalArgumentException("No constant with text " + text + " found");
    }

    public String getText() {
        return text;
    }

    /**
     * @return if the message is html content
     */
    public boolean isHtml() {

        return this == text_html;
    }

    /**
     * @return if the message is simple text content
     */
    public boolean isSimpleText() {

        return this == text_plain;
    }

    /**
     * @return if the message is file content
     */
    public boolean isFile() {

        return this == hosted_file;
    }

    public boolean isFormInvitation() {
        return this == forms_secure_invitation;
    }

    public boolean isFormSubmission() {
        return this == forms_secure_submission;
    }
}
