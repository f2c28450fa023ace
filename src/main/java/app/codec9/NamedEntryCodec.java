/*
 * Serializes a Binding as a JSON object holding a string name member, written through the default
 * string codec. The fields of its Setting entry follow inline, written by RecordCodec. Reading
 * takes the same path in reverse.
 */
package app.codec9;

import java.util.List;
import java.util.Objects;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model22.Binding;
import app.model22.Setting;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.Qh;
import app.reflect2.YM;
import app.reflect2.kC;
import app.reflect2.qG;

public final class NamedEntryCodec implements Codec
{
	public static final NamedEntryCodec INSTANCE = new NamedEntryCodec();
	public static final List keys = Lists.listOf("");

	@Override
	public final void write(JsonWriter writer, Context2 context, Object value)
	{
		Binding _this = (Binding) value;
		int hM2 = qG.hM();
		short s1 = (short) ((hM2 | 0xffffeae6) & (~hM2 | ~-5402));
		int[] is1 = new int["".length()];
		kC c1 = new kC("");
		int i1 = 0;
		while (c1.xC())
		{
			int i2 = app.geometry.KC();
			Qh qh = Qh.hM(i2);
			is1[i1] = qh.xh(app.context3.Ih(i2) - (YM.hM[i1 % YM.hM.length] ^ (s1 & i1) + (s1 | i1)));
			i1++;
		}
		writer.name(new String(is1, 0, i1));
		Defaults.stringCodec.write(writer, context, _this.name);

		RecordCodec.writeRecord(writer, context, _this.entry);
	}

	@Override
	public final Object read(JsonReader reader, Context2 context)
	{
		String name = null;
		// Loops while the next member matches the single key, so a repeated name member keeps its
		// last value.
		while(reader.selectName(keys) == 0)
		{
			name = (String) Defaults.stringCodec.read(reader, context);
		}
		// Skips one value after the name members, then hands the reader to RecordCodec to read the
		// entry.
		reader.skipValue();
		Setting entry = RecordCodec.readRecord(reader, context);

		// If no name member was read, this throws NullPointerException after the entry has already
		// been consumed.
		Objects.requireNonNull(name);
		return new Binding(name, entry);
	}
}
