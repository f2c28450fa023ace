/*
 * Holds the settings for one connection: six strings (host, user, password, database, schema,
 * token), an options KeyValue and a Profile. The constructor passes each of the six strings to
 * Objects2.checkNotNull with a message built for that parameter, and assigns fields only after all
 * six checks have run. equals compares all eight fields, and hashCode folds them with the
 * multiplier 31. toString alternates the field values with separator texts built at call time from
 * seed-derived keys.
 */
package app.model20;

import app.reflect2.BuildSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeed;
import app.reflect2.LabelDecoder;
import app.reflect2.MessageDecoder;
import app.reflect2.NameDecoder;
import app.reflect2.PhraseDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedValues;
import app.reflect2.SessionSeed;
import app.reflect2.ShortTable;
import app.reflect2.TextDecoder;
import app.reflect2.ThreadSeed;
import app.reflect2.TokenDecoder;
import app.reflect2.WordDecoder;
import app.support.DataHelpers;
import app.util3.Objects2;

/**
 * Every field is final and set once in the constructor.
 */
public final class ConnectionConfig {
    public final String host;
    public final String user;
    public final String password;
    public final String database;
    public final String schema;
    /**
     * options and listener are not checked in the constructor, yet hashCode dereferences both, so
     * a null in either makes hashCode throw NullPointerException.
     */
    public final KeyValue options;
    public final String token;
    public final Profile listener;

