/*
 * Holds a flag source and two account screen factories, and builds the logout menu entry. The
 * constructor checks only flagSource. createLogoutItem pairs the logout icon and the log-out
 * string in a CompositeKey inside a ResourceRef and passes the negation of its flag.
 */
package app.profile;

import app.account4.AccountScreenFactory;

import com.selvenia.android.R;

import app.flags.client.FlagSource;

import app.keys2.CompositeKey;

import app.message.IndexedEntry;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.RngSeed;
import app.reflect2.ShortTable;

import app.text.TextFactory;

import app.util3.Objects2;

public final class ProfileMenu implements ClientRegistry {
    public final FlagSource accountStore;
    public final AccountScreenFactory primaryCache;
    public final AccountScreenFactory tokenStore;

    public ProfileMenu(FlagSource flagSource, AccountScreenFactory accountScreenFactory, AccountScreenFactory accountScreenFactory2) {
        int seed = RngSeed.get();
        short key = (short) (~-30907 & seed | ~seed & ~0x78ba);
        int seed2 = RngSeed.get();
        short step = (short) (~-21962 & seed2 | ~seed2 & ~0x55c9);
        // Decodes an obfuscated string literal.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each code point gets mask XOR (2·key + index·step) added, where mask cycles through
        // ShortTable. The first carry loop adds index·step to key + key, and the second adds the
        // offset. With key 1, step 2, index 3 and mask 4, the sum is 8, 4 XOR 8 is 12, and 12 is
        // added.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            short mask = ShortTable.table[index % ShortTable.table.length];
            int shift = key + key;
            int carry = index * step;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int value = mask ^ shift;
            while (offset != 0) {
                int sum = value ^ offset;
                offset = (value & offset) << 1;
                value = sum;
            }
            codes[index] = codec.fromOffset(value);
            index++;
        }
        Objects2.requireNonNull(flagSource, new String(codes, 0, index));
        this.accountStore = flagSource;
        // The two factories are stored without the null check applied to flagSource.
        this.primaryCache = accountScreenFactory;
        this.tokenStore = accountScreenFactory2;
    }

    public final ResourceRef createLogoutItem(boolean z) {
        // Passing true for z stores false in the CompositeKey, and passing false stores true.
        return new ResourceRef(new CompositeKey(new IndexedEntry(R.drawable.logout, null, null, 6),
                TextFactory.create(R.string.profile_log_out, null, null, false, 14), !z));
    }
}
