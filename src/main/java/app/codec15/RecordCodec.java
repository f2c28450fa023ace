/*
 * Converts a TripleRecord to and from the json reader and writer types. d writes name and label
 * through the shared b_2.e codec and detail through b_2.b wrapped around an x_2 holding
 * PairCodec.instance. Before any field, both methods build strings from code points with seeded
 * keys and hand them to k_2.v0. d then passes a built string to writer.F before each of the three
 * values. e gathers fields in whatever order reader.B reports them and constructs the record once
 * it returns an index outside 0 to 2.
 */
package app.codec15;

import java.util.List;

import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.api.w_2;
import app.api.x_2;
import app.coroutine.c_2;
import app.model38.NamePair;
import app.model38.TripleRecord;
import json.d_2;
import json.e_2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCursor;
import reflect2.CharMapper;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.k_2;

public final class RecordCodec
  implements a_2
{
  /**
   * One shared instance; the class holds no instance fields.
   */
  public static final RecordCodec INSTANCE = new RecordCodec();
  
  /**
   * Three entries, one per switch case in e: 0 name, 1 label, 2 detail.
   */
  public static final List fieldKeys = c_2.n0(new String[] { "", "", "" });
  
  @Override
  public void d(e_2 writer, l_2 context, Object obj)
  {
    // The cast runs first, so a wrong type fails before any output.
    TripleRecord at = (TripleRecord)obj;
    k_2.v0(writer, ReflectiveUtils.decodeString("", (short)(PcgRandom.getInt() ^ 0xFFFFFFF4)));
    // string decoded inline
    short key = (short)(MersenneRandom.nextInt() ^ 0xFFFFA4B8);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext())
    {
      int cp = cursor.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(cp);
      // The shift is key XOR position; key 6 gives 6 at position 0 and 7 at position 1, then it is
      // added to the code point's index.
      chars[count] = mapper.fromIndex((key ^ count) + mapper.toIndex(cp));
      count++;
    }
    k_2.v0(context, new String(chars, 0, count));
    // string decoded inline
    short key2 = (short)(PcgRandom.getInt() ^ 0xFFFFC9D3);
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
    k_2.v0(at, new String(chars2, 0, count2));
    // string decoded inline
    short key3 = (short)(SlotStore.getIntHashSeed() ^ 0xFFFFCAA5);
    int[] chars3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int count3 = 0;
    while (cursor3.hasNext())
    {
      int cp = cursor3.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(cp);
      // The key counts twice plus the position; key3 3 at position 1 adds 7.
      chars3[count3] = mapper.fromIndex(key3 + key3 + count3 + mapper.toIndex(cp));
      count3++;
    }
    writer.F(new String(chars3, 0, count3));
    // The same b_2.e codec serves both name and label, so both take one code path.
    w_2 ts = b_2.e;
    ts.d(writer, context, at.name);
    // string decoded inline
    short key4 = (short)(SeedProvider.getSeedInt() ^ 0x2983);
    short step4 = (short)(SeedProvider.getSeedInt() ^ 0x7FA4);
    int[] chars4 = new int["".length()];
    CharCursor cursor4 = new CharCursor("");
    int count4 = 0;
    while (cursor4.hasNext())
    {
      int cp = cursor4.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(cp);
      // The step scales the position before the XOR; key4 5 and step4 2 at position 1 subtract 5 ^
      // 2 = 7.
      chars4[count4] = mapper.fromIndex(mapper.toIndex(cp) - (key4 ^ (count4 * step4)));
      count4++;
    }
    writer.F(new String(chars4, 0, count4));
    ts.d(writer, context, at.label);
    // The string for detail comes from a table helper rather than an inline loop, but like the
    // others it is passed to writer.F before its value.
    writer.F(AppBootstrap.decodeStringTable("", (short)(PcgRandom.getInt() ^ 0xFFFF9838), (short)(PcgRandom.getInt() ^ 0xFFFF8B8D)));
    // The x_2 built here must match case 2 of e; both pass PairCodec.instance and false.
    b_2.b(new x_2(PairCodec.instance, false)).d(writer, context, at.detail);
  }
  
  @Override
  public Object e(d_2 reader, l_2 context)
  {
    // string decoded inline
    short key = (short)(SeedSourceD.nextValue() ^ 0xFFFFB9FE);
    short step = (short)(SeedSourceD.nextValue() ^ 0xFFFFAE5F);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int count = 0;
    while (cursor.hasNext())
    {
      int cp = cursor.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(cp);
      int index = mapper.toIndex(cp);
      // Same XOR-with-step form as on the write side, but the shift is added instead of
      // subtracted.
      chars[count] = mapper.fromIndex((key ^ (count * step)) + index);
      count++;
    }
    k_2.v0(reader, new String(chars, 0, count));
    // string decoded inline
    short key2 = (short)(SlotStore.getIntHashSeed() ^ 0xFFFF94AB);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int count2 = 0;
    while (cursor2.hasNext())
    {
      int cp = cursor2.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(cp);
      int index = mapper.toIndex(cp);
      chars2[count2] = mapper.fromIndex(key2 + key2 + key2 + count2 + index);
      count2++;
    }
    k_2.v0(context, new String(chars2, 0, count2));
    // Each field starts null and stays null if reader.B never reports its index.
    String name = null;
    String label = null;
    NamePair detail = null;
    // A repeated index overwrites the earlier value; any index other than 0, 1 or 2 ends the loop.
    for (;;)
    {
      int idx = reader.B(fieldKeys);
      switch (idx)
      {
      case 0: 
        name = (String)b_2.e.e(reader, context);
        break;
      case 1: 
        label = (String)b_2.e.e(reader, context);
        break;
      case 2: 
        detail = (NamePair)b_2.b(new x_2(PairCodec.instance, false)).e(reader, context);
        break;
      default: 
        return new TripleRecord(name, label, detail);
      }
    }
  }
}
