/*
 * Combines a Descriptor with three Anchor2 parts, using field-by-field equality and a
 * 31-multiplier hash in which descriptor and decor contribute 0 when null. toString alternates
 * decoded labels with the four field values, in the order descriptor, text spec, section, decor.
 */
package app.key;

import app.clause.Anchor2;
import app.clause.Decor;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.compose.screens.StringTables;
import app.core2.Descriptor;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class GmsServiceBroker extends ActivityDelegate {
	public final Descriptor descriptor;
	public final Anchor2 textSpec;
	public final Anchor2 section;
	public final Anchor2 decor;

	/**
	 * Parameters arrive in a different order from the fields: the Descriptor is passed last here,
	 * but it is stored, compared and hashed first.
	 */
	public GmsServiceBroker(TextSpecBase ts, Section sec, Decor dec, Descriptor desc) {
		this.descriptor = desc;
		this.textSpec   = ts;
		this.section    = sec;
		this.decor      = dec;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof GmsServiceBroker)) return false;
		GmsServiceBroker other = (GmsServiceBroker) o;
		if (!Objects2.equal(descriptor, other.descriptor)) return false;
		if (!Objects2.equal(textSpec, other.textSpec)) return false;
		if (!Objects2.equal(section, other.section)) return false;
		if (!Objects2.equal(decor, other.decor)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int r = (descriptor == null ? 0 : descriptor.hashCode()) * 31;
		// The text spec and section are folded in through StringTables.hashMixHashable with 31 as
		// the multiplier argument. The decor hash is then added without a further multiply.
		r = StringTables.hashMixHashable(textSpec, r, 31);
		r = StringTables.hashMixHashable(section, r, 31);
		return r + (decor == null ? 0 : decor.hashCode());
	}

	@Override
	public final String toString() {
		// each label is decoded from its protected form before use
		short s1 = (short) (SlotStore.seed() ^ 0xffff960f);
		short s2 = (short) (SlotStore.seed() ^ 0xffffabfa);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// Each code is reduced by s1 + i and then by s2; both shorts come from SlotStore.seed,
			// XORed with different masks.
			codes[i] = codec.transform(codec.measure(ch) - (s1 + i) - s2);
			i++;
		}
		StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(descriptor);

		short s3 = (short) (SeedProvider.seed() ^ 0x5548);
		codes = new int["".length()];
		cursor = new CharCursor("");
		i = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// The offset here is three times s3 plus the index, with s3 derived from
			// SeedProvider.seed.
			codes[i] = codec.transform(codec.measure(ch) - (s3 + s3 + s3 + i));
			i++;
		}
		builder.append(new String(codes, 0, i)).append(textSpec);

		short s4 = (short) (SeedProvider.seed() ^ 0x6634);
		codes = new int["".length()];
		cursor = new CharCursor("");
		i = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// This label's offset is the index XORed with s4, so consecutive characters get
			// non-linear shifts.
			codes[i] = codec.transform(codec.measure(ch) - (i ^ s4));
			i++;
		}
		builder.append(new String(codes, 0, i)).append(section)
				.append(NetProbe.decodeString("", (short) (PcgRandom.seed() ^ 0xffffecd6))).append(decor);

		short s5 = (short) (SlotStore.seed() ^ 0xffff9c07);
		codes = new int["".length()];
		cursor = new CharCursor("");
		i = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			CharCodec codec = CharCodec.forCode(ch);
			// The last label adds s5 plus the index to each code instead of subtracting it, and
			// its result closes the string.
			codes[i] = codec.transform(codec.measure(ch) + s5 + i);
			i++;
		}
		return builder.append(new String(codes, 0, i)).toString();
	}
}
