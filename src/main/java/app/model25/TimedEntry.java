/*
 * Immutable Outcome whose nullable Long value and ResultStatus are exposed through getValue and
 * getStatus and together define equality and hashing. hashCode is 31 times the key hash (0 for a
 * null key) plus the status hash. equals uses Objects2.areEqual for keys and reference comparison
 * for statuses. toString builds three texts at run time, each from its own seed-derived key, and
 * places the key and then the status between them.
 */
package app.model25;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TimedEntry extends Outcome {

  /**
   * Null is allowed; hashCode treats it as 0.
   */
  public final Long key;

  /**
   * Compared by reference in equals; hashCode calls its hashCode without a null check.
   */
  public final ResultStatus target;

  public TimedEntry(Long key, ResultStatus target) {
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
    if (!(other instanceof TimedEntry)) {
      return false;
    }
    TimedEntry that = (TimedEntry) other;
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
    // Example: key 1L gives 31, which is added to the status hash.
    return this.target.hashCode() + hash;
  }

  @Override
  public final String toString() {
    int seed = SlotStore.getIntHashSeed();
    short key = (short) ((seed | 0xffff95d3) & (~seed | ~-27181));
    short key1 = (short) (SlotStore.getIntHashSeed() ^ 0xffff980a);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      // Each code is key + index (an AND plus OR sum) plus the measured char plus key1.
      codes[index] = codec.transform((key & index) + (key | index) + codec.measure(ch) + key1);
      int step = 1;
      while (step != 0) {
        int next = index ^ step;
        step = (index & step) << 1;
        index = next;
      }
    }
    String prefix = new String(codes, 0, index);
    StringBuilder builder = new StringBuilder(prefix).append(this.key);
    int seed1 = SeedSourceF.nextSeed();
    short key2 = (short) ((seed1 | 0xffffe7ab) & (~seed1 | ~-6229));
    int[] codes1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int index1 = 0;
    while (cursor1.hasNext()) {
      int ch = cursor1.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // doubled is 2 * key2, so each code is the measured char minus (2 * key2 + index1).
      int doubled = (key2 & key2) + (key2 | key2);
      codes1[index1] = codec.transform(measured - ((doubled & index1) + (doubled | index1)));
      int step = 1;
      while (step != 0) {
        int next = index1 ^ step;
        step = (index1 & step) << 1;
        index1 = next;
      }
    }
    StringBuilder builder1 = builder.append(new String(codes1, 0, index1)).append(this.target);
    short key3 = (short) (SeedProvider.getSeedInt() ^ 0x4dfb);
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // The table entry chosen by index2 modulo the table length is XORed with key3 + index2,
      // since (a | b) & (~a | ~b) is XOR, and that result is subtracted from the measured char.
      short tableValue = ShortTable.table[index2 % ShortTable.table.length];
      int mix = (key3 & index2) + (key3 | index2);
      codes2[index2] = codec.transform(measured - ((tableValue | mix) & (~tableValue | ~mix)));
      // index2 + 1.
      index2 = (index2 & 1) + (index2 | 1);
    }
    return builder1.append(new String(codes2, 0, index2)).toString();
  }
}
