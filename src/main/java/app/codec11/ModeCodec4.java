/*
 * Maps ModeValue constants to and from JSON strings by their wireName. Encoding writes wireName
 * directly. Decoding derives an expected field name and a second string from seeded keys, then
 * passes both to ComposeUtils.getCheckedName with the reader and context. It picks the ModeValue
 * whose wireName equals the returned text.
 */
package app.codec11;

import app.api.Codec;
import app.compose.util2.ComposeUtils;
import app.model27.ModeValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import json.JsonReader;
import json.JsonWriter;

public final class ModeCodec4 implements Codec {
  public static final ModeCodec4 INSTANCE = new ModeCodec4();

  @Override
  public void encode(JsonWriter jsonWriter, app.api.Context2 context, Object object) {
    ModeValue value = (ModeValue) object;
    jsonWriter.stringValue(value.wireName);
  }

  @Override
  public Object decode(JsonReader in, app.api.Context2 context) {
    int seedValue = SeedSourceD.nextSeedValue();
    // The masked form reduces to seedValue XOR the constant, since the second operand is that
    // constant's complement.
    short fieldKey = (short) ((seedValue | 0xffffe104) & (~seedValue | ~-7932));
    int[] fieldCodes = new int["".length()];
    CharCursor fieldCursor = new CharCursor("");
    int fieldLength = 0;
    // Decodes the field name with a rotating mask from the shared table.
    while (fieldCursor.hasNext()) {
      int ch = fieldCursor.nextChar();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toValue(ch);
      // The index wraps at the table length, so names longer than the table reuse masks from the
      // start.
      short mask = ShortTable.VALUES[fieldLength % ShortTable.VALUES.length];
      int shift = fieldKey + fieldLength;
      // (mask | shift) & (~mask | ~shift) is mask ^ shift; e.g. mask 6 and shift 3 subtract 5 from
      // the character's value.
      fieldCodes[fieldLength] = codec.toChar(code - ((mask | shift) & (~mask | ~shift)));
      fieldLength = (fieldLength & 1) + (fieldLength | 1);
    }
    String encodedField = new String(fieldCodes, 0, fieldLength);
    short valueKey = (short) (SeedSourceD.nextSeedValue() ^ 0xffffa749);
    int seedValue2 = SeedSourceD.nextSeedValue();
    short valueOffset = (short) ((seedValue2 | 0xffffa757) & (~seedValue2 | ~-22697));
    int[] valueCodes = new int["".length()];
    CharCursor valueCursor = new CharCursor("");
    int valueLength = 0;
    while (valueCursor.hasNext()) {
      int ch = valueCursor.nextChar();
      CharCodec codec = CharCodec.forChar(ch);
      valueCodes[valueLength] = codec.toChar(
          codec.toValue(ch) - ((valueKey & valueLength) + (valueKey | valueLength)) + valueOffset);
      valueLength = (valueLength & 1) + (valueLength | 1);
    }
    String raw = ComposeUtils.getCheckedName(in, encodedField, context,
        new String(valueCodes, 0, valueLength));
    // The first constant in declaration order whose wireName equals raw wins; if none matches,
    // ModeValue.DEFAULT is returned instead of failing.
    return java.util.Arrays.stream(ModeValue.values()).filter(value -> value.wireName.equals(raw))
        .findFirst().orElse(ModeValue.DEFAULT);
  }
}
