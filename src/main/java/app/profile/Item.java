/*
 * Holds a record of seventeen public final settings, and gives it value equality, a hash, a
 * mask-driven copy helper and a text form. The constructor stores its arguments as given.
 * copy$default builds a new Item by choosing each field either from an existing item or from the
 * matching argument, one mask bit per field. equals and hashCode cover all seventeen fields in
 * declaration order. toString writes each field value after a label that is rebuilt at runtime
 * from a key and that label's characters.
 */
package app.profile;

import java.util.List;

import annotation.values.AccountRef;
import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.TextSpecBase;
import app.compose.screens.StringTables;
import app.keys2.CompositeKey;
import app.keys2.Route;
import app.noop.Filter2;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualDecoder;
import app.reflect2.IndexDecoder;
import app.reflect2.KeySource;
import app.reflect2.KeyedDecoder;
import app.reflect2.MaskDecoder;
import app.reflect2.MixDecoder;
import app.reflect2.NoiseSource;
import app.reflect2.PairDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.StepDecoder;
import app.reflect2.TweakSource;
import app.util3.k_2;

/**
 * All state is set once in the constructor; the two raw List fields hold whatever list was passed,
 * so changes made through that list show up in this object and in its hash.
 */
public final class Item {

    public final AccountRef source;
    public final boolean strict;
    public final boolean secure;
    public final Anchor2 host;
    public final Anchor2 path;
    public final TextSpecBase port;
    public final TextSpecBase token;
    public final Route auth;
    public final List tags;
    public final Anchor2 label;
    public final List fields;
    public final CompositeKey order;
    public final TextSpecBase limit;
    public final Filter2 range;
    public final boolean cached;
    public final boolean legacy;
    public final Anchor2 sort;

    /**
     * Stores each argument unchanged with no null checks, but hashCode later calls
     * order.hashCode() and sort.hashCode() directly, so those two must be non-null for an Item to
     * be hashed.
     */
    public Item(AccountRef source, boolean strict, boolean secure, Anchor2 host, Anchor2 path, TextSpecBase port, TextSpecBase token, Route auth, List tags, Anchor2 label, List fields, CompositeKey order, TextSpecBase limit, Filter2 range, boolean cached, boolean legacy, Anchor2 sort) {
        this.source = source;
        this.strict = strict;
        this.secure = secure;
        this.host = host;
        this.path = path;
        this.port = port;
        this.token = token;
        this.auth = auth;
        this.tags = tags;
        this.label = label;
        this.fields = fields;
        this.order = order;
        this.limit = limit;
        this.range = range;
        this.cached = cached;
        this.legacy = legacy;
        this.sort = sort;
    }

