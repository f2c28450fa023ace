/*
 * Encodes a ListKey as one field holding a nullable list of nullable elements, each handled by
 * TitleCodec.INSTANCE. write checks writer, context and value with decoded messages, builds the
 * field name character by character and delegates value2.items. read checks reader and context,
 * then loops on reader.selectName(FIELD_NAMES), reading the list on index 0. On any other index it
 * returns a ListKey holding the last list read, or null if none was read.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.ListKey;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class RecordCodec6 implements Codec {
  public static final RecordCodec6 INSTANCE = new RecordCodec6();
  /**
   * Single name at index 0, which is the index read tests for the items field.
   */
  public static final List FIELD_NAMES = Lists.listOf("");

  @Override
  public final void write(JsonWriter writer, Context2 context, Object value) {
    ListKey value2 = (ListKey) value;
    int seed = SeedSourceF.getSeed();
    Objects2.checkParameterNotNull(writer, ReflectiveUtils.decodeString("", (short) (~-5680 & seed | ~seed & ~0x162f)));
    short key = (short) (MersenneRandom.nextInt() ^ 0xffffc1a1);
    int[] codes = new int["".length()];
    CharCursor itr = new CharCursor("");
    int codeIndex = 0;
    while (itr.hasNext()) {
      int codePoint = itr.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      // (key | i) & (~key | ~i) is key XOR i; key 6 and index 3 give 5, which is added to the
      // measure.
      codes[codeIndex] = codec.transform(((key | codeIndex) & (~key | ~codeIndex)) + codec.measure(codePoint));
      // (x & 1) + (x | 1) equals x + 1, advancing to the next slot.
      codeIndex = (codeIndex & 1) + (codeIndex | 1);
    }
    Objects2.checkParameterNotNull(context, new String(codes, 0, codeIndex));
    Objects2.checkParameterNotNull(value2, ByteStreams.decodeString("", (short) (SeedSourceF.getSeed() ^ 0xffff823e)));
    int seed2 = SeedSourceF.getSeed();
    short key2 = (short) ((seed2 | 0xffffe85d) & (~seed2 | ~-6051));
    int[] codes2 = new int["".length()];
    CharCursor it2 = new CharCursor("");
    int codeIndex2 = 0;
    while (it2.hasNext()) {
      int codePoint2 = it2.nextChar();
      CharCodec codec2 = CharCodec.forCode(codePoint2);
      int m2 = codec2.measure(codePoint2);
      // doubles the key by carry propagation
      int mixin2 = key2;
      int addend = key2;
      while (addend != 0) {
        int sum = mixin2 ^ addend;
        addend = (mixin2 & addend) << 1;
        mixin2 = sum;
      }
      // mixin2 is 2 * key2 from the loop above, so shifted is 2 * key2 + codeIndex2.
      int shifted = mixin2 + codeIndex2;
      // (shifted & m2) + (shifted | m2) equals shifted + m2.
      codes2[codeIndex2] = codec2.transform((shifted & m2) + (shifted | m2));
      codeIndex2++;
    }
    writer.name(new String(codes2, 0, codeIndex2));
    TitleCodec itemCodec = TitleCodec.INSTANCE;
    // Uses the same nullable/list/nullable chain as read, so both directions agree on null
    // elements and a null list.
    Defaults.nullable(Defaults.list(Defaults.nullable(new Options2(itemCodec, false))))
            .write(writer, context, value2.items);
  }

  @Override
  public final Object read(JsonReader reader, Context2 context) {
    int seed = SeedSourceD.getSeed();
    short key = (short) (~-28018 & seed | ~seed & ~0x6d71);
    short key2 = (short) (SeedSourceD.getSeed() ^ 0xffffae7b);
    int[] codes = new int["".length()];
    CharCursor itr = new CharCursor("");
    int codeIndex = 0;
    while (itr.hasNext()) {
      int codePoint = itr.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      int m2 = codec.measure(codePoint);
      // The index is multiplied by key2 and XORed with key; at index 0 mixin2 is 0, so the first
      // char gives m2 - key.
      int mixin2 = codeIndex * key2;
      codes[codeIndex] = codec.transform(m2 - (~key & mixin2 | ~mixin2 & key));
      codeIndex++;
    }
    Objects2.checkParameterNotNull(reader, new String(codes, 0, codeIndex));
    short key3 = (short) (SeedSourceF.getSeed() ^ 0xffff8b48);
    short key4 = (short) (SeedSourceF.getSeed() ^ 0xffff9843);
    // The context message comes from a table decode with two keys instead of a per-character loop.
    Objects2.checkParameterNotNull(context, AppBootstrap.decodeStringTable("", key3, key4));
    List items = null;
    while (true) {
      // A repeated items field overwrites the earlier list, so the last one wins.
      int selectedIndex = reader.selectName(FIELD_NAMES);
      if (selectedIndex == 0) {
        TitleCodec itemCodec = TitleCodec.INSTANCE;
        items = (List) Defaults.nullable(Defaults.list(Defaults.nullable(new Options2(itemCodec, false))))
                .read(reader, context);
      } else {
        return new ListKey(items);
      }
    }
  }
}
