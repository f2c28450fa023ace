/*
 * NamedTag pairs a name with an ItemInfo kind. equals compares the name by value and the kind by
 * reference, and toString frames both between text decoded at run time.
 */
package app.model38;

import app.analytics5.ItemInfo;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.Flags;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class NamedTag {
  public final String name;

  public final ItemInfo kind;

  public NamedTag(String name, ItemInfo kind) {
    this.name = name;
    this.kind = kind;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NamedTag)) return false;
    var other = (NamedTag) o;
    if (!Objects2.equal(name, other.name)) return false;
    // kind uses reference identity, so two distinct ItemInfo objects never match here, even if
    // their own equals would say they do.
    if (kind != other.kind) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    var result = 0;
    // The name hash is multiplied by 31 and the kind hash is added; name "a" (hash 97) with a null
    // kind gives 97 * 31 = 3007.
    result = result * 31 + name.hashCode();
    result = result * 31 + (kind == null ? 0 : kind.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    var sb = new StringBuilder();
    // decode the encoded prefix code point by code point
    short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffe798);
    int[] codePoints = new int["".length()];
    CodePointCursor cursor = new CodePointCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int cp = cursor.next();
      CharCodec codec = CharCodec.of(cp);
      // The shift is key + i, so consecutive code points move by consecutive amounts.
      codePoints[i] = codec.encode(key + i + codec.decode(cp));
      i++;
    }
    sb.append(new String(codePoints, 0, i));
    sb.append(name);
    sb.append(LibraryLocator.decryptString("", (short) (SeedProvider.getSeedInt() ^ 0x4eda)));
    sb.append(kind);
    // decode the encoded suffix code point by code point
    short mask = (short) (Flags.getFlag() ^ 0xfffff7e9);
    short step = (short) (Flags.getFlag() ^ 0xffff9c1f);
    int[] tailPoints = new int["".length()];
    CodePointCursor tailCursor = new CodePointCursor("");
    int j = 0;
    while (tailCursor.hasNext()) {
      int cp = tailCursor.next();
      CharCodec codec = CharCodec.of(cp);
      codePoints = tailPoints;
      // The suffix shift is (j * step) ^ mask, subtracted from each point; at j = 0 it is just
      // mask.
      tailPoints[j] = codec.encode(codec.decode(cp) - ((j * step) ^ mask));
      j++;
    }
    sb.append(new String(tailPoints, 0, j));
    return sb.toString();
  }
}
