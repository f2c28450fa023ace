/*
 * Empty, stateless implementation of ConnectionMetadata with only a no-argument constructor.
 */
package feedback;

public final class EmptyFlow implements ConnectionMetadata {
    public EmptyFlow() {
    }
}
