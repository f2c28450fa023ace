/*
 * Holds a title together with a raw list of entries. Equality and hashing use both fields, and
 * either may be null. toString appends a decoded opening, the title, a decoded separator, the
 * entries and a decoded closing. Each decode uses a key from its own seed read.
 */
package app.model22;

import java.util.List;

import app.reflect2.ByteStreams;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

/**
 * List of entries with a title.
 */
public final class NamedList {
  public final String title;

  public final List entries;

  public NamedList(String title, List entries) {
    this.title = title;
    this.entries = entries;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NamedList)) return false;
    final NamedList that = (NamedList) other;
    return Objects2.areEqual(title, that.title) && Objects2.areEqual(entries, that.entries);
  }

  @Override public int hashCode() {
    // Each null field counts as 0. For title hash 2 and entries hash 5, the result is 2 * 31 + 5 =
    // 67.
    return (title == null ? 0 : title.hashCode()) * 31 + (entries == null ? 0 : entries.hashCode());
  }

  @Override public String toString() {
    int seed;
    StringBuilder builder = new StringBuilder(ByteStreams.unmask("",
        (short) (~-11149 & (seed = SlotStore.seed()) | ~seed & ~0x2b8c))).append(title);
    int seed1 = SeedSourceF.seed();
    StringBuilder builder1 = builder.append(LibraryLocator.decode("",
        (short) ((seed1 | 0xffff8c05) & (~seed1 | ~-29691)))).append(entries);
    // Three separate SeedSourceF reads feed the separator key and the two closing keys, in that
    // order.
    short key = (short) (SeedSourceF.seed() ^ 0xffffcea0);
    int seed2 = SeedSourceF.seed();
    return builder1.append(IntegrityChecker.decode("", key,
        (short) ((seed2 | 0xffff960a) & (~seed2 | ~-27126)))).toString();
  }
}
