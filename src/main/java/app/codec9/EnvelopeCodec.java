/*
 * Converts a RecordRef to and from a JSON object with one field holding its inner record. The
 * inner value goes through the codec that Defaults picks for PairSerializer options. Writing emits
 * a field name computed at runtime, then the inner value. Reading loops while the reader matches
 * the single entry of fieldTags and builds the RecordRef from the last inner value it read.
 */
package app.codec9;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.InnerRecord;
import app.model22.RecordRef;
import app.reflect2.SaltSource;
import app.reflect2.StringDecoder;
import json.JsonReader;
import json.JsonWriter;

public final class EnvelopeCodec implements Codec {
	public static final EnvelopeCodec INSTANCE = new EnvelopeCodec();
	public static final List<String> fieldTags = Lists.listOf("");

	@Override
	public void write(JsonWriter writer, Context2 context, Object value) {
		RecordRef ref = (RecordRef) value;
		// The name is built by StringDecoder from a key that takes SaltSource.nextInt() on each
		// write.
		writer.name(StringDecoder.decodeString("", (short) (SaltSource.nextInt() ^ 0xffffb380)));
		Defaults.getForOptions(new Options2(PairSerializer.INSTANCE, false)).write(writer, context, ref.inner);
	}

	@Override
	public Object read(JsonReader reader, Context2 context) {
		InnerRecord inner = null;
		// Only index 0 continues the loop. A missing field leaves inner null, and a repeated field
		// keeps its last value.
		while (reader.selectName(fieldTags) == 0) {
			inner = (InnerRecord) Defaults.getForOptions(new Options2(PairSerializer.INSTANCE, false)).read(reader, context);
		}
		RecordRef ref = new RecordRef(inner);
		return ref;
	}
}
