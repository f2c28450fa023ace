/*
 * Converts an Envelope to and from a JSON object holding a single member whose value is an Entry.
 * The Entry is encoded through FieldCodec, wrapped by Defaults with an Options2 whose flag is
 * false.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.Entry;
import app.model22.Envelope;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.Qk;
import app.reflect2.XC;

public final class WrapperCodec5 implements Codec
{
	public static final WrapperCodec5 INSTANCE = new WrapperCodec5();
	public static final List keys = Lists.listOf("");

	@Override
	public final void write(JsonWriter writer, Context2 context, Object value)
	{
		Envelope _this = (Envelope) value;
		writer.name(Qk.QM("", (short) (XC.hM() ^ 0xfffff365)));
		// read builds the same Options2 setup, so a change here must be made there as well.
		Defaults.wrap(new Options2(FieldCodec.INSTANCE, false)).write(writer, context, _this.wrapped);
	}

	@Override
	public final Object read(JsonReader reader, Context2 context)
	{
		Entry wrapped = null;
		// Repeated matching members overwrite wrapped, and if there are none the Envelope holds
		// null.
		while(reader.selectName(keys) == 0)
		{
			wrapped = (Entry) Defaults.wrap(new Options2(FieldCodec.INSTANCE, false)).read(reader, context);
		}

		return new Envelope(wrapped);
	}
}
