/*
 * Immutable value holder for nine connection fields, with value-based equality, a hash that
 * combines every field, and a text form built piece by piece. toString puts a label before each
 * field. It rebuilds each label character by character from a key derived from a seed source, so
 * the seed sources are called again on every toString. equals and hashCode read the same nine
 * fields in declaration order. Equal instances therefore hash alike as long as Objects2.areEqual
 * and StringTables.hashStep agree with the fields' own equals and hashCode.
 */
package app.model22;

import app.compose.screens.StringTables;
import app.model27.AccountEvent;
import app.model27.Badge2;
import app.model27.CardFulfillment;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ConnectionInfo {
    public final String title;
    public final String subtitle;
    public final Badge2 kind;
    public final String url;
    /**
     * enabled is a boxed Boolean, so it can be null as well as true or false; hashCode counts null
     * as 0, which differs from the hash of either Boolean value.
     */
    public final Boolean enabled;
    public final AccountEvent mode;
    public final CardFulfillment policy;
    public final String label;
    public final String token;

    public ConnectionInfo(String title, String subtitle, Badge2 kind, String url, Boolean enabled, AccountEvent mode, CardFulfillment policy, String label, String token) {
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
        this.url = url;
        this.enabled = enabled;
        this.mode = mode;
        this.policy = policy;
        this.label = label;
        this.token = token;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectionInfo)) return false;
        ConnectionInfo that = (ConnectionInfo) o;
        if (!Objects2.areEqual(this.title, that.title)) return false;
        if (!Objects2.areEqual(this.subtitle, that.subtitle)) return false;
        // kind, mode and policy are compared with != rather than through Objects2.areEqual, so two
        // instances match on these only when they hold the very same object reference.
        if (this.kind != that.kind) return false;
        if (!Objects2.areEqual(this.url, that.url)) return false;
        if (!Objects2.areEqual(this.enabled, that.enabled)) return false;
        if (this.mode != that.mode) return false;
        if (this.policy != that.policy) return false;
        if (!Objects2.areEqual(this.label, that.label)) return false;
        if (!Objects2.areEqual(this.token, that.token)) return false;
        return true;
    }
    /**
     * Fields are folded in declaration order. Start from title's hash times 31 and let
     * StringTables.hashStep fold in subtitle. Then, for each later field, add its hash (0 for
     * null) and multiply by 31, adding token last with no final multiply. Int overflow wraps,
     * which only changes the hash value, and reordering the fields changes every hash.
     */
    @Override public int hashCode() {
        int _result = (title == null ? 0 : title.hashCode()) * 31;
        _result = StringTables.hashStep(subtitle, _result, 31);
        _result = (_result + (kind == null ? 0 : kind.hashCode())) * 31;
        _result = (_result + (url == null ? 0 : url.hashCode())) * 31;
        _result = (_result + (enabled == null ? 0 : enabled.hashCode())) * 31;
        _result = (_result + (mode == null ? 0 : mode.hashCode())) * 31;
        _result = (_result + (policy == null ? 0 : policy.hashCode())) * 31;
        _result = (_result + (label == null ? 0 : label.hashCode())) * 31;
        return _result + (token == null ? 0 : token.hashCode());
    }
    @Override public String toString() {
        // every label is decoded from its obfuscated form before it is appended
        int seed = KeySource.nextInt();
        // The bit expression mixes the seed with a constant and truncates to a short; the result
        // is the base shift for this label.
        short key = (short) (~-13917 & seed | ~seed & ~0x365c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point is decoded by the codec chosen for it, shifted down by key plus its
            // position, then re-encoded. index both sets the shift and counts filled slots, so new
            // String(codes, 0, index) takes exactly the characters produced.
            codes[index] = codec.encode(codec.decode(ch) - (key + index));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(title);

        key = (short) (KeySource.nextInt() ^ 0xfffff098);
        seed = KeySource.nextInt();
        short offset = (short) (~-14952 & seed | ~seed & ~0x3a67);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            // This label subtracts two shifts from each decoded code point: key plus the position,
            // and then a second seed-derived offset.
            codes[index] = codec.encode(value - (key + index) - offset);
            index++;
        }
        builder.append(new String(codes, 0, index)).append(subtitle);

        seed = SlotStore.getIntHashSeed();
        // (s | c) & (~s | ~c) equals s ^ c, so here the key is the seed XORed with a constant, cut
        // to 16 bits.
        key = (short) ((seed | 0xffffd48b) & (~seed | ~-11125));
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            // The shift here is three times the key plus the position, subtracted from each
            // decoded code point.
            codes[index] = codec.encode(value - (key + key + key + index));
            index++;
        }
        // kind is appended through its own toString, and the next label comes from
        // ReflectiveUtils.decodeString rather than an inline loop.
        builder.append(new String(codes, 0, index)).append(kind)
                .append(ReflectiveUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffa256))).append(url);

        seed = SlotStore.getIntHashSeed();
        key = (short) ((seed | 0xfffff878) & (~seed | ~-1928));
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            // Unlike the earlier labels, this one adds key XOR position to the decoded code point
            // instead of subtracting a shift.
            codes[index] = codec.encode((key ^ index) + value);
            index++;
        }
        builder.append(new String(codes, 0, index)).append(enabled);
        seed = SeedProvider.getSeedInt();
        builder.append(ByteStreams.decodeString("", (short) (~21331 & seed | ~seed & 0x5353))).append(mode);

        seed = SeedProvider.getSeedInt();
        key = (short) ((seed | 0x6d6e) & (~seed | ~28014));
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            codes[index] = codec.encode(key + key + index + value);
            index++;
        }
        builder.append(new String(codes, 0, index)).append(policy);

        key = (short) (RandomSource.nextInt2() ^ 0xffffa9cd);
        seed = RandomSource.nextInt2();
        builder.append(IntegrityChecker.decodeString("", key, (short) ((seed | 0xffffb774) & (~seed | ~-18572)))).append(label);
        seed = PcgRandom.getInt();
        int nextSeed = PcgRandom.getInt();
        // No field follows this label; it is appended on its own before the token step.
        builder.append(AppBootstrap.decodeString("", (short) (~-16647 & seed | ~seed & ~0x4106), (short) ((nextSeed | 0xffffc344) & (~nextSeed | ~-15548))));

        seed = SeedSourceF.seed();
        key = (short) ((seed | 0xffffdbaa) & (~seed | ~-9302));
        seed = SeedSourceF.seed();
        offset = (short) (~-22435 & seed | ~seed & ~0x57a2);
        codes = new int["\f".length()];
        cursor = new CharCursor("\f");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.encode((index * offset ^ key) + codec.decode(ch));
            index++;
        }
        // The builder, the token and the last rebuilt label are passed to androidx.activity.b_2.n,
        // and whatever that call returns is the result of toString.
        return androidx.activity.b_2.n(builder, token, new String(codes, 0, index));
    }
}
