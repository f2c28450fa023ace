/*
 * Applies the same pattern to Mode. encode checks out, value and data with rebuilt text and then
 * writes data.rawValue as a JSON string. decode reads text with ComposeUtils.getCheckedName and
 * returns the first Mode whose rawValue equals it, or Mode.UNKNOWN__ when none does.
 */
package app.codec16;

import app.analytics5.Mode;

import app.api.Codec;
import app.api.Context2;

import json.JsonReader;
import json.JsonWriter;

import app.reflect2.SeedSourceF;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.ShiftDecoder;
import app.reflect2.RandomSource2;

import app.compose.util2.ComposeUtils;

import app.util3.Objects2;

public final class ModeCodec implements Codec {
	public static final ModeCodec instance = new ModeCodec();
	
	@Override
	public final void encode(JsonWriter out, Context2 value, Object responseObject) {
		Mode data = (Mode) responseObject;
		int seed = SeedSourceF.nextSeed();
		// The text for out comes from CheckUtils.decode with two keys, each a SeedSourceF draw
		// XORed with its own constant.
		Objects2.checkNotNullParameter(out, CheckUtils.decode("", (short) (seed ^ -19340), (short) (SeedSourceF.nextSeed() ^ 0xffffec63)));
		
		// decodifica o nome ofuscado do parâmetro
		short shift = (short) (MersenneRandom.nextInt() ^ -19106);
		int[] valueCodes = new int["".length()];
		CharCursor valueCursor = new CharCursor("");
		int valueCount = 0;
		while (valueCursor.hasNext()) {
			int ch = valueCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toValue(ch);
			valueCodes[valueCount] = codec.toChar(shift + shift + shift + valueCount + code);
			valueCount++;
		}
		Objects2.checkNotNullParameter(value, new String(valueCodes, 0, valueCount));
		
		// decodifica o nome ofuscado do parâmetro
		short maskShift = (short) (RandomSource.nextInt2() ^ 0xffffb934);
		int[] dataCodes = new int["".length()];
		CharCursor dataCursor = new CharCursor("");
		int dataCount = 0;
		while (dataCursor.hasNext()) {
			int ch = dataCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toValue(ch);
			// The mask cycles through ShortTable by index modulo its length and XORs in
			// 2*maskShift plus the index. The mask is then added to the code.
			int mask = ShortTable.table[dataCount % ShortTable.table.length] ^ (maskShift + maskShift + dataCount);
			dataCodes[dataCount] = codec.toChar(mask + code);
			dataCount++;
		}
		Objects2.checkNotNullParameter(data, new String(dataCodes, 0, dataCount));
		out.stringValue(data.rawValue);
	}
	
	@Override
	public final Object decode(JsonReader in, Context2 feattures) {
		// decodifica o nome ofuscado do campo
		short key = (short) (RandomSource.nextInt2() ^ -22714);
		// key and offset both come from RandomSource.nextInt2 draws. Each code gets key + index +
		// offset added, so index 0 adds key + offset alone.
		short offset = (short) (RandomSource.nextInt2() ^ 0xffffca0d);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toValue(ch);
			codes[count] = codec.toChar(key + count + code + offset);
			count++;
		}
		String value = ComposeUtils.getCheckedName(
				in,
				new String(codes, 0, count),
				feattures,
				ShiftDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffe41f))
		);
		Mode result = null;
		// Text that matches no constant yields Mode.UNKNOWN__ rather than an exception.
		for (Mode mode : Mode.values()) {
			if (Objects2.areEqual(mode.rawValue, value)) {
				result = mode;
				break;
			}
		}
		return result == null ? Mode.UNKNOWN__ : result;
	}
}
