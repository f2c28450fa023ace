/*
 * Two separate FlexibleKind instances, exposed as lowerBound and upperBound constants.
 */
package app.billing.bill;

public final class FlexibleKind extends FlexibleBase {
    public static final FlexibleKind lowerBound = new FlexibleKind();
    public static final FlexibleKind upperBound = new FlexibleKind();
}
