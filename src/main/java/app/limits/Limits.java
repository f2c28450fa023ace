/*
 * Declares a single compile-time constant, LIMIT, equal to zero.
 */
package app.limits;

public interface Limits {
    public static final int LIMIT = 0;
}
