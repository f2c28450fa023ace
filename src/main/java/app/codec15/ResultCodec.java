/*
 * Converts a NamedTag, a name plus an ItemInfo kind, to and from the json reader and writer types.
 * The name goes through b_2.a, unlike the other codecs here, which use b_2.e. The kind goes
 * through b_2.b wrapped around StateCodec.instance. Both methods first build strings with seeded
 * keys and pass them to k_2.v0. d passes a built string to writer.F before each value. e loops
 * over reader.B until it reports an index other than 0 or 1, then passes name to k_2.s0 before
 * building the result.
 */
package app.codec15;

import java.util.List;

import app.analytics5.ItemInfo;
import app.codec16.StateCodec;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.coroutine.c_2;
import app.model38.NamedTag;
import json.d_2;
import json.e_2;
import app.reflect2.ByteCodec;
import app.reflect2.CharCursor;
import reflect2.CharMapper;
import app.reflect2.LibraryLocator;
import reflect2.MessageUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.k_2;

public final class ResultCodec
  implements a_2
{
  /**
   * One shared instance; no instance fields.
   */
  public static final ResultCodec INSTANCE = new ResultCodec();
  
  /**
   * Two entries: index 0 is read as the name, 1 as the kind.
   */
  public static final List fieldKeys = c_2.n0(new String[] { "", "" });
  
  @Override
  public void d(e_2 writer, l_2 context, Object obj)
  {
    NamedTag nt = (NamedTag)obj;
    k_2.v0(writer, ByteCodec.decodeString("", (short)(SlotStore.getIntHashSeed() ^ 0xFFFF90FA), (short)(SlotStore.getIntHashSeed() ^ 0xFFFFCDFC)));
    // string decoded inline
    short key = (short)(SeedSourceD.nextValue() ^ 0xFFFFB78E);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext())
    {
      int cp = cursor.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(cp);
      // The key counts three times plus the position; key 2 at position 1 subtracts 7 from the
      // index.
      chars[count] = mapper.fromIndex(mapper.toIndex(cp) - (key + key + key + count));
      count++;
    }
    k_2.v0(context, new String(chars, 0, count));
    k_2.v0(nt, ReflectiveUtils.decodeString("", (short)(RandomSource2.nextInt() ^ 0xFFFFFC84)));
    writer.F(MessageUtils.decodeText("", (short)(SeedSourceF.nextValue() ^ 0xFFFF96C6)));
    // The name uses b_2.a here and in case 0 of e; the two sides must change together.
    b_2.a.d(writer, context, nt.name);
    // string decoded inline
    short key2 = (short)(RandomSource2.nextInt() ^ 0xFFFFC461);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int count2 = 0;
    while (cursor2.hasNext())
    {
      int cp = cursor2.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(cp);
      chars2[count2] = mapper.fromIndex(key2 + count2 + mapper.toIndex(cp));
      count2++;
    }
    writer.F(new String(chars2, 0, count2));
    // Same wrapped StateCodec as case 1 of e.
    b_2.b(StateCodec.instance).d(writer, context, nt.kind);
  }
  
  @Override
  public Object e(d_2 reader, l_2 context)
  {
    k_2.v0(reader, LibraryLocator.decryptString("", (short)(PcgRandom.getInt() ^ 0xFFFF9398)));
    // string decoded inline
    short key = (short)(SeedSourceF.nextValue() ^ 0xFFFFC097);
    short step = (short)(SeedSourceF.nextValue() ^ 0xFFFFA651);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext())
    {
      int cp = cursor.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(cp);
      // key 5 and step 3 at position 1 subtract 5 ^ 3 = 6.
      chars[count] = mapper.fromIndex(mapper.toIndex(cp) - (key ^ (count * step)));
      count++;
    }
    k_2.v0(context, new String(chars, 0, count));
    String name = null;
    ItemInfo kind = null;
    for (;;)
    {
      int idx = reader.B(fieldKeys);
      switch (idx)
      {
      // Placed first, but Java still tests the cases by value; name goes to k_2.s0 before the
      // NamedTag is built, even when it is still null.
      default: 
        k_2.s0(name);
        return new NamedTag(name, kind);
      case 0: 
        name = (String)b_2.a.e(reader, context);
        break;
      // No break is needed as the last case; control leaves the switch and the loop asks reader.B
      // again.
      case 1: 
        kind = (ItemInfo)b_2.b(StateCodec.instance).e(reader, context);
      }
    }
  }
}
