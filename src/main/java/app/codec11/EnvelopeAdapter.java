/*
 * Writes a Label as two named JSON members: its text through the shared default codec, then its
 * kind as that kind's wireName string. Both member names are produced at run time. The first comes
 * from a per-code-point loop keyed from RandomSource, and the second from NetProbe.decodeText.
 * read parses nothing; it assembles two strings and a checked third one, then throws what
 * ComposeUtils.checkedStateException returns.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.model27.FrameKind;
import app.model27.Label;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import json.JsonReader;
import json.JsonWriter;

public final class EnvelopeAdapter implements Codec
{
	public static final EnvelopeAdapter INSTANCE = new EnvelopeAdapter();

	@Override
	public final void write(JsonWriter out, Context2 ctx, final Object o
	)
	{
		final Label envelope = (Label)o;

		// decode the obfuscated field name one code point at a time
		int seed = RandomSource.nextInt2();
		// The form (K & seed) | (~seed & ~K) equals ~(seed ^ K). With seed 0 it yields ~0xb80,
		// which as a short is -2945.
		short key = (short)(~-2945 & seed | ~seed & ~0xb80);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int n = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			// Unlike the loops in read, this one subtracts the index-mixed key from the measured
			// value instead of adding it.
			codes[n] = codec.transform(codec.measure(ch) - (key ^ n));
			n++;
		}
		out.name(new String(codes, 0, n));
		Defaults.codec.write(out, ctx, envelope.text);

		out.name(NetProbe.decodeText("",


				(short)(0xffffaf46 ^ SeedSourceF.getSeed())
		));

		FrameKind kind = envelope.kind;
		out.stringValue(kind.wireName);
	}

	@Override
	public final Object read(JsonReader in, Context2 ctx)
	{
		// decode the obfuscated message parts one code point at a time
		int seed = SeedSourceF.getSeed();
		short key = (short)(~-31869 & seed | ~seed & ~0x7c7c);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int n = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			codes[n] = codec.transform(key + n + codec.measure(ch));
			n++;
		}
		final String mystery_D = new String(codes, 0, n);

		short key2 = (short)(RandomSource.nextInt2() ^ 0xffff8fe1);
		int[] codes2 = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		int n2 = 0;
		while (cursor2.hasNext()) {
			int ch = cursor2.next();
			CharCodec codec = CharCodec.forCode(ch);
			codes2[n2] = codec.transform(key2 + key2 + n2 + codec.measure(ch));
			n2++;
		}
		final String mystery_E = new String(codes2, 0, n2);

		short first = (short)(SlotStore.getIntHashSeed() ^ 0xffffc0e8);
		int seed2 = SlotStore.getIntHashSeed();
		// The throw means read cannot return normally, so no Object value is ever produced for the
		// caller.
		throw ComposeUtils.checkedStateException(in, mystery_D, ctx, mystery_E,
				IntegrityChecker.decryptString("", first,
						(short)(~-20701 & seed2 | ~seed2 & ~0x50dc)));
	}
}
