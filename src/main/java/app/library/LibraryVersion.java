/*
 * Immutable pair of a library name and a version string, both required non-null, with equals,
 * hashCode and toString based on the two values.
 */
package app.library;

public final class LibraryVersion {
  public final String libraryName;
  public final String version;

  /**
   * Each field is checked before it is assigned, so a null throws NullPointerException naming the
   * missing field.
   */
  public LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.libraryName)
           && this.version.equals(that.version);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Example: for libraryName "a" (hash 97), h becomes 1000003 ^ 97 = 999970 before the second
    // multiply.
    int h = 1;
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }
}
