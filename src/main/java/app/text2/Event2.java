package app.text2;

/**
 * Base of the text segments.
 */
public abstract class Event2 {
}
