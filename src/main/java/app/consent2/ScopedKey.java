/*
 * Payload keyed by a scope header and a name. Equality and hashing use both fields. The name is
 * not supplied by callers; the constructor builds it from a fixed literal with two seed-derived
 * values. toString joins scope and name with texts assembled at call time.
 */
package app.consent2;

import app.balance.BalanceHeaderImpl;

import app.dispatch3.BalanceHeader;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class ScopedKey extends Payload {
    public final BalanceHeader scope;
    public final String name;

    /**
     * The field is typed BalanceHeader while the argument is BalanceHeaderImpl. The name depends
     * on two PcgRandom reads, so equality between two keys depends on those reads as well as on
     * scope.
     */
    public ScopedKey(BalanceHeaderImpl scope) {
        this.scope = scope;
        // Decode the obfuscated text.
        int seed = PcgRandom.get();
        short offset = (short) ((seed | 0xffffd268) & (~seed | ~-11672));
        int seed2 = PcgRandom.get();
        short shift = (short) (~-26997 & seed2 | ~seed2 & ~0x6974);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            // Each code point is reduced by offset plus its index and then by shift.
            codes[length] = codec.encode(codec.decode(code) - (offset + length) - shift);
            length++;
        }
        this.name = new String(codes, 0, length);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScopedKey)) {
            return false;
        }

        ScopedKey key = (ScopedKey) o;
        if (!Objects2.areEqual(this.scope, key.scope)) {
            return false;
        }
        if (!Objects2.areEqual(this.name, key.name)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // hash = scope*31 + name. For example, a scope hash of 2 and a name hash of 5 give 67.
        // scope is dereferenced without a null guard.
        int hash = this.scope.hashCode();
        return this.name.hashCode() + (hash * 31);
    }

    @Override
    public final String toString() {
        // The prefix comes from ReflectiveUtils.decodeWithKey, and the separator below comes from
        // CheckUtils.decodeWithKey, each keyed by its own seed source.
        String prefix = ReflectiveUtils.decodeWithKey("", (short) (RandomSource2.get() ^ 0xffffddd3));
        StringBuilder builder = new StringBuilder(prefix).append(scope);
        int seed = RandomSource.get();
        String middle = CheckUtils.decodeWithKey("", (short) (~-12817 & seed | ~seed & ~0x3210));
        StringBuilder nameBuilder = new StringBuilder(builder.append(middle)).append(name);
        // Decode the obfuscated text.
        short key = (short) (SlotStore.get() ^ 0xffff97b4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            // Each code point is shifted by its index XORed with the SlotStore-derived key, and
            // the result is appended after name.
            codes[length] = codec.encode((length ^ key) + codec.decode(code));
            length++;
        }
        return nameBuilder.append(new String(codes, 0, length)).toString();
    }
}
