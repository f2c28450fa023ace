/*
 * Immutable holder for one ListHolderWrapper that also implements Keyed, with equality and hash
 * depending on that field alone. toString frames the field's text with a prefix and a suffix. The
 * prefix comes from a CharCodec walk keyed from MersenneRandom, and the suffix from
 * AppBootstrap.decodeShiftedString.
 */
package app.model46;

import app.api.Keyed;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.AppBootstrap;
import app.reflect2.ShortTable;

public final class ItemHolder3 implements Keyed {

  public final ListHolderWrapper item;

  public ItemHolder3(ListHolderWrapper item) {
    this.item = item;
  }


  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemHolder3)) return false;
    ItemHolder3 other = (ItemHolder3) o;
    if (!Objects2.areEqual(this.item, other.item)) return false;
    return true;
  }


  @Override
  public final int hashCode() {
    return this.item == null ? 0 : this.item.hashCode();
  }


  @Override
  public final String toString() {
    // Field labels are decoded at runtime from obfuscated literals.
    short key = (short) (MersenneRandom.nextInt() ^ 0xffff9bce);
    int stepSeed = MersenneRandom.nextInt();
    // step is ~(stepSeed ^ 14887) in 16 bits, and it scales the index in each position's offset.
    short step = (short) ((stepSeed & 14887) | (~stepSeed & ~14887));
int[] chars = new int[("").length()];
CharCursor cursor = new CharCursor("");
int n = 0;
while (cursor.hasNext()) {
  int cp = cursor.nextChar();
  CharCodec codec = CharCodec.forCode(cp);
  int len = codec.measure(cp);
    short tableValue = (short) ShortTable.table[n % ShortTable.table.length];
    int variantA1 = n * step;
    int x1 = key;
    int combined1 = key;
    while (combined1 != 0) {
      int _t = x1 ^ combined1;
      combined1 = (x1 & combined1) << 1;
      x1 = _t;
    }
    int resultVar1 = x1;
    int v1 = variantA1;
    int v2 = resultVar1;
    int v3 = (v1 & v2) + (v1 | v2);
    int v4 = tableValue;
    // v3 is n*step + 2*key. XOR with the table entry (which wraps every table.length positions)
    // plus len gives the code point.
    int v5 = (~v3 & v4) | (v3 & ~v4);
    int trans1 = v5 + len;
  chars[n] = codec.transform(trans1);
    n++;
}
String part1 = new String(chars, 0, n);
    StringBuilder localSb2 = new StringBuilder(part1).append(this.item);
  int seed = MersenneRandom.nextInt();
  // Only the low 16 bits of seed ^ 0xffffbef4 survive the cast to short.
  short key2 = (short) (seed ^ 0xffffbef4);

  String part2 = AppBootstrap.decodeShiftedString("", key2);
    return localSb2.append(part2).toString();
  }

}
