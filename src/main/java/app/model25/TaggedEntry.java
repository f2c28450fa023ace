/*
 * Immutable Outcome pairing a nullable Long with a ResultStatus; getValue and getStatus return
 * them unchanged. equals requires matching keys under Objects2.areEqual and the same status
 * instance. hashCode adds 31 times the key hash, or 0 for null, to the status hash. toString
 * builds a prefix, a separator and a suffix at run time around the key and the status.
 */
package app.model25;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PairKeyCodec;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TaggedEntry extends Outcome {

  /**
   * Null is allowed; equals and hashCode both handle it.
   */
  public final Long key;

  /**
   * Compared by identity; hashCode calls its hashCode, so it must not be null there.
   */
  public final ResultStatus target;

  public TaggedEntry(Long key, ResultStatus target) {
    this.key = key;
    this.target = target;
  }

  @Override
  public final ResultStatus getStatus() {
    return this.target;
  }

  @Override
  public final Long getValue() {
    return this.key;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TaggedEntry)) {
      return false;
    }
    TaggedEntry that = (TaggedEntry) other;
    Long otherKey = that.key;
    if (!Objects2.areEqual(this.key, otherKey)) {
      return false;
    }
    return this.target == that.target;
  }

  @Override
  public final int hashCode() {
    Long key = this.key;
    int hash = (key == null ? 0 : key.hashCode()) * 31;
    int result = this.target.hashCode();
    // The carry loop adds hash into result, with int overflow wrapping as with plain addition.
    // Example: key 3L and a status hash of 100 give 93 + 100 = 193.
    while (hash != 0) {
      int sum = result ^ hash;
      hash = (result & hash) << 1;
      result = sum;
    }
    return result;
  }

  @Override
  public final String toString() {
    short key = (short) (SlotStore.getIntHashSeed() ^ 0xffff9bb1);
    int seed = SlotStore.getIntHashSeed();
    short key1 = (short) ((seed | 0xffffd0dd) & (~seed | ~-12067));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      int shift = key;
      int carry = index;
      // The carry loop sets shift to key + index.
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      // diff is the measured char minus (key + index); the next loop adds key1 to it.
      int diff = measured - shift;
      int carry1 = key1;
      while (carry1 != 0) {
        int sum = diff ^ carry1;
        carry1 = (diff & carry1) << 1;
        diff = sum;
      }
      codes[index] = codec.transform(diff);
      // Advances index by one.
      int step = 1;
      while (step != 0) {
        int next = index ^ step;
        step = (index & step) << 1;
        index = next;
      }
    }
    String prefix = new String(codes, 0, index);
    StringBuilder builder = new StringBuilder(prefix).append(this.key);
    int seed1 = SeedProvider.getSeedInt();
    short key2 = (short) (~15511 & seed1 | ~seed1 & 0x3c97);
    int seed2 = SeedProvider.getSeedInt();
    short key3 = (short) (~23894 & seed2 | ~seed2 & 0x5d56);
    int[] codes1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int index1 = 0;
    while (cursor1.hasNext()) {
      int ch = cursor1.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // sum starts at key2 + index1 and gains the measured char; key3 is subtracted before the
      // transform.
      int sum = key2 + index1;
      while (measured != 0) {
        int next = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = next;
      }
      codes1[index1] = codec.transform(sum - key3);
      index1++;
    }
    StringBuilder builder1 = builder.append(new String(codes1, 0, index1)).append(this.target);
    int seed3 = SeedSourceF.nextSeed();
    int seed4 = SeedSourceF.nextSeed();
    // The suffix decoder takes two keys from successive SeedSourceF values.
    return builder1.append(PairKeyCodec.decodeString("", (short) (~-30105 & seed3 | ~seed3 & ~0x7598),
        (short) ((seed4 | 0xffffac59) & (~seed4 | ~-21415)))).toString();
  }
}
