/*
 * Immutable value with a required BalanceHeader and an optional Artwork and AccountRef. copy
 * builds a new instance in which each set mask bit keeps the existing field in place of the
 * argument. equals compares all three fields, and toString joins them with decoded labels.
 */
package app.balance;

import annotation.values.AccountRef;
import app.util3.Objects2;
import app.compose.screens.StringTables;
import app.dispatch3.BalanceHeader;
import app.reflect.type.Artwork;
import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.PairedCodec;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

public final class Triple {

	public final BalanceHeader source;

	public final Artwork handler;

	public final AccountRef target;

	public Triple(BalanceHeader source, Artwork handler, AccountRef target) {
		this.source = source;
		this.handler = handler;
		this.target = target;
	}

	/**
	 * Mask bit 1 keeps source, bit 2 keeps handler and bit 4 keeps target. For example, mask 5
	 * with a new handler keeps source and target and replaces only handler. The resulting source
	 * must be non-null or requireNonNull throws.
	 */
	public static Triple copy(
		Triple _this,
		BalanceHeader source,
		Artwork handler,
		AccountRef target,
		int mask
	) {
		if ((mask & 1) != 0) {
			source = _this.source;
		}
		if ((mask & 2) != 0) {
			handler = _this.handler;
		}
		if ((mask & 4) != 0) {
			target = _this.target;
		}
		Objects2.requireNonNull(source, ReflectiveUtils.decodeString("", (short) ~(PcgRandom.getInt() ^ 0x30d1)));
		return new Triple(source, handler, target);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Triple)) return false;
		Triple other = (Triple) obj;
		if (!Objects2.equal(this.source, other.source)) return false;
		if (!Objects2.equal(this.handler, other.handler)) return false;
		if (!Objects2.equal(this.target, other.target)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Because (x & y) + (x | y) equals x + y, this is 31 * (31 * source.hashCode() +
		// handlerHash) + targetHash. A null handler or target counts as 0, and source must be
		// non-null.
		return (((this.source.hashCode() * 31) & (this.handler == null ? 0 : this.handler.hashCode())) + (((this.source.hashCode() * 31) | (this.handler == null ? 0 : this.handler.hashCode())))) * 31 + (this.target == null ?
				0 :
				this.target.hashCode());
	}

	@Override
	public final String toString() {
		// The output order is label, source, label, handler, label, and then StringTables appends
		// the target and a closing label.
		StringBuilder builder = new StringBuilder(NetProbe.decodeText("", (short) ~(SeedSourceD.getSeed() ^ 0x5dfc)))
			.append(this.source);
		StringBuilder builder1 = builder
			.append(ByteStreams.decodeString("", (short) ~(RandomSource.nextInt2() ^ 0x6612)))
			.append(this.handler)
			.append(LibraryLocator.decryptString("", (short) (RandomSource2.nextInt() ^ 0xffffbeb8)));
		AccountRef target = this.target;
		int first = SeedSourceF.getSeed();
		int second = SeedSourceF.getSeed();
		return StringTables.appendObjectAndString(
			builder1,
			target,
			PairedCodec.decodeString(
				"",
				(short) ~(first ^ 0x4891),
				(short) (second ^ 0xffff85c3)
			)
		);
	}
}