    // Fields whose bit is set in mask are taken from item; secure and token are not passed in
    // and fall back to false and null when their bit is clear.
    public static Item copy$default(Item item, AccountRef source, boolean strict, Anchor2 host, Anchor2 path, TextSpecBase port, Route auth, List tags, Anchor2 label, List fields, CompositeKey order, TextSpecBase limit, Filter2 range, boolean cached, boolean legacy, Anchor2 sort, int mask) {
        // Bit values map to fields in declaration order: 1 source, 2 strict, 4 secure, 8 host, 16
        // path, 32 port, 64 token, 128 auth, up to 65536 sort; for example mask 5 takes source and
        // secure from item and the rest from the arguments, and with mask 0 item is never read.
        AccountRef newSource;
        if ((mask & 1) != 0) {
            newSource = item.source;
        } else {
            newSource = source;
        }
        boolean newStrict = (mask & 2) != 0 ? item.strict : strict;
        boolean newSecure = false;
        // mask + 4 - (mask | 4) is 4 when bit 4 is set and 0 otherwise: mask 6 gives 6 + 4 - 6 =
        // 4, mask 2 gives 2 + 4 - 6 = 0.
        if (mask + 4 - (mask | 4) != 0) {
            newSecure = item.secure;
        }
        Anchor2 newHost;
        if ((mask & 8) != 0) {
            newHost = item.host;
        } else {
            newHost = host;
        }
        Anchor2 newPath;
        if ((mask & 16) != 0) {
            newPath = item.path;
        } else {
            newPath = path;
        }
        TextSpecBase newPort;
        if ((mask & 32) != 0) {
            newPort = item.port;
        } else {
            newPort = port;
        }
        // With bit 64 clear the copy's token is always null, since there is no token argument to
        // fall back on.
        TextSpecBase newToken = (mask & 64) != 0 ? item.token : null;
        Route newAuth;
        // Because -1 - x equals ~x, this is ~(~mask | ~128), which by De Morgan is mask & 128;
        // mask 130 gives 128 and mask 2 gives 0.
        if ((-1 - ((-1 - mask) | -1 - 128)) != 0) {
            newAuth = item.auth;
        } else {
            newAuth = auth;
        }
        List newTags;
        if ((-1 - ((-1 - mask) | -1 - 256)) != 0) {
            newTags = item.tags;
        } else {
            newTags = tags;
        }
        Anchor2 newLabel = label;
        if ((-1 - ((-1 - mask) | -1 - 512)) != 0) {
            newLabel = item.label;
        }
        List newFields = fields;
        if ((mask & 1024) != 0) {
            newFields = item.fields;
        }
        CompositeKey newOrder;
        if ((-1 - ((-1 - mask) | -1 - 2048)) != 0) {
            newOrder = item.order;
        } else {
            newOrder = order;
        }
        TextSpecBase newLimit;
        if ((-1 - ((-1 - mask) | -1 - 4096)) != 0) {
            newLimit = item.limit;
        } else {
            newLimit = limit;
        }
        Filter2 newRange;
        // Same add-and-subtract test as for secure, here isolating bit 8192 for range.
        if (mask + 8192 - (mask | 8192) != 0) {
            newRange = item.range;
        } else {
            newRange = range;
        }
        boolean newCached = cached;
        if (mask + 16384 - (mask | 16384) != 0) {
            newCached = item.cached;
        }
        boolean newLegacy = legacy;
        // Same form as the auth test with the operands swapped; it reduces to mask & 32768.
        if ((-1 - ((-1 - 32768) | -1 - mask)) != 0) {
            newLegacy = item.legacy;
        }
        Anchor2 newSort;
        if ((mask & 65536) != 0) {
            newSort = item.sort;
        } else {
            newSort = sort;
        }
        // Arguments are passed in constructor order, which matches field declaration order.
        return new Item(newSource, newStrict, newSecure, newHost, newPath, newPort, newToken, newAuth, newTags, newLabel, newFields, newOrder, newLimit, newRange, newCached, newLegacy, newSort);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; it also makes an object equal to itself without running any field
        // comparison.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof Item)) {
            return false;
        }
        Item item = (Item) obj;
        // Fields are checked in declaration order and the first mismatch returns false; reference
        // fields go through k_2.m0 and the four booleans through direct comparison.
        if (!k_2.m0(this.source, item.source)) {
            return false;
        }
        if (this.strict != item.strict || this.secure != item.secure) {
            return false;
        }
        if (!k_2.m0(this.host, item.host)) {
            return false;
        }
        if (!k_2.m0(this.path, item.path)) {
            return false;
        }
        if (!k_2.m0(this.port, item.port)) {
            return false;
        }
        if (!k_2.m0(this.token, item.token)) {
            return false;
        }
        if (!k_2.m0(this.auth, item.auth)) {
            return false;
        }
        if (!k_2.m0(this.tags, item.tags)) {
            return false;
        }
        if (!k_2.m0(this.label, item.label)) {
            return false;
        }
        if (!k_2.m0(this.fields, item.fields)) {
            return false;
        }
        if (!k_2.m0(this.order, item.order)) {
            return false;
        }
        if (!k_2.m0(this.limit, item.limit)) {
            return false;
        }
        if (!k_2.m0(this.range, item.range)) {
            return false;
        }
        if (this.cached != item.cached) {
            return false;
        }
        if (!(this.legacy == item.legacy)) {
            return false;
        }
        // Only when sort also matches, after every other field, is the result true.
        if (k_2.m0(this.sort, item.sort)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.source;
        // A null source adds 0, and each step multiplies the running value by 31 so field order
        // affects the hash.
        int result = (accountRef == null ? 0 : accountRef.hashCode()) * 31;
        result = (result + (this.strict ? 1 : 0)) * 31;
        // secure is added without a multiply here because the next line passes result * 31
        // instead; with null source, strict true and secure false the value goes 0, 31, 31, and
        // 961 reaches hashNext.
        result = result + (this.secure ? 1 : 0);
        result = StringTables.hashNext(this.host, result * 31, 31);
        result = StringTables.hashNext(this.path, result, 31);
        result = FormatHelper.hashNullableNext(this.port, result, 31);
        result = FormatHelper.hashNullableNext(this.token, result, 31);
        Route route = this.auth;
        result = (result + (route == null ? 0 : route.hashCode())) * 31;
        result = StringTables.hashListNext(this.tags, result, 31);
        result = StringTables.hashNext(this.label, result, 31);
        result = StringTables.hashListNext(this.fields, result, 31);
        // order is dereferenced without a null check; its hash is added to the running value and
        // the sum times 31 seeds the limit step.
        int orderHash = this.order.hashCode();
        result = FormatHelper.hashNullableNext(this.limit, (orderHash + result) * 31, 31);
        Filter2 filter = this.range;
        // range is null-checked like source and auth, contributing 0 when absent.
        result = (result + (filter == null ? 0 : filter.hashCode())) * 31;
        result = (result + (this.cached ? 1 : 0)) * 31;
        result = (result + (this.legacy ? 1 : 0)) * 31;
        // sort is added last with no final multiply, and like order it has no null check.
        return this.sort.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Each label between the field values is decoded at runtime.
        int prefixSeed = KeySource.nextInt();
        // The expression (seed | C) & (~seed | ~C) equals seed ^ C, so the key is the random draw
        // XORed with a fixed mask and cut to 16 bits; a draw of 0 yields the mask itself.
        short prefixKey = (short) ((prefixSeed | 0xffffc9c9) & (~prefixSeed | ~-13879));
        // The code array has one slot per source character and the cursor walks those characters,
        // so prefixLength ends as the count written.
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // The modulo wraps the table index, so a label longer than ShortTable.table reuses its
            // entries from the start.
            short tableKey = ShortTable.table[prefixLength % ShortTable.table.length];
            // Each character is shifted by the table entry XORed with twice the key plus its
            // position, so equal characters at different positions get different shifts.
            int offset = prefixKey + prefixKey + prefixLength;
            int mixed = tableKey ^ offset;
            prefixCodes[prefixLength] = codec.transform(mixed + value);
            prefixLength++;
        }
        // The decoded prefix comes first, then source; later labels always precede the field they
        // name.
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(this.source);
        // Each toString call takes draws from the seed sources in a fixed order, one or two per
        // label, before decoding that label.
        int strictSeed1 = SeedProvider.getSeedInt();
        int strictSeed2 = SeedProvider.getSeedInt();
        // Both 16-bit parameters use the same XOR identity as the prefix key, each with its own
        // draw.
        builder.append(ArchiveUtils.decodeStringWithMask("",
                (short) ((strictSeed1 | 0x6d65) & (~strictSeed1 | ~28005)),
                (short) ((strictSeed2 | 0x117a) & (~strictSeed2 | ~4474)))).append(this.strict);

