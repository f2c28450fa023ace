/*
 * Holds a public set of libraries that either starts empty, whatever variant is given, or wraps a
 * supplied HashSet; INSTANCE is a shared volatile slot.
 */
package app.library;

import java.util.HashSet;
import java.util.Set;

public final class LibraryRegistry {

  public static volatile LibraryRegistry INSTANCE;

  public final Set libraries;

  public LibraryRegistry(int variant) {
    if (variant != 1) {
      libraries = new HashSet<>();
      return;
    }
    libraries = new HashSet<>();
  }

  public LibraryRegistry(HashSet libraries) {
    this.libraries = libraries;
  }
}
