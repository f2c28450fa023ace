/*
 * A two-element pair whose matches compares given values to its elements, in order.
 */
package app.state11;

import app.util3.Objects2;

public interface KeyPair2 {
    Object getFirst();

    Object getSecond();

    default boolean matches(Object first, Object second) {
        return Objects2.areEqual(first, getFirst()) && Objects2.areEqual(second, getSecond());
    }
}
