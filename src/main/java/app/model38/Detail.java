/*
 * Holds one immutable record of twelve public final fields, which the constructor sets once and
 * which are read directly. equals and hashCode both walk the fields in declaration order, so a
 * field added to one must be added to the other in the same position for equal objects to keep
 * equal hashes. toString builds a single line by alternating a label with each field's value and
 * ends with a closing label. Each label is computed at call time from keys read out of the seed
 * and random sources.
 */
package app.model38;

import app.analytics5.Level;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ClassNames;
import app.reflect2.HashSource;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PairDecoder;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

public final class Detail {
	public final String title;
	public final String subtitle;
	public final String summary;
	public final String url;
	public final String author;
	/**
	 * Compared by identity in equals, not through Objects2, so two records match only when they
	 * hold the same Level instance.
	 */
	public final Level source;
	public final String tag;
	public final Double price;
	public final Double rating;
	public final Boolean enabled;
	public final String category;
	public final Double score;

	/**
	 * Stores each argument as given with no validation, so as far as the constructor is concerned
	 * any field may be null.
	 */
	public Detail(final String title, final String subtitle, final String summary, final String url, final String author, final Level source, final String tag, final Double price, final Double rating, final Boolean enabled, final String category,
	final Double score) {
		this.title = title;
		this.subtitle = subtitle;
		this.summary = summary;
		this.url = url;
		this.author = author;
		this.source = source;
		this.tag = tag;
		this.price = price;
		this.rating = rating;
		this.enabled = enabled;
		this.category = category;
		this.score = score;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) return true;
		// The pattern test rejects null and every non-Detail, and because the class is final no
		// subclass can break symmetry.
		if (!(other instanceof final Detail that)) return false;
		if (!Objects2.areEqual(title, that.title)) return false;
		if (!Objects2.areEqual(subtitle, that.subtitle)) return false;
		if (!Objects2.areEqual(summary, that.summary)) return false;
		if (!Objects2.areEqual(url, that.url)) return false;
		if (!Objects2.areEqual(author, that.author)) return false;
		// Reference comparison: a null source equals only a null source.
		if (source != that.source) return false;
		if (!Objects2.areEqual(tag, that.tag)) return false;
		if (!Objects2.areEqual(price, that.price)) return false;
		if (!Objects2.areEqual(rating, that.rating)) return false;
		if (!Objects2.areEqual(enabled, that.enabled)) return false;
		if (!Objects2.areEqual(category, that.category)) return false;
		if (!Objects2.areEqual(score, that.score)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Standard 31-multiplier fold over the fields in declaration order, with a null field
		// contributing 0; e.g. title "a" (hash 97) and a null subtitle give x = 97*31 + 0 = 3007.
		final int x = title.hashCode() * 31 + (subtitle == null ? 0 : subtitle.hashCode());
		final int y = x * 31 + (summary == null ? 0 : summary.hashCode());
		final int z = y * 31 + (url == null ? 0 : url.hashCode());
		// Folds two fields per step, which gives the same result as one field per step.
		final int w = (z * 31 + (author == null ? 0 : author.hashCode())) * 31 + (source == null ? 0 : source.hashCode());
		final int v = (w * 31 + (tag == null ? 0 : tag.hashCode())) * 31 + (price == null ? 0 : price.hashCode());
		final int u = (v * 31 + (rating == null ? 0 : rating.hashCode())) * 31 + (enabled == null ? 0 : enabled.hashCode());
		// int overflow wraps silently, which is harmless for a hash.
		return (u * 31 + (category == null ? 0 : category.hashCode())) * 31 + (score == null ? 0 : score.hashCode());
	}

