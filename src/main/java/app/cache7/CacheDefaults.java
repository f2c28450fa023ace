/*
 * Builds one shared ClassName when the class loads: a static block turns each code point from a
 * CharCursor into a new one using seed-derived shift and offset values, then wraps the result as
 * EMPTY.
 */
package app.cache7;

import app.config2.ClassName;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;

public abstract class CacheDefaults
{
	public static final ClassName EMPTY;

	static
	{
		Object companion = ClassName.Companion;
		// decode the name passed to the instance
		short shift = (short) (KeySource.seed() ^ 0x3138);
		int seed = KeySource.seed();
		short offset = (short) (~28205 & seed | ~seed & 0x6e2d);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext())
		{
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			// The index is added, so equal characters at different positions map to different
			// codes.
			int value = shift + index + codec.toCode(ch);
			codes[index] = codec.fromCode(value - offset);
			index++;
		}
		String name = new String(codes, 0, index);
		EMPTY = new ClassName(name);
	}
}
