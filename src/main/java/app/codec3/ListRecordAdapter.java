/*
 * Converts a MarkerKind to and from its raw JSON string. write builds a string by per-character
 * arithmetic, passes the writer, context and value to Objects2.requireParameter with decoded
 * messages, then writes the kind's rawValue as a JSON string. read builds a label, obtains a
 * checked string from ComposeUtils.getCheckedName, and maps it back through MarkerKinds.fromRaw.
 */
package app.codec3;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.mapping.MarkerKinds;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.KeySource;
import app.reflect2.LineDecoder;
import app.reflect2.MaskSource;
import app.reflect2.NameDecoder;
import app.reflect2.NonceSource;
import app.reflect2.OffsetSource;
import app.reflect2.ShortTable;
import app.settings.MarkerKind;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ListRecordAdapter implements Codec {
	public static final ListRecordAdapter INSTANCE = new ListRecordAdapter();

	@Override
	public final void write(JsonWriter jsonWriter, Context2 context2, Object value) {
		MarkerKind markerKind = (MarkerKind) value;
		int seed = OffsetSource.value();
		short key = (short) (~-29037 & seed | ~seed & ~0x716c);
		short step = (short) (OffsetSource.value() ^ 0xffff8093);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int pos = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			// The table entry repeats every TABLE.length positions; the code is reduced by mask
			// XOR (pos*step + key), since (m | o) & (~m | ~o) equals m ^ o.
			short mask = ShortTable.TABLE[pos % ShortTable.TABLE.length];
			int scaled = pos * step;
			int offset = (scaled & key) + (scaled | key);
			codes[pos] = codec.fromCode(code - ((mask | offset) & (~mask | ~offset)));
			int carry = 1;
			while (carry != 0) {
				int next = pos ^ carry;
				carry = (pos & carry) << 1;
				pos = next;
			}
		}
		Objects2.requireParameter(jsonWriter, new String(codes, 0, pos));
		int seed2 = MaskSource.value();
		Objects2.requireParameter(context2,
				FieldDecoder.decode("", (short) ((seed2 | 0x1b9a) & (~seed2 | ~7066)),
				(short) (MaskSource.value() ^ 0x4b86)));
		Objects2.requireParameter(markerKind, NameDecoder.decode("", (short) (NonceSource.value() ^ 0xffffe2d3)));
		// Only rawValue is emitted, so output round-trips only through a reader that maps the same
		// raw strings.
		jsonWriter.stringValue(markerKind.rawValue);
	}

	@Override
	public final Object read(JsonReader jsonReader, Context2 context2) {
		short key = (short) (KeySource.value() ^ 0xffffa13a);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int pos = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			short mask = ShortTable.TABLE[pos % ShortTable.TABLE.length];
			// The two carry loops give sum = 2*key + pos; the code is then increased by mask XOR
			// sum.
			int sum = key;
			int carry = key;
			while (carry != 0) {
				int next = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = next;
			}
			int carry2 = pos;
			while (carry2 != 0) {
				int next = sum ^ carry2;
				carry2 = (sum & carry2) << 1;
				sum = next;
			}
			codes[pos] = codec.fromCode(((mask | sum) & (~mask | ~sum)) + code);
			pos = (pos & 1) + (pos | 1);
		}
		String label = new String(codes, 0, pos);
		int seed = MaskSource.value();
		int seed2 = MaskSource.value();
		// getCheckedName receives the label and a decoded message; its returned string is the raw
		// value looked up below.
		String rawValue = ComposeUtils.getCheckedName(jsonReader, label, context2,
				LineDecoder.decode("", (short) (~4210 & seed | ~seed & 0x1072),
				(short) ((seed2 | 0x25ff) & (~seed2 | ~9727))));
		MarkerKind.Companion.getClass();
		// The mapping from raw string to kind lives in MarkerKinds.fromRaw; what it does with an
		// unknown string is decided there.
		return MarkerKinds.fromRaw(rawValue);
	}
}
