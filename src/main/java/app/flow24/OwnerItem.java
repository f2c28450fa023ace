/*
 * Wraps an AccountRef owner as an entry; equals and hashCode use only owner. The constructor
 * builds its null-check message from shifted character codes. toString hands a LibraryLocator
 * prefix, the owner and an IntegrityChecker suffix to StringTables.closeToString.
 */
package app.flow24;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import annotation.values.AccountRef;
import app.compose.screens.StringTables;

public final class OwnerItem extends PaymentEntry {
    public final AccountRef owner;

    public OwnerItem(final AccountRef owner) {
        super();
        // Decode the message for the null check of owner.
        short key = (short) (SeedSourceD.seed() ^ 0xffffcb7c);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // (key & count) + (key | count) is key + count. The loop below then adds the input
            // code by carry propagation; for example, 3 plus code 5 steps through 6, 4 and 0 to
            // reach 8.
            int sum = (key & count) + (key | count);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // Stores key + position + code for this character, then adds one to count with the
            // same carry loop.
            chars[count] = codec.encode(sum);
            int increment = 1;
            while (increment != 0) {
                int partial = count ^ increment;
                increment = (count & increment) << 1;
                count = partial;
            }
        }
        // owner goes through the null check before the field is assigned.
        Objects2.checkNotNull(owner, new String(chars, 0, count));
        this.owner = owner;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(LibraryLocator.decode("",
                (short) (RandomSource2.seed() ^ 0xffffb50b)));
        AccountRef owner = this.owner;
        int firstSeed = SlotStore.seed();
        int secondSeed = SlotStore.seed();
        // The result comes from closeToString, given the builder, the owner and the
        // IntegrityChecker suffix.
        return StringTables.closeToString(builder, owner,
                IntegrityChecker.decode("", (short) (~-22446 & firstSeed | ~firstSeed & ~0x57ad),
                        (short) ((secondSeed | 0xffffe34c) & (~secondSeed | ~-7348))));
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OwnerItem)) {
            return false;
        }
        final OwnerItem ownerItem = (OwnerItem) object;
        return Objects2.areEqual(this.owner, ownerItem.owner);
    }
}
