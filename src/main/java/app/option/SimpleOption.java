/*
 * An abstract BaseSpec with two routes to the base constructor: one fixes a null upper bound,
 * false inclusive and mask 20; the other forwards all five arguments unchanged.
 */
package app.option;

public abstract class SimpleOption extends BaseSpec {
    public SimpleOption(Integer lower, boolean ordered) {
        super(lower, null, false, ordered, 20);
    }

    public SimpleOption(Integer lower, Integer upper, boolean inclusive, boolean ordered, int defaultsMask) {
        super(lower, upper, inclusive, ordered, defaultsMask);
    }
}
