package outcome;

/**
 * Common type of the outcomes.
 */
public interface BaseOutcome {
}
