/*
 * Holds two long values, first and second, with field-wise equality, a hash combining both and a
 * text form. toString formats each field with LongUtil.toText and passes them to j_2.k with three
 * labels, in the order label, first, label, second, label. The labels come from LibraryLocator,
 * IntegrityChecker and AppBootstrap, each called with keys built from fresh seeds.
 */
package app.model34;

import app.codec4.LongUtil;
import app.reflect2.AppBootstrap;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

import com.launchdarkly.sdk.android.j_2;

public final class LongPair {
  public final long first;

  public final long second;

  public LongPair(long first, long second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof LongPair))
      return false;
    LongPair other = (LongPair) o;
    // Checks first and then second through LongUtil.areEqual and returns false at the first
    // difference.
    long aValue4 = other.first;
    if (!LongUtil.areEqual(this.first, aValue4))
      return false;
    aValue4 = other.second;
    if (!LongUtil.areEqual(this.second, aValue4))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    int seed = LongUtil.hashSeed;
    // Yields 31 * hash(first) + hash(second), so the pair (1, 2) hashes to 33 while (2, 1) hashes
    // to 63.
    int result = Long.hashCode(this.first) * 31;
    return Long.hashCode(this.second) + result;
  }

  @Override
  public String toString() {
    String longString5 = LongUtil.toText(this.first);
    String longString6 = LongUtil.toText(this.second);
    int seed = SeedSourceF.nextSeed();
    String text1 = LibraryLocator.decryptString("", (short) (~-14380 & seed | ~seed & ~0x382b));
    int seed1 = MersenneRandom.nextInt();
    int seed2 = MersenneRandom.nextInt();
    String text2 = IntegrityChecker.decodeString("", (short) ((seed1 | 0xfffff4f4) & (~seed1 | ~-2828)), (short) ((seed2 | 0xfffffc0e) & (~seed2 | ~-1010)));
    int seed3 = SeedProvider.getSeedInt();
    int seed4 = SeedProvider.getSeedInt();
    return j_2.k(text1, longString5, text2, longString6, AppBootstrap.decodeStringTable("", (short) (~32655 & seed3 | ~seed3 & 0x7f8f), (short) ((seed4 | 0x1255) & (~seed4 | ~4693))));
  }
}
