package feedback;

/**
 * Metadata of a feedback flow.
 */
public interface ConnectionMetadata {
}
