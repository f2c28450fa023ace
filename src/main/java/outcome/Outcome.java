/*
 * Member-less subtype of BaseOutcome, implemented here by the two request-wrapping outcomes.
 */
package outcome;

public interface Outcome extends BaseOutcome {
}
