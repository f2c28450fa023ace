/*
 * Holds one process-wide list of Pair2 entries; register appends each given pair that the list
 * does not already hold according to Pair2.equals, so duplicates are dropped and insertion order
 * is kept.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

public final class Registry {
  public static final Registry INSTANCE;
  public static final ArrayList ENTRIES;

  static {
    INSTANCE = new Registry();
    ENTRIES = new ArrayList();
  }

  public static final void register(final List other) {
    for (Pair2 elem : (List<Pair2>) other) {
      if (!ENTRIES.contains(elem)) {
        ENTRIES.add(elem);
      }
    }
  }
}
