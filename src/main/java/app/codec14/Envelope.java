/*
 * Immutable value holding a title and two Payload records, with equality, hashing and a labelled
 * text form built over all three fields. The constructor null-checks only the title, so either
 * payload may be null. hashCode calls title.hashCode() directly and maps a null payload to zero.
 * Each label and error text is produced at runtime by a per-character loop keyed from a seed
 * source combined with a fixed constant.
 */
package app.codec14;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class Envelope {
  public final String title;

  public final Payload primary;

  public final Payload secondary;

  public Envelope(
      String title,
      Payload primary,
      Payload secondary
  ) {
    // The null-check message is kept encoded and decoded at runtime.
    short key = (short) (SeedSourceD.seed() ^ 0xffffb34f);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      // Each code is lowered by i XOR key, since ~i&key | ~key&i is XOR. With key 5, position 0
      // subtracts 5 and position 1 subtracts 4.
      chars[i] = codec.charOf(codec.codeOf(codePoint) - (~i & key | ~key & i));
      // (i & 1) + (i | 1) equals i + 1, because a&b plus a|b is a+b; i ends as the decoded length
      // passed to new String.
      i = (i & 1) + (i | 1);
    }
    // The title check comes before any assignment; primary and secondary are stored without checks
    // and may be null.
    Objects2.checkNotNull(title, new String(chars, 0, i));
    this.title = title;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Envelope)) {
      return false;
    }
    Envelope envelope = (Envelope) other;
    if (!Objects2.equal(title, envelope.title)) {
      return false;
    }
    if (!Objects2.equal(primary, envelope.primary)) {
      return false;
    }
    if (!Objects2.equal(secondary, envelope.secondary)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The result is (31*title + primary)*31 + secondary, with each addition written as
    // (a&b)+(a|b). Example: hashes 1, 2 and 3 give (31+2)*31+3 = 1026, and a null payload counts
    // as 0.
    int result = title.hashCode() * 31;
    int secondaryHash = 0;
    Payload primary = this.primary;
    int primaryHash;
    if (primary == null) {
      primaryHash = 0;
    } else {
      primaryHash = primary.hashCode();
    }
    int next = ((result & primaryHash) + (result | primaryHash)) * 31;
    Payload secondary = this.secondary;
    if (secondary != null) {
      secondaryHash = secondary.hashCode();
    }
    return (next & secondaryHash) + (next | secondaryHash);
  }

  @Override
  public String toString() {
    // Field labels are kept encoded and decoded at runtime.
    StringBuilder builder = new StringBuilder(NetProbe.decodeText("", (short) (SeedSourceD.seed() ^ 0xffff993c)))
        .append(title);
    // Labels alternate with field values: a label, title, a label, primary, a label, secondary,
    // then a closing label.
    int seed = SlotStore.seed();
    short key = (short) ((seed | 0xffffbe7d) & (~seed | ~-16771));
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int code = codec.codeOf(codePoint);
      int shift = key;
      int carry = i;
      // The carry loop adds i to key without using +, so each code point is raised by key + i.
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      chars[i] = codec.charOf(shift + code);
      i++;
    }
    StringBuilder builder1 = builder.append(new String(chars, 0, i)).append(primary);
    short key1 = (short) (SlotStore.seed() ^ 0xfffffdbf);
    int[] chars1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int j = 0;
    while (cursor1.hasNext()) {
      int codePoint = cursor1.next();
      CharCodec codec = CharCodec.of(codePoint);
      int code = codec.codeOf(codePoint);
      int shift = key1 + key1;
      int carry = j;
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      // Both carry loops are plain addition, so the stored code is 2*key1 + j + code.
      while (code != 0) {
        int sum = shift ^ code;
        code = (shift & code) << 1;
        shift = sum;
      }
      chars1[j] = codec.charOf(shift);
      j++;
    }
    StringBuilder builder2 = builder1.append(new String(chars1, 0, j)).append(this.secondary);
    int seed1 = RandomSource.seed();
    short base = (short) ((seed1 | 0xffffe56b) & (~seed1 | ~-6805));
    int seed2 = RandomSource.seed();
    short factor = (short) (~-8285 & seed2 | ~seed2 & ~0x205c);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int k = 0;
    while (cursor2.hasNext()) {
      int codePoint = cursor2.next();
      CharCodec codec = CharCodec.of(codePoint);
      // Subtracts (k*factor) XOR base; the step loop below adds 1 to k, so k serves as both
      // position and final length.
      chars2[k] = codec.charOf(codec.codeOf(codePoint) - (k * factor ^ base));
      int step = 1;
      while (step != 0) {
        int next = k ^ step;
        step = (k & step) << 1;
        k = next;
      }
    }
    return builder2.append(new String(chars2, 0, k)).toString();
  }
}
