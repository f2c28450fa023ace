/*
 * Holds paging, sort-direction, visibility, tag and sorter settings as final fields of a Criteria
 * subclass. The full constructor passes pageSize and pageNumber to StringTables.requireNonNullArg
 * with messages built at runtime, then stores every argument. The flags constructor and copy both
 * call into it, picking each argument by bit. withPageNumber is a copy that keeps everything from
 * this instance except the page number. equals and hashCode agree on sorter, pageSize, pageNumber,
 * ascending and includeHidden, and toString joins runtime-built labels with each field.
 */
package app.cache7;

import java.util.Set;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.LabelDecoder;
import app.reflect2.MaskSource;
import app.reflect2.PairDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.TextDecoder;

import app.util3.Objects2;

import attributes.Criteria;
import attributes.Sorter;

import app.state11.AnchorType;

import app.compose.screens.StringTables;

public final class QueryOptions extends Criteria
{
	public final int pageSize;

	public final int pageNumber;

	public final boolean ascending;

	public final boolean includeHidden;

	/**
	 * Raw Set that equals and hashCode ignore, so two options differing only in tags compare
	 * equal.
	 */
	public final Set        tags;
	public final Sorter sorter;

	public QueryOptions(final int pageSize, final int pageNumber, final boolean ascending, final boolean includeHidden, final Set tags, final Sorter sorter)
	{

		super();
		int seed = SeedProvider.seed();
		// The short cast keeps the low 16 bits of seed XOR 0xffffc9d9, since (s | C) & (~s | ~C)
		// equals s ^ C; that value keys the TextDecoder message.
		StringTables.requireNonNullArg(pageSize, TextDecoder.decode("", (short) ((seed | 0xffffc9d9) & (~seed | ~-13863))));
		// decode the message for the page number check
		int seed1 = KeySource.seed();
		// The same identity in the form (~K & s) | (~s & K): shift is seed1 XOR 0x757b, cut to a
		// short.
		short shift = (short) (~30075 & seed1 | ~seed1 & 0x757b);
		short offset = (short) (KeySource.seed() ^ 0x6638);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext())
		{
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			// Each code is reduced by shift plus the character's index, then offset is added back
			// before fromCode.
			int value = codec.toCode(ch) - (shift + index);
			codes[index] = codec.fromCode(value + offset);
			index++;
		}
		StringTables.requireNonNullArg(pageNumber, new String(codes, 0, index));
		// Fields are assigned only after both checks, so a failing check leaves no instance.
		this.pageSize = pageSize;
		this.pageNumber = pageNumber;
		this.ascending = ascending;
		this.includeHidden = includeHidden;
		this.tags = tags;
		this.sorter = sorter;
	}


	/**
	 * Each set bit in {@code flags} selects the default for the matching argument.
	 */
	public QueryOptions(final int pageSize, final boolean ascending, final boolean includeHidden, final Set tags, final int flags)
	{
		// Example: flags 18 (bits 2 and 16) gives pageNumber 1 and null tags, while ascending and
		// includeHidden pass through; with bit 2 clear pageNumber is 0, and the sorter is always
		// null.
		this(pageSize, (flags & 2) != 0 ? 1 : 0, (flags & 4) != 0 ? false : ascending,
				(flags & 8) == 0 ? includeHidden : false, (flags & 16) != 0 ? null : tags, null);
	}


	/**
	 * Return a copy of this object; each set bit in {@code flags} takes the matching value from {@code source}.
	 */
	public static QueryOptions copy(final QueryOptions source, int pageNumber, boolean ascending,
			final Set tags, final Sorter   sorter, final int flags)
	{
		// Arguments are replaced by source values for each set bit: 1 pageSize, 2 pageNumber, 4
		// ascending, 8 includeHidden, 16 tags, 32 sorter.
		Sorter _sorter = sorter;
		Set        _tags = tags;
		// Without bit 8 includeHidden becomes false, and without bit 1 pageSize becomes 0, since
		// neither has a parameter.
		boolean _includeHidden = false;
		int pageSize;
		if ((flags & 1) != 0)
			pageSize = source.pageSize;
		else
			pageSize = 0;
		if ((flags & 2) != 0)
			pageNumber = source.pageNumber;
		if ((flags & 4) != 0)
			ascending = source.ascending;
		if ((flags & 8) != 0)
			_includeHidden = source.includeHidden;
		if ((flags & 16) != 0)
			_tags = source.tags;
		if ((flags & 32) != 0)
			_sorter = source.sorter;

		// decode the message for the page size check
		int seed = MaskSource.seed();
		short shift = (short) ((seed | 0xffffe346) & (~seed | ~-7354));
		int seed1 = MaskSource.seed();
		// This mix has ~K on the right, so offset is the complement of seed1 XOR 0x4230, not a
		// plain XOR.
		short offset = (short) (~-16945 & seed1 | ~seed1 & ~0x4230);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext())
		{
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int code = codec.toCode(ch);
			int step = shift + index;
			// step adds the index, so the transform differs at each position.
			codes[index] = codec.fromCode(step + code - offset);
			index++;
		}
		// Checks run on the merged values, so a pageSize or pageNumber taken from source is
		// checked too.
		StringTables.requireNonNullArg(pageSize, new String(codes, 0, index));
		short first = (short) (SaltSource.seed() ^ 0xffffeb01);
		int seed2 = SaltSource.seed();
		// PairDecoder gets two shorts: first is a plain XOR of a SaltSource seed, the second the
		// complemented XOR form.
		StringTables.requireNonNullArg(pageNumber, PairDecoder.decode("", first, (short) (~-2010 & seed2 | ~seed2 & ~0x7d9)));
		return new QueryOptions(pageSize, pageNumber, ascending, _includeHidden, _tags, _sorter //
		);
	}

	@Override
	public final boolean equals(final Object obj)
	{
		if (!(obj instanceof QueryOptions))
			return false;
		final QueryOptions rhs = (QueryOptions) obj;
		// sorter is compared through Objects2.same while primitives use ==; tags are left out,
		// matching hashCode.
		return Objects2.same(rhs.sorter, sorter) && rhs.pageSize == pageSize && rhs.pageNumber == pageNumber && rhs.ascending == ascending && rhs.includeHidden == includeHidden;
	}

	public final QueryOptions withPageNumber(final int pageNumber)
	{
		// decode the message for the page number check
		int seed = SeedProvider.seed();
		// shift equals seed XOR 0xfffffb2c, kept to 16 bits.
		short shift = (short) ((seed | 0xfffffb2c) & (~seed | ~-1236));
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext())
		{
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			codes[index] = codec.fromCode(codec.toCode(ch) - (shift + index));
			index++;
		}
		StringTables.requireNonNullArg(pageNumber, new String(codes, 0, index));
		// 61 is 32+16+8+4+1, so sorter, tags, includeHidden, ascending and pageSize come from this
		// and the false and null arguments are discarded; bit 2 stays clear so the new pageNumber
		// is kept.
		return copy(this, pageNumber, false, null, null, 61);
	}

	@Override
	public final int hashCode()
	{
		// A null sorter contributes 0, so hashing never calls a method on it.
		int     hash    = sorter != null ? sorter.hashCode() : 0;
		// 31 * hash + term + hash equals 32 * hash + term, shifting the running value five bits
		// per step; for example hash 1 and term 2 give 34.
		hash = 31 * hash + AnchorType.hash(pageSize) + hash;
		hash = 31 * hash + AnchorType.hash(pageNumber) + hash;
		// Booleans add 1 when true and 0 when false.
		hash = 31 * hash + (ascending ? 1 : 0) + hash;
		hash = 31 * hash + (includeHidden ? 1 : 0) + hash;
		return hash;
	}

  @Override
  public final String toString()
  {
    // each label is decoded from its own table
    int seed = RandomSource.seed();
    // Each label has its own seed-derived shift; this first one also subtracts an offset after the
    // index shift.
    short shift = (short) ((seed | 0xffff8238) & (~seed | ~-32200));
    short offset = (short) (RandomSource.seed() ^ 0xffffad49);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext())
    {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      codes[index] = codec.fromCode(codec.toCode(ch) - (shift + index) - offset);
      index++;
    }
    // pageSize is rendered through StringTables.decryptTableB and pageNumber below through
    // describeValue, not by plain concatenation.
    StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(StringTables.decryptTableB(this.pageSize));

    int seed1 = RandomSource.seed();
    short shift1 = (short) (~-21761 & seed1 | ~seed1 & ~0x5500);
    int[] codes1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int index1 = 0;
    while (cursor1.hasNext())
    {
      int ch = cursor1.next();
      CharCodec codec = CharCodec.of(ch);
      int doubled = shift1 + shift1;
      // doubled + shift1 is three times shift1, plus the index; shift1 is the complement of seed1
      // XOR 0x5500.
      codes1[index1] = codec.fromCode(codec.toCode(ch) - (doubled + shift1 + index1));
      index1++;
    }
    builder.append(new String(codes1, 0, index1)).append(StringTables.describeValue(this.pageNumber));

    int seed2 = RandomSource.seed();
    short shift2 = (short) ((seed2 | 0xffffadeb) & (~seed2 | ~-21013));
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext())
    {
      int ch = cursor2.next();
      CharCodec codec = CharCodec.of(ch);
      // Here the index is XORed into shift2 instead of added; for example shift2 5 at index 1
      // subtracts 4.
      codes2[index2] = codec.fromCode(codec.toCode(ch) - (shift2 ^ index2));
      index2++;
    }
    builder.append(new String(codes2, 0, index2)).append(this.ascending);

    int seed3 = SaltSource.seed();
    short shift3 = (short) ((seed3 | 0xffff8aae) & (~seed3 | ~-30034));
    int[] codes3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int index3 = 0;
    while (cursor3.hasNext())
    {
      int ch = cursor3.next();
      CharCodec codec = CharCodec.of(ch);
      // The XOR of shift3 and the index is added rather than subtracted.
      codes3[index3] = codec.fromCode((shift3 ^ index3) + codec.toCode(ch));
      index3++;
    }
    builder.append(new String(codes3, 0, index3)).append(this.includeHidden);

    int seed4 = SaltSource.seed();
    short shift4 = (short) ((seed4 | 0xffffbd5e) & (~seed4 | ~-17058));
    int[] codes4 = new int["".length()];
    CharCursor cursor4 = new CharCursor("");
    int index4 = 0;
    while (cursor4.hasNext())
    {
      int ch = cursor4.next();
      CharCodec codec = CharCodec.of(ch);
      // shift4 plus the index is added to each code.
      codes4[index4] = codec.fromCode(shift4 + index4 + codec.toCode(ch));
      index4++;
    }
    builder.append(new String(codes4, 0, index4)).append(this.tags);

    int seed5 = SaltSource.seed();
    // The last label comes from LabelDecoder with a complemented-XOR key; the closing parenthesis
    // is appended directly.
    return builder
        .append(LabelDecoder.decode("", (short) (~-12403 & seed5 | ~seed5 & ~0x3072))).append(this.sorter)
        .append(')')
        .toString();
  }
}
