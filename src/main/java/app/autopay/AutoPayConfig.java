/*
 * Autopay intent holding an account key, a limit, a timestamp, a schedule text spec and an enabled
 * flag. It provides field-by-field equality, a matching hash and a labelled text form. The
 * constructor passes the three object arguments through Objects2.requireNonNull before any field
 * is set; timestamp and enabled are primitives. equals, hashCode and toString cover the same five
 * fields, so equal objects get equal hashes.
 */
package app.autopay;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NameDecoder;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SymbolDecoder;
import app.reflect2.TagDecoder;
import app.reflect2.TokenDecoder;
import app.reflect2.WordDecoder;

import app.account5.FormatHelper;
import app.util3.Objects2;
import app.compose.screens.StringTables;
import app.key.KeyQuint;
import app.key.KeyRecord;
import app.ui.geometry.IntTriple;
import app.clause.Section;
import app.clause.TextSpecBase;

public final class AutoPayConfig extends AutoPayIntent {

    public final KeyRecord    account;
    public final IntTriple    limit;
    public final long         timestamp;
    public final TextSpecBase schedule;
    public final boolean      enabled;

    public AutoPayConfig(
            KeyQuint    account,
            IntTriple   limit,
            long        timestamp,
            Section     schedule,
            boolean     enabled
    ) {
        // Null checks whose messages are decoded at runtime.
        short s = (short) (SeedSourceD.getSeed() ^ 0xffff907e);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int iNextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(iNextChar);
            // Each code is lowered by ShortTable.KEYS at index modulo the table length, XORed with
            // s + i, because (s & i) + (s | i) equals s + i. The modulo wraps the table for inputs
            // longer than it.
            iArr[i] = codec.fromCode(codec.toCode(iNextChar) - (ShortTable.KEYS[i % ShortTable.KEYS.length] ^ (s & i) + (s | i)));
            i = (i & 1) + (i | 1);
        }
        Objects2.requireNonNull(account, new String(iArr, 0, i));
        int iNextInt = MersenneRandom.nextInt();
        Objects2.requireNonNull(limit,
                KeyDecoder.decode("", (short) (~-14227 & iNextInt | ~iNextInt & ~0x3792), (short) (MersenneRandom.nextInt() ^ 0xffffb914)));
        short s1 = (short) (RandomSource.nextInt() ^ 0xffffc81c);
        int iNextInt2 = RandomSource.nextInt();
        Objects2.requireNonNull(schedule,
                TagDecoder.decode("", s1, (short) ((iNextInt2 | 0xffff9f7d) & (~iNextInt2 | ~-24707))));
        // KeyQuint and Section arguments are stored in KeyRecord and TextSpecBase fields, so each
        // parameter type must be assignable to its field's type.
        this.account   = account;
        this.limit     = limit;
        this.timestamp = timestamp;
        this.schedule  = schedule;
        this.enabled   = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AutoPayConfig)) return false;
        AutoPayConfig other = (AutoPayConfig) o;
        KeyRecord account2 = other.account;
        if (!Objects2.equal(this.account, account2)) return false;
        if (!Objects2.equal(this.limit, other.limit)) return false;
        // timestamp is a primitive long, so it is compared with != rather than through
        // Objects2.equal.
        if (this.timestamp != other.timestamp) return false;
        if (!Objects2.equal(this.schedule, other.schedule)) return false;
        boolean z = this.enabled;
        boolean z2 = other.enabled;
        if (z != z2) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts a 31-multiplier chain, (account * 31 + limit) * 31. timestamp and then schedule
        // are folded in by StringTables.mixLong and FormatHelper.mix, each called with 31 as its
        // last argument. account and limit are dereferenced directly here.
        int hashMixLong = FormatHelper.mix(this.schedule, StringTables.mixLong(this.timestamp, (this.limit.hashCode() + (this.account.hashCode() * 31)) * 31, 31), 31);
        boolean z = this.enabled;
        int i = z ? 1 : 0;
        if (z) {
            i = 1;
        }
        // Carry loop that adds i to hashMixLong: XOR gives the sum without carries, the AND
        // shifted left gives the carries, and this repeats until none remain. For example, 6 + 1
        // gives XOR 7 and carry 0, so it stops. A true enabled flag adds 1 and a false one adds 0.
        while (i != 0) {
            int iXor = hashMixLong ^ i;
            i = (hashMixLong & i) << 1;
            hashMixLong = iXor;
        }
        return hashMixLong;
    }

    @Override
    public final String toString() {
        // Field labels are decoded at runtime.
        int iNextInt = MersenneRandom.nextInt();
        short s = (short) (~-24444 & iNextInt | ~iNextInt & ~0x5f7b);
        int iNextInt2 = MersenneRandom.nextInt();
        StringBuilder sbAppend = new StringBuilder(NameDecoder.decodeKeyed("", s, (short) (~-6723 & iNextInt2 | ~iNextInt2 & ~0x1a42)))
                .append(this.account);
        int seed = ByteOps.getSeed();
        StringBuilder sbAppend2 = sbAppend.append(WordDecoder.decode("",
                (short) ((seed | 0xfffff5d9) & (~seed | ~-2599)))).append(this.limit);
        short s2 = (short) (RandomSource.nextInt() ^ 0xffff968e);
        int iNextInt3 = RandomSource.nextInt();
        StringBuilder sbAppend3 = sbAppend2.append(TokenDecoder.decode("", s2,
                (short) (~-30451 & iNextInt3 | ~iNextInt3 & ~0x76f2))).append(this.timestamp);
        int seedInt = SeedProvider.getSeedInt();
        StringBuilder sbAppend4 = sbAppend3.append(SymbolDecoder.decode("",
                (short) ((seedInt | 0x7a91) & (~seedInt | ~31377)))).append(this.schedule);
        int iNextInt4 = RandomSource2.nextInt();
        short s3 = (short) (~-23222 & iNextInt4 | ~iNextInt4 & ~0x5ab5);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int iNextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(iNextChar);
            // (s3 | i) & (~s3 | ~i) is s3 ^ i, so each code is lowered by the key XOR its index.
            iArr[i] = codec.fromCode(codec.toCode(iNextChar) - ((s3 | i) & (~s3 | ~i)));
            i = (i & 1) + (i | 1);
        }
        StringBuilder sbAppend5 = sbAppend4.append(new String(iArr, 0, i)).append(this.enabled);
        int iNextInt5 = RandomSource2.nextInt();
        short s4 = (short) ((iNextInt5 | 0xffffa990) & (~iNextInt5 | ~-22128));
        int[] iArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int iNextChar2 = cursor2.nextChar();
            CharCodec codec = CharCodec.forChar(iNextChar2);
            int code = codec.toCode(iNextChar2);
            int key = s4 ^ i2;
            // Carry-add of key and code, so this piece raises each code by s4 ^ i2 where the
            // earlier loops lower it.
            while (code != 0) {
                int sum = key ^ code;
                code = (key & code) << 1;
                key = sum;
            }
            iArr2[i2] = codec.fromCode(key);
            i2++;
        }
        // Labels and values alternate in field order: account, limit, timestamp, schedule,
        // enabled, then a closing piece.
        return sbAppend5.append(new String(iArr2, 0, i2)).toString();
    }
}
