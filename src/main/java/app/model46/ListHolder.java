/*
 * Wraps one list for equality and display: two holders are equal when their lists are equal under
 * Objects2.equals. toString decodes a prefix, then returns whatever
 * StringTables.appendListAndString builds from that builder, the list and a decoded closing piece.
 */
package app.model46;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.api.Keyed;
import app.util3.Objects2;
import java.util.ArrayList;
import java.util.List;

public final class ListHolder implements Keyed
{
  public final List items;


  public ListHolder(ArrayList items)
  {
    this.items = items;
  }


  @Override public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof ListHolder))
      return false;
    ListHolder that = (ListHolder) obj;
    return Objects2.equals(items, that.items);
  }


  @Override public int hashCode()
  {
    // Unlike equals, this dereferences items directly, so a null list makes hashCode throw
    // NullPointerException.
    return items.hashCode();
  }


  @Override public String toString()
  {
    short key = (short) (SeedSourceF.seed() ^ 0xffffc9f2);

    // decode the prefix character by character
    String encoded = "";
    int[] codes = new int[encoded.length()];
    CharCursor cursor = new CharCursor(encoded);
    int i = 0;
    while (cursor.hasNext())
    {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      // Each code is lowered by twice the key plus the index i, so the shift grows by one per
      // character.
      codes[i] = codec.fromCode(code - (key + key + i));
      i++;
    }
    String prefix = new String(codes, 0, i);
    StringBuilder sb = new StringBuilder(prefix);
    return StringTables.appendListAndString(sb, items,
        ProbeUtil.decode("", (short) (SeedSourceD.seed() ^ ~0x7fe0)));
  }
}
