/*
 * Holds eleven final request settings (an account reference, tags, a mode, three text specs, a
 * filter spec, connection options, a window and two booleans) with field-by-field equality.
 * copy$default builds a new instance from an existing one, with a bit mask choosing, per field,
 * whether the value comes from the source instance. equals and hashCode both walk all eleven
 * fields in declaration order. toString appends each field after a label that is produced at call
 * time from seeded keys.
 */
package app.transfer.pay;

import java.util.List;

import annotation.values.AccountRef;
import checks.Checks;
import common.HashMixer;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoding.IndexDecoder;
import app.reflect2.MersenneRandom;
import decoding.OffsetSource;
import decoding.PairDecoder;
import app.reflect2.PcgRandom;
import decoding.SaltSource;
import app.reflect2.SeedProvider;
import decoding.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import decoding.StepDecoder;
import decoding.TableDecoder;
import app.noop.Filter2;
import mode.RequestMode;
import app.paging.ConnectionOptions;
import app.session2.Spec;
import app.clause.TextSpecBase;
import util.HashHelper;

public final class RequestSpec {
    public final AccountRef base;
    public final List tags;
    public final RequestMode mode;
    public final boolean enabled;
    public final TextSpecBase first;
    public final TextSpecBase second;
    public final Spec filter;
    public final ConnectionOptions sort;
    public final Filter2 window;
    public final boolean flag;
    public final TextSpecBase last;

    public RequestSpec(AccountRef base, List tags, RequestMode mode, boolean enabled, TextSpecBase first, TextSpecBase second, Spec filter, ConnectionOptions sort, Filter2 window, boolean flag, TextSpecBase last) {
        this.base = base;
        this.tags = tags;
        this.mode = mode;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.filter = filter;
        this.sort = sort;
        this.window = window;
        this.flag = flag;
        this.last = last;
    }

