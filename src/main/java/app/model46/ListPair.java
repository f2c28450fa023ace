/*
 * Pairs a list with a RecordData suffix for value equality and display. equals compares both
 * fields through Objects2, and hashCode folds the list hash and the suffix hash with the usual 31
 * multiplier. toString decodes a prefix, appends the list, decodes a separator, appends suffix,
 * and ends with a piece that ByteCodec.decodePair derives from two keys.
 */
package app.model46;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import java.util.ArrayList;
import java.util.List;

public final class ListPair
{
  public final List items;
  public final RecordData suffix;


  public ListPair(ArrayList items, RecordData suffix)
  {
    this.items = items;
    this.suffix = suffix;
  }


  @Override public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof ListPair))
      return false;
    ListPair that = (ListPair) obj;
    if (!Objects2.equals(items, that.items))
      return false;
    if (!Objects2.equals(suffix, that.suffix))
      return false;
    return true;
  }


  @Override public int hashCode()
  {
    // items is dereferenced directly, so a null list throws here even though equals accepts it; a
    // null suffix adds 0.
    int x = items.hashCode();
    x = 31 * x + ((suffix == null) ? 0 : suffix.hashCode());
    return x;
  }


  @Override public String toString()
  {
    short key = (short) (SlotStore.seed() ^ 0xffff84ca);
    short step = (short) (SlotStore.seed() ^ ~0x60eb);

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
      // The mask index wraps modulo the length of ShortTable.values, so the table repeats for
      // prefixes longer than it.
      short mask = ShortTable.values[i % ShortTable.values.length];
      codes[i] = codec.fromCode((mask ^ (key + key + i * step)) + code);
      i++;
    }
    String prefix = new String(codes, 0, i);
    StringBuilder sb = new StringBuilder(prefix).append(items);

    // decode the separator character by character
    short sepKey = (short) (SeedSourceD.seed() ^ ~0x3445);
    String sepEncoded = "";
    int[] sepCodes = new int[sepEncoded.length()];
    CharCursor sepCursor = new CharCursor(sepEncoded);
    int j = 0;
    while (sepCursor.hasNext())
    {
      int ch = sepCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Each separator code drops by sepKey plus its index; for example, the character at j = 2 is
      // lowered by sepKey + 2.
      sepCodes[j] = codec.fromCode(codec.toCode(ch) - (sepKey + j));
      j++;
    }
    return sb.append(new String(sepCodes, 0, j)).append(suffix)
        .append(ByteCodec.decodePair("", (short) (SlotStore.seed() ^ 0xffffda44),
            (short) (SlotStore.seed() ^ 0xffffeec8))).toString();
  }
}
