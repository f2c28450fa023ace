/*
 * Serializes the ClientConfig held in source as one named JSON object. writeTo first passes the
 * context to Objects2.requireLabel, then builds the field name in a character loop. Next it writes
 * beginObject, lets the EventCodec2 adapter write source with the same writer and context, and
 * closes with endObject. The other Component methods return fixed values: createConfig gives an
 * Options2 built from AlertsListCodec and false, and formatName gives DEFAULT's label. Equality
 * and hash depend only on source.
 */
package app.model22;

import app.api.Adapter;
import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec11.EventCodec2;
import app.codec9.AlertsListCodec;
import app.model27.ClientConfig;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.state.Header;
import app.util3.Objects2;
import json.JsonWriter;
import modes2.AccountRole;

public final class EventSerializer implements Component {
	/**
	 * Shared by all instances, so formatName gives the same label for every serializer.
	 */
	public static final AccountRole DEFAULT = new AccountRole(13, 0);
	public final ClientConfig source;

	public EventSerializer(ClientConfig source) {
		super();
		this.source = source;
	}

	@Override
	public Options2 createConfig() {
		AlertsListCodec codec = AlertsListCodec.INSTANCE;
		Header header = Defaults.header;
		return new Options2(codec, false);
	}

	@Override
	public void writeTo(JsonWriter writer, Context2 context) {
		int seed = SlotStore.getIntHashSeed();
		int seed1 = SlotStore.getIntHashSeed();
		// The label passed with the context is decoded from two shorts, each derived from a
		// SlotStore seed.
		Objects2.requireLabel(context,
				ArchiveUtils.decodeString("",
				(short) (~-13136 & seed | ~seed & ~0x334f), (short) ((seed1 | 0xffffa6e5) & (~seed1 | ~-22811))));
		// the field name is decoded at runtime
		short key = (short) (SeedSourceD.seed() ^ 0xffff9eec);
		// Sized to the input length because each input character yields exactly one output
		// character.
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int value = codec.toValue(ch);
			// Adds key to itself without +: XOR gives the carry-free sum, AND shifted left gives
			// the carries, and it repeats until no carry is left. For key 3, offset ends at 6.
			int offset = key;
			int carry = key;
			while (carry != 0) {
				int sum = offset ^ carry;
				carry = (offset & carry) << 1;
				offset = sum;
			}
			// The character value is lowered by twice the key plus its index. With key 3, index 0
			// subtracts 6 and index 1 subtracts 7.
			chars[length] = codec.fromValue(value - (offset + length));
			// The same carry loop adds one, so length is both the next write slot and the final
			// count.
			int increment = 1;
			while (increment != 0) {
				int sum = length ^ increment;
				increment = (length & increment) << 1;
				length = sum;
			}
		}
		writer.name(new String(chars, 0, length));
		Adapter adapter = EventCodec2.INSTANCE;
		Header header = Defaults.header;
		// beginObject must come after writer.name, so that whatever the adapter writes becomes
		// that field's value.
		writer.beginObject();
		adapter.write(writer, context, source);
		writer.endObject();
	}

	@Override
	public String typeName() {
		int seed = RandomSource.nextInt2();
		return ProbeUtil.decodeString("",
				(short) (~-1030 & seed | ~seed & ~0x405));
	}

	@Override
	public String formatName() {
		return DEFAULT.label();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof EventSerializer))
			return false;
		EventSerializer that = (EventSerializer) other;
		return Objects2.equal(source, that.source);
	}

	@Override
	public int hashCode() {
		return source.hashCode();
	}

	@Override
	public String name() {
		int seed = SeedSourceD.seed();
		int seed1 = SeedSourceD.seed();
		return SignatureUtils.decodeWith("",
				(short) (~-14606 & seed | ~seed & ~0x390d), (short) ((seed1 | 0xffffdf4e) & (~seed1 | ~-8370)));
	}

	@Override
	public String toString() {
		int seed;
		StringBuilder builder = new StringBuilder(ByteOps.decodeChars("",
				(short) (SeedProvider.getSeedInt() ^ 0xf74),
				(short) (((seed = SeedProvider.getSeedInt()) | 0x836) & (~seed | ~2102)))).append(source);
		int seed1 = MersenneRandom.nextInt();
		int seed2 = MersenneRandom.nextInt();
		return builder.append(ByteStreams.decodeStringWithKey("", (short) (~-24985 & seed1 | ~seed1 & ~0x6198),
				(short) (~-5686 & seed2 | ~seed2 & ~0x1635))).toString();
	}
}
