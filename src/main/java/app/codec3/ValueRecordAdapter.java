/*
 * Converts a LevelKind to and from its raw JSON string. write builds a string with per-character
 * arithmetic, passes the writer, context and value to Objects2.requireParameter with decoded
 * messages, then writes rawValue. read decodes a label, builds a message from a key, step and
 * shared table, reads a checked string with ComposeUtils.getCheckedName and maps it through
 * LevelKinds.fromRaw.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.parsing.LevelKinds;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.OffsetSource;
import app.reflect2.PepperSource;
import app.reflect2.PhraseDecoder;
import app.reflect2.ShiftSource;
import app.reflect2.ShortTable;
import app.reflect2.SymbolDecoder;
import app.settings.LevelKind;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ValueRecordAdapter implements Codec {
	public static final ValueRecordAdapter INSTANCE = new ValueRecordAdapter();

	@Override
	public final void write(JsonWriter jsonWriter, Context2 context2, Object value) {
		LevelKind levelKind = (LevelKind) value;
		int seed = PepperSource.value();
		short key = (short) ((seed | 0xffffc149) & (~seed | ~-16055));
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int pos = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			// sum starts at 2*key and the carry loop adds pos, so each code is reduced by 2*key +
			// pos; with key 4 at pos 1, 80 becomes 71.
			int sum = key + key;
			int carry = pos;
			while (carry != 0) {
				int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			codes[pos] = codec.fromCode(code - sum);
			pos++;
		}
		Objects2.requireParameter(jsonWriter, new String(codes, 0, pos));
		int seed2 = ShiftSource.value();
		Objects2.requireParameter(context2, PhraseDecoder.decode("", (short) (~-27498 & seed2 | ~seed2 & ~0x6b69)));
		int seed3 = OffsetSource.value();
		// Both SaltSource-style calls here take OffsetSource values in argument order, first key
		// before second.
		Objects2.requireParameter(levelKind, SymbolDecoder.decode("", (short) (~-15833 & seed3 | ~seed3 & ~0x3dd8), (short) (OffsetSource.value() ^ 0xfffffc95)));
		// Only the kind's rawValue string is written.
		jsonWriter.stringValue(levelKind.rawValue);
	}

	@Override
	public final Object read(JsonReader jsonReader, Context2 context2) {
		int seed = ShiftSource.value();
		int seed2 = ShiftSource.value();
		String label = KeyDecoder.decode("", (short) ((seed | 0xffffef3a) & (~seed | ~-4294)),
				(short) (~-19042 & seed2 | ~seed2 & ~0x4a61));
		int seed3 = PepperSource.value();
		short key = (short) (~-19996 & seed3 | ~seed3 & ~0x4e1b);
		int seed4 = PepperSource.value();
		short step = (short) (~-12410 & seed4 | ~seed4 & ~0x3079);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int pos = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			short mask = ShortTable.TABLE[pos % ShortTable.TABLE.length];
			int sum = key;
			int carry = key;
			while (carry != 0) {
				int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			int scaled = pos * step;
			// + binds tighter than ^, so mixed is mask XOR (2*key + pos*step); the carry loop
			// above made sum equal to 2*key.
			int mixed = mask ^ (sum & scaled) + (sum | scaled);
			// Adds mixed to the code using the (a & b) + (a | b) sum identity.
			codes[pos] = codec.fromCode((mixed & code) + (mixed | code));
			int increment = 1;
			while (increment != 0) {
				int next = pos ^ increment;
				increment = (pos & increment) << 1;
				pos = next;
			}
		}
		String rawValue = ComposeUtils.getCheckedName(jsonReader, label, context2, new String(codes, 0, pos));
		LevelKind.Companion.getClass();
		// LevelKinds.fromRaw maps the checked string returned by getCheckedName to a LevelKind.
		return LevelKinds.fromRaw(rawValue);
	}
}
