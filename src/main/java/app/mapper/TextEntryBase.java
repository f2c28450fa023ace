/*
 * Abstract accessors for title, subtitle and body, implemented by TextEntry and TimedTextEntry.
 */
package app.mapper;

public abstract class TextEntryBase {
    public abstract String getTitle();
    public abstract String getSubtitle();
    public abstract String getBody();
}
