/*
 * Converts Kind values to and from JSON strings through their rawValue. encode checks all three
 * arguments with rebuilt text and then writes data.rawValue. decode reads text through
 * ComposeUtils.getCheckedName and maps it back by scanning Kind.values(), falling back to
 * Kind.UNKNOWN. The shared instance holds no state.
 */
package app.codec16;

import app.analytics5.Kind;

import app.api.Codec;
import app.api.Context2;

import json.JsonReader;
import json.JsonWriter;

import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

import app.compose.util2.ComposeUtils;

import app.util3.Objects2;

public final class KindCodec implements Codec {
	public static final KindCodec instance = new KindCodec();
	
	@Override
	public final void encode(JsonWriter out, Context2 value, Object responseObject) {
		// The cast throws ClassCastException for anything other than a Kind, before any check
		// runs.
		Kind data = (Kind) responseObject;
		
		// decodifica o nome ofuscado do parâmetro
		short key = (short) (SlotStore.getIntHashSeed() ^ -7911);
		// Each code has key plus its index subtracted and then offset subtracted, e.g. code 100 at
		// index 1 with key 3 and offset 2 becomes 100 - 4 - 2 = 94.
		short offset = (short) (SlotStore.getIntHashSeed() ^ -5172);
		int[] outCodes = new int["".length()];
		CharCursor outCursor = new CharCursor("");
		int outCount = 0;
		while (outCursor.hasNext()) {
			int ch = outCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toValue(ch);
			outCodes[outCount] = codec.toChar(code - (key + outCount) - offset);
			outCount++;
		}
		Objects2.checkNotNullParameter(out, new String(outCodes, 0, outCount));
		
		// decodifica o nome ofuscado do parâmetro
		short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffffed5f);
		int[] valueCodes = new int["".length()];
		CharCursor valueCursor = new CharCursor("");
		int valueCount = 0;
		while (valueCursor.hasNext()) {
			int ch = valueCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toValue(ch);
			valueCodes[valueCount] = codec.toChar(code - (shift + shift + shift + valueCount));
			valueCount++;
		}
		Objects2.checkNotNullParameter(value, new String(valueCodes, 0, valueCount));
		
		// decodifica o nome ofuscado do parâmetro
		short mask = (short) (SeedSourceF.nextSeed() ^ -31516);
		int[] dataCodes = new int["".length()];
		CharCursor dataCursor = new CharCursor("");
		int dataCount = 0;
		while (dataCursor.hasNext()) {
			int ch = dataCursor.next();
			CharCodec codec = CharCodec.of(ch);
			dataCodes[dataCount] = codec.toChar(codec.toValue(ch) - (mask ^ dataCount));
			dataCount++;
		}
		Objects2.checkNotNullParameter(data, new String(dataCodes, 0, dataCount));
		out.stringValue(data.rawValue);
	}
	
	@Override
	public final Object decode(JsonReader in, Context2 feattures) {
		// decodifica o nome ofuscado do campo
		short key = (short) (RandomSource.nextInt2() ^ -27845);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			codes[count] = codec.toChar((count ^ key) + codec.toValue(ch));
			count++;
		}
		String field = new String(codes, 0, count);
		// getCheckedName receives the reader, the rebuilt field text, the context and a second
		// decoded string. Its result is the raw text matched below.
		int seed = SeedProvider.getSeedInt();
		String value = ComposeUtils.getCheckedName(
				in,
				field,
				feattures,
				ByteStreams.decodeSingle("", (short) (seed ^ 29679))
		);
		Kind result = null;
		// The first constant whose rawValue equals the text wins. With no match the method returns
		// Kind.UNKNOWN instead of failing.
		for (Kind kind : Kind.values()) {
			if (Objects2.areEqual(kind.rawValue, value)) {
				result = kind;
				break;
			}
		}
		return result == null ? Kind.UNKNOWN : result;
	}
}
