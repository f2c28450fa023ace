/*
 * Confirm event holding a boolean flag and a target ListingFilter. The filter goes through
 * Objects2.checkParameter, with a message decoded from seed-keyed characters, before either field
 * is set. equals and hashCode cover both fields, and the flag counts as 1 or 0 in the hash.
 * toString interleaves decoded text pieces with the flag and the target, and each piece's keys
 * come from seed reads made at that moment.
 */
package app.codec8;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.session12.ListingFilter;
import app.util3.Objects2;

public final class ConfirmTransfer extends ConfirmEvent {
    public final boolean enabled2;
    public final ListingFilter target;

    public ConfirmTransfer(boolean enabled, ListingFilter listingFilter) {
        int seed = MersenneRandom.seed();
        // (s | C) & (~s | ~C) is the seed XOR the constant, narrowed to a short.
        short key = (short) ((seed | 0xffff8fba) & (~seed | ~-28742));
        short step = (short) (MersenneRandom.seed() ^ 0xffffb33a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift for character i is (i·step) XOR key, since * binds tighter than ^; e.g.
            // step 2, key 1 and index 3 give 6 ^ 1 = 7.
            codes[count] = codec.encode(codec.decode(ch) - (count * step ^ key));
            int carry = 1;
            while (carry != 0) {
                int next = count ^ carry;
                carry = (count & carry) << 1;
                count = next;
            }
        }
        Objects2.checkParameter(listingFilter, new String(codes, 0, count));
        this.enabled2 = enabled;
        this.target = listingFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfirmTransfer)) return false;
        ConfirmTransfer confirmTransfer = (ConfirmTransfer) other;
        return this.enabled2 == confirmTransfer.enabled2 && Objects2.areEqual(this.target, confirmTransfer.target);
    }

    @Override
    public int hashCode() {
        int enabled = this.enabled2 ? 1 : 0;
        // The flag adds 31 to the hash, so the same target hashes differently with each flag
        // value; e.g. target hash 5 gives 36 for true and 5 for false.
        return (enabled * 31) + target.hashCode();
    }

    @Override
    public String toString() {
        int seed;
        // The seed is captured by an assignment inside the argument, so the same value feeds both
        // halves of the mask expression.
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeWithKeys("",
                (short) (((seed = RandomSource.seed()) | 0xffffdbbf) & (~seed | ~-9281)), (short) (RandomSource.seed() ^ 0xffff80af))).append(this.enabled2);
        int firstSeed = SeedSourceF.seed();
        int secondSeed = SeedSourceF.seed();
        // Seed reads happen in argument order, so reordering these calls changes the key each
        // piece is decoded with.
        return builder.append(FileUtils2.decodeWithKeys("", (short) ((firstSeed | 0xffffb59a) & (~firstSeed | ~-19046)),
                (short) ((secondSeed | 0xffffaae9) & (~secondSeed | ~-21783)))).append(this.target)
                .append(CheckUtils.decode("", (short) (RandomSource.seed() ^ 0xffff8c97))).toString();
    }
}
