/*
 * Maps HeaderKind constants to and from their wireName strings. write emits the name as a JSON
 * string. read rebuilds two strings from seed-derived keys and hands them, with the reader, to
 * ComposeUtils.getCheckedName to obtain the incoming name. It then looks that name up among the
 * enum values, so a name matching no constant yields UNKNOWN.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.HeaderKind;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Flags;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class HeaderAdapter implements Codec
{
	public static final HeaderAdapter INSTANCE = new HeaderAdapter();

	@Override
	public final void write(JsonWriter out, Context2 ctx, final Object o)
	{
		HeaderKind kind = (HeaderKind)o;
		// A null value fails with NullPointerException when wireName is read, and a value that is
		// not a HeaderKind fails with ClassCastException at the cast.
		out.stringValue(kind.wireName);
	}

	@Override
	public final Object read(JsonReader in, Context2 ctx)
	{
		// decode the obfuscated message parts one code point at a time
		int seed = Flags.nextInt();
		short key = (short)(~-1042 & seed | ~seed & ~0x411);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int n = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forCode(ch);
			int measured = codec.measure(ch);
			// Taking n modulo the table length cycles through ShortTable.table; an empty table
			// would make this line throw ArithmeticException.
			short tableValue = ShortTable.table[n % ShortTable.table.length];
			int mask = key + key + n;
			codes[n] = codec.transform((mask ^ tableValue) + measured);
			n++;
		}
		String first = new String(codes, 0, n);

		int seed2 = SeedSourceF.getSeed();
		short key2 = (short)(~-10335 & seed2 | ~seed2 & ~0x285e);
		int seed3 = SeedSourceF.getSeed();
		short offset = (short)((seed3 | 0xffff8371) & (~seed3 | ~-31887));
		int[] codes2 = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		int n2 = 0;
		while (cursor2.hasNext()) {
			int ch = cursor2.next();
			CharCodec codec = CharCodec.forCode(ch);
			codes2[n2] = codec.transform(key2 + n2 + codec.measure(ch) + offset);
			n2++;
		}
		String last = new String(codes2, 0, n2);

		String name = ComposeUtils.getCheckedName(in, first, ctx, last);

		HeaderKind result = null;
		HeaderKind[] headerKindArr = HeaderKind.values();
		int i = 0;
		// The scan is linear, and the first constant whose wireName matches wins, so a duplicate
		// wireName later in declaration order is never chosen.
		for (int i2 = headerKindArr.length; i < i2; i++)
		{
			if (Objects2.equal(headerKindArr[i].wireName, name)) {
				result = headerKindArr[i];
				break;
			}
		}
		if (result == null) {
			result = HeaderKind.UNKNOWN;
		}
		return result;
	}
}
