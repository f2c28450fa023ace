/*
 * Converts Type constants to and from JSON strings via rawValue. encode checks its three arguments
 * using text from three different decoder helpers and writes data.rawValue. decode reads text
 * through ComposeUtils.getCheckedName and returns the matching Type or Type.UNKNOWN__.
 */
package app.codec16;

import app.analytics5.Type;

import app.api.Codec;
import app.api.Context2;

import json.JsonReader;
import json.JsonWriter;

import app.reflect2.Initializer;
import app.reflect2.TextDecoder;
import app.reflect2.KeyedDecoder;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceC;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

import app.compose.util2.ComposeUtils;

import app.util3.Objects2;

public final class TypeCodec implements Codec {
	public static final TypeCodec instance = new TypeCodec();
	
	@Override
	public final void encode(JsonWriter out, Context2 value, Object responseObject) {
		Type data = (Type) responseObject;
		Objects2.checkNotNullParameter(out, TextDecoder.decode("", (short) (SeedSourceC.nextSeed() ^ 0xffffb598)));
		int seed = SlotStore.getIntHashSeed();
		int seed1 = SlotStore.getIntHashSeed();
		Objects2.checkNotNullParameter(value, Initializer.decodeStringTable("", (short) (seed ^ -23033), (short) (seed1 ^ -486)));
		int seed2 = SeedSourceF.nextSeed();
		int seed3 = SeedSourceF.nextSeed();
		Objects2.checkNotNullParameter(data, LibraryLocator.decryptString("", (short) (seed2 ^ -27772), (short) (seed3 ^ -5430)));
		out.stringValue(data.rawValue);
	}
	
	@Override
	public final Object decode(JsonReader in, Context2 feattures) {
		// decodifica o nome ofuscado do campo
		short key = (short) (SeedSourceD.nextSeed() ^ 0xffffb478);
		short step = (short) (SeedSourceD.nextSeed() ^ -13031);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Each code gets (index*step XOR key) added, so index 0 adds key alone and later
			// indexes mix in multiples of step, e.g. key 1, step 3, index 2 adds 6 XOR 1 = 7.
			codes[count] = codec.toChar((count * step ^ key) + codec.toValue(ch));
			count++;
		}
		String value = ComposeUtils.getCheckedName(
				in,
				new String(codes, 0, count),
				feattures,
				KeyedDecoder.decode("", (short) (SeedSourceD.nextSeed() ^ 0xffffb374))
		);
		Type result = null;
		// The scan stops at the first equal rawValue. No match yields Type.UNKNOWN__ instead of an
		// error.
		for (Type type : Type.values()) {
			if (Objects2.areEqual(type.rawValue, value)) {
				result = type;
				break;
			}
		}
		return result == null ? Type.UNKNOWN__ : result;
	}
}
