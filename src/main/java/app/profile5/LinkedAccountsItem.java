/*
 * A Detail row for linked accounts that keeps the LabeledConfig it was built from, plus a title
 * decoded at construction and copied into description. equals compares owner, title and
 * description in that order, and hashCode folds all three with a factor of 31. toString joins
 * labels decoded from fresh seeds with the owner, title and description.
 */
package app.profile5;

import app.compose.screens.StringTables;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.Hasher;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class LinkedAccountsItem extends Detail {
    /**
     * Declared as BalanceHeader, but the only constructor sets it from a LabeledConfig.
     */
    public final BalanceHeader owner;
    public final String title;
    public final String description;

    public LinkedAccountsItem(final LabeledConfig owner) {
        this.owner = owner;
        final short base = (short)(SeedSourceD.nextInt() ^ 0xffffc36a);
        final int seed = SeedSourceD.nextInt();
        // ~-31789 is 0x7C2C, so step is the complement of seed XOR 0x7C2C; base comes from an
        // earlier draw XORed with 0xFFFFC36A.
        final short step = (short)(~-31789 & seed | ~seed & ~0x7c2c);
        // decodes the title one character at a time
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            // Each code point drops by (i * step) ^ base, since * binds tighter than ^; with i =
            // 2, step = 3 and base = 5 that is 6 ^ 5 = 3.
            codes[i] = codec.fromValue(codec.toValue(ch) - (i * step ^ base));
            i = (i & 1) + (i | 1);
        }
        final String title = new String(codes, 0, i);
        this.title = title;
        // title and description share one String object.
        this.description = title;
    }

    @Override
    public final boolean equals(final Object o) {
        if ((Object)this != o) {
            if (o instanceof LinkedAccountsItem) {
                final LinkedAccountsItem linkedAccountsItem = (LinkedAccountsItem)o;
                if (!Objects2.areEqual((Object)this.owner, (Object)linkedAccountsItem.owner)) {
                    return false;
                }
                if (!Objects2.areEqual((Object)this.title, (Object)linkedAccountsItem.title)) {
                    return false;
                }
                if (!Objects2.areEqual((Object)this.description, (Object)linkedAccountsItem.description)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws if owner is null; this product seeds the combineHash step.
        final int i = this.owner.hashCode() * 31;
        final int combined = StringTables.combineHash(this.title, i, 31);
        final int hashCode = this.description.hashCode();
        // (a & b) + (a | b) is a + b, so the result is description's hash added to the combined
        // value, wrapping on overflow.
        return (hashCode & combined) + (hashCode | combined);
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        final StringBuilder builder = new StringBuilder(Hasher.decodeWithKeys("",
                (short)(((seed = SeedProvider.getSeedInt()) | 0x3c4e) & (~seed | ~15438)),
                (short)(~12113 & (seed1 = SeedProvider.getSeedInt()) | ~seed1 & 0x2f51))).append((Object)this.owner);
        final int seed2 = SeedSourceD.nextInt();
        final int seed3 = SeedSourceD.nextInt();
        final StringBuilder builder1 = builder.append(CheckUtils.decodeWithKeys("", (short)(~-6973 & seed2 | ~seed2 & ~0x1b3c),
                (short)(~-21857 & seed3 | ~seed3 & ~0x5560))).append(this.title);
        final int seed4 = SlotStore.getIntHashSeed();
        final StringBuilder builder2 = builder1.append(FileUtils2.decode("",
                (short)((seed4 | 0xffff8d81) & (~seed4 | ~-29311))));
        final String description = this.description;
        final short base = (short)(SeedSourceF.nextInt() ^ 0xffffc695);
        // decodes the suffix one character at a time
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.of(ch);
            final int value = codec.toValue(ch);
            // Keys cycle through ShortTable.values by index, so text longer than the table reuses
            // keys from the start.
            final short key = ShortTable.values[i % ShortTable.values.length];
            int offset = base;
            int carry = base;
            while (carry != 0) {
                final int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // The carry loop doubles base, so shifted is 2 * base + i; with base = 4 and i = 1 it
            // is 9, and mixed is that XORed with the table key.
            final int shifted = offset + i;
            final int mixed = (key | shifted) & (~key | ~shifted);
            // Adds mixed to the code point, since (a & b) + (a | b) equals a + b.
            codes[i] = codec.fromValue((mixed & value) + (mixed | value));
            i = (i & 1) + (i | 1);
        }
        return androidx.activity.b_2.n(builder2, description, new String(codes, 0, i));
    }
}
