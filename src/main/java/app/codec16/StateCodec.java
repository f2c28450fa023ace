/*
 * Maps ItemInfo constants to and from JSON strings by rawValue. encode checks out, value and data
 * against rebuilt text before writing data.rawValue. decode builds the field text and a second
 * text, passes both to ComposeUtils.getCheckedName, and scans ItemInfo.values() for an equal
 * rawValue, returning ItemInfo.UNKNOWN__ when none matches.
 */
package app.codec16;

import app.analytics5.ItemInfo;

import app.api.Codec;
import app.api.Context2;

import json.JsonReader;
import json.JsonWriter;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.MersenneRandom;

import app.compose.util2.ComposeUtils;

import app.util3.Objects2;

public final class StateCodec implements Codec {
	public static final StateCodec instance = new StateCodec();
	
	@Override
	public final void encode(JsonWriter out, Context2 value, Object responseObject) {
		// The cast fails with ClassCastException for a non-ItemInfo argument before any check
		// runs.
		ItemInfo data = (ItemInfo) responseObject;
		
		// decodifica o nome ofuscado do parâmetro
		short key = (short) (SeedProvider.getSeedInt() ^ 20302);
		int[] outCodes = new int["".length()];
		CharCursor outCursor = new CharCursor("");
		int outCount = 0;
		while (outCursor.hasNext()) {
			int ch = outCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toValue(ch);
			// The table entry is picked by index modulo the table length, so indexes past the end
			// wrap to the start. Each output is the code minus ((key + index) XOR entry).
			short mask = ShortTable.table[outCount % ShortTable.table.length];
			outCodes[outCount] = codec.toChar(code - ((key + outCount) ^ mask));
			outCount++;
		}
		Objects2.checkNotNullParameter(out, new String(outCodes, 0, outCount));
		
		// decodifica o nome ofuscado do parâmetro
		short step = (short) (SeedProvider.getSeedInt() ^ 25095);
		// step and offset come from two SeedProvider draws. Each code has step plus its index
		// subtracted and offset added back, e.g. 100 - (5 + 2) + 3 = 96 at index 2.
		short offset = (short) (SeedProvider.getSeedInt() ^ 23458);
		int[] valueCodes = new int["".length()];
		CharCursor valueCursor = new CharCursor("");
		int valueCount = 0;
		while (valueCursor.hasNext()) {
			int ch = valueCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toValue(ch);
			valueCodes[valueCount] = codec.toChar(code - (step + valueCount) + offset);
			valueCount++;
		}
		Objects2.checkNotNullParameter(value, new String(valueCodes, 0, valueCount));
		
		int seed = MersenneRandom.nextInt();
		int seed1 = MersenneRandom.nextInt();
		Objects2.checkNotNullParameter(data, ByteOps.decode("", (short) (seed ^ -25708), (short) (seed1 ^ -22173)));
		out.stringValue(data.rawValue);
	}
	
	@Override
	public final Object decode(JsonReader in, Context2 feattures) {
		int seed = RandomSource.nextInt2();
		int seed1 = RandomSource.nextInt2();
		// The field text comes from ByteStreams.decode, with two keys built from consecutive
		// RandomSource draws.
		String field = ByteStreams.decode("", (short) (seed ^ -22935), (short) (seed1 ^ -24697));
		
		// decodifica o texto ofuscado passado junto ao campo
		short step = (short) (MersenneRandom.nextInt() ^ -16810);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Subtracting step + index means the amount removed grows by one with each character.
			codes[count] = codec.toChar(codec.toValue(ch) - (step + count));
			count++;
		}
		String value = ComposeUtils.getCheckedName(
				in,
				field,
				feattures,
				new String(codes, 0, count)
		);
		ItemInfo result = null;
		for (ItemInfo info : ItemInfo.values()) {
			if (Objects2.areEqual(info.rawValue, value)) {
				result = info;
				break;
			}
		}
		return result == null ? ItemInfo.UNKNOWN__ : result;
	}
}
