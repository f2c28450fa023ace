/*
 * Holds two long values, low and high, as an immutable value type with field-wise equality, a hash
 * built from both fields and a text form. toString formats both fields with LongUtil.toText and
 * passes them to j_2.k with three label strings built at run time, in the order label, low, label,
 * high, label.
 */
package app.format5;

import app.codec4.LongUtil;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;

import com.launchdarkly.sdk.android.j_2;

public final class LongRange {
  public final long low;

  public final long high;

  public LongRange(long low, long high) {
    this.low = low;
    this.high = high;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof LongRange))
      return false;
    LongRange other = (LongRange) o;
    // Compares low and then high through LongUtil.areEqual, stopping at the first mismatch; a null
    // argument fails the instanceof check.
    long aValue4 = other.low;
    if (!LongUtil.areEqual(this.low, aValue4))
      return false;
    aValue4 = other.high;
    if (!LongUtil.areEqual(this.high, aValue4))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    int seed = LongUtil.hashSeed;
    // The result is 31 * hash(low) + hash(high), so field hashes 1 and 2 give 33.
    int result = Long.hashCode(this.low) * 31;
    return Long.hashCode(this.high) + result;
  }

  @Override
  public String toString() {
    String longString5 = LongUtil.toText(this.low);
    String longString6 = LongUtil.toText(this.high);
    short seedShort = (short) (MersenneRandom.nextInt() ^ 0xffff8486);
    int seed = MersenneRandom.nextInt();
    String text1 = CheckUtils.decodeWithKeys("", seedShort, (short) (~-18140 & seed | ~seed & ~0x46db));
    int seed1 = RandomSource2.nextInt();
    short key1 = (short) ((seed1 | 0xffffcc42) & (~seed1 | ~-13246));
    // Decodes an obfuscated string one code point at a time.
    int[] codes1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int index1 = 0;
    while (cursor1.hasNext()) {
      int codePoint = cursor1.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      int doubled = (key1 & key1) + (key1 | key1);
      // doubled is 2 * key1 and sum starts at 3 * key1, since (a&b)+(a|b) equals a+b; the carry
      // loop then adds index1.
      int sum = (doubled & key1) + (doubled | key1);
      int carry = index1;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // The output is decoded + 3 * key1 + index1, with the last addition in the same and/or form.
      codes1[index1] = codec.encode((sum & decoded) + (sum | decoded));
      // Advances index1 by one, since (a & 1) + (a | 1) equals a + 1.
      index1 = (index1 & 1) + (index1 | 1);
    }
    String text2 = new String(codes1, 0, index1);
    int seed2 = SeedProvider.getSeedInt();
    short key2 = (short) (~25357 & seed2 | ~seed2 & 0x630d);
    // Decodes an obfuscated string one code point at a time.
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int codePoint = cursor2.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      short tableKey = ShortTable.keys[index2 % ShortTable.keys.length];
      int doubled = key2 + key2;
      int shift = (doubled & index2) + (doubled | index2);
      // (t|s)&(~t|~s) is t XOR s, so sum is the table entry XOR (2 * key2 + index2); the loop
      // below then adds the decoded code point.
      int sum = (tableKey | shift) & (~tableKey | ~shift);
      while (decoded != 0) {
        int partial = sum ^ decoded;
        decoded = (sum & decoded) << 1;
        sum = partial;
      }
      codes2[index2] = codec.encode(sum);
      index2 = (index2 & 1) + (index2 | 1);
    }
    return j_2.k(text1, longString5, text2, longString6, new String(codes2, 0, index2));
  }
}
