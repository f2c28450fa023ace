/*
 * Maps StatusValue constants to and from JSON strings by wireName. Decoding works like ModeCodec4,
 * except that its keys come from SeedProvider.
 */
package app.codec11;

import app.api.Codec;
import app.model27.StatusValue;
import json.JsonReader;
import json.JsonWriter;

public final class StatusCodec2 implements Codec {
  public static final StatusCodec2 INSTANCE = new StatusCodec2();

  @Override
  public void encode(JsonWriter jsonWriter, app.api.Context2 context, Object object) {
    StatusValue value = (StatusValue) object;
    jsonWriter.stringValue(value.wireName);
  }

  @Override
  public Object decode(JsonReader in, app.api.Context2 context) {
    int fieldSeedInt = app.reflect2.SeedProvider.getSeedInt();
    // Three separate SeedProvider draws feed these two keys and the one below, so reordering the
    // calls changes the derived strings.
    String encodedField = app.reflect2.CheckUtils
        .decodeWithKeys("", (short) (~1209 & fieldSeedInt | ~fieldSeedInt & 0x4b9),
            (short) (app.reflect2.SeedProvider.getSeedInt() ^ 0x5387));
    int seedInt = app.reflect2.SeedProvider.getSeedInt();
    String raw = app.compose.util2.ComposeUtils.getCheckedName(in, encodedField, context,
        app.reflect2.FileUtils2.decodeString("", (short) ((seedInt | 0x71c2) & (~seedInt | ~29122))));
    // Unmatched text resolves to StatusValue.DEFAULT, and duplicate wireNames resolve to the first
    // declared constant.
    return java.util.Arrays.stream(StatusValue.values())
        .filter(value -> value.wireName.equals(raw)).findFirst().orElse(StatusValue.DEFAULT);
  }
}
