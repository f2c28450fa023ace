/*
 * NamedList pairs a name with a raw List and gives them value semantics, with equals and hashCode
 * covering both fields. toString emits a decoded prefix, the name, a decoded separator, the items
 * and a decoded suffix, in that order.
 */
package app.model38;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CodePointCursor;
import app.reflect2.Flags;
import app.reflect2.KeySource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class NamedList {
  public final String name;

  /**
   * This is a raw List type, so element types are not checked here; equality and hashing use the
   * list's own equals and hashCode.
   */
  public final List items;

  public NamedList(String name, List items) {
    this.name = name;
    this.items = items;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NamedList)) return false;
    var other = (NamedList) o;
    if (!Objects2.equal(name, other.name)) return false;
    if (!Objects2.equal(items, other.items)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    var result = 0;
    result = result * 31 + (name == null ? 0 : name.hashCode());
    // Fields combine as name * 31 + items, with 0 for null; hashes 5 and 7 give 5 * 31 + 7 = 162.
    result = result * 31 + (items == null ? 0 : items.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    var sb = new StringBuilder();
    // decode the encoded prefix code point by code point
    short key = (short) (KeySource.nextInt() ^ 0xffff953d);
    short step = (short) (KeySource.nextInt() ^ 0xffffa137);
    int[] codePoints = new int["".length()];
    CodePointCursor cursor = new CodePointCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int cp = cursor.next();
      CharCodec codec = CharCodec.of(cp);
      // The mask cycles through ShortTable.values by position and is XORed with i * step + key
      // before being subtracted from each code point.
      short mask = ShortTable.values[i % ShortTable.values.length];
      codePoints[i] = codec.encode(codec.decode(cp) - (mask ^ (i * step + key)));
      i++;
    }
    sb.append(new String(codePoints, 0, i));
    sb.append(name);
    sb.append(CheckUtils.decodeWithKeys("", (short) (SeedSourceD.getSeedValue() ^ 0xffffd7d7),
        (short) (SeedSourceD.getSeedValue() ^ 0xffffdfda)));
    sb.append(items);
    // decode the encoded suffix code point by code point
    short offset = (short) (Flags.getFlag() ^ ~0x261e);
    int[] tailPoints = new int["".length()];
    CodePointCursor tailCursor = new CodePointCursor("");
    int j = 0;
    while (tailCursor.hasNext()) {
      int cp = tailCursor.next();
      CharCodec codec = CharCodec.of(cp);
      // The suffix shift grows by one per position, starting from 3 * offset; offset 4 gives 12,
      // 13 and 14 for the first three points.
      tailPoints[j] = codec.encode(3 * offset + j + codec.decode(cp));
      j++;
    }
    sb.append(new String(tailPoints, 0, j));
    return sb.toString();
  }
}
