/*
 * Declares a single lookup that maps a string to a raw List.
 */
package app.lookup4;

import java.util.List;

public interface Resolver {
    List resolve(String str);
}
