/*
 * Maps a RangePair to and from a JSON object with two double-valued members, its min and max, both
 * handled by the default double codec. The static keys list fixes the member names. Its order sets
 * the indices that selectName returns, so reading sends index 0 to min and index 1 to max. Writing
 * emits the same two members in that order, with each name built when the method is called.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.DoubleCodec;
import app.coroutine.Lists;
import app.model22.RangePair;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.Kh;
import app.reflect2.Kk;
import app.reflect2.Qh;
import app.reflect2.XC;
import app.reflect2.YG;
import app.reflect2.kC;
import app.reflect2.kT;

public abstract class DoublePairCodec implements Codec
{
	/**
	 * Position matters here: readDoublePair switches on each name's index, so reordering this list
	 * would swap min and max.
	 */
	public static final List keys;

	static
	{
		int hM = XC.hM();
		String s = Kk.ZM("", (short) (~-22057 & hM | ~hM & ~0x5628));
		int hM1 = YG.hM();
		short s1 = (short) (~-4228 & hM1 | ~hM1 & ~0x1083);
		int[] is = new int["".length()];
		kC c = new kC("");
		int i = 0;
		while (c.xC())
		{
			int i1 = c.KC();
			Qh qh = Qh.hM(i1);
			int i2 = app.context3.Ih(i1);
			int i3 = s1 + s1 + i;
			// Adds i2 into i3 with repeated XOR and shifted-carry steps, stopping once no carry is
			// left.
			while (i2 != 0)
			{
				int i4 = i3 ^ i2;
				i2 = (i3 & i2) << 1;
				i3 = i4;
			}
			is[i] = qh.xh(i3);
			int i4 = 1;
			// The same carry loop, used here to add one to i.
			while (i4 != 0)
			{
				int i5 = i ^ i4;
				i4 = (i & i4) << 1;
				i = i5;
			}
		}
		// The second name is made from the first i filled entries of is, placed after s.
		keys = Lists.listOf(new String[]{s, new String(is, 0, i)});
	}

	/**
	 * Reads members until selectName returns something other than 0 or 1. A member seen twice
	 * keeps its last value, and a missing member leaves null in the RangePair.
	 */
	public static RangePair readDoublePair(JsonReader reader, Context2 context)
	{
		Double min = null;
		Double max = null;
		while(true)
		{
			switch(reader.selectName(keys))
			{
			case 0:
				min = (Double) Defaults.doubleCodec.read(reader, context);
				continue;

			case 1:
				max = (Double) Defaults.doubleCodec.read(reader, context);
				continue;
			}
			// Any result other than 0 or 1 ends the read loop.
			break;
		}

		return new RangePair(min, max);
	}

	public static void writeDoublePair(JsonWriter writer, Context2 context, RangePair value)
	{
		short s2 = (short) (Kh.hM() ^ 0xffff8414);
		short s3 = (short) (Kh.hM() ^ 0xffffa865);
		int[] is1 = new int["".length()];
		kC c1 = new kC("");
		int i1 = 0;
		while (c1.xC())
		{
			int i2 = app.geometry.KC();
			Qh qh = Qh.hM(i2);
			int i3 = (s2 & i1) + (s2 | i1) + app.context3.Ih(i2);
			int i4 = s3;
			while (i4 != 0)
			{
				int i5 = i3 ^ i4;
				i4 = (i3 & i4) << 1;
				i3 = i5;
			}
			is1[i1] = qh.xh(i3);
			i1++;
		}
		writer.name(new String(is1, 0, i1));
		DoubleCodec doubleCodec = Defaults.doubleCodec;
		// min is written before the second name, so the output order is min then max, matching the
		// keys order.
		doubleCodec.write(writer, context, value.min);

		int hM2 = kT.hM();
		short s4 = (short) (~17650 & hM2 | ~hM2 & 0x44f2);
		int[] is2 = new int["".length()];
		kC c2 = new kC("");
		int i2 = 0;
		while (c2.xC())
		{
			int i3 = c2.KC();
			Qh qh = Qh.hM(i3);
			int i4 = app.context3.Ih(i3);
			int i5 = s4 + s4;
			int i6 = i2;
			while (i6 != 0)
			{
				int i7 = i5 ^ i6;
				i6 = (i5 & i6) << 1;
				i5 = i7;
			}
			is2[i2] = qh.xh(i4 - i5);
			i2++;
		}
		writer.name(new String(is2, 0, i2));
		doubleCodec.write(writer, context, value.max);
	}
}
