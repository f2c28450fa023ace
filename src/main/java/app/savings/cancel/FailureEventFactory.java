package app.savings.cancel;

/**
 * Empty abstract base that FeedbackResult extends, giving results one common type.
 */
public abstract class FailureEventFactory {
}
