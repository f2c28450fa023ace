/*
 * Serializes a StringPair as two named text fields through Defaults.textCodec and reads it back by
 * matching names against fieldTags. On write, the first name comes from StringDecoder and the
 * second from a per-character transform. On read, the index from selectName chooses whether first
 * or second is filled, and the pair is built once no tag matches.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.ValueCodec;
import app.coroutine.Lists;
import app.model22.StringPair;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.StringDecoder;
import json.JsonReader;
import json.JsonWriter;

public final class StringPairCodec implements Codec {
	public static final StringPairCodec INSTANCE = new StringPairCodec();
	public static final List<String> fieldTags = Lists.listOf(new String[]{"", ""});

	@Override
	public void write(JsonWriter writer, Context2 context, Object value) {
		StringPair ref = (StringPair) value;
		writer.name(StringDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff98d7)));
		ValueCodec textCodec = Defaults.textCodec;
		textCodec.write(writer, context, ref.first);
		// second field name, each character shifted by two keys and its position
		short offset = (short) (SeedProvider.getSeedInt() ^ 0x707d);
		// Both keys come from consecutive SeedProvider calls, so offset is always drawn before
		// shift.
		short shift = (short) (SeedProvider.getSeedInt() ^ 0x25ac);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// The CharCodec chosen for each code point decodes it, adds offset, shift and the
			// position, then re-encodes the result.
			codes[index] = codec.encode(codec.decode(ch) + offset + index + shift);
			index++;
		}
		// index counts the code points produced, so only the filled part of codes becomes the
		// name.
		writer.name(new String(codes, 0, index));
		textCodec.write(writer, context, ref.second);
	}

	@Override
	public Object read(JsonReader reader, Context2 context) {
		String first = null;
		String second = null;
		while (true) {
			switch (reader.selectName(fieldTags)) {
				case 0:
					first = (String) Defaults.textCodec.read(reader, context);
					continue;
				case 1:
					second = (String) Defaults.textCodec.read(reader, context);
					continue;
				// Any result other than 0 or 1 ends the object. Fields never seen stay null, and a
				// repeated field keeps its last value.
				default:
					StringPair ref = new StringPair(first, second);
					return ref;
			}
		}
	}
}
