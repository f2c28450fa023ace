/*
 * Pairs a TextSpecBase with a GmsClient as an immutable value meant for equality and hashing. The
 * constructor rejects a null for either part before storing them. equals compares the key by value
 * and the mode by reference, and hashCode combines the same two fields, so equal instances hash
 * alike.
 */
package app.binding3;

import app.clause.TextSpecBase;

import app.reflect2.IntegrityChecker;
import app.reflect2.ByteStreams;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.SlotStore;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

public final class BindingKey {

    public final TextSpecBase key;
    public final GmsClient mode;

    public BindingKey(TextSpecBase key, GmsClient mode) {
        // The key check runs before the mode message is built, so a null key fails first even when
        // mode is also null.
        Objects2.requireNonNull(key, ByteStreams.decodeString("", (short)(SeedSourceF.nextValue() ^ 0xffff9afb)));
        short shift = (short)(RandomSource.nextInt2() ^ -520);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toValue(c);
            // Each output code point is the character's value plus twice shift plus its position;
            // for shift 3, position 2 and value 10 it is 18.
            codePoints[n] = codec.toCodePoint(shift + shift + n + value);
            n++;
        }
        Objects2.requireNonNull(mode, new String(codePoints, 0, n));
        this.key = key;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BindingKey)) return false;

        BindingKey key1 = (BindingKey)o;

        if (!Objects2.equal(key, key1.key)) return false;
        // Mode is compared by reference, so two distinct but equal mode objects make the keys
        // unequal.
        return mode == key1.mode;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        // Uses the usual 31-multiplier mix of exactly the fields equals compares; key.hashCode
        // must agree with Objects2.equal for equal keys to share a hash.
        result = 31 * result + mode.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder(IntegrityChecker.decodeString("", (short)(SlotStore.getIntHashSeed() ^ 0xffffff7a), (short)(SlotStore.getIntHashSeed() ^ -7849))).append(key).append(AppBootstrap.decodeStringTable("", (short)(SeedSourceD.nextValue() ^ 0xffffae74), (short)(SeedSourceD.nextValue() ^ 0xffffc0f3))).append(mode).append(CheckUtils.decodeString("", (short)(SlotStore.getIntHashSeed() ^ -30852), (short)(SlotStore.getIntHashSeed() ^ 0xffffe420))).toString();
    }
}
