/*
 * Immutable record of a name, a tag list, a city, a country and a zip. The constructor builds a
 * message for each field at runtime from keyed code points or a decode helper and checks that
 * field with Objects2.checkNotNull, in field order, assigning fields only after all five checks.
 * equals compares every field through Objects2.areEqual. hashCode folds the fields with multiplier
 * 31 through StringTables helpers. toString interleaves runtime-built labels with the values and
 * passes the builder, zip and a suffix to androidx.activity.b_2.n, returning its result.
 */
package app.model20;

import java.util.List;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.Flags;
import app.reflect2.CodePointCursor;
import app.reflect2.NetProbe;
import app.reflect2.Config;
import app.reflect2.KeySource;
import app.util3.Objects2;

import app.compose.screens.StringTables;

/**
 * Value object for Item.
 */
public final class Item {
    public final String name;

    /**
     * Raw List stored as given, with no copy, so later changes by the caller affect equals and
     * hashCode.
     */
    public final List tags;

    public final String city;

    public final String country;

    public final String zip;

    public Item(String name, List tags, String city, String country, String zip) {
        // labels are decoded at runtime from keyed code points
        short nameKey = (short) (KeySource.nextInt() ^ 0xffffa847);
        short nameStep = (short) (KeySource.nextInt() ^ 0xffffa05b);
        // Name label: each unit is reduced by a ShortTable entry XOR (position × nameStep +
        // nameKey), with both key values drawn from KeySource.nextInt.
        int[] nameChars = new int["".length()];
        CodePointCursor nameCursor = new CodePointCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int unit = codec.toValue(codePoint);
            // Modulo wraps the index so any label length reuses the table cyclically.
            short tableKey = ShortTable.values[nameLength % ShortTable.values.length];
            nameChars[nameLength] = codec.fromValue(unit - (tableKey ^ (nameLength * nameStep + nameKey)));
            nameLength++;
        }
        Objects2.checkNotNull(name, new String(nameChars, 0, nameLength));
        // The tags message comes from CheckUtils.decode, with two keys derived from Flags.value.
        Objects2.checkNotNull(tags, CheckUtils.decode("", (short) (Flags.value() ^ 0xffff824e), (short) (Flags.value() ^ 0xffffa67b)));
        short cityKey = (short) (Config.seed() ^ 0xffff82bb);
        // City label: each unit becomes three times cityKey plus position plus unit, the key
        // coming from Config.seed.
        int[] cityChars = new int["".length()];
        CodePointCursor cityCursor = new CodePointCursor("");
        int cityLength = 0;
        while (cityCursor.hasNext()) {
            int codePoint = cityCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int unit = codec.toValue(codePoint);
            cityChars[cityLength] = codec.fromValue(cityKey + cityKey + cityKey + cityLength + unit);
            cityLength++;
        }
        Objects2.checkNotNull(city, new String(cityChars, 0, cityLength));
        short countryKey = (short) (Flags.value() ^ 0xffff9f3e);
        int[] countryChars = new int["".length()];
        CodePointCursor countryCursor = new CodePointCursor("");
        int countryLength = 0;
        while (countryCursor.hasNext()) {
            int codePoint = countryCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int unit = codec.toValue(codePoint);
            short tableKey = ShortTable.values[countryLength % ShortTable.values.length];
            // Country label: the ShortTable entry is XORed with twice countryKey plus position,
            // and that sum is added to the unit.
            int shift = countryKey + countryKey + countryLength;
            countryChars[countryLength] = codec.fromValue((tableKey ^ shift) + unit);
            countryLength++;
        }
        Objects2.checkNotNull(country, new String(countryChars, 0, countryLength));
        short zipKey = (short) (RandomSource.nextInt2() ^ 0xffff8c81);
        short zipOffset = (short) (RandomSource.nextInt2() ^ 0xffffd6dc);
        // Zip label: each unit becomes zipKey + position + unit + zipOffset, with both values
        // derived from RandomSource.nextInt2.
        int[] zipChars = new int["".length()];
        CodePointCursor zipCursor = new CodePointCursor("");
        int zipLength = 0;
        while (zipCursor.hasNext()) {
            int codePoint = zipCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int unit = codec.toValue(codePoint);
            zipChars[zipLength] = codec.fromValue(zipKey + zipLength + unit + zipOffset);
            zipLength++;
        }
        Objects2.checkNotNull(zip, new String(zipChars, 0, zipLength));
        // Reached only after every check above has run, so fields are assigned together once all
        // five inputs have been checked.
        this.name = name;
        this.tags = tags;
        this.city = city;
        this.country = country;
        this.zip = zip;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Item)) {
            return false;
        }
        Item other = (Item) o;
        String name = other.name;
        if (!Objects2.areEqual(this.name, name)) {
            return false;
        }
        if (!Objects2.areEqual(tags, other.tags)) {
            return false;
        }
        if (!Objects2.areEqual(city, other.city)) {
            return false;
        }
        if (!Objects2.areEqual(country, other.country)) {
            return false;
        }
        if (!Objects2.areEqual(zip, other.zip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name and zip are non-null after construction, so their hashes are taken directly; tags
        // goes through hashMixList and city and country through hashMixString, each step carrying
        // the running value and 31.
        int i = name.hashCode() * 31;
        int withTags = StringTables.hashMixList(tags, i, 31);
        int withCity = StringTables.hashMixString(city, withTags, 31);
        int withCountry = StringTables.hashMixString(country, withCity, 31);
        // The zip hash is added last, without another multiply.
        return this.zip.hashCode() + withCountry;
    }

    @Override
    public final String toString() {
        // The opening label and the label before tags come from two different decode helpers keyed
        // by SlotStore and RandomSource seeds.
        StringBuilder builder = new StringBuilder(NetProbe.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ 0xffff8c0d)))
            .append(name)
            .append(ProbeUtil.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff91e7)))
            .append(tags);
        // separator before the city is decoded inline
        short cityKey = (short) (PcgRandom.getInt() ^ 0xffffb412);
        short cityOffset = (short) (PcgRandom.getInt() ^ 0xffffc46f);
        // Separator before the city: each unit is reduced by cityKey plus position, then
        // cityOffset is added; both values are derived from PcgRandom.getInt.
        int[] cityChars = new int["".length()];
        CodePointCursor cityCursor = new CodePointCursor("");
        int cityLength = 0;
        while (cityCursor.hasNext()) {
            int codePoint = cityCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int unit = codec.toValue(codePoint) - (cityKey + cityLength);
            cityChars[cityLength] = codec.fromValue(unit + cityOffset);
            cityLength++;
        }
        // Append order: city separator, city, label from ByteOps, country, then the label that
        // precedes zip.
        builder.append(new String(cityChars, 0, cityLength))
            .append(city)
            .append(ByteOps.decodeChars("", (short) (PcgRandom.getInt() ^ 0xffff859e), (short) (PcgRandom.getInt() ^ 0xffffbeb6)))
            .append(country)
            .append(ByteStreams.decodeStringWithKey("", (short) (RandomSource.nextInt2() ^ 0xffff97c9), (short) (RandomSource.nextInt2() ^ 0xffffd765)));
        // Suffix units are reduced by suffixKey plus position, with the key from
        // SeedSourceF.nextSeed.
        short suffixKey = (short) (SeedSourceF.nextSeed() ^ 0xffffc022);
        int[] suffixChars = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            suffixChars[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixKey + suffixLength));
            suffixLength++;
        }
        // The zip value and suffix are not appended here; they are passed to n together with the
        // builder, and its return value is the string returned.
        return androidx.activity.b_2.n(builder, zip, new String(suffixChars, 0, suffixLength));
    }
}
