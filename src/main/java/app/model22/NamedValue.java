/*
 * Pairs a label with a SampleRecord. toString assembles a decoded prefix, the label, a decoded
 * separator, the record and a decoded suffix. The prefix and suffix are rebuilt character by
 * character with keys derived from seed reads. equals tolerates null fields through areEqual,
 * while hashCode dereferences both fields.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

/**
 * Named value: a label with its sample record.
 */
public final class NamedValue {
  public final String label;

  public final SampleRecord value;

  public NamedValue(String label, SampleRecord value) {
    this.label = label;
    this.value = value;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NamedValue)) return false;
    final NamedValue that = (NamedValue) other;
    return Objects2.areEqual(label, that.label) && Objects2.areEqual(value, that.value);
  }

  @Override public int hashCode() {
    // Both label and value must be non-null here, or NullPointerException is thrown.
    return label.hashCode() * 31 + value.hashCode();
  }

  @Override public String toString() {
    short key = (short) (SlotStore.seed() ^ 0xffffc297);
    int seed = SlotStore.seed();
    short step = (short) ((seed | 0xffffe846) & (~seed | ~-6074));
    int[] prefix = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      int sum = key + index;
      // This carry loop adds code into sum and consumes code, so sum ends as key + index + code.
      while (code != 0) {
        int partial = sum ^ code;
        code = (sum & code) << 1;
        sum = partial;
      }
      // (a & b) + (a | b) is a + b. With key 2, index 1, code 100 and step 3, the output code is
      // 106.
      prefix[index] = codec.fromCode((sum & step) + (sum | step));
      // Adds one to index with the same carry loop, so index doubles as the count passed to the
      // String constructor.
      int carry = 1;
      while (carry != 0) {
        int partial = index ^ carry;
        carry = (index & carry) << 1;
        index = partial;
      }
    }
    StringBuilder builder = new StringBuilder(new String(prefix, 0, index)).append(label);
    int seed1 = MersenneRandom.seed();
    StringBuilder builder1 = builder.append(NetProbe.decode("",
        (short) ((seed1 | 0xffffa540) & (~seed1 | ~-23232)))).append(value);
    int seed2 = RandomSource2.seed();
    short key2 = (short) (~-18728 & seed2 | ~seed2 & ~0x4927);
    int[] suffix = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      short mask = ShortTable.keys[index2 % ShortTable.keys.length];
      int sum = key2;
      // The carry loop adds index2 to key2, and the output code is the source code minus (mask XOR
      // sum).
      int carry = index2;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      suffix[index2] = codec.fromCode(code - (mask ^ sum));
      index2++;
    }
    return builder1.append(new String(suffix, 0, index2)).toString();
  }
}
