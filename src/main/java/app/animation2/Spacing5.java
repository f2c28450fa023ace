/*
 * Holds five float values as an immutable value type with field-by-field equality, a combined hash
 * and a text form. toString formats each field with FloatUtil.toText and interleaves the results
 * with label strings built at run time, in the order top, right, bottom, left, centre.
 */
package app.animation2;

import androidx.activity.b_2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import geom.packed.FloatUtil;

import app.compose.screens.StringTables;

import text.TextAppender;

public final class Spacing5 {
  public final float top;

  public final float right;

  public final float bottom;

  public final float left;

  public final float centre;

  public Spacing5(float top, float right, float bottom, float left, float centre) {
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.left = left;
    this.centre = centre;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof Spacing5))
      return false;
    Spacing5 other = (Spacing5) o;
    float aValue4 = other.top;
    if (!FloatUtil.areEqual(this.top, aValue4))
      return false;
    aValue4 = other.right;
    if (!FloatUtil.areEqual(this.right, aValue4))
      return false;
    aValue4 = other.bottom;
    if (!FloatUtil.areEqual(this.bottom, aValue4))
      return false;
    aValue4 = other.left;
    if (!FloatUtil.areEqual(this.left, aValue4))
      return false;
    aValue4 = other.centre;
    if (!FloatUtil.areEqual(this.centre, aValue4))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Seeds the hash with 31 times top's hash. StringTables.hashMixFloat folds in right, bottom
    // and left, each with multiplier 31, and centre's hash is added last with no further
    // multiplication.
    int result = Float.hashCode(this.top) * 31;
    result = StringTables.hashMixFloat(this.right, result, 31);
    result = StringTables.hashMixFloat(this.bottom, result, 31);
    result = StringTables.hashMixFloat(this.left, result, 31);
    int centreHash = Float.hashCode(this.centre);
    return centreHash + result;
  }

  @Override
  public String toString() {
    String floatString5 = FloatUtil.toText(this.top);
    String floatString6 = FloatUtil.toText(this.right);
    String floatString7 = FloatUtil.toText(this.bottom);
    String floatString8 = FloatUtil.toText(this.left);
    String floatString9 = FloatUtil.toText(this.centre);

    // Each loop below decodes an obfuscated string one code point at a time.
    int seed = PcgRandom.getInt();
    // Each key in this method is its seed XOR a constant: (a|b)&(~a|~b) equals a^b, and the other
    // form, ~b&a|~a&b, is the same.
    short key = (short) ((seed | 0xffffcde9) & (~seed | ~-12823));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // Because + binds tighter than ^, each output is the decoded code point minus (table entry
      // XOR (key + index)). Here key + index is written as (key & index) + (key | index).
      codes[index] = codec.encode(codec.decode(codePoint) - (ShortTable.keys[index % ShortTable.keys.length] ^ (key & index) + (key | index)));
      // This carry loop adds 1 to index without the + operator. XOR gives the sum bits, and the
      // shifted AND carries into the next round until no carry remains.
      int carry = 1;
      while (carry != 0) {
        int partial = index ^ carry;
        carry = (index & carry) << 1;
        index = partial;
      }
    }
    String text1 = new String(codes, 0, index);

    int seed1 = SeedSourceD.nextSeed();
    short key1 = (short) (~-30490 & seed1 | ~seed1 & ~0x7719);
    int seed2 = SeedSourceD.nextSeed();
    short key2 = (short) (~-5708 & seed2 | ~seed2 & ~0x164b);
    int[] codes1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int index1 = 0;
    while (cursor1.hasNext()) {
      int codePoint = cursor1.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      // The carry loop turns sum into key1 + index1, so each output is decoded - (key1 + index1) +
      // key2.
      int sum = key1;
      int carry = index1;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codes1[index1] = codec.encode(decoded - sum + key2);
      // (a & 1) + (a | 1) equals a + 1, so this advances one slot per code point.
      index1 = (index1 & 1) + (index1 | 1);
    }
    String text2 = new String(codes1, 0, index1);

    int seed3 = SeedSourceF.nextSeed();
    short key3 = (short) (~-32456 & seed3 | ~seed3 & ~0x7ec7);
    int seed4 = SeedSourceF.nextSeed();
    short key4 = (short) ((seed4 | 0xffffe3ec) & (~seed4 | ~-7188));
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext()) {
      int codePoint = cursor2.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      int sum = key3;
      int carry = index2;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // Here the offset is added and key4 subtracted: the output is key3 + index2 + decoded -
      // key4.
      codes2[index2] = codec.encode(sum + decoded - key4);
      index2++;
    }
    StringBuilder builder = b_2.s(text1, floatString5, text2, floatString6, new String(codes2, 0, index2));

    int seed5 = SeedProvider.getSeedInt();
    short key5 = (short) (~23519 & seed5 | ~seed5 & 0x5bdf);
    int seed6 = SeedProvider.getSeedInt();
    short key6 = (short) (~30358 & seed6 | ~seed6 & 0x7696);
    int[] codes3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int index3 = 0;
    while (cursor3.hasNext()) {
      int codePoint = cursor3.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      short tableKey = ShortTable.keys[index3 % ShortTable.keys.length];
      // doubled is 2 * key5, since (a&a)+(a|a) is a + a. stride grows by key6 per slot, so slot 3
      // gives 3 * key6.
      int doubled = (key5 & key5) + (key5 | key5);
      int stride = index3 * key6;
      int sum = tableKey ^ (doubled & stride) + (doubled | stride);
      // Adds decoded to sum by carry propagation, so the output is (table entry XOR (doubled +
      // stride)) plus the decoded code point.
      while (decoded != 0) {
        int partial = sum ^ decoded;
        decoded = (sum & decoded) << 1;
        sum = partial;
      }
      codes3[index3] = codec.encode(sum);
      index3 = (index3 & 1) + (index3 | 1);
    }
    String text4 = new String(codes3, 0, index3);

    int seed7 = SlotStore.getIntHashSeed();
    // Appends bottom, the fourth label, left and a label from AppBootstrap.decodeString to the
    // same builder.
    TextAppender.appendAll(builder, floatString7, text4, floatString8, AppBootstrap.decodeString("", (short) (~-16181 & seed7 | ~seed7 & ~0x3f34)));
    int seed8 = SeedProvider.getSeedInt();
    int seed9 = SeedProvider.getSeedInt();
    // b_2.n finishes with centre and a last label from ByteCodec.decodeString and yields the
    // returned text.
    return b_2.n(builder, floatString9, ByteCodec.decodeString("", (short) ((seed8 | 0x5502) & (~seed8 | ~21762)), (short) ((seed9 | 0x6acd) & (~seed9 | ~27341))));
  }
}
