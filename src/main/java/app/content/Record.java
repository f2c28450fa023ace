/*
 * Value holding a header, two Anchor2 values and a list of entries, with equality, hashing and a
 * labelled toString over all four. The constructor takes narrower types than the fields declare
 * and stores them without null checks. hashCode reads title and entries directly, so it throws if
 * either is null.
 */
package app.content;

import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpec;
import app.compose.screens.StringTables;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.reflect2.PairCodec;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

import java.util.ArrayList;
import java.util.List;

public final class Record extends CardStateHolder {
  public final BalanceHeader title;
  public final Anchor2 first;
  public final Anchor2 second;
  public final List entries;

  public Record(LabeledConfig title, TextSpec config, Section state, ArrayList entries) {
    this.title = title;
    this.first = config;
    this.second = state;
    this.entries = entries;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Record)) {
      return false;
    }
    Record record = (Record) other;
    BalanceHeader balanceHeader = record.title;
    // Fields are compared in declaration order, and the first mismatch returns false.
    if (!Objects2.equal(this.title, balanceHeader)) {
      return false;
    }
    if (!Objects2.equal(this.first, record.first)) {
      return false;
    }
    if (!Objects2.equal(this.second, record.second)) {
      return false;
    }
    if (!Objects2.equal(this.entries, record.entries)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The title hash times 31 starts the chain. The running hash then goes to
    // StringTables.hashStep with multiplier 31, first for first and then for second.
    int hash = this.title.hashCode() * 31;
    int hash2 = StringTables.hashStep(this.first, hash, 31);
    int hash3 = StringTables.hashStep(this.second, hash2, 31);
    int entriesHash = this.entries.hashCode();
    // (a & b) + (a | b) equals a + b, so the result is hash3 plus the entries hash. Like any int
    // sum, it overflows without notice.
    return (entriesHash & hash3) + (entriesHash | hash3);
  }

  @Override
  public final String toString() {
    short shift = (short) (SeedSourceD.nextSeedInt() ^ (-8104));
    int seed = SeedSourceD.nextSeedInt();
    // XNOR form: this equals seed ^ -17939.
    short offset = (short) ((seed | (-17939)) & (~seed | 17938));
    // Decode the obfuscated prefix character by character.
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      int sum = shift;
      int carry = index;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      // Adds the character's measured value to shift + index with the carry loop; offset is then
      // subtracted before transform.
      while (measured != 0) {
        int next = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = next;
      }
      codes[index] = codec.transform(sum - offset);
      index = (index & 1) + (index | 1);
    }
    String prefix = new String(codes, 0, index);
    StringBuilder sb = new StringBuilder(prefix);
    // Segments alternate: decoded label, title, label, first, label, second, label, entries, then
    // closing text. Each field goes through append(Object), so a null field prints as null.
    sb.append(this.title);
    short firstKey = (short) (RandomSource2.nextInt() ^ (-28545));
    int seed2 = RandomSource2.nextInt();
    sb.append(PairCodec.decodeString("", firstKey, (short) (seed2 & 32126 | ~seed2 & (-32127))));
    sb.append(this.first);
    int seed3 = KeySource.nextInt();
    short shift2 = (short) (seed3 & 4019 | ~seed3 & (-4020));
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      int sum = shift2;
      int carry = index2;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      // Here the offset shift2 + index2 is subtracted from the measured value.
      codes2[index2] = codec.transform(measured - sum);
      index2 = (index2 & 1) + (index2 | 1);
    }
    sb.append(new String(codes2, 0, index2));
    sb.append(this.second);
    int seed4 = RandomSource.nextInt2();
    int seed5 = RandomSource.nextInt2();
    sb.append(ByteCodec.decodeString("", (short) (seed4 & 3832 | ~seed4 & (-3833)), (short) ((seed5 | (-3250)) & (~seed5 | 3249))));
    sb.append(this.entries);
    sb.append(CheckUtils.decodeString("", (short) (KeySource.nextInt() ^ (-17753))));
    return sb.toString();
  }
}
