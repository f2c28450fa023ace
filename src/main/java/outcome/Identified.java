/*
 * Outcome type exposing a string identifier through getId, which implementations may leave null.
 */
package outcome;

public interface Identified extends BaseOutcome {
    String getId();
}
