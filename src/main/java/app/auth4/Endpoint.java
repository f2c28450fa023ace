/*
 * Represents an endpoint as seven immutable parts: host and path strings plus scheme, authority,
 * credentials, query and alias objects. equals compares every field in declaration order with
 * Objects2.areEqual. hashCode folds them into one 31-based hash and treats the five object fields
 * as optional. toString interleaves each field with text built at runtime, either by a seeded
 * decode helper or by an inline loop that shifts CharCodec offsets by a key. It hands the final
 * piece to a helper together with the path.
 */
package app.auth4;

import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;

import app.util3.Objects2;

public final class Endpoint {

    public final String host;

    public final NamedRef scheme;

    public final LabeledRef authority;

    public final Credentials userInfo;

    public final BoundPair query;

    public final Alias alias;

    public final String path;

    /**
     * Stores the arguments as given with no null checks; hashCode later requires host and path to
     * be non-null.
     */
    public Endpoint(String host, NamedRef scheme, LabeledRef authority, Credentials userInfo, BoundPair query, Alias alias, String path) {
        super();
        this.host = host;
        this.scheme = scheme;
        this.authority = authority;
        this.userInfo = userInfo;
        this.query = query;
        this.alias = alias;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Endpoint)) {
            return false;
        }
        String otherHost = ((Endpoint) other).host;
        if (!Objects2.areEqual(this.host, otherHost)) {
            return false;
        }
        NamedRef otherScheme = ((Endpoint) other).scheme;
        if (!Objects2.areEqual(this.scheme, otherScheme)) {
            return false;
        }
        LabeledRef otherAuthority = ((Endpoint) other).authority;
        if (!Objects2.areEqual(this.authority, otherAuthority)) {
            return false;
        }
        Credentials otherUserInfo = ((Endpoint) other).userInfo;
        if (!Objects2.areEqual(this.userInfo, otherUserInfo)) {
            return false;
        }
        BoundPair otherQuery = ((Endpoint) other).query;
        if (!Objects2.areEqual(this.query, otherQuery)) {
            return false;
        }
        Alias otherAlias = ((Endpoint) other).alias;
        if (!Objects2.areEqual(this.alias, otherAlias)) {
            return false;
        }
        String otherPath = ((Endpoint) other).path;
        if (!Objects2.areEqual(this.path, otherPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The host hash is scaled by 31 before scheme is added, and each later field first
        // multiplies the running total by 31, so field order matters. With host hash 1, scheme
        // hash 2 and null authority, userInfo, query and alias, the value is 33 multiplied by 31
        // five times plus the path hash. Int overflow wraps. Null fields add 0 but still shift the
        // total.
        int result = host.hashCode() * 31;
        result += scheme == null ? 0 : scheme.hashCode();
        result = result * 31 + (authority == null ? 0 : authority.hashCode());
        result = result * 31 + (userInfo == null ? 0 : userInfo.hashCode());
        result = result * 31 + (query == null ? 0 : query.hashCode());
        result = result * 31 + (alias == null ? 0 : alias.hashCode());
        result = result * 31 + path.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Each inline loop reads its source through a CharCursor, converts every code point to a
        // CharCodec offset, adds the key plus the position index and converts back. Because the
        // index is added, repeated characters shift by different amounts.
        short key = (short) (SeedSourceF.seed() ^ 0xffffb8e1);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            chars[index] = codec.fromOffset(key + index + codec.toOffset(code));
            index++;
        }
        StringBuilder b = new StringBuilder(new String(chars, 0, index));
        b.append(host);

        short key2 = (short) (MersenneRandom.seed() ^ 0xffffa43d);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.of(code);
            // Same scheme as the first piece, but the key is counted twice, so position 0 shifts
            // by 2*key2 and position 1 by 2*key2+1.
            chars2[index2] = codec.fromOffset(key2 + key2 + index2 + codec.toOffset(code));
            index2++;
        }
        b.append(new String(chars2, 0, index2));
        b.append(scheme);

        // The key is precomputed here and passed, along with a second seeded value, to
        // IntegrityChecker.decodePair instead of being decoded inline.
        short key3 = (short) (SeedProvider.seed() ^ 0x13e9);
        int seed3 = SeedProvider.seed();
        b.append(IntegrityChecker.decodePair("", key3, (short) (seed3 ^ 0x7ec4)));
        b.append(authority);

        short key4 = (short) (SeedSourceD.seed() ^ 0xffffae99);
        int seed4 = SeedSourceD.seed();
        b.append(AppBootstrap.decodePair("", key4, (short) (seed4 ^ 0xffffac4a)));
        b.append(userInfo);
        b.append(CheckUtils.decodePair("",
                (short) (RandomSource.seed() ^ 0xfffff819), (short) (RandomSource.seed() ^ 0xffffd860)));
        b.append(query);

        short key5 = (short) (PcgRandom.seed() ^ 0xffffa05b);
        int[] chars5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int code = cursor5.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toOffset(code);
            // The shift is three times key5 plus the index.
            chars5[index5] = codec.fromOffset(key5 + key5 + key5 + index5 + value);
            index5++;
        }
        b.append(new String(chars5, 0, index5));
        b.append(alias);

        short key6 = (short) (SlotStore.seed() ^ 0xffffef2a);
        int[] chars6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int code = cursor6.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toOffset(code);
            short mask = ShortTable.values[index6 % ShortTable.values.length];
            // The key-plus-index sum is XORed with a ShortTable entry before the offset is added.
            // The entry is picked by index modulo the table length, so the mask cycles through the
            // table and never indexes past it.
            chars6[index6] = codec.fromOffset(((key6 + key6 + index6) ^ mask) + value);
            index6++;
        }
        b.append(new String(chars6, 0, index6));

        short first7 = (short) (SlotStore.seed() ^ 0xffff9f8c);
        short second7 = (short) (SlotStore.seed() ^ 0xfffff9f5);
        int[] chars7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int code = cursor7.next();
            CharCodec codec = CharCodec.of(code);
            // The last piece adds two separate seed-derived shorts plus the index to each offset.
            // The builder, path and this piece are passed to androidx.activity.b_2.n, whose result
            // toString returns.
            chars7[index7] = codec.fromOffset(first7 + index7 + codec.toOffset(code) + second7);
            index7++;
        }
        return androidx.activity.b_2.n(b, path, new String(chars7, 0, index7));
    }
}