	@Override
	public final String toString() {
		// labels are decoded char by char with keys taken from the seed sources
		final short titleKey = (short) (SeedSourceF.getHash() ^ 0xfffff1c5);
		// The array is sized by the literal's length, and titleLength counts the slots actually
		// filled; only that many become the String.
		final int[] titleLabel = new int["".length()];
		final CharCursor titleCursor = new CharCursor("");
		int titleLength = 0;
		while (titleCursor.hasNext()) {
			final int ch = titleCursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			// Each code point is decoded, shifted down by three times the key plus its index, and
			// re-encoded; with key 2 at index 1 the shift is 2+2+2+1 = 9. The short key is
			// sign-extended to int before the sum.
			titleLabel[titleLength] = codec.encode(codec.decode(ch) - (titleKey + titleKey + titleKey + titleLength));
			titleLength++;
		}
		// StringBuilder.append writes "null" for a null title.
		final StringBuilder builder = new StringBuilder(new String(titleLabel, 0, titleLength)).append(title);

		final int subtitleSeed = MersenneRandom.nextInt();
		// Keeps the bits where the seed and the constant agree, and the cast keeps the low 16
		// bits.
		final short subtitleKey = (short) (~-24755 & subtitleSeed | ~subtitleSeed & ~0x60b2);
		final int[] subtitleLabel = new int["".length()];
		final CharCursor subtitleCursor = new CharCursor("");
		int subtitleLength = 0;
		while (subtitleCursor.hasNext()) {
			final int ch = subtitleCursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			// XOR with the index gives each position a different shift.
			subtitleLabel[subtitleLength] = codec.encode(codec.decode(ch) - (subtitleKey ^ subtitleLength));
			subtitleLength++;
		}
		builder.append(new String(subtitleLabel, 0, subtitleLength)).append(subtitle);

		final int summarySeed = SeedSourceD.getSeed();
		// (s | c) & (~s | ~c) equals s XOR c, here with c = -6979.
		final short summaryKey = (short) ((summarySeed | 0xffffe4bd) & (~summarySeed | ~-6979));
		final int[] summaryLabel = new int["".length()];
		final CharCursor summaryCursor = new CharCursor("");
		int summaryLength = 0;
		while (summaryCursor.hasNext()) {
			final int ch = summaryCursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			// Unlike the title and subtitle labels, this one adds the position-dependent shift
			// instead of subtracting it.
			summaryLabel[summaryLength] = codec.encode((summaryKey ^ summaryLength) + codec.decode(ch));
			summaryLength++;
		}
		builder.append(new String(summaryLabel, 0, summaryLength)).append(summary);

		final int urlSeed = SeedSourceD.getSeed();
		// The url label comes from TextDecoder with a single key derived from a fresh SeedSourceD
		// value.
		builder.append(TextDecoder.decode("", (short) (~-30526 & urlSeed | ~urlSeed & ~0x773d))).append(url);

		final short authorKey = (short) (MersenneRandom.nextInt() ^ 0xffffd322);
		final int[] authorLabel = new int["".length()];
		final CharCursor authorCursor = new CharCursor("");
		int authorLength = 0;
		while (authorCursor.hasNext()) {
			final int ch = authorCursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			// Adds twice the key plus the index to each decoded value.
			authorLabel[authorLength] = codec.encode(authorKey + authorKey + authorLength + codec.decode(ch));
			authorLength++;
		}
		builder.append(new String(authorLabel, 0, authorLength)).append(author);

		final int sourceSeed = SeedSourceD.getSeed();
		// PairDecoder takes two keys, both drawn from SeedSourceD. append(Object) writes source
		// through String.valueOf, so a null Level prints "null".
		builder.append(PairDecoder.decode("", (short) ((sourceSeed | 0xffffdb15) & (~sourceSeed | ~-9451)), (short) (SeedSourceD.getSeed() ^ 0xfffff280))).append(source);

		final int tagSeed = MersenneRandom.nextInt();
		final int tagOffsetSeed = MersenneRandom.nextInt();
		// Two separate MersenneRandom draws give the two keys for AppBootstrap.decodeKeyedString.
		builder.append(AppBootstrap.decodeKeyedString("", (short) (~-28150 & tagSeed | ~tagSeed & ~0x6df5), (short) ((tagOffsetSeed | 0xfffff6f8) & (~tagOffsetSeed | ~-2312)))).append(tag);

		final short priceKey = (short) (MersenneRandom.nextInt() ^ 0xffff8ab8);
		final int priceSeed = MersenneRandom.nextInt();
		// A null price is appended as "null"; otherwise Double's own text form is used.
		builder.append(ShiftDecoder.decode("", priceKey, (short) ((priceSeed | 0xffff8796) & (~priceSeed | ~-30826)))).append(price);

		final short ratingKey = (short) (RandomSource2.nextInt() ^ 0xffff8090);
		final int[] ratingLabel = new int["".length()];
		final CharCursor ratingCursor = new CharCursor("");
		int ratingLength = 0;
		while (ratingCursor.hasNext()) {
			final int ch = ratingCursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			// Adds three times the key plus the index, mirroring the title label's subtraction.
			ratingLabel[ratingLength] = codec.encode(ratingKey + ratingKey + ratingKey + ratingLength + codec.decode(ch));
			ratingLength++;
		}
		builder.append(new String(ratingLabel, 0, ratingLength)).append(rating);

		final int enabledSeed = SeedProvider.getSeedInt();
		// enabled prints as "true", "false" or "null".
		builder.append(ClassNames.decodeShifted("", (short) ((enabledSeed | 0x6606) & (~enabledSeed | ~26118)))).append(enabled);

		final int categorySeed = HashSource.getValue();
		// Key and offset come from two separate HashSource reads; each one is equivalent to an XOR
		// or its complement with a constant.
		final short categoryKey = (short) ((categorySeed | 0xffffd308) & (~categorySeed | ~-11512));
		final int categoryOffsetSeed = HashSource.getValue();
		final short categoryOffset = (short) (~-8397 & categoryOffsetSeed | ~categoryOffsetSeed & ~0x20cc);
		final int[] categoryLabel = new int["".length()];
		final CharCursor categoryCursor = new CharCursor("");
		int categoryLength = 0;
		while (categoryCursor.hasNext()) {
			final int ch = categoryCursor.next();
			final CharCodec codec = CharCodec.forChar(ch);
			// Adds the key, the index and the offset; with key 3 and offset 4 at index 2, a value
			// rises by 9.
			categoryLabel[categoryLength] = codec.encode(categoryKey + categoryLength + codec.decode(ch) + categoryOffset);
			categoryLength++;
		}
		builder.append(new String(categoryLabel, 0, categoryLength)).append(category);

		final int scoreSeed = SeedProvider.getSeedInt();
		// (~c & s) | (s' & c) with c = 22741 equals s XOR c.
		builder.append(MaskDecoder.decode("", (short) (~22741 & scoreSeed | ~scoreSeed & 0x58d5))).append(score);

		final int closingSeed = SeedSourceF.getHash();
		// The closing label is appended last, and only then is the String built.
		return builder.append(ProbeUtil.decodeString("", (short) ((closingSeed | 0xffffe67e) & (~closingSeed | ~-6530)))).toString();
	}
}
