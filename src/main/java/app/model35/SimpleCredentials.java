/*
 * Immutable credentials value holding host, path, token, region, locale and an expiry record, all
 * exposed as public final fields. The constructor passes path and token to
 * Objects2.requireNonNull, building each check message at run time from seed-derived keys, then
 * assigns every field. equals and hashCode cover all six fields, and toString joins them behind
 * labels produced by the same kind of keyed per-character transform.
 */
package app.model35;

import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class SimpleCredentials extends Credentials {
    public final String host;
    public final String path;
    public final String token;
    /**
     * Region and locale have no accessor in Credentials, so callers reach them only through these
     * fields, yet both still take part in equals, hashCode and toString.
     */
    public final String region;
    public final String locale;
    public final ProfileRecord expiry;

    public SimpleCredentials(String host, String path, String token, String region, String locale, ProfileRecord expiry) {
        super();
        // Path is checked before token, and fields are assigned only after both checks; host,
        // region, locale and expiry are stored without any check.
        Objects2.requireNonNull(path, FileUtils2.decodeString("", (short) ~(SeedSourceF.getSeed() ^ 0x6fa1)));
        // decodes the null-check message for token
        short tokenKey = (short) (SeedProvider.getSeedInt() ^ 0x2052);
        // The buffer is sized to the input length because each input character yields exactly one
        // output character.
        int[] tokenChars = new int["".length()];
        CharCursor tokenCursor = new CharCursor("");
        int tokenLength = 0;
        while (tokenCursor.hasNext()) {
            int ch = tokenCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // The table key is picked cyclically by index and XORed with twice the seed plus the
            // index, so with tokenKey 3 the character at index 1 uses KEYS[1 % KEYS.length] ^ 7.
            int key = ShortTable.KEYS[tokenLength % ShortTable.KEYS.length] ^ (tokenKey + tokenKey + tokenLength);
            tokenChars[tokenLength] = codec.encode(key + value);
            tokenLength++;
        }
        Objects2.requireNonNull(token, new String(tokenChars, 0, tokenLength));
        this.host = host;
        this.path = path;
        this.token = token;
        this.region = region;
        this.locale = locale;
        this.expiry = expiry;
    }

    @Override
    public final String getHost() {
        return this.host;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final ProfileRecord getExpiry() {
        return this.expiry;
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final boolean equals(Object region) {
        // Fields are compared in declaration order and the first mismatch returns false; a null
        // argument fails the instanceof test, and because the class is final only
        // SimpleCredentials instances pass it.
        if (this == region) {
            return true;
        } else if (!(region instanceof SimpleCredentials)) {
            return false;
        } else {
            SimpleCredentials unsupported = (SimpleCredentials) region;
            if (!Objects2.areEqual(this.host, unsupported.host)) {
                return false;
            } else if (!Objects2.areEqual(this.path, unsupported.path)) {
                return false;
            } else if (!Objects2.areEqual(this.token, unsupported.token)) {
                return false;
            } else if (!Objects2.areEqual(this.region, unsupported.region)) {
                return false;
            } else if (!Objects2.areEqual(this.locale, unsupported.locale)) {
                return false;
            } else {
                return Objects2.areEqual(this.expiry, unsupported.expiry);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null host contributes 0, and a host of "a" (hash 97) starts the result at 3007; path,
        // token, region and locale are then folded in through StringTables.mixHash with multiplier
        // 31, and the expiry hash is added last.
        int result = (this.host == null ? 0 : this.host.hashCode()) * 31;
        result = StringTables.mixHash(this.path, result, 31);
        result = StringTables.mixHash(this.token, result, 31);
        result = StringTables.mixHash(this.region, result, 31);
        result = StringTables.mixHash(this.locale, result, 31);
        return this.expiry.hashCode() + result;
    }

    @Override
    public final String toString() {
        // decodes the label before host
        short prefixShift = (short) (PcgRandom.getInt() ^ 0xffffd306);
        // Shift and offset each come from a separate PcgRandom.getInt call, and both are added to
        // every character together with its index.
        short prefixOffset = (short) ~(PcgRandom.getInt() ^ 0x3878);
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            prefixChars[prefixLength] = codec.encode(prefixShift + prefixLength + value + prefixOffset);
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(this.host);
        // decodes the label before path
        short pathKey = (short) (SeedProvider.getSeedInt() ^ 0x5942);
        int[] pathChars = new int["".length()];
        CharCursor pathCursor = new CharCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext()) {
            int ch = pathCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // Unlike the prefix, this label subtracts twice the key plus the index, so with
            // pathKey 5 the character at index 2 drops by 12.
            pathChars[pathLength] = codec.encode(value - (pathKey + pathKey + pathLength));
            pathLength++;
        }
        // Labels and values alternate in the fixed order path, token, region, locale, expiry, each
        // label coming from a different helper with its own seed-keyed shorts.
        builder.append(new String(pathChars, 0, pathLength)).append(this.path)
                .append(ProbeUtil.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff9cce))).append(this.token)
                .append(SignatureUtils.decodeWith("", (short) (RandomSource2.nextInt() ^ 0xffffa45f), (short) (RandomSource2.nextInt() ^ 0xffff9a6c)))
                .append(this.region)
                .append(ByteOps.decodeChars("", (short) (SlotStore.getIntHashSeed() ^ 0xffffa9f2), (short) (SlotStore.getIntHashSeed() ^ 0xffffed71)))
                .append(this.locale)
                .append(ByteStreams.decodeStringWithKey("", (short) (SeedProvider.getSeedInt() ^ 0x62f1), (short) (SeedProvider.getSeedInt() ^ 0x2b13)))
                .append(this.expiry);
        // decodes the closing suffix
        short suffixKey = (short) (SeedProvider.getSeedInt() ^ 0x7ce1);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // The suffix subtracts the key once plus the index, so with suffixKey 5 the character
            // at index 2 drops by 7.
            suffixChars[suffixLength] = codec.encode(value - (suffixKey + suffixLength));
            suffixLength++;
        }
        return builder.append(new String(suffixChars, 0, suffixLength)).toString();
    }
}