    /**
     * The checks run in parameter order: host, user, password, database, schema, then token.
     */
    public ConnectionConfig(String host, String user, String password, String database, String schema, KeyValue options, String token, Profile listener) {
        int seed = SessionSeed.nextSeed();
        Objects2.checkNotNull(host, TextDecoder.decodePair("", (short) ((seed | 0xffffc661) & (~seed | ~-14751)), (short) (SessionSeed.nextSeed() ^ 0xffffa77d)));
        Objects2.checkNotNull(user, LabelDecoder.decode("", (short) (ThreadSeed.nextSeed() ^ 0xffffd013)));
        // Each parameter name below is rebuilt from encoded code points
        int seed1 = SessionSeed.nextSeed();
        // key is the seed XORed with a constant through the (s | c) & (~s | ~c) form, and key1 is
        // a second draw XORed with another constant; both are cut to short.
        short key = (short) ((seed1 | 0xffffeda9) & (~seed1 | ~-4695));
        short key1 = (short) (SessionSeed.nextSeed() ^ 0xfffff6db);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point is lowered by key + index and then by key1, so position 2 drops by
            // key + 2 + key1.
            codes[index] = codec.transform(codec.measure(ch) - ((key & index) + (key | index)) - key1);
            index++;
        }
        Objects2.checkNotNull(password, new String(codes, 0, index));
        int seed2 = SeedProvider.nextSeed();
        short key2 = (short) (~-28731 & seed2 | ~seed2 & ~0x703a);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // doubled is key2 + key2, and the next line subtracts doubled + key2 + index1, that is
            // 3 * key2 + index1. With key2 = 5 and index1 = 1, the code point drops by 16.
            int doubled = (key2 & key2) + (key2 | key2);
            codes1[index1] = codec.transform(code - ((doubled & key2) + (doubled | key2) + index1));
            index1++;
        }
        Objects2.checkNotNull(database, new String(codes1, 0, index1));
        int seed3 = BuildSeed.nextSeed();
        short key3 = (short) (~-27516 & seed3 | ~seed3 & ~0x6b7b);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The subtracted term is index2 XOR key3, written as ~a & b | ~b & a, so index2 = 0
            // subtracts key3 itself.
            codes2[index2] = codec.transform(codec.measure(ch) - (~index2 & key3 | ~key3 & index2));
            index2 = (index2 & 1) + (index2 | 1);
        }
        Objects2.checkNotNull(schema, new String(codes2, 0, index2));
        int seed4 = RandomSource.nextSeed();
        short key4 = (short) (~-22099 & seed4 | ~seed4 & ~0x5652);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Here the XOR of index3 and key4 is added, not subtracted, so this loop shifts code
            // points the opposite way from the password and database loops.
            codes3[index3] = codec.transform((~index3 & key4 | ~key4 & index3) + codec.measure(ch));
            // A carry loop that adds 1 to index3 without using +.
            int carry = 1;
            while (carry != 0) {
                int sum = index3 ^ carry;
                carry = (index3 & carry) << 1;
                index3 = sum;
            }
        }
        Objects2.checkNotNull(token, new String(codes3, 0, index3));
        // No field is assigned until every null check above has run.
        this.host = host;
        this.user = user;
        this.password = password;
        this.database = database;
        this.schema = schema;
        this.options = options;
        this.token = token;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionConfig)) {
            return false;
        }
        ConnectionConfig connectionConfig = (ConnectionConfig) obj;
        // Compares all eight fields in declaration order, and the && chain stops at the first
        // mismatch.
        return Objects2.areEqual(this.host, connectionConfig.host) && Objects2.areEqual(this.user, connectionConfig.user) && Objects2.areEqual(this.password, connectionConfig.password) && Objects2.areEqual(this.database, connectionConfig.database) && Objects2.areEqual(this.schema, connectionConfig.schema) && Objects2.areEqual(this.options, connectionConfig.options) && Objects2.areEqual(this.token, connectionConfig.token) && Objects2.areEqual(this.listener, connectionConfig.listener);
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier fold from host; host, options and listener are dereferenced
        // directly, so a null in any of them throws here.
        int hash = this.host.hashCode() * 31;
        int hash1 = DataHelpers.hashWith(this.user, hash, 31);
        int hash2 = DataHelpers.hashWith(this.password, hash1, 31);
        int hash3 = DataHelpers.hashWith(this.database, hash2, 31);
        int hash4 = DataHelpers.hashWith(this.schema, hash3, 31);
        int optionsHash = this.options.hashCode();
        // (optionsHash & hash4) + (optionsHash | hash4) is optionsHash + hash4, and that sum is
        // multiplied by 31 before token is folded in.
        int hash5 = DataHelpers.hashWith(this.token, ((optionsHash & hash4) + (optionsHash | hash4)) * 31, 31);
        // listener's hash is added last, with no further multiply by 31.
        return this.listener.hashCode() + hash5;
    }

    @Override
    public final String toString() {
        int seed;
        // The builder alternates separator texts with the host, user, password, database, schema,
        // options, token and listener values, and ends with WordDecoder output.
        StringBuilder sb = new StringBuilder(TextDecoder.decode("", (short) (((seed = SeedValues.nextSeed()) | 0xffffde13) & (~seed | ~-8685))));
        sb.append(this.host);
        short key = (short) (SeedProvider.nextSeed() ^ 0xfffff458);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // (key & key) + (key | key) is 2 * key, so each code point is raised by 2 * key +
            // index.
            codes[index] = codec.transform((key & key) + (key | key) + index + codec.measure(ch));
            index = (index & 1) + (index | 1);
        }
        sb.append(new String(codes, 0, index));
        sb.append(this.user);
        sb.append(NameDecoder.decodePair("", (short) (HashSeed.nextSeed() ^ 0xffff92ab), (short) (HashSeed.nextSeed() ^ 0xffffa690)));
        sb.append(this.password);
        short key1 = (short) (BuildSeed.nextSeed() ^ 0xffffd2d2);
        int seed1 = BuildSeed.nextSeed();
        short step = (short) (~-18629 & seed1 | ~seed1 & ~0x48c4);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // A table entry is picked cyclically by index1, XORed with index1 * step + key1, and
            // the result is subtracted from the code point.
            short tableKey = ShortTable.entries[index1 % ShortTable.entries.length];
            int offset = index1 * step + key1;
            codes1[index1] = codec.transform(code - ((tableKey | offset) & (~tableKey | ~offset)));
            index1++;
        }
        sb.append(new String(codes1, 0, index1));
        sb.append(this.database);
        short key2 = (short) (ThreadSeed.nextSeed() ^ 0xffffa5d4);
        int seed2 = ThreadSeed.nextSeed();
        sb.append(MessageDecoder.decodePair("", key2, (short) (~-29372 & seed2 | ~seed2 & ~0x72bb)));
        sb.append(this.schema);
        short key3 = (short) (ThreadSeed.nextSeed() ^ 0xffffcaa5);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // The carry loop adds key3 to itself, giving 2 * key3, and the next line adds key3 and
            // index2, so each code point is raised by 3 * key3 + index2.
            int sum = key3;
            int carry = key3;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int offset = sum + key3 + index2;
            codes2[index2] = codec.transform((offset & code) + (offset | code));
            index2 = (index2 & 1) + (index2 | 1);
        }
        sb.append(new String(codes2, 0, index2));
        sb.append(this.options);
        int seed3 = SeedProvider.nextSeed();
        // Every separator draws fresh seeds, so nothing built in toString is cached between calls.
        sb.append(TokenDecoder.decode("", (short) ((seed3 | 0xffffbf84) & (~seed3 | ~-16508))));
        sb.append(this.token);
        int seed4 = HashSeed.nextSeed();
        sb.append(PhraseDecoder.decodePair("", (short) ((seed4 | 0xffffa5f7) & (~seed4 | ~-23049)), (short) (HashSeed.nextSeed() ^ 0xffff92c3)));
        sb.append(this.listener);
        sb.append(WordDecoder.decode("", (short) (SeedProvider.nextSeed() ^ 0xffff95f2)));
        return sb.toString();
    }
}
