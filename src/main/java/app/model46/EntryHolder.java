/*
 * Immutable holder for one TextTriple, with equality and hash depending on that field alone.
 * toString writes a prefix label, then the field, then a suffix label. Each label comes from
 * walking a literal through CharCodec and offsetting every code point by a key built from
 * SlotStore's hash seed.
 */
package app.model46;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;

public final class EntryHolder {
  public final TextTriple entry;

  public EntryHolder(TextTriple entry) {
    this.entry = entry;
  }


  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EntryHolder)) return false;
    EntryHolder other = (EntryHolder) o;
    if (!Objects2.areEqual(this.entry, other.entry)) return false;
    return true;
  }


  @Override
  public final int hashCode() {
    int hash = this.entry == null ? 0 : this.entry.hashCode();
    return hash;
  }


  @Override
  public final String toString() {
    // Field labels are decoded at runtime from obfuscated literals.
    int seed = SlotStore.getIntHashSeed();
  int bMask = 0xffff_d51d;
  int aMix = seed;
  int aStd = bMask;
  // Keeps the bits where seed and mask differ, so the key is seed ^ 0xffffd51d cut to 16 bits.
  short key = (short) ((aStd & ~aMix) | (~aStd & aMix));
int[] chars = new int[("").length()];
CharCursor cursor = new CharCursor("");
int n = 0;
while (cursor.hasNext()) {
  int cp = cursor.nextChar();
  CharCodec codec = CharCodec.forCode(cp);
  int len = codec.measure(cp);
    int plane1 = key;
    int plane2 = plane1;
    // (x & y) + (x | y) equals x + y. So plane3 is 2*key, plane4 is 3*key, and the stored value is
    // 3*key + n + len.
    int plane3 = (plane1 & plane2) + (plane1 | plane2);
    int plane4 = plane3 + key;
  chars[n] = codec.transform((plane4 & n) + (plane4 | n) + len);
    int one = 1;
    // Carry loop that adds 1 to n. From n = 3 it goes t = 2 carry 2, then t = 0 carry 4, then t =
    // 4 carry 0, leaving 4.
    while (one != 0) {
      int _t = n ^ one;
      one = (n & one) << 1;
      n = _t;
    }
}
String part1 = new String(chars, 0, n);
    StringBuilder localSb2 = new StringBuilder(part1).append(this.entry);
  int seed2 = SlotStore.getIntHashSeed();
  short key2 = (short) (seed2 ^ 0xFFFF_D743);
int[] chars2 = new int[("").length()];
CharCursor cursor2 = new CharCursor("");
int m = 0;
while (cursor2.hasNext()) {
  int cp = cursor2.nextChar();
  CharCodec codec = CharCodec.forCode(cp);
  int len = codec.measure(cp);
    short tableValue = (short) ShortTable.table[m % ShortTable.table.length];
    int r1 = key2;
    int a1 = key2;
    while (a1 != 0) {
      int _t = r1 ^ a1;
      a1 = (r1 & a1) << 1;
      r1 = _t;
    }
    int r2 = r1;
    int a2 = m;
    while (a2 != 0) {
      int _t = r2 ^ a2;
      a2 = (r2 & a2) << 1;
      r2 = _t;
    }
    int r3 = r2;
    int d1 = ~r3 & tableValue;
    int d2 = ~tableValue & r3;
    // After the two carry loops, r2 is 2*key2 + m. r4 is r2 XOR the table entry, and len is added
    // last.
    int r4 = d1 | d2;
    int rawTrans2 = ((r4 & len) + (r4 | len));
    int trans2 = rawTrans2;
  chars2[m] = codec.transform(trans2);
    m = (m & 1) + (m | 1);
}
String part2 = new String(chars2, 0, m);

    return localSb2.append(part2).toString();
  }

}
