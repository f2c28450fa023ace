/*
 * ClientConfig is an immutable value holder for nine fields: seven texts between two booleans. The
 * constructor builds one message text per required field and passes each text with its message to
 * Objects2.checkNotNullParameter before assigning anything. Fields are assigned only after all
 * five checks, so an object is never half-filled by this constructor. equals, hashCode and
 * toString all walk the fields in the same declared order. Each message and label text is rebuilt
 * character by character from a key read from a shared source such as SaltSource or KeySource at
 * the moment of the call.
 */
package app.state8;

import app.coroutine.Lists;
import app.util3.Objects2;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;

public final class ClientConfig extends Lists {

    public final boolean leadingFlag;

    public final String firstText;

    public final String secondText;

    public final String thirdText;

    public final String fourthText;

    /**
     * optionalText and lastText get no constructor check, unlike the other five texts. hashCode
     * maps a null optionalText to 0 instead of calling hashCode on it.
     */
    public final String optionalText;

    public final String fifthText;

    public final String lastText;

    public final boolean trailingFlag;

    /**
     * Parameter order matches field order, and equals, hashCode and toString rely on that same
     * order.
     */
    public ClientConfig(boolean leadingFlag, String firstText, String secondText, String thirdText, String fourthText, String optionalText, String fifthText, String lastText, boolean trailingFlag) {

        // The messages for the null checks are decoded from obfuscated literals.
        short firstBase = (short) (SaltSource.getSalt() ^ 0xffffa48c);
        short firstStep = (short) (SaltSource.getSalt() ^ 0xffffdf0f);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstIndex = 0;
        // CharCursor yields code points one at a time. CharCodec.of picks a codec for each one,
        // decode turns it into a number, and encode turns the shifted number back. The write index
        // doubles as the count of produced codes, so new String(firstCodes, 0, firstIndex) uses
        // only the filled part of the array.
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The salt cycles through ShortTable.table by index modulo its length, so an index
            // past the table end wraps back to slot 0.
            short salt = ShortTable.table[firstIndex % ShortTable.table.length];
            // Each shift depends on the character's position. At index 2 it is salt ^ (2 *
            // firstStep + firstBase), so equal characters at different positions are shifted by
            // different amounts.
            firstCodes[firstIndex] = codec.encode(code - (salt ^ (firstIndex * firstStep + firstBase)));
            firstIndex++;
        }
        Objects2.checkNotNullParameter(firstText, new String(firstCodes, 0, firstIndex));

