/*
 * Immutable value wrapping an Event2. Equality is null-safe over content, while hashCode needs
 * content non-null. toString places the content between a StringCipher-decoded prefix and a
 * ValueCipher-decoded suffix.
 */
package app.beneficiaries;

import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import decoding.StringCipher;
import decoding.ValueCipher;
import events.Event2;
import app.util3.Objects2;

public final class TextValue extends Value {
    public final Event2 content;

    public TextValue(Event2 content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextValue)) {
            return false;
        }
        TextValue rhs = (TextValue) other;
        return Objects2.equalsSafe(this.content, rhs.content);
    }

    @Override
    public int hashCode() {
        // A null content throws NullPointerException here.
        return content.hashCode();
    }

    @Override
    public String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(StringCipher.decode("",
                (short) (((seed = PcgRandom.getInt()) | 0xffffcb2d) & (~seed | ~-13523)))).append(content);
        int suffixSeed = SeedProvider.getSeedInt();
        // (~K & s) | (~s & K) is s XOR K, so the suffix key is the seed XOR a fixed constant.
        return builder.append(ValueCipher.decode("",
                (short) (~23686 & suffixSeed | ~suffixSeed & 0x5c86))).toString();
    }
}
