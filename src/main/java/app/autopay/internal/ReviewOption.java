/*
 * Declares two shared instances, OPTION_A and OPTION_B, and no fields of its own.
 */
package app.autopay.internal;

public final class ReviewOption extends FailureEventFactory {

    public static final ReviewOption OPTION_A = new ReviewOption();

    public static final ReviewOption OPTION_B = new ReviewOption();
}
