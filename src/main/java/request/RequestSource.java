package request;

/**
 * Where a decoded or validated request comes from.
 */
public interface RequestSource {
}
