/*
 * Converts a NamedList to and from the json reader and writer types. d writes the name through
 * b_2.e and the items through a codec built by nesting b_2.b and b_2.a around
 * ModeAdapter.INSTANCE. e collects the same two fields and builds a NamedList from them. Before
 * any field is handled, both methods build strings from code points with seeded keys and pass them
 * to k_2.v0. d also passes a built string to writer.F ahead of each value. The codec keeps no
 * per-call fields, so every caller can share INSTANCE.
 */
package app.codec15;

import java.util.List;

import app.codec16.ModeAdapter;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.coroutine.c_2;
import app.model38.NamedList;
import json.d_2;
import json.e_2;
import app.reflect2.ByteOps;
import app.reflect2.CharCursor;
import reflect2.CharMapper;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.k_2;

public final class ListCodec
  implements a_2
{
  /**
   * Shared instance; WrapperCodec nests this same object for its inner field.
   */
  public static final ListCodec INSTANCE = new ListCodec();
  
  /**
   * Two entries, passed to reader.B in e; the index it returns selects the switch case, 0 for the
   * name and 1 for the items.
   */
  public static final List fieldKeys = c_2.n0(new String[] { "", "" });
  
  @Override
  public void d(e_2 writer, l_2 context, Object obj)
  {
    // Any other type fails this cast before anything reaches the writer.
    NamedList wl = (NamedList)obj;
    // string decoded inline
    short key = (short)(SeedSourceD.nextValue() ^ 0xFFFF93D4);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext())
    {
      int cp = cursor.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(cp);
      chars[count] = mapper.fromIndex(mapper.toIndex(cp) - (ShortTable.values[count % ShortTable.values.length] ^ (key + count)));
      count++;
    }
    k_2.v0(writer, new String(chars, 0, count));
    k_2.v0(context, SignatureUtils.decodeWithKeys("", (short)(RandomSource.nextInt2() ^ 0xFFFF8CDB), (short)(RandomSource.nextInt2() ^ 0xFFFFB2EA)));
    k_2.v0(wl, ByteOps.decodeChars("", (short)(RandomSource.nextInt2() ^ 0xFFFF8DA7), (short)(RandomSource.nextInt2() ^ 0xFFFFB1B9)));
    // string decoded inline
    short key2 = (short)(SeedSourceD.nextValue() ^ 0xFFFFAD8C);
    short step2 = (short)(SeedSourceD.nextValue() ^ 0xFFFFF228);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int count2 = 0;
    while (cursor2.hasNext())
    {
      int cp = cursor2.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(cp);
      int index = mapper.toIndex(cp);
      chars2[count2] = mapper.fromIndex(((key2 + key2 + count2 * step2) ^ ShortTable.values[count2 % ShortTable.values.length]) + index);
      count2++;
    }
    // This string precedes the name value, and the next one precedes the items, so each
    // string-and-value pair must keep this order.
    writer.F(new String(chars2, 0, count2));
    b_2.e.d(writer, context, wl.name);
    // string decoded inline
    short key3 = (short)(SeedSourceF.nextValue() ^ 0xFFFFD3B0);
    int[] chars3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int count3 = 0;
    while (cursor3.hasNext())
    {
      int cp = cursor3.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(cp);
      // The shift is only key3 plus the position: key3 at the first code point, key3 + 1 at the
      // second.
      chars3[count3] = mapper.fromIndex(mapper.toIndex(cp) - (key3 + count3));
      count3++;
    }
    writer.F(new String(chars3, 0, count3));
    // Must match the composed codec in case 1 of e, or a written list will not read back.
    b_2.b(b_2.a(b_2.b(ModeAdapter.INSTANCE))).d(writer, context, wl.items);
  }
  
  @Override
  public Object e(d_2 reader, l_2 context)
  {
    // string decoded inline
    short key = (short)(SeedProvider.getSeedInt() ^ 0x148A);
    short offset = (short)(SeedProvider.getSeedInt() ^ 0x2653);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext())
    {
      int cp = cursor.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(cp);
      chars[count] = mapper.fromIndex(mapper.toIndex(cp) - (key + count) - offset);
      count++;
    }
    k_2.v0(reader, new String(chars, 0, count));
    // string decoded inline
    short key2 = (short)(MersenneRandom.nextInt() ^ 0xFFFFC02E);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int count2 = 0;
    while (cursor2.hasNext())
    {
      int cp = cursor2.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(cp);
      // The key counts three times; with key2 2, position 1 subtracts 7.
      chars2[count2] = mapper.fromIndex(mapper.toIndex(cp) - (key2 + key2 + key2 + count2));
      count2++;
    }
    k_2.v0(context, new String(chars2, 0, count2));
    // A field absent from the input stays null in the returned NamedList.
    String name = null;
    List items = null;
    // Fields may come in any order, and a repeated index overwrites the earlier value; the loop
    // returns only once reader.B gives an index other than 0 or 1.
    for (;;)
    {
      int idx = reader.B(fieldKeys);
      switch (idx)
      {
      case 0: 
        name = (String)b_2.e.e(reader, context);
        break;
      case 1: 
        items = (List)b_2.b(b_2.a(b_2.b(ModeAdapter.INSTANCE))).e(reader, context);
        break;
      default: 
        return new NamedList(name, items);
      }
    }
  }
}
