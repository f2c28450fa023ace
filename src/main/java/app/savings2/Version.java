/*
 * Version is an immutable pair of a required label and an int revision with value equality. The
 * constructor rejects a null label, and equals compares label through Codec.areEqual and revision
 * with !=. hashCode combines the two with the usual 31 multiplier. toString emits a prefix, the
 * label, a separator, the revision and a loop-built suffix.
 */
package app.savings2;

import app.util3.Codec;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;

public final class Version {
  public final String label;

  public final int revision;

  public Version(String label, int revision) {
    super();
    int seed = RandomSource.nextInt2();
    short offset = (short) (~-158 & seed | ~seed & ~0x9d);
    int seed1 = RandomSource.nextInt2();
    short factor = (short) (~-8028 & seed1 | ~seed1 & ~0x1f5b);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      // * binds tighter than ^, so each index is lowered by (index*factor) XOR offset. At index 0
      // that is offset itself.
      codes[index] = codec.fromIndex(codec.toIndex(ch) - (index * factor ^ offset));
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    // The label check precedes field assignment, so a failing call never returns a partly built
    // Version.
    Codec.requireNonNull(label, new String(codes, 0, index));
    this.label = label;
    this.revision = revision;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Version)) return false;
    Version rhs = (Version)other;
    if (!Codec.areEqual(this.label, rhs.label)) return false;
    if (revision != rhs.revision) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = label.hashCode();
    // Integer.hashCode(revision) is revision itself, so a label hash h with revision 7 gives 31*h
    // + 7.
    result = 31 * result + Integer.hashCode(revision);
    return result;
  }

  @Override
  public String toString() {
    int seed;
    // Both keys are a fresh RandomSource2 value XOR a fixed constant. seed is assigned inside the
    // second argument so that the same draw feeds both halves of its XOR.
    StringBuilder builder = new StringBuilder(AppBootstrap.decodeKeyed("",
        (short) (RandomSource2.nextInt() ^ 0xffffd20c), (short) (~-20952 & (seed = RandomSource2.nextInt()) | ~seed & ~0x51d7))).append(label);
    int seed1 = MersenneRandom.nextInt();
    int seed2 = MersenneRandom.nextInt();
    StringBuilder builder1 = builder.append(CheckUtils.decodeKeyed("",
        (short) (~-13995 & seed1 | ~seed1 & ~0x36aa), (short) (~-22150 & seed2 | ~seed2 & ~0x5685))).append(revision);
    int seed3 = PcgRandom.getInt();
    short offset = (short) ((seed3 | 0xffffc172) & (~seed3 | ~-16014));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      int value = codec.toIndex(ch);
      // The carry loop leaves shift at 2*offset, so each index gains 3*offset + index. Offset 2 at
      // index 1 adds 7.
      int shift = offset;
      int carry = offset;
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      codes[index] = codec.fromIndex(shift + offset + index + value);
      index = (index & 1) + (index | 1);
    }
    return builder1.append(new String(codes, 0, index)).toString();
  }
}
