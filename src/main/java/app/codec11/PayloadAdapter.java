/*
 * Converts PayloadKind constants to and from their wireName strings, and write outputs the wire
 * name as a JSON string value. read derives two strings with seed-keyed character loops and passes
 * them, with the reader, to ComposeUtils.getCheckedName to get the name. It resolves that name by
 * scanning PayloadKind.values() and falls back to UNKNOWN when nothing matches.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.PayloadKind;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Flags;
import app.reflect2.KeySource;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class PayloadAdapter implements Codec
{
	public static final app.codec11.PayloadAdapter INSTANCE = new PayloadAdapter();

	@Override
	public final void write(JsonWriter out, Context2 ctx, final Object o)
	{
		PayloadKind kind = (PayloadKind)o;
		out.stringValue(kind.wireName);
	}

	@Override
	public final Object read(JsonReader in, Context2 ctx)
	{
		// decode the obfuscated message parts one code point at a time
		int seed = KeySource.nextInt();
		short key = (short)(~-9022 & seed | ~seed & ~0x233d);
		int seed2 = KeySource.nextInt();
		// Both key and offset take the form ~(seed ^ K), and each comes from a separate KeySource
		// draw, so the two need not be equal.
		short offset = (short)(~-28200 & seed2 | ~seed2 & ~0x6e27);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int n = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			codes[n] = codec.transform(key + n + codec.measure(ch) - offset);
			n++;
		}
		String nine_original = new String(codes, 0, n);

		int seed3 = Flags.nextInt();
		short key2 = (short)((seed3 | 0xffffbd17) & (~seed3 | ~-17129));
		int seed4 = Flags.nextInt();
		short factor = (short)(~-31451 & seed4 | ~seed4 & ~0x7ada);
		int[] codes2 = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		int n2 = 0;
		while (cursor2.hasNext()) {
			int ch = cursor2.next();
			CharCodec codec = CharCodec.forCode(ch);
			int measured = codec.measure(ch);
			short tableValue = ShortTable.table[n2 % ShortTable.table.length];
			// The index is scaled by factor before the doubled key is added. The sum is then XORed
			// with a table entry chosen by n2 modulo the table length.
			int mask = key2 + key2 + n2 * factor;
			codes2[n2] = codec.transform((tableValue ^ mask) + measured);
			n2++;
		}
		String mystery_G = new String(codes2, 0, n2);

		String name = ComposeUtils.getCheckedName(in, nine_original, ctx, mystery_G);

		PayloadKind result = null;
		PayloadKind[] payloadKindArr = PayloadKind.values();
		int i = 0;
		for (int i2 = payloadKindArr.length; i < i2; i++)
		{
			if (Objects2.equal(payloadKindArr[i].wireName, name)) {
				result = payloadKindArr[i];
				break;
			}
		}
		// After this fallback, callers always receive a non-null PayloadKind, because every array
		// element is an enum constant.
		if (result == null) {
			result = PayloadKind.UNKNOWN;
		}
		return result;
	}
}