    /**
     * Bit k of rest (1, 2, 4 up to 1024) stands for the k-th field in declaration order; a set bit
     * takes that field from r, a clear bit keeps the argument for fields that have a parameter.
     * For rest = 5 (1 | 4), base and mode come from r while tags keep the passed list.
     */
    public static RequestSpec copy$default(
            RequestSpec r, AccountRef base, List list, boolean enabled, Spec spec, Filter2 filter, boolean flag, TextSpecBase last, int rest) {
        if ((rest & 1) != 0) {
            base = r.base;
        }
        if ((rest & 2) != 0) {
            list = r.tags;
        }
        RequestMode modeValue = null;
        // The form rest + 4 - (rest | 4) equals rest & 4: with the bit set, rest | 4 is rest and
        // the result is 4; with it clear, rest | 4 is rest + 4 and the result is 0. The later
        // tests use the same identity.
        if ((rest + 4 - (rest | 4)) != 0) {
            modeValue = r.mode;
        }
        boolean enabledValue = enabled;
        if ((8 + rest - (rest | 8)) != 0) {
            enabledValue = r.enabled;
        }
        TextSpecBase firstValue = null;
        if ((16 + rest - (rest | 16)) != 0) {
            firstValue = r.first;
        }
        TextSpecBase tmp = null;
        if ((32 + rest - (rest | 32)) != 0) {
            tmp = r.second;
        }
        if ((64 & rest) != 0) {
            spec = r.filter;
        }
        ConnectionOptions connectionOptions = null;
        if ((rest + 128 - (rest | 128)) != 0) {
            connectionOptions = r.sort;
        }
        if ((256 + rest - (rest | 256)) != 0) {
            filter = r.window;
        }
        boolean flagValue = flag;
        if ((512 + rest - (rest | 512)) != 0) {
            flagValue = r.flag;
        }
        TextSpecBase lastValue = last;
        if ((1024 + rest - (rest | 1024)) != 0) {
            lastValue = r.last;
        }
        // Throws NullPointerException when r is null, even when rest is 0 and no earlier line has
        // touched r.
        r.getClass();
        TextSpecBase tmp2 = tmp;
        boolean flagValue2 = flagValue;
        Filter2 filter2 = filter;
        ConnectionOptions connectionOptions2 = connectionOptions;
        Spec spec2 = spec;
        // Values are passed in constructor order; the temporaries above only rename them.
        return new RequestSpec(base, list, modeValue, enabledValue, firstValue, tmp2, spec2, connectionOptions2, filter2, flagValue2, lastValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof RequestSpec)) {
            return false;
        }
        RequestSpec requestSpec = (RequestSpec) other;
        // Fields are compared in declaration order and the first mismatch returns false; the two
        // booleans use == while every other field goes through Checks.areEqual.
        if (!Checks.areEqual(this.base, requestSpec.base)) {
            return false;
        }
        if (!Checks.areEqual(this.tags, requestSpec.tags)) {
            return false;
        }
        if (!Checks.areEqual(this.mode, requestSpec.mode)) {
            return false;
        }
        if (this.enabled != requestSpec.enabled) {
            return false;
        }
        if (!Checks.areEqual(this.first, requestSpec.first)) {
            return false;
        }
        if (!Checks.areEqual(this.second, requestSpec.second)) {
            return false;
        }
        if (!Checks.areEqual(this.filter, requestSpec.filter)) {
            return false;
        }
        if (!Checks.areEqual(this.sort, requestSpec.sort)) {
            return false;
        }
        if (!Checks.areEqual(this.window, requestSpec.window)) {
            return false;
        }
        if (this.flag != requestSpec.flag) {
            return false;
        }
        if (!Checks.areEqual(this.last, requestSpec.last)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Holds the hash of last, left at 0 when last is null, and is added only after all other
        // fields.
        int result = 0;
        AccountRef accountRef = this.base;
        int intValue;
        // A null base contributes 0, as do a null filter, window and last below.
        if (accountRef == null) {
            intValue = 0;
        } else {
            intValue = accountRef.hashCode();
        }
        // Each step multiplies the running value by 31 before folding in the next field;
        // HashHelper.mix and HashMixer.mix take the field, the running value and the multiplier.
        int result2 = HashHelper.mix(this.tags, intValue * 31, 31);
        // mode is dereferenced without a null check, so hashing needs a non-null mode; the same
        // holds for sort below.
        int hashCode = this.mode.hashCode();
        int result3 = (hashCode + result2) * 31;
        // Booleans add 1 for true and 0 for false; with enabled true and result3 at 62, result3
        // becomes 63.
        result3 += this.enabled ? 1 : 0;
        int result4 = HashMixer.mix(this.first, result3 * 31, 31);
        int result5 = HashMixer.mix(this.second, result4, 31);
        Spec spec = this.filter;
        result5 += spec == null ? 0 : spec.hashCode();
        int result6 = this.sort.hashCode() + result5 * 31;
        Filter2 filter2 = this.window;
        int result7 = (result6 * 31 + (filter2 == null ? 0 : filter2.hashCode())) * 31;
        result7 += this.flag ? 1 : 0;
        TextSpecBase lastValue = this.last;
        if (lastValue != null) {
            result = lastValue.hashCode();
        }
        // The final step multiplies by 31 once more and adds the hash of last.
        return result7 * 31 + result;
    }

    @Override
    public final String toString() {
        // Each field label is kept encoded and decoded here before it is appended.
        int baseSeed = PcgRandom.key();
        // Each label loop below forms a short key from a seed source and constant masks, then
        // shifts every character of its text by an offset that depends on the key and on the
        // position index; only the first index slots of codes become the String.
        short baseKey = (short) (~-28255 & baseSeed | ~baseSeed & ~0x6e5e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // ShortTable.VALUES is cycled by position with modulo, so index 0 and index
            // VALUES.length pick the same entry.
            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
            codes[index] = codec.encode(codec.decode(ch) - ((baseKey + index) ^ tableValue));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index)).append(this.base);

