/*
 * Converts an EntryKind to and from its raw JSON string. write derives one string by per-character
 * arithmetic, passes the writer, context and value to Objects2.requireParameter with decoded
 * messages, and writes rawValue as a JSON string. read decodes a label and a message, reads a
 * checked string through ComposeUtils.getCheckedName, and maps it to a kind with
 * EntryKinds.fromRaw.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.mapping.EntryKinds;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LabelDecoder;
import app.reflect2.MaskSource;
import app.reflect2.NonceSource;
import app.reflect2.PepperSource;
import app.reflect2.ShiftSource;
import app.reflect2.TokenDecoder;
import app.reflect2.TweakSource;
import app.reflect2.WordDecoder;
import app.settings.EntryKind;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class NestedRecordAdapter implements Codec {
	public static final NestedRecordAdapter INSTANCE = new NestedRecordAdapter();

	@Override
	public final void write(JsonWriter jsonWriter, Context2 context2, Object value) {
		EntryKind entryKind = (EntryKind) value;
		int seed = ShiftSource.value();
		short key = (short) ((seed | 0xffffd1b1) & (~seed | ~-11855));
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int pos = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			// (k | p) & (~k | ~p) is k XOR p, so each code is reduced by key ^ pos; with key 6 at
			// pos 3, a code of 70 becomes 65.
			codes[pos] = codec.fromCode(codec.toCode(ch) - ((key | pos) & (~key | ~pos)));
			pos = (pos & 1) + (pos | 1);
		}
		Objects2.requireParameter(jsonWriter, new String(codes, 0, pos));
		Objects2.requireParameter(context2, WordDecoder.decode("", (short) (MaskSource.value() ^ 0xaad)));
		int seed2 = TweakSource.value();
		Objects2.requireParameter(entryKind, TokenDecoder.decode("", (short) (~-12628 & seed2 | ~seed2 & ~0x3153)));
		// The kind is written as its rawValue string.
		jsonWriter.stringValue(entryKind.rawValue);
	}

	@Override
	public final Object read(JsonReader jsonReader, Context2 context2) {
		int seed = NonceSource.value();
		String label = LabelDecoder.decode("", (short) (~-5107 & seed | ~seed & ~0x13f2));
		short key = (short) (PepperSource.value() ^ 0xffffa0b0);
		int seed2 = PepperSource.value();
		short step = (short) (~-20255 & seed2 | ~seed2 & ~0x4f1e);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int pos = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			int scaled = pos * step;
			// Subtracts key XOR (pos*step); at pos 0 this is just key.
			codes[pos] = codec.fromCode(code - (~key & scaled | ~scaled & key));
			pos++;
		}
		// The label and the message built above go to getCheckedName, which yields the raw string
		// that fromRaw turns into an EntryKind.
		String rawValue = ComposeUtils.getCheckedName(jsonReader, label, context2, new String(codes, 0, pos));
		EntryKind.Companion.getClass();
		return EntryKinds.fromRaw(rawValue);
	}
}
