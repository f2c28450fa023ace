/*
 * A singleton option that resolves to a command with no payload. MaturityPlanCollector also sends
 * it.
 */
package app.request2;

public final class OtherOption extends SealedOption {

    public static final OtherOption INSTANCE = new OtherOption();
}
