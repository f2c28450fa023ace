/*
 * Maps an ItemList4 to one JSON field that carries a nullable list of nullable elements, each
 * encoded by ReportCodec.INSTANCE. write derives per-character strings from seed-based 16-bit
 * keys, uses them as null-check messages for writer, context and value, then writes a name built
 * the same way and delegates value2.items. read checks its parameters likewise, then loops on
 * reader.selectName(FIELD_NAMES). It reads the list on index 0 and returns a new ItemList4 on any
 * other index.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.ItemList4;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ListItemCodec implements Codec {
  public static final ListItemCodec INSTANCE = new ListItemCodec();
  public static final List FIELD_NAMES = Lists.listOf("");

  @Override
  public final void write(JsonWriter writer, Context2 context, Object value) {
    ItemList4 value2 = (ItemList4) value;
    int seed = RandomSource2.nextInt();
    // Folds the seed with a constant and keeps the low 16 bits as the key.
    short key = (short) (~-5067 & seed | ~seed & ~0x13ca);
    int[] codes = new int["".length()];
    CharCursor it = new CharCursor("");
    int codeIndex = 0;
    while (it.hasNext()) {
      int codePoint = it.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      // code = measure - (key + codeIndex); with key 10, index 2 and measure 100, transform
      // receives 88.
      codes[codeIndex] = codec.transform(codec.measure(codePoint) - (key + codeIndex));
      // increment by carry propagation
      int carry = 1;
      while (carry != 0) {
        int sum = codeIndex ^ carry;
        carry = (codeIndex & carry) << 1;
        codeIndex = sum;
      }
    }
    Objects2.checkParameterNotNull(writer, new String(codes, 0, codeIndex));
    // Both keys come from SlotStore seeds: key2 starts the running offset, and key3 is subtracted
    // after the index has been added.
    int seed2 = SlotStore.getIntHashSeed();
    short key2 = (short) ((seed2 | 0xffffcfc8) & (~seed2 | ~-12344));
    short key3 = (short) (SlotStore.getIntHashSeed() ^ 0xffffa4b8);
    int[] codes2 = new int["".length()];
    CharCursor it2 = new CharCursor("");
    int codeIndex2 = 0;
    while (it2.hasNext()) {
      int codePoint2 = it2.nextChar();
      CharCodec codec2 = CharCodec.forCode(codePoint2);
      int m2 = codec2.measure(codePoint2);
      int mixin2 = key2;
      int mixin22 = codeIndex2;
      // Adds codeIndex2 to key2 by carry propagation, so mixin2 ends as key2 + codeIndex2.
      while (mixin22 != 0) {
        int sum = mixin2 ^ mixin22;
        mixin22 = (mixin2 & mixin22) << 1;
        mixin2 = sum;
      }
      // The result is m2 - (key2 + codeIndex2) - key3.
      codes2[codeIndex2] = codec2.transform(m2 - mixin2 - key3);
      int carry = 1;
      while (carry != 0) {
        int sum = codeIndex2 ^ carry;
        carry = (codeIndex2 & carry) << 1;
        codeIndex2 = sum;
      }
    }
    Objects2.checkParameterNotNull(context, new String(codes2, 0, codeIndex2));
    int seed3 = SlotStore.getIntHashSeed();
    // This message comes from a single decode call rather than a per-character loop.
    Objects2.checkParameterNotNull(value2, CheckUtils.decodeString("", (short) (~-3844 & seed3 | ~seed3 & ~0xf03)));
    short key5 = (short) (RandomSource2.nextInt() ^ 0xfffff892);
    int[] codes3 = new int["".length()];
    CharCursor it3 = new CharCursor("");
    int codeIndex3 = 0;
    while (it3.hasNext()) {
      int codePoint3 = it3.nextChar();
      CharCodec codec3 = CharCodec.forCode(codePoint3);
      // The key is XORed with the index, not added; key5 = 6 and index 3 give 5, which is
      // subtracted from the measure.
      codes3[codeIndex3] = codec3.transform(codec3.measure(codePoint3) - (key5 ^ codeIndex3));
      int carry = 1;
      while (carry != 0) {
        int sum = codeIndex3 ^ carry;
        carry = (codeIndex3 & carry) << 1;
        codeIndex3 = sum;
      }
    }
    writer.name(new String(codes3, 0, codeIndex3));
    // read uses the same element codec and the same nullable/list/nullable chain, so written lists
    // read back with the same element layout.
    ReportCodec itemCodec = ReportCodec.INSTANCE;
    Defaults.nullable(Defaults.list(Defaults.nullable(new Options2(itemCodec, false))))
            .write(writer, context, value2.items);
  }

  @Override
  public final Object read(JsonReader reader, Context2 context) {
    short key = (short) (RandomSource.nextInt2() ^ 0xfffff357);
    int[] codes = new int["".length()];
    CharCursor it = new CharCursor("");
    int codeIndex = 0;
    while (it.hasNext()) {
      int codePoint = it.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      int m2 = codec.measure(codePoint);
      int mixin = key ^ codeIndex;
      // (mixin & m2) + (mixin | m2) equals mixin + m2, so the code is m2 + (key XOR codeIndex).
      codes[codeIndex] = codec.transform((mixin & m2) + (mixin | m2));
      codeIndex = (codeIndex & 1) + (codeIndex | 1);
    }
    Objects2.checkParameterNotNull(reader, new String(codes, 0, codeIndex));
    short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffec96);
    int[] codes2 = new int["".length()];
    CharCursor it2 = new CharCursor("");
    int codeIndex2 = 0;
    while (it2.hasNext()) {
      int codePoint2 = it2.nextChar();
      CharCodec codec2 = CharCodec.forCode(codePoint2);
      int m3 = codec2.measure(codePoint2);
      // add the index by carry propagation
      int mixin2 = key2;
      int step = codeIndex2;
      while (step != 0) {
        int sum = mixin2 ^ step;
        step = (mixin2 & step) << 1;
        mixin2 = sum;
      }
      // mixin2 is key2 + codeIndex2 from the loop above, and the AND/OR sum adds m3 to it.
      codes2[codeIndex2] = codec2.transform((mixin2 & m3) + (mixin2 | m3));
      codeIndex2 = (codeIndex2 & 1) + (codeIndex2 | 1);
    }
    Objects2.checkParameterNotNull(context, new String(codes2, 0, codeIndex2));
    // Remains null when the field is absent, and ItemList4 is then built with a null list.
    List items = null;
    while (true) {
      // Index 0 reads the list, and a later duplicate overwrites an earlier one; any other index
      // returns the result.
      int selectedIndex = reader.selectName(FIELD_NAMES);
      if (selectedIndex == 0) {
        ReportCodec itemCodec = ReportCodec.INSTANCE;
        items = (List) Defaults.nullable(Defaults.list(Defaults.nullable(new Options2(itemCodec, false))))
                .read(reader, context);
      } else {
        return new ItemList4(items);
      }
    }
  }
}
