/*
 * Composite key of a Payload owner, a Duration source and a String tag, with equals and hashCode
 * built on the same three fields. toString joins rebuilt text pieces with each field in turn.
 */
package app.cache9;

import app.key.Duration;
import app.key.SimpleDuration;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Initializer;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

import app.account5.FormatHelper;

import androidx.activity.b_2;

public final class CacheKey {
	public final Payload owner;
	
	public final Duration source;
	
	public final String tag;
	
	public CacheKey(Payload cacheType, SimpleDuration identifier, String userId) {
		this.owner = cacheType;
		this.source = identifier;
		this.tag = userId;
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CacheKey)) return false;
		
		CacheKey that = (CacheKey) other;
		// owner is compared with ==, so two keys are equal only when they hold the same Payload
		// instance; source and tag go through Objects2.areEqual instead.
		return this.owner == that.owner &&
				Objects2.areEqual(this.source, that.source) &&
				Objects2.areEqual(this.tag, that.tag);
	}
	
	@Override
	public final int hashCode() {
		// owner and tag have hashCode called on them directly, so both must be non-null here. The
		// running value starts as owner's hash times 31, FormatHelper.combineHash folds in source,
		// and then tag's hash is added.
		int result = owner.hashCode() * 31;
		result = FormatHelper.combineHash(source, result, 31);
		return tag.hashCode() + result;
	}
	
	@Override
	public final String toString() {
		int seed = MersenneRandom.nextInt();
		int seed1 = MersenneRandom.nextInt();
		StringBuilder builder = new StringBuilder(
				Initializer.decodeStringTable("", (short) (seed ^ -32262), (short) (seed1 ^ -14675))
		).append(this.owner);
		int seed2 = MersenneRandom.nextInt();
		int seed3 = MersenneRandom.nextInt();
		builder.append(LibraryLocator.decryptString("", (short) (seed2 ^ -27516), (short) (seed3 ^ -11574)))
				.append(this.source);
		
		// decodifica o texto ofuscado que separa os campos
		short key = (short) (SeedSourceF.nextSeed() ^ -17010);
		short step = (short) (SeedSourceF.nextSeed() ^ -8972);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toValue(ch);
			codes[count] = codec.toChar((count * step ^ key) + code);
			count++;
		}
		builder.append(new String(codes, 0, count));
		
		// decodifica o texto ofuscado que fecha a representação
		short shift = (short) (RandomSource.nextInt2() ^ -17608);
		int[] suffixCodes = new int["".length()];
		CharCursor suffixCursor = new CharCursor("");
		int suffixCount = 0;
		while (suffixCursor.hasNext()) {
			int ch = suffixCursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toValue(ch);
			suffixCodes[suffixCount] = codec.toChar(shift + shift + shift + suffixCount + code);
			suffixCount++;
		}
		// b_2.n receives the builder, which already holds the pieces with owner and source, along
		// with tag and the closing text. Its result is the string returned.
		return b_2.n(builder, this.tag, new String(suffixCodes, 0, suffixCount));
	}
}
