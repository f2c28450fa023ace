/*
 * Writes a ContextKey as a JSON object body. It writes a name from NameDecoder followed by the key
 * through the shared default codec. Only when the context value is a ConstantValue does it add a
 * second run-time built name followed by that value. That second value goes through a codec that
 * Defaults.codecFor builds from an Options2 wrapping Wrapped.INSTANCE with a false flag. read
 * builds three strings from different seed sources and throws the exception
 * ComposeUtils.checkedStateException returns, so it never produces a ContextKey.
 */
package app.codec11;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.compose.util2.ComposeUtils;
import app.model27.ContextKey;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NameDecoder;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import com.launchdarkly.sdk.android.o0_2;
import json.JsonReader;
import json.JsonWriter;

public final class ResultAdapter implements Codec
{
	public static final ResultAdapter INSTANCE = new ResultAdapter();

	@Override
	public final void write(JsonWriter out, Context2 ctx, final Object o
	)
	{

		ContextKey contextKey = (ContextKey)o;

		out.name(NameDecoder.decodeString("", (short)(SlotStore.getIntHashSeed() ^ 0xfffffe3c)
		));
		Defaults.codec.write(out, ctx, contextKey.key);
		o0_2 contextValue = contextKey.context;

		// Any other context type leaves the second member out entirely, and so does null, because
		// instanceof is false for null.
		if ((contextValue instanceof ConstantValue))
		{
			// decode the obfuscated field name one code point at a time
			int seed = SlotStore.getIntHashSeed();
			short key = (short)((seed | 0xffffae2b) & (~seed | ~-20949));
			int seed2 = SlotStore.getIntHashSeed();
			short offset = (short)((seed2 | 0xffffaad7) & (~seed2 | ~-21801));
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int n = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forCode(ch);
				// key and offset come from separate SlotStore draws, each in the XOR form seed ^
				// C, and they are added together with the index before transform.
				codes[n] = codec.transform(key + n + codec.measure(ch) + offset);
				n++;
			}
			out.name(new String(codes, 0, n));
			Codec wrapped = Wrapped.INSTANCE;
			Defaults.codecFor(Defaults.wrapOptions(new Options2(wrapped, false)))
					.write(out, ctx, (ConstantValue)contextValue);
		}
	}

	@Override
	public final Object read(JsonReader in, Context2 ctx)
	{
		String mystery_G = NetProbe.decodeShifted("",
			(short)(SeedProvider.getSeedInt() ^ 0x7492)
		);

		// decode the obfuscated message parts one code point at a time
		int seed = SeedSourceF.getSeed();
		short key = (short)(~-28291 & seed | ~seed & ~0x6e82);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int n = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			int measured = codec.measure(ch);
			short tableValue = ShortTable.table[n % ShortTable.table.length];
			int mask = key + n;
			// This loop subtracts the table-mixed key from the measured value. The next loop
			// subtracts key2 plus the index and then adds offset.
			codes[n] = codec.transform(measured - (mask ^ tableValue));
			n++;
		}
		String nine_original = new String(codes, 0, n);

		int seed2 = PcgRandom.getInt();
		short key2 = (short)((seed2 | 0xffffe451) & (~seed2 | ~-7087));
		int seed3 = PcgRandom.getInt();
		short offset = (short)(~-2582 & seed3 | ~seed3 & ~0xa15);
		int[] codes2 = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		int n2 = 0;
		while (cursor2.hasNext()) {
			int ch = cursor2.next();
			CharCodec codec = CharCodec.forCode(ch);
			int shifted = codec.measure(ch) - (key2 + n2);
			codes2[n2] = codec.transform(shifted + offset);
			n2++;
		}
		String nine_clone = new String(codes2, 0, n2);

		// The argument order places the NetProbe string before the two loop-built strings.
		throw ComposeUtils.checkedStateException(in, mystery_G, ctx, nine_original, nine_clone);
	}
}
