/*
 * Holds fifteen cookie attributes in public final fields set once by the constructor. equals
 * compares every field: the strings go through Objects2.equalsNullSafe, the three timestamps are
 * compared by value and sameSite and priority by reference. hashCode folds the fields in
 * declaration order with multiplier 31. toString alternates a label computed at runtime with each
 * field's value and ends with a trailing piece built the same way. Each label comes either from a
 * static helper given keys derived from seed helpers, or from an inline loop that shifts each char
 * code by a key mixed with its position.
 */
package app.model9;

import app.reflect2.ArchiveUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class CookieRecord {

    public final String name;

    public final long expiresAt;

    public final long createdAt;

    public final long lastAccessedAt;

    public final String domain;

    public final String path;

    public final String value;

    public final String comment;

    public final String commentUrl;

    public final String version;

    public final String sourceUrl;

    public final String origin;

    public final String label;

    public final CookieSameSite sameSite;

    public final AccountStatus priority;

    public CookieRecord(
            String name,
            long expiresAt,
            long createdAt,
            long lastAccessedAt,
            String domain,
            String path,
            String value,
            String comment,
            String commentUrl,
            String version,
            String sourceUrl,
            String origin,
            String label,
            CookieSameSite sameSite,
            AccountStatus priority
    ) {
        this.name = name;
        this.expiresAt = expiresAt;
        this.createdAt = createdAt;
        this.lastAccessedAt = lastAccessedAt;
        this.domain = domain;
        this.path = path;
        this.value = value;
        this.comment = comment;
        this.commentUrl = commentUrl;
        this.version = version;
        this.sourceUrl = sourceUrl;
        this.origin = origin;
        this.label = label;
        this.sameSite = sameSite;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so a null argument returns false here without any field
        // access.
        if (!(o instanceof CookieRecord)) return false;

        final var that = (CookieRecord) o;
        if (!Objects2.equalsNullSafe(this.name, that.name)) return false;
        if (this.expiresAt != that.expiresAt) return false;
        if (this.createdAt != that.createdAt) return false;
        if (this.lastAccessedAt != that.lastAccessedAt) return false;
        if (!Objects2.equalsNullSafe(this.domain, that.domain)) return false;
        if (!Objects2.equalsNullSafe(this.path, that.path)) return false;
        if (!Objects2.equalsNullSafe(this.value, that.value)) return false;
        if (!Objects2.equalsNullSafe(this.comment, that.comment)) return false;
        if (!Objects2.equalsNullSafe(this.commentUrl, that.commentUrl)) return false;
        if (!Objects2.equalsNullSafe(this.version, that.version)) return false;
        if (!Objects2.equalsNullSafe(this.sourceUrl, that.sourceUrl)) return false;
        if (!Objects2.equalsNullSafe(this.origin, that.origin)) return false;
        if (!Objects2.equalsNullSafe(this.label, that.label)) return false;
        // Both enum-like fields are compared with !=, so they must be the same instance and not
        // merely equal by value.
        if (this.sameSite != that.sameSite) return false;
        if (this.priority != that.priority) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The order of the steps below matters: each one adds a field's hash to the running value
        // and then multiplies by 31, so swapping two fields changes the result.
        var h = name.hashCode() * 31;
        h = StringTables.hashMixLong(this.expiresAt, h, 31);
        h = StringTables.hashMixLong(this.createdAt, h, 31);
        h = StringTables.hashMixLong(this.lastAccessedAt, h, 31);
        // A null string contributes 0. For example, if h is 2 before this line and domain is null,
        // h becomes (2 + 0) * 31 = 62.
        h = (h + (this.domain == null ? 0 : this.domain.hashCode())) * 31;
        h = (h + (this.path == null ? 0 : this.path.hashCode())) * 31;
        h = (h + (this.value == null ? 0 : this.value.hashCode())) * 31;
        h = (h + (this.comment == null ? 0 : this.comment.hashCode())) * 31;
        h = (h + (this.commentUrl == null ? 0 : this.commentUrl.hashCode())) * 31;
        h = (h + (this.version == null ? 0 : this.version.hashCode())) * 31;
        h = (h + (this.sourceUrl == null ? 0 : this.sourceUrl.hashCode())) * 31;
        h = (h + (this.origin == null ? 0 : this.origin.hashCode())) * 31;
        h = (h + (this.label == null ? 0 : this.label.hashCode())) * 31;
        h = (h + (this.sameSite == null ? 0 : this.sameSite.hashCode())) * 31;
        // priority is added last, without the trailing multiply by 31 that every earlier step
        // applies.
        return h + this.priority.hashCode();
    }

    // Field labels are stored obfuscated and decoded on each call
    @Override
    public final String toString() {
        int seed;
        // The seed is assigned inside the expression, and the first key is seed XOR 0xffffd14b as
        // a short. The builder starts with the first label, then the name.
        StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("",
                (short) (((seed = RandomSource2.nextInt()) | 0xffffd14b) & (~seed | ~-11957)),
                (short) (RandomSource2.nextInt() ^ 0xffffd116))).append(name);

        int seed1 = SeedProvider.getSeedInt();
        int seed2 = SeedProvider.getSeedInt();
        StringBuilder builder1 = builder.append(ByteStreams.decodeStringWithKey("",
                (short) ((seed1 | 0x430b) & (~seed1 | ~17163)),
                (short) ((seed2 | 0x7786) & (~seed2 | ~30598)))).append(expiresAt);

        int seed3 = SeedSourceD.nextValue();
        // Equivalent to seed3 XOR 0xffffcc42, kept as a short.
        short key = (short) ((seed3 | 0xffffcc42) & (~seed3 | ~-13246));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (key & i) + (key | i) equals key + i, so each char code is lowered by key plus its
            // position.
            codes[index] = codec.intToChar(codec.charToInt(ch) - ((key & index) + (key | index)));
            // Increments index by one through carry propagation. After the loop, index is the char
            // count used as the string length.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        StringBuilder builder2 = builder1.append(new String(codes, 0, index)).append(createdAt);

        int seed4 = SeedSourceF.nextValue();
        StringBuilder builder3 = builder2.append(IntegrityChecker.decodeString("",
                (short) (~-15187 & seed4 | ~seed4 & ~0x3b52),
                (short) (SeedSourceF.nextValue() ^ 0xffffcfdc))).append(lastAccessedAt);

        // The key is the low 16 bits of nextInt2() XOR 0xffff8f30.
        short key1 = (short) (RandomSource.nextInt2() ^ 0xffff8f30);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.charToInt(ch);
            // (k & k) + (k | k) is 2k, and the carry loop then adds key1 once more, so sum is 3 *
            // key1.
            int sum = (key1 & key1) + (key1 | key1);
            int carry = key1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // For example, with key1 = 2 and index1 = 1, the code is lowered by 3 * 2 + 1 = 7.
            codes1[index1] = codec.intToChar(code - (sum + index1));
            int step = 1;
            while (step != 0) {
                int partial = index1 ^ step;
                step = (index1 & step) << 1;
                index1 = partial;
            }
        }
        StringBuilder builder4 = builder3.append(new String(codes1, 0, index1)).append(domain);

        int seed5 = SlotStore.getIntHashSeed();
        StringBuilder builder5 = builder4.append(ReflectiveUtils.decodeString("",
                (short) (~-12212 & seed5 | ~seed5 & ~0x2fb3))).append(path);

        int seed6 = SlotStore.getIntHashSeed();
        // Equivalent to seed6 XOR 0xffffe98d as a short.
        short key2 = (short) ((seed6 | 0xffffe98d) & (~seed6 | ~-5747));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (k | i) & (~k | ~i) is k ^ i, which is added to the code. For example, key2 = 5 and
            // index2 = 3 adds 6.
            codes2[index2] = codec.intToChar(((key2 | index2) & (~key2 | ~index2)) + codec.charToInt(ch));
            int carry = 1;
            while (carry != 0) {
                int partial = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = partial;
            }
        }
        StringBuilder builder6 = builder5.append(new String(codes2, 0, index2)).append(value);

        int seed7 = MersenneRandom.nextInt();
        // Equivalent to seed7 XOR 0xfffffa8d as a short.
        short key3 = (short) ((seed7 | 0xfffffa8d) & (~seed7 | ~-1395));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.charToInt(ch);
            int sum = key3;
            int carry = index3;
            // Adds index3 to key3, so sum is key3 + index3.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so the char code is raised by key3 + index3.
            codes3[index3] = codec.intToChar((sum & code) + (sum | code));
            index3++;
        }
        StringBuilder builder7 = builder6.append(new String(codes3, 0, index3)).append(comment);

        int seed8 = PcgRandom.getInt();
        StringBuilder builder8 = builder7.append(AppBootstrap.decodeStringTable("",
                (short) ((seed8 | 0xffffa5ca) & (~seed8 | ~-23094)))).append(commentUrl);

        int seed9 = SeedSourceD.nextValue();
        int seed10 = SeedSourceD.nextValue();
        StringBuilder builder9 = builder8.append(ByteCodec.decodeStringTable("",
                (short) ((seed9 | 0xffffc427) & (~seed9 | ~-15321)),
                (short) (~-9320 & seed10 | ~seed10 & ~0x2467))).append(version);

        int seed11 = RandomSource.nextInt2();
        int seed12 = RandomSource.nextInt2();
        StringBuilder builder10 = builder9.append(ByteOps.decode("",
                (short) (~-27376 & seed11 | ~seed11 & ~0x6aef),
                (short) (~-23191 & seed12 | ~seed12 & ~0x5a96))).append(sourceUrl);

        // key4 uses one seed and key5 another; key5 works out to seed13 XOR 0x2169.
        short key4 = (short) (SeedProvider.getSeedInt() ^ 0x453c);
        int seed13 = SeedProvider.getSeedInt();
        short key5 = (short) ((seed13 | 0x2169) & (~seed13 | ~8553));
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.charToInt(ch);
            int scaled = index4 * key5;
            // (~a & b) | (~b & a) is a ^ b, so the mask is key4 XOR (index4 * key5), and it
            // changes with each position.
            int mask = ~key4 & scaled | ~scaled & key4;
            // Adds the mask to the code through the (a & b) + (a | b) = a + b identity.
            codes4[index4] = codec.intToChar((mask & code) + (mask | code));
            index4++;
        }
        StringBuilder builder11 = builder10.append(new String(codes4, 0, index4)).append(origin);

        int seed14 = SeedSourceF.nextValue();
        StringBuilder builder12 = builder11.append(FileUtils2.decodeString("",
                (short) (~-20187 & seed14 | ~seed14 & ~0x4eda))).append(label);

        int seed15 = MersenneRandom.nextInt();
        // (C & s) | (~C & ~s) is ~(s ^ 0x3ed2), giving key6 as a short.
        short key6 = (short) (~-16083 & seed15 | ~seed15 & ~0x3ed2);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.charToInt(ch);
            // + binds tighter than ^, so the mask is the table entry XOR (2 * key6 + index5). The
            // modulo wraps the table index, so index5 equal to the table length reuses entry 0.
            int mask = ShortTable.values[index5 % ShortTable.values.length] ^ (key6 & key6) + (key6 | key6) + index5;
            codes5[index5] = codec.intToChar((mask & code) + (mask | code));
            index5++;
        }
        StringBuilder builder13 = builder12.append(new String(codes5, 0, index5)).append(sameSite);

        int seed16 = RandomSource2.nextInt();
        StringBuilder builder14 = builder13.append(LibraryLocator.decodeString("",
                (short) ((seed16 | 0xffffe614) & (~seed16 | ~-6636)),
                (short) (RandomSource2.nextInt() ^ 0xffffd94f))).append(priority);

        // The key is the low 16 bits of a seed value XOR 0x398.
        short key7 = (short) (SeedProvider.getSeedInt() ^ 0x398);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each char code is lowered by 2 * key7 plus its position.
            codes6[index6] = codec.intToChar(codec.charToInt(ch) - (key7 + key7 + index6));
            index6 = (index6 & 1) + (index6 | 1);
        }
        // The piece built last is appended after priority as the string's final segment.
        return builder14.append(new String(codes6, 0, index6)).toString();
    }
}
