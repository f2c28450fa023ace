/*
 * Converts a Tag to JSON as a string field followed by its style. ChatConfigCodec writes and reads
 * the style through its static helpers. Reading collects the text while the single tag matches,
 * skips one value, reads the style, and then requires the text to be present.
 */
package app.codec9;

import java.util.List;
import java.util.Objects;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.ChatConfig;
import app.model22.Tag;
import app.reflect2.SeedSourceD;
import app.reflect2.TextDecoder;
import json.JsonReader;
import json.JsonWriter;

public final class TaggedValueCodec implements Codec {
	public static final TaggedValueCodec INSTANCE = new TaggedValueCodec();
	public static final List<String> fieldTags = Lists.listOf("");

	@Override
	public void write(JsonWriter writer, Context2 context, Object value) {
		Tag ref = (Tag) value;
		writer.name(TextDecoder.decodeString("", (short) (SeedSourceD.nextInt() ^ 0xffffcf67)));
		Defaults.stringCodec.write(writer, context, ref.text);
		List configNames = ChatConfigCodec.fieldNames;
		ChatConfigCodec.writeConfig(writer, context, ref.style);
	}

	@Override
	public Object read(JsonReader reader, Context2 context) {
		String text = null;
		// Only index 0 continues the loop, and a repeated text field keeps its last value.
		while (reader.selectName(fieldTags) == 0) {
			text = (String) Defaults.stringCodec.read(reader, context);
		}
		// The value at the reader's current position is discarded before readConfig runs.
		reader.skipValue();
		// the style is read from the same object after going back to its start
		ChatConfig style = ChatConfigCodec.readConfig(reader, context);
		// A Tag whose text never appeared fails here with NullPointerException, after the style
		// has already been read.
		Objects.requireNonNull(text);
		Tag ref = new Tag(style, text);
		return ref;
	}
}