        short tagsKey = (short) (OffsetSource.key() ^ 0xffff99f2);
        int tagsSeed = OffsetSource.key();
        // Tags and several later labels go through shared decoder helpers instead of an inline
        // loop; each helper takes the text and one or two keys.
        sb.append(SignatureUtils.decodeWithKeys("", tagsKey,
                (short) ((tagsSeed | 0xffffe4b6) & (~tagsSeed | ~-6986)))).append(this.tags);

        int modeSeed = PcgRandom.key();
        short modeKey = (short) ((modeSeed | 0xffff9b2b) & (~modeSeed | ~-25813));
        int modeSeed2 = PcgRandom.key();
        short modeOffset = (short) (~-13155 & modeSeed2 | ~modeSeed2 & ~0x3362);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the offset grows with position, modeKey + index, and modeOffset is then taken
            // away.
            codes[index] = codec.encode(modeKey + index + codec.decode(ch) - modeOffset);
            index++;
        }
        sb.append(new String(codes, 0, index)).append(this.mode);

        short enabledKey = (short) (SeedSource.key() ^ 0xffffb2a8);
        int enabledSeed = SeedSource.key();
        short enabledStep = (short) (~-8928 & enabledSeed | ~enabledSeed & ~0x22df);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
            // The offset multiplies the position by enabledStep, adds twice the key and XORs the
            // sum with the table entry for that position.
            codes[index] = codec.encode((tableValue ^ (enabledKey + enabledKey + index * enabledStep)) + codec.decode(ch));
            index++;
        }
        sb.append(new String(codes, 0, index)).append(this.enabled);

        int firstSeed = SaltSource.key();
        sb.append(IndexDecoder.decode("",
                (short) (~-32310 & firstSeed | ~firstSeed & ~0x7e35))).append(this.first);

        int secondSeed = MersenneRandom.key();
        short secondKey = (short) ((secondSeed | 0xffffd9d9) & (~secondSeed | ~-9767));
        int secondSeed2 = MersenneRandom.key();
        short secondOffset = (short) (~-5664 & secondSeed2 | ~secondSeed2 & ~0x161f);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(codec.decode(ch) - (secondKey + index) - secondOffset);
            index++;
        }
        // The filter label comes from StepDecoder and is appended in the same chain as second.
        sb.append(new String(codes, 0, index)).append(this.second)
                .append(StepDecoder.decode("", (short) (MersenneRandom.key() ^ 0xffff98ff))).append(this.filter);

        int sortSeed = SeedProvider.key();
        sb.append(TableDecoder.decode("",
                (short) ((sortSeed | 0x3c61) & (~sortSeed | ~15457)))).append(this.sort);

        short windowKey = (short) (MersenneRandom.key() ^ 0xffff8bcc);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The key is XORed with the position, so the offset does not rise steadily the way the
            // additive keys do.
            codes[index] = codec.encode((windowKey ^ index) + codec.decode(ch));
            index++;
        }
        sb.append(new String(codes, 0, index)).append(this.window);

        short flagKey = (short) (SeedProvider.key() ^ 0x1cac);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(flagKey + index + codec.decode(ch));
            index++;
        }
        sb.append(new String(codes, 0, index)).append(this.flag);

        int lastSeed = SaltSource.key();
        short lastKey = (short) ((lastSeed | 0xfffff34a) & (~lastSeed | ~-3254));
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The offset is twice the key plus the position, the same shape as the context message
            // in ActionResolver but added instead of subtracted.
            codes[index] = codec.encode(lastKey + lastKey + index + codec.decode(ch));
            index++;
        }
        sb.append(new String(codes, 0, index)).append(this.last);

        int endSeed = SeedSource.key();
        int endSeed2 = SeedSource.key();
        // The text after last comes from PairDecoder with two keys before the builder becomes the
        // result.
        return sb.append(PairDecoder.decode("", (short) (~-1354 & endSeed | ~endSeed & ~0x549),
                (short) ((endSeed2 | 0xffffff88) & (~endSeed2 | ~-120)))).toString();
    }
}
