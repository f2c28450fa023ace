/*
 * Holds a username, password and domain as an immutable value with field-wise equality. The
 * constructor passes each argument to NullChecks.checkParameter before storing anything, in the
 * order username, password, domain. Each argument goes with a label string computed from seed
 * values. equals and hashCode both read all three fields, so equal instances hash alike. toString
 * joins computed label strings with the field values.
 */
package app.model5;

import checks.NullChecks;
import cipher.BaseSeed;
import app.reflect2.CharCodec;
import cipher.CodePointCursor;
import cipher.EntryDecoder;
import cipher.FieldDecoder;
import cipher.KeyDecoder;
import cipher.KeySeed;
import cipher.MaskSeed;
import cipher.NameDecoder;
import cipher.OffsetSeed;
import cipher.PadSeed;
import cipher.SaltSeed;
import app.reflect2.ShortTable;
import cipher.SymbolDecoder;
import cipher.TokenDecoder;
import support.DataClassSupport;

public final class Credentials {
    public final String username;
    public final String password;
    public final String domain;

    public Credentials(String username, String password, String domain) {
        {
            // The two seeds feed the two short arguments. Each (s | C) & (~s | ~C) expression
            // equals s ^ C bit for bit, so the first argument is seed ^ 0x197d cut to 16 bits.
            int seed = BaseSeed.seed();
            int seedNext = BaseSeed.seed();
            NullChecks.checkParameter(username,
                    TokenDecoder.decodeVariant("", (short) ((seed | 0x197d) & (~seed | ~6525)),
                    (short) ((seedNext | 0x258d) & (~seedNext | ~9613))));
        }
        NullChecks.checkParameter(password, KeyDecoder.decode("", (short) (MaskSeed.seed() ^ 0xffff9e20)));
        {
            int seed = OffsetSeed.seed();
            // By the same identity, key is seed ^ 0xffffb651 truncated to a short.
            short key = (short) ((seed | 0xffffb651) & (~seed | ~-18863));
            // codes is sized by the source's char count, while length counts the values actually
            // produced; only the first length entries go into the String.
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The modulo wraps the table index, so position i reads TABLE[i % TABLE.length];
                // for a table of 4 entries, positions 1 and 5 read the same entry.
                short tableEntry = ShortTable.TABLE[length % ShortTable.TABLE.length];
                codes[length] = codec.fromValue(((key + key + length) ^ tableEntry) + codec.toValue(codePoint));
                length++;
            }
            NullChecks.checkParameter(domain, new String(codes, 0, length));
        }
        // Fields are assigned only after all three check calls have returned.
        this.username = username;
        this.password = password;
        this.domain = domain;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Credentials)) {
            return false;
        } else {
            Credentials that = (Credentials) other;
            // Fields are compared in declaration order through NullChecks.areEqual, and the first
            // mismatch returns false.
            if(!NullChecks.areEqual(this.username, that.username)) {
                return false;
            } else if(!NullChecks.areEqual(this.password, that.password)) {
                return false;
            } else if(!NullChecks.areEqual(this.domain, that.domain)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built by repeated multiply-and-add: username's hash times 31, then password
        // folded in by hashStep, then domain's hash added last with no further multiply.
        int result = this.username.hashCode() * 31;
        result = DataClassSupport.hashStep(this.password, result, 31);
        return this.domain.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The output order is label, username, separator, password, separator, then domain and a
        // closing piece joined by b_2.n, whose result is returned unchanged.
        int seed = BaseSeed.seed();
        int seedNext = BaseSeed.seed();
        StringBuilder builder = new StringBuilder(NameDecoder.decode("",
                (short) (~8801 & seed | ~seed & 0x2261), (short) ((seedNext | 0x2de6) & (~seedNext | ~11750))))
                .append(this.username).append(FieldDecoder.decode("", (short) (SaltSeed.seed() ^ 0xffffed45))).append(this.password)
                .append(SymbolDecoder.decode("", (short) (PadSeed.seed() ^ 0xffffd0cb)));
        String domain = this.domain;
        int closingSeed = KeySeed.seed();
        int closingSeedNext = KeySeed.seed();
        return androidx.activity.b_2.n(builder, domain,
                EntryDecoder.decode("", (short) ((closingSeed | 0xffffcedb) & (~closingSeed | ~-12581)),
                (short) (~-22033 & closingSeedNext | ~closingSeedNext & ~0x5610)));
    }
}
