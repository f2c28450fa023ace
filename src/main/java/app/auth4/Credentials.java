/*
 * Bundles a user, password and Duration realm into an immutable value with field-wise equality and
 * hashing. The constructor and toString build text pieces at runtime. They walk a CharCursor over
 * a source string and shift each character's CharCodec offset by a seed-derived key, then join
 * those pieces with the field values.
 */
package app.auth4;

import app.key.Duration;

import app.common.MathHelper;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

public final class Credentials {

    public final String user;

    public final String password;

    public final Duration realm;

    public Credentials(String user, String password, Duration realm) {
        super();
        // The key is RandomSource2.seed() XOR a constant, cast to short so it wraps to 16 bits.
        // The loop below subtracts key+key+index from each character's offset, so every position
        // gets a different shift.
        short key = (short) (RandomSource2.seed() ^ -27379);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            chars[index] = codec.fromOffset(codec.toOffset(code) - (key + key + index));
            index++;
        }
        // Only password is null-checked, with the text just built as the message; user and realm
        // may be null here.
        Objects2.checkNotNullParameter(password, new String(chars, 0, index));
        this.user = user;
        this.password = password;
        this.realm = realm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Credentials)) {
            return false;
        }
        String otherUser = ((Credentials) other).user;
        if (!Objects2.areEqual(this.user, otherUser)) {
            return false;
        }
        String otherPassword = ((Credentials) other).password;
        if (!Objects2.areEqual(this.password, otherPassword)) {
            return false;
        }
        Duration otherRealm = ((Credentials) other).realm;
        if (!Objects2.areEqual(this.realm, otherRealm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // user is dereferenced unconditionally, so hashing needs a non-null user. password is
        // folded in through MathHelper.combineHash with multiplier 31, and realm's hash is added
        // last.
        int result = user.hashCode() * 31;
        result = MathHelper.combineHash(password, result, 31);
        result = result + realm.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder(ProbeUtil.decode("",
                (short) (SlotStore.seed() ^ 0xffffb6b0)));
        b.append(user);
        int seed2 = RandomSource2.seed();
        int seed3 = RandomSource2.seed();
        b.append(SignatureUtils.decodePair("", (short) (seed2 ^ -2117),
                (short) (seed3 ^ 0xffffbec0)));
        b.append(password);
        int seed4 = SeedSourceF.seed();
        int seed5 = SeedSourceF.seed();
        b.append(ByteOps.decodePair("",
                (short) (seed4 ^ -32087), (short) (seed5 ^ 0xffffb827)));
        b.append(realm);

        // The trailing text is built differently from the constructor's. Each offset has a
        // ShortTable entry added to it, XORed with key+key+index*step. The entry is chosen by
        // index modulo the table length, so the mask cycles through the table.
        short key = (short) (SeedSourceF.seed() ^ -9328);
        short step = (short) (SeedSourceF.seed() ^ 0xffffb4b2);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toOffset(code);
            short mask = ShortTable.values[index % ShortTable.values.length];
            chars[index] = codec.fromOffset((mask ^ (key + key + index * step)) + value);
            index++;
        }
        b.append(new String(chars, 0, index));
        return b.toString();
    }
}
