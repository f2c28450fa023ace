/*
 * Holds a shared Entry constant: empty name, count 4, NOT_FILLED, no extra.
 */
package store;

public abstract class Defaults {
    public static final Entry EMPTY = new Entry("", 4, PinKind.NOT_FILLED, null);
}
