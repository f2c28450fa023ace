/*
 * Value object pairing a computed label with the maturity-plan navigation title resource. The
 * no-argument constructor builds the label. equals and hashCode both use the label and the
 * resource id, and toString joins three computed strings with the label and the resource id.
 */
package app.nav3;

import com.selvenia.android.R;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class NavTitle {
  public final String label;
  public final int titleRes;

  public NavTitle() {
    int seed = RandomSource.nextInt2();
    short key = (short) (~-22635 & seed | ~seed & ~0x586a);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int c = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(c);
      // Each code is the measured char minus (key XOR index), since (k | i) & (~k | ~i) is k ^ i.
      codes[index] = codec.transform(codec.measure(c) - ((key | index) & (~key | ~index)));
      index++;
    }
    label = new String(codes, 0, index);
    titleRes = R.string.maturity_plan_nav_title;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NavTitle)) return false;
    NavTitle that = (NavTitle) other;
    if (!(Objects2.equal(this.label, that.label))) return false;
    // Equality needs both fields to match, which keeps it consistent with hashCode.
    if (this.titleRes != that.titleRes) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode of an int is the int itself. The carry loop's left shifts push overflow
    // past bit 31, so the sum wraps exactly like ordinary int addition.
    int carry = label.hashCode() * 31;
    int hash = Integer.hashCode(titleRes);
    // label.hashCode() * 31 + titleRes hash, added bitwise
    while (carry != 0) {
      int partial = hash ^ carry;
      carry = (hash & carry) << 1;
      hash = partial;
    }
    return hash;
  }

  @Override
  public String toString() {
    int seed = SeedSourceD.getSeedValue();
    short key = (short) ((seed | 0xffff8924) & (~seed | ~-30428));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int c = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(c);
      int value = codec.measure(c);
      // mixed is key XOR index, and (mixed & value) + (mixed | value) adds it to the measured
      // char. For mixed 6 and value 65 this gives 0 + 71 = 71.
      int mixed = (key | index) & (~key | ~index);
      codes[index] = codec.transform((mixed & value) + (mixed | value));
      index = (index & 1) + (index | 1);
    }
    StringBuilder sb = new StringBuilder(new String(codes, 0, index));
    sb.append(label);

    int seed2 = SeedProvider.getSeedInt();
    short key2 = (short) (~20666 & seed2 | ~seed2 & 0x50ba);
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int c = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(c);
      int carry = codec.measure(c);
      // sum starts at key2 + index2, and the carry loop then adds the measured char to it.
      int sum = (key2 & index2) + (key2 | index2);
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codes2[index2] = codec.transform(sum);
      index2 = (index2 & 1) + (index2 | 1);
    }
    sb.append(new String(codes2, 0, index2));
    // The resource id is appended as its decimal number, not as the resolved string.
    sb.append(titleRes);

    short key3 = (short) (PcgRandom.getInt() ^ 0xffffc7c7);
    int[] codes3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int index3 = 0;
    while (cursor3.hasNext()) {
      int c = cursor3.nextChar();
      CharCodec codec = CharCodec.forCode(c);
      int value = codec.measure(c);
      // (k & k) + (k | k) is 2k, so each code is the measured char + 2·key3 + index3.
      int shift = (key3 & key3) + (key3 | key3) + index3;
      codes3[index3] = codec.transform((shift & value) + (shift | value));
      index3++;
    }
    sb.append(new String(codes3, 0, index3));
    return sb.toString();
  }
}
