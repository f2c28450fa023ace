/*
 * Holds three integer parts, a label, start and end anchors and a suffix as one value. equals
 * checks every field in declaration order and returns false at the first mismatch. hashCode folds
 * all seven fields into a chain with multiplier 31. toString interleaves each field with a decoded
 * fragment. Each fragment comes either from an inline loop that shifts character codes by a
 * seed-derived key and the position, or from a decoder call. Each fragment is appended in order to
 * the same builder chain.
 */
package app.layout4;

import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpec;

import app.coroutine.Lists;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect.CodeDecoder;
import reflect.KeyedDecoder;
import app.reflect2.MersenneRandom;
import reflect.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class Config
extends Lists {
  public final int major;
  public final int minor;
  public final int revision;
  public final String label;
  public final Anchor2 start;
  public final Anchor2 end;
  public final String suffix;

  /**
   * No field is checked, so null label, anchors or suffix are stored as given. Section and
   * TextSpec fill the Anchor2 fields, so each must be an Anchor2 type.
   */
  public Config(int major, int minor, int revision, String label, Section start, TextSpec end, String suffix) {
    this.major = major;
    this.minor = minor;
    this.revision = revision;
    this.label = label;
    this.start = start;
    this.end = end;
    this.suffix = suffix;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Config)) {
      return false;
    }
    Config other = (Config) object;
    // The three int fields are compared with != before any reference field reaches Objects2.equal.
    if (this.major != other.major) {
      return false;
    }
    if (this.minor != other.minor) {
      return false;
    }
    if (this.revision != other.revision) {
      return false;
    }
    if (!Objects2.equal(this.label, other.label)) {
      return false;
    }
    if (!Objects2.equal(this.start, other.start)) {
      return false;
    }
    if (!Objects2.equal(this.end, other.end)) {
      return false;
    }
    if (!Objects2.equal(this.suffix, other.suffix)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The major hash times 31 starts the chain, and each hashMix call takes the running hash and
    // the multiplier 31.
    int n = Integer.hashCode(this.major) * 31;
    n = StringTables.hashMixInt(this.minor, n, 31);
    n = StringTables.hashMixInt(this.revision, n, 31);
    n = StringTables.hashMixString(this.label, n, 31);
    n = StringTables.hashMixHashable(this.start, n, 31);
    n = StringTables.hashMixHashable(this.end, n, 31);
    // suffix is dereferenced here, so hashCode needs a non-null suffix. (a & b) + (a | b) then
    // adds it to the running hash.
    int suffixHash = this.suffix.hashCode();
    return (suffixHash & n) + (suffixHash | n);
  }

  @Override
  public final String toString() {
    // In this first fragment, each code is lowered by 2 * key (doubled by the carry loop) plus its
    // position.
    short key = (short) (SeedSourceD.getValue() ^ 0xffffdb65);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int measured = codec.measure(code);
      int sum = key;
      int carry = key;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      chars[count] = codec.transform(measured - ((sum & count) + (sum | count)));
      count++;
    }
    String prefix = new String(chars, 0, count);
    StringBuilder builder = new StringBuilder(prefix).append(this.major);

    short key1 = (short) (SeedSourceF.getSeed() ^ 0xffff89af);
    int[] chars1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int count1 = 0;
    while (cursor1.hasNext()) {
      int code = cursor1.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int measured = codec.measure(code);
      // The table entry cycles by position modulo the table length; with a 4-entry table, position
      // 5 uses entry 1.
      short tableKey = ShortTable.table[count1 % ShortTable.table.length];
      int sum = key1;
      int carry = count1;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      // (~sum & tableKey | ~tableKey & sum) is sum XOR tableKey, so the shift mixes key1 +
      // position with the cycling table entry.
      chars1[count1] = codec.transform(measured - (~sum & tableKey | ~tableKey & sum));
      count1++;
    }
    StringBuilder builder1 = builder.append(new String(chars1, 0, count1)).append(this.minor);

    int seed = SeedProvider.getSeedInt();
    short key2 = (short) (~27516 & seed | ~seed & 0x6b7c);
    int seed1 = SeedProvider.getSeedInt();
    short key3 = (short) (~9974 & seed1 | ~seed1 & 0x26f6);
    int[] chars2 = new int[""
        .length()];
    CharCursor cursor2 = new CharCursor("");
    int count2 = 0;
    while (cursor2.hasNext()) {
      int code = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      // Each code is lowered by key2 + position and then raised by key3.
      chars2[count2] = codec.transform(codec.measure(code) - (key2 + count2) + key3);
      int carry = 1;
      while (carry != 0) {
        int next = count2 ^ carry;
        carry = (count2 & carry) << 1;
        count2 = next;
      }
    }
    StringBuilder builder2 = builder1.append(new String(chars2, 0, count2)).append(this.revision);

    int seed2 = SeedSourceF.getSeed();
    short key4 = (short) ((seed2 | 0xffffe687) & (~seed2 | ~-6521));
    int seed3 = SeedSourceF.getSeed();
    short key5 = (short) (~-9283 & seed3 | ~seed3 & ~0x2442);
    int[] chars3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int count3 = 0;
    while (cursor3.hasNext()) {
      int code = cursor3.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int measured = codec.measure(code);
      // The sum starts at key4 + position, the carry loop adds the measured code, and key5 is then
      // subtracted.
      int sum = (key4 & count3) + (key4 | count3);
      while (measured != 0) {
        int next = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = next;
      }
      chars3[count3] = codec.transform(sum - key5);
      int carry = 1;
      while (carry != 0) {
        int next = count3 ^ carry;
        carry = (count3 & carry) << 1;
        count3 = next;
      }
    }
    StringBuilder builder3 = builder2.append(new String(chars3, 0, count3)).append(this.label);

    int seed4 = PcgRandom.getInt();
    StringBuilder builder4 = builder3.append(KeyedDecoder.decode("",
        (short) (~-20618 & seed4 | ~seed4 & ~0x5089), (short) (PcgRandom.getInt() ^ 0xffff96a9))).append(this.start);
    int seed5 = MersenneRandom.nextInt();
    StringBuilder builder5 = builder4.append(CodeDecoder.decode("",
        (short) ((seed5 | 0xffffd67b) & (~seed5 | ~-10629)))).append(this.end);
    int seed6 = SlotStore.getIntHashSeed();
    int seed7 = SlotStore.getIntHashSeed();
    StringBuilder builder6 = builder5.append(PairDecoder.decode("",
        (short) (~-22224 & seed6 | ~seed6 & ~0x56cf), (short) (~-31 & seed7 | ~seed7 & ~0x1e)));
    // The suffix is appended between builder6 and the last fragment through b_2.n, whose result is
    // returned.
    String suffix = this.suffix;

    short key6 = (short) (SeedSourceD.getValue() ^ 0xffff8000);
    int[] chars4 = new int["".length()];
    CharCursor cursor4 = new CharCursor("");
    int count4 = 0;
    while (cursor4.hasNext()) {
      int code = cursor4.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int measured = codec.measure(code);
      int sum = key6;
      int carry = key6;
      while (carry != 0) {
        int next = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = next;
      }
      // offset is 2 * key6 + key6, and the carry loop then adds the position, so each code drops
      // by 3 * key6 + position.
      int offset = (sum & key6) + (sum | key6);
      int carry1 = count4;
      while (carry1 != 0) {
        int next = offset ^ carry1;
        carry1 = (offset & carry1) << 1;
        offset = next;
      }
      chars4[count4] = codec.transform(measured - offset);
      count4 = (count4 & 1) + (count4 | 1);
    }
    return androidx.activity.b_2.n(builder6, suffix, new String(chars4, 0, count4));
  }
}
