package app.chat2;

/**
 * Gives the help landing screen its FAQ entries.
 */
public interface FaqProvider {
}
