/*
 * Serializes a Credential as a JSON object body with two named members: the key goes through the
 * shared default codec, and the payload goes inside a JSON array through Wrapped.INSTANCE. Each
 * member name is rebuilt at run time from a seed-derived 16-bit key. Reading is not supported.
 * read builds two message parts and a third checked string, then throws the exception that
 * ComposeUtils.checkedStateException returns.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.model27.Credential;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import json.JsonReader;
import json.JsonWriter;

public final class BatchAdapter implements Codec
{
	public static final BatchAdapter INSTANCE = new BatchAdapter();

	@Override
	public final void write(JsonWriter out, Context2 ctx, final Object o)
	{

		Credential credential = (Credential)o;

		int seed = PcgRandom.getInt();
		// The form (seed | C) & (~seed | ~D), with C and D equal, reduces to seed XOR C. The short
		// cast keeps the low 16 bits, so seed 0 gives a key of -8535.
		out.name(FieldDecoder.checkLength("",
				(short)((seed | 0xffffdea9) & (~seed | ~-8535)))

		);
		Defaults.codec.write(out, ctx, credential.key);

		// decode the obfuscated field name one code point at a time
		int seed2 = SeedSourceF.getSeed();
		short key = (short)((seed2 | 0xffffc813) & (~seed2 | ~-14317));
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int n = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			// Each output code point mixes the key with its own index n, so equal input characters
			// at different positions map to different values.
			codes[n] = codec.transform((key ^ n) + codec.measure(ch));
			n++;
		}
		out.name(new String(codes, 0, n));
		Codec payload = Wrapped.INSTANCE;
		out.beginArray();
		payload.write(out, ctx, credential.payload);
		out.endArray();
	}

	@Override
	public final Object read(JsonReader in, Context2 ctx)
	{
		// decode the obfuscated message part one code point at a time
		int seed = SeedProvider.getSeedInt();
		short key = (short)((seed | 0x521e) & (~seed | ~21022));
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int n = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			codes[n] = codec.transform(key + n + codec.measure(ch));
			n++;
		}
		String nine_original = new String(codes, 0, n);

		int seed2 = SlotStore.getIntHashSeed();
		String second = StringDecoder.decode("",
				(short)(~-13063 & seed2 | ~seed2 & ~0x3306));
		int seed3 = SeedProvider.getSeedInt();
		throw ComposeUtils.checkedStateException(in, nine_original, ctx, second,
				IntegrityChecker.decryptString("", (short)((seed3 | 0x54bb) & (~seed3 | ~21691)),

			(short)(SeedProvider.getSeedInt() ^ 0x1ff5)));
	}
}
