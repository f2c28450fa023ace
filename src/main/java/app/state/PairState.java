/*
 * Pairs a Credential with a Subscription that may be null, as a record state. Equality compares
 * both fields. The hash is 31 times the credential's hash plus the subscription's hash, or 0 when
 * it is absent. toString concatenates a decoded prefix, the credential, a separator from
 * ReflectiveUtils.decodeString, the subscription and a decoded suffix.
 */
package app.state;

import app.auth7.Credential;
import app.reflect2.CharCodec;
import codec.CodePointCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.flow25.Subscription;
import app.util3.Objects2;

public final class PairState extends AbstractRecord
{
    public final Credential credential;
    public final Subscription subscription;

    public PairState(final Credential credential, final Subscription subscription) {
        this.credential = credential;
        this.subscription = subscription;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairState)) {
            return false;
        }
        final PairState pairState = (PairState) other;
        final Credential credential2 = pairState.credential;
        if (!Objects2.equal(this.credential, credential2)) {
            return false;
        }
        if (!Objects2.equal(this.subscription, pairState.subscription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null credential; with credential hash 2 and no subscription the result is
        // 62.
        final int hashCode = this.credential.hashCode() * 31;
        final Subscription subscription = this.subscription;
        return hashCode + (subscription == null ? 0 : subscription.hashCode());
    }

    @Override
    public final String toString() {
        // n is the seed XORed with 0x1c45, cut to 16 bits.
        final short n = (short) (SeedProvider.getSeedInt() ^ 0x1c45);
        // Decode the prefix
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec forCode = CharCodec.forCode(codePoint);
            int value = forCode.measure(codePoint);
            // Starting from 2n and adding n gives 3n; for n = 2 the sum is 6, so the code is value
            // - (6 + index).
            int sum = n + n;
            int carry = n;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = forCode.transform(value - (sum + index));
            // Adds 1 to index through carry propagation.
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        final StringBuilder append = new StringBuilder(new String(codes, 0, index)).append(this.credential);
        final int seedInt = MersenneRandom.nextInt();
        // The separator key's masks cancel to ~(seedInt ^ 0x12c4).
        final StringBuilder append2 = append.append(ReflectiveUtils.decodeString("", (short) (~-4805 & seedInt | ~seedInt & ~0x12c4))).append(this.subscription);
        final int seed2 = RandomSource.nextInt2();
        // The masks cancel to ~(seed2 ^ 0x6046), cut to 16 bits.
        final short key = (short) (~-24647 & seed2 | ~seed2 & ~0x6046);
        // Decode the suffix
        int[] suffixCodes = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextCodePoint();
            CharCodec forCode = CharCodec.forCode(codePoint);
            int value = forCode.measure(codePoint);
            // (~i & k) | (~k & i) is i ^ k.
            int sum = ~suffixIndex & key | ~key & suffixIndex;
            // The carry loop adds value into sum and consumes value; with key 5, index 1 and value
            // 100 the result is 4 + 100 = 104.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            suffixCodes[suffixIndex] = forCode.transform(sum);
            suffixIndex++;
        }
        return append2.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
