/*
 * Converts an IndexedRef to and from a JSON object with two members. One is a HeaderKind tag,
 * handled by HeaderAdapter wrapped through Defaults; the other is an Integer index, handled by the
 * default int codec. The keys list order sets the selectName indices, 0 for the tag and 1 for the
 * index, and writePair emits the members in that same order.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.codec11.HeaderAdapter;
import app.coroutine.Lists;
import app.model22.IndexedRef;
import app.model27.HeaderKind;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.Jk;
import app.reflect2.Kh;
import app.reflect2.Qh;
import app.reflect2.Qk;
import app.reflect2.ZO;
import app.reflect2.kC;
import app.reflect2.qG;

public abstract class PairCodec5 implements Codec
{
	/**
	 * Order matters: readPair maps index 0 to tag and index 1 to index.
	 */
	public static final List keys;

	static
	{
		int hM = Kh.hM();
		String s = Qk.QM("", (short) ((hM | 0xfffff743) & (~hM | ~-2237)));
		short s1 = (short) (ZO.hM() ^ 0xffffb51e);
		int[] is = new int["".length()];
		kC c = new kC("");
		int i = 0;
		while (c.xC())
		{
			int i1 = c.KC();
			Qh qh = Qh.hM(i1);
			// (s1 | i) & (~s1 | ~i) is s1 XOR i, and it is subtracted from each code value.
			is[i] = qh.xh(app.context3.Ih(i1) - ((s1 | i) & (~s1 | ~i)));
			i++;
		}
		keys = Lists.listOf(new String[]{s, new String(is, 0, i)});
	}

	/**
	 * A missing member leaves tag or index null, and a repeated member overwrites the earlier
	 * value.
	 */
	public static IndexedRef readPair(JsonReader reader, Context2 context)
	{
		HeaderKind tag = null;
		Integer index = null;
		while(true)
		{
			switch(reader.selectName(keys))
			{
			case 0:
				tag = (HeaderKind) Defaults.wrap(HeaderAdapter.INSTANCE).read(reader, context);
				continue;

			case 1:
				index = (Integer) Defaults.intCodec.read(reader, context);
				continue;
			}
			break;
		}

		return new IndexedRef(tag, index);
	}

	public static void writePair(JsonWriter writer, Context2 context, IndexedRef value)
	{
		int hM4 = qG.hM();
		short s4 = (short) (~-5150 & hM4 | ~hM4 & ~0x141d);
		short s5 = (short) (qG.hM() ^ 0xffffbba0);
		int[] is2 = new int["".length()];
		kC c2 = new kC("");
		int i2 = 0;
		while (c2.xC())
		{
			int i3 = c2.KC();
			Qh qh = Qh.hM(i3);
			int i4 = app.context3.Ih(i3);
			int i5 = i2 * s5;
			// This equals s4 XOR i5, where i5 is the position i2 multiplied by s5.
			int i6 = ~s4 & i5 | ~i5 & s4;
			while (i4 != 0)
			{
				int i7 = i6 ^ i4;
				i4 = (i6 & i4) << 1;
				i6 = i7;
			}
			is2[i2] = qh.xh(i6);
			// (i2 & 1) + (i2 | 1) equals i2 + 1. For example, i2 = 2 gives 0 + 3 = 3.
			i2 = (i2 & 1) + (i2 | 1);
		}
		writer.name(new String(is2, 0, i2));
		Defaults.wrap(HeaderAdapter.INSTANCE).write(writer, context, value.tag);

		writer.name(Jk.HM("", (short) (ZO.hM() ^ 0xffffcc05)));
		// index is written after tag, matching the key order that readPair expects.
		Defaults.intCodec.write(writer, context, value.index);
	}
}
