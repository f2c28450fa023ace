/*
 * Holds three o0_2 fields, where the constructor fixes primary and secondary to
 * DefaultPolicy.INSTANCE and only value comes from the caller. equals and hashCode both walk
 * primary, secondary and value in that order, so instances built with equal values compare equal
 * and hash alike. toString joins the three fields with label text that is decoded on each call
 * from keys drawn from seed sources.
 */
package app.model27;

import app.api.ConstantValue;
import app.api.DefaultPolicy;
import app.account5.FormatHelper;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CoordUtil;
import app.reflect2.DebugHelper;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;
import com.launchdarkly.sdk.android.o0_2;

/** Model class storing a value with defaulted primary and secondary values. */
public final class DefaultedTriple {
    public final o0_2 primary;
    public final o0_2 secondary;
    public final o0_2 value;

    public DefaultedTriple(ConstantValue value) {
        // Primary and secondary point at the same shared instance, so only value tells one object
        // from another.
        final DefaultPolicy primary = DefaultPolicy.INSTANCE;
        this.primary = primary;
        this.secondary = this.primary;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultedTriple)) {
            return false;
        }
        final DefaultedTriple otherTriple = (DefaultedTriple) other;
        o0_2 otherPrimary = otherTriple.primary;
        if (!Objects2.areEqual(this.primary, otherPrimary)) {
            return false;
        }
        if (!Objects2.areEqual(this.secondary, otherTriple.secondary)) {
            return false;
        }
        return Objects2.areEqual(this.value, otherTriple.value);
    }

    @Override
    public final int hashCode() {
        // The primary hash seeds the total, the helper mixes in secondary with multiplier 31, and
        // the value hash is added last.
        int hash = this.primary.hashCode() * 31;
        hash = FormatHelper.accumulateHash(this.secondary, hash, 31);
        return this.value.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(CoordUtil.decodeStringWithKey("", (short) (MersenneRandom.nextInt() ^ 0xfffff941), (short) (MersenneRandom.nextInt() ^ 0xffffd946))).append(this.primary)
                .append(DebugHelper.decode("", (short) (SeedSourceF.seed() ^ 0xffffc627), (short) (SeedSourceF.seed() ^ 0xffff8b60))).append(this.secondary);
        // The key is a fresh seed read XORed with a constant and cut to 16 bits.
        short valueKey = (short) (MersenneRandom.nextInt() ^ 0xffffea72);
        // decode the label placed before the value
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is shifted down by key plus its index, so key 5 at index 2 turns 100
            // into 93. valueLength both indexes the array and counts the filled slots that new
            // String reads.
            valueCodes[valueLength] = codec.encode(codec.decode(ch) - (valueKey + valueLength));
            valueLength++;
        }
        builder.append(new String(valueCodes, 0, valueLength)).append(this.value);
        short tailKey = (short) (SeedSourceD.seed() ^ 0xffffd895);
        short tailOffset = (short) (SeedSourceD.seed() ^ 0xffff846c);
        // decode the closing text
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailLength = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // This is the same shift as the value label, with an extra offset subtracted, so key 5
            // and offset 3 at index 0 turn 100 into 92.
            tailCodes[tailLength] = codec.encode(codec.decode(ch) - (tailKey + tailLength) - tailOffset);
            tailLength++;
        }
        return builder.append(new String(tailCodes, 0, tailLength)).toString();
    }
}