        int secureSeed = RandomSource2.nextInt();
        short secureKey = (short) ((secureSeed | 0xffffbada) & (~secureSeed | ~-17702));
        int[] secureCodes = new int["".length()];
        CharCursor secureCursor = new CharCursor("");
        int secureLength = 0;
        while (secureCursor.hasNext()) {
            int ch = secureCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // Unlike the prefix, this label subtracts twice the key plus the position from each
            // character value.
            secureCodes[secureLength] = codec.transform(value - (secureKey + secureKey + secureLength));
            secureLength++;
        }
        builder.append(new String(secureCodes, 0, secureLength)).append(this.secure)
                .append(StepDecoder.decode("", (short) (KeySource.nextInt() ^ 0xfffff38f))).append(this.host);

        int pathSeed1 = RandomSource2.nextInt();
        short pathKey1 = (short) ((pathSeed1 | 0xffffa9a2) & (~pathSeed1 | ~-22110));
        int pathSeed2 = RandomSource2.nextInt();
        short pathKey2 = (short) (~-21830 & pathSeed2 | ~pathSeed2 & ~0x5545);
        int[] pathCodes = new int["".length()];
        CharCursor pathCursor = new CharCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext()) {
            int ch = pathCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each character is shifted by key2 minus key1 minus its position, using two
            // independent draws.
            pathCodes[pathLength] = codec.transform(codec.measure(ch) - (pathKey1 + pathLength) + pathKey2);
            pathLength++;
        }
        builder.append(new String(pathCodes, 0, pathLength)).append(this.path);

        // portKey is the draw XORed with a mask directly; the second parameter uses the (seed | C)
        // & (~seed | ~C) form, which also reduces to XOR.
        short portKey = (short) (SeedSourceF.getSeedValue() ^ 0xffff8378);
        int portSeed = SeedSourceF.getSeedValue();
        builder.append(ByteOps.decodeStringWithMask("", portKey,
                (short) ((portSeed | 0xffffb9f3) & (~portSeed | ~-17933)))).append(this.port)
                .append(MaskDecoder.decode("", (short) (SaltSource.nextInt() ^ 0xffff9740),
                (short) (SaltSource.nextInt() ^ 0xffffad04))).append(this.token);

        short authKey = (short) (RandomSource2.nextInt() ^ 0xffffb45e);
        int[] authCodes = new int["".length()];
        CharCursor authCursor = new CharCursor("");
        int authLength = 0;
        while (authCursor.hasNext()) {
            int ch = authCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Shift is key plus position, subtracted.
            authCodes[authLength] = codec.transform(codec.measure(ch) - (authKey + authLength));
            authLength++;
        }
        builder.append(new String(authCodes, 0, authLength)).append(this.auth);

        int tagsSeed = RandomSource2.nextInt();
        // Two decoders in one chain build the labels for tags and label; the first key takes its
        // draw before the second is drawn.
        builder.append(MixDecoder.decode("", (short) (~-27380 & tagsSeed | ~tagsSeed & ~0x6af3),
                (short) (RandomSource2.nextInt() ^ 0xffffda41))).append(this.tags)
                .append(DualDecoder.decodeSingle("", (short) (RandomSource2.nextInt() ^ 0xffffb1b0))).append(this.label);

        int fieldsSeed = NoiseSource.nextInt();
        short fieldsKey = (short) (~-21904 & fieldsSeed | ~fieldsSeed & ~0x558f);
        int[] fieldsCodes = new int["".length()];
        CharCursor fieldsCursor = new CharCursor("");
        int fieldsLength = 0;
        while (fieldsCursor.hasNext()) {
            int ch = fieldsCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Here the position is XORed into the key instead of added, so the shift does not
            // simply grow by one per character.
            fieldsCodes[fieldsLength] = codec.transform(codec.measure(ch) - (fieldsKey ^ fieldsLength));
            fieldsLength++;
        }
        builder.append(new String(fieldsCodes, 0, fieldsLength)).append(this.fields);

        int orderSeed = SeedProvider.getSeedInt();
        // The order label is decoded from a single key derived from one seed draw.
        builder.append(IndexDecoder.decode("", (short) (~20369 & orderSeed | ~orderSeed & 0x4f91))).append(this.order);

        short limitKey = (short) (NoiseSource.nextInt() ^ 0xffff9c9f);
        int[] limitCodes = new int["".length()];
        CharCursor limitCursor = new CharCursor("");
        int limitLength = 0;
        while (limitCursor.hasNext()) {
            int ch = limitCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The shift is added rather than subtracted: key plus position plus the character
            // value.
            limitCodes[limitLength] = codec.transform(limitKey + limitLength + codec.measure(ch));
            limitLength++;
        }
        builder.append(new String(limitCodes, 0, limitLength)).append(this.limit);

        short rangeKey = (short) (SeedSourceF.getSeedValue() ^ 0xffff93eb);
        int[] rangeCodes = new int["".length()];
        CharCursor rangeCursor = new CharCursor("");
        int rangeLength = 0;
        while (rangeCursor.hasNext()) {
            int ch = rangeCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Adds twice the key plus position to each character value.
            rangeCodes[rangeLength] = codec.transform(rangeKey + rangeKey + rangeLength + codec.measure(ch));
            rangeLength++;
        }
        builder.append(new String(rangeCodes, 0, rangeLength)).append(this.range);

        int cachedSeed1 = RandomSource2.nextInt();
        int cachedSeed2 = RandomSource2.nextInt();
        // Both keys are derived from separate draws before decoding the cached label.
        builder.append(KeyedDecoder.decode("",
                (short) ((cachedSeed1 | 0xffffcf58) & (~cachedSeed1 | ~-12456)),
                (short) (~-18112 & cachedSeed2 | ~cachedSeed2 & ~0x46bf))).append(this.cached);

        short legacyKey = (short) (SeedSourceF.getSeedValue() ^ 0xffff818c);
        int legacySeed = SeedSourceF.getSeedValue();
        // PairDecoder builds the legacy label and DualDecoder builds the label that follows
        // legacy, before sort is handled.
        builder.append(PairDecoder.decode("", legacyKey,
                (short) ((legacySeed | 0xffff9581) & (~legacySeed | ~-27263)))).append(this.legacy)
                .append(DualDecoder.decode("", (short) (TweakSource.nextInt() ^ 0xffffd5d2),
                (short) (TweakSource.nextInt() ^ 0xffffbf05)));

        Anchor2 sortValue = this.sort;
        short suffixKey = (short) (SaltSource.nextInt() ^ 0xffffee7e);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // The suffix shift adds three times the key plus position.
            suffixCodes[suffixLength] = codec.transform(suffixKey + suffixKey + suffixKey + suffixLength + value);
            suffixLength++;
        }
        // The builder, sort and the decoded suffix go to FormatHelper.appendLast, whose result is
        // the returned string.
        return FormatHelper.appendLast(builder, sortValue, new String(suffixCodes, 0, suffixLength));
    }
}