        // The second and third messages are built by helper decoders that take the same kind of
        // keyed arguments instead of an inline loop.
        Objects2.checkNotNullParameter(secondText, CheckUtils.decodeWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xffffe69c), (short) (MersenneRandom.nextInt() ^ 0xffffd19f)));

        Objects2.checkNotNullParameter(thirdText, SlotStore.decodeWithContentLength("", (short) (RandomSource.nextInt2() ^ 0xffffc3ba)));

        short fourthKey = (short) (KeySource.getKey() ^ 0xffffdd8a);
        int[] fourthCodes = new int["".length()];
        CharCursor fourthCursor = new CharCursor("");
        int fourthIndex = 0;
        while (fourthCursor.hasNext()) {
            int ch = fourthCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short salt = ShortTable.table[fourthIndex % ShortTable.table.length];
            // The fourth shift is added rather than subtracted, and the key counts twice: at index
            // 1 it is ((2 * fourthKey + 1) ^ salt).
            fourthCodes[fourthIndex] = codec.encode(((fourthKey + fourthKey + fourthIndex) ^ salt) + code);
            fourthIndex++;
        }
        Objects2.checkNotNullParameter(fourthText, new String(fourthCodes, 0, fourthIndex));

        short fifthBase = (short) (KeySource.getKey() ^ 0xffffb892);
        short fifthOffset = (short) (KeySource.getKey() ^ 0xffffd7ff);
        int[] fifthCodes = new int["".length()];
        CharCursor fifthCursor = new CharCursor("");
        int fifthIndex = 0;
        while (fifthCursor.hasNext()) {
            int ch = fifthCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // No ShortTable salt is used here. The shift is only fifthBase + index + fifthOffset,
            // which grows by one for each character.
            fifthCodes[fifthIndex] = codec.encode(fifthBase + fifthIndex + codec.decode(ch) + fifthOffset);
            fifthIndex++;
        }
        Objects2.checkNotNullParameter(fifthText, new String(fifthCodes, 0, fifthIndex));

        // Both flags and the two unchecked texts are stored as given.
        this.leadingFlag = leadingFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.optionalText = optionalText;
        this.fifthText = fifthText;
        this.lastText = lastText;
        this.trailingFlag = trailingFlag;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
        return true;
        }
        // instanceof also rejects null, so equals(null) returns false without reaching the field
        // checks.
        if (!(obj instanceof ClientConfig)) {
            return false;
        }
        ClientConfig clientConfig = (ClientConfig) obj;
        // Fields are compared in declared order, and the first difference returns false, so later
        // fields are not read.
        if (this.leadingFlag != clientConfig.leadingFlag) {
            return false;
        }
        if (!Objects2.areEqual(this.firstText, clientConfig.firstText)) {
            return false;
        }
        if (!Objects2.areEqual(this.secondText, clientConfig.secondText)) {
            return false;
        }
        if (!Objects2.areEqual(this.thirdText, clientConfig.thirdText)) {
            return false;
        }
        if (!Objects2.areEqual(this.fourthText, clientConfig.fourthText)) {
            return false;
        }
        if (!Objects2.areEqual(this.optionalText, clientConfig.optionalText)) {
            return false;
        }
        if (!Objects2.areEqual(this.fifthText, clientConfig.fifthText)) {
            return false;
        }
        if (!Objects2.areEqual(this.lastText, clientConfig.lastText)) {
            return false;
        }
        if (this.trailingFlag != clientConfig.trailingFlag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // The leading flag seeds the hash as 1 or 0, and the nested hashMixString calls then fold
        // in texts from firstText outward to lastText with multiplier 31.
        int leading = this.leadingFlag ? 1 : 0;
        int i = 1;
        // The optionalText hash is added to the folded value before the multiply by 31, not passed
        // through hashMixString.
        int hashCode = StringTables.hashMixString(this.lastText, StringTables.hashMixString(this.fifthText, (StringTables.hashMixString(this.fourthText, StringTables.hashMixString(this.thirdText, StringTables.hashMixString(this.secondText, StringTables.hashMixString(this.firstText, leading * 31, 31), 31), 31), 31) + (this.optionalText == null ? 0 : this.optionalText.hashCode())) * 31, 31), 31);
        if (!(this.trailingFlag)) {
            i = 0;
        }
        // (i & h) + (i | h) equals i + h, so the result is the hash plus 1 when trailingFlag is
        // set. For h = 6 and i = 1 this gives 0 + 7 = 7.
        return (i & hashCode) + (i | hashCode);
    }

    @Override
    public final String toString() {
        // The string starts with a decoded prefix and leadingFlag. Each later step appends a
        // decoded label followed by the matching field value.
        StringBuilder sb = new StringBuilder(NetProbe.decodeShifted("", (short) (SaltSource.getSalt() ^ 0xfffff48d))).append(this.leadingFlag);

        // The field labels are decoded from obfuscated literals.
        short firstKey = (short) (SeedSourceD.getSeed() ^ 0xffffae29);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstIndex = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short salt = ShortTable.table[firstIndex % ShortTable.table.length];
            firstCodes[firstIndex] = codec.encode(code - ((firstKey + firstIndex) ^ salt));
            firstIndex++;
        }
        // Each label loop is a different per-character shift of the same kind as in the
        // constructor, each keyed from its own source.
        StringBuilder append = sb.append(new String(firstCodes, 0, firstIndex)).append(this.firstText);

        short secondBase = (short) (SeedSourceD.getSeed() ^ 0xffffeb70);
        short secondOffset = (short) (SeedSourceD.getSeed() ^ 0xffff90aa);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            secondCodes[secondIndex] = codec.encode(codec.decode(ch) - (secondBase + secondIndex) + secondOffset);
            secondIndex++;
        }
        StringBuilder append2 = append.append(new String(secondCodes, 0, secondIndex)).append(this.secondText);

        // The third and fourth labels come from PairDecoder and ByteStreams in one chained
        // expression.
        StringBuilder append3 = append2.append(PairDecoder.decode("", (short) (SaltSource.getSalt() ^ 0xffffbb6a), (short) (SaltSource.getSalt() ^ 0xffffda33))).append(this.thirdText)
                .append(ByteStreams.decodeStringWithKey("", (short) (SeedProvider.getSeedInt() ^ 0x27c1), (short) (SeedProvider.getSeedInt() ^ 0x1206))).append(this.fourthText);
        // optionalText is appended as is, so a null value goes through StringBuilder.append, which
        // writes "null".
        StringBuilder append4 = append3.append(ShiftDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffbfe7))).append(this.optionalText);

        short fifthBase = (short) (PcgRandom.getInt() ^ 0xffffacee);
        short fifthOffset = (short) (PcgRandom.getInt() ^ 0xffffe83a);
        int[] fifthCodes = new int["".length()];
        CharCursor fifthCursor = new CharCursor("");
        int fifthIndex = 0;
        while (fifthCursor.hasNext()) {
            int ch = fifthCursor.next();
            CharCodec codec = CharCodec.of(ch);
            fifthCodes[fifthIndex] = codec.encode(codec.decode(ch) - (fifthBase + fifthIndex) - fifthOffset);
            fifthIndex++;
        }
        StringBuilder append5 = append4.append(new String(fifthCodes, 0, fifthIndex)).append(this.fifthText);

        short lastKey = (short) (KeySource.getKey() ^ 0xfffff2d4);
        int[] lastCodes = new int["".length()];
        CharCursor lastCursor = new CharCursor("");
        int lastIndex = 0;
        while (lastCursor.hasNext()) {
            int ch = lastCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The key is added three times plus the index: at index 0 the shift is 3 * lastKey.
            lastCodes[lastIndex] = codec.encode(codec.decode(ch) - (lastKey + lastKey + lastKey + lastIndex));
            lastIndex++;
        }
        StringBuilder append6 = append5.append(new String(lastCodes, 0, lastIndex)).append(this.lastText);

        short flagKey = (short) (KeySource.getKey() ^ 0xffff8b9b);
        int[] flagCodes = new int["".length()];
        CharCursor flagCursor = new CharCursor("");
        int flagIndex = 0;
        while (flagCursor.hasNext()) {
            int ch = flagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            flagCodes[flagIndex] = codec.encode(codec.decode(ch) - (flagKey ^ flagIndex));
            flagIndex++;
        }
        // The builder, trailingFlag and one more decoded text are handed to j_2.o, and its result
        // is returned as the whole string.
        return com.launchdarkly.sdk.android.j_2.o(append6.append(new String(flagCodes, 0, flagIndex)), this.trailingFlag, NetProbe.decodeText("", (short) (SeedProvider.getSeedInt() ^ 0x7c96)));
    }
}
