/*
 * Immutable wrapper around one account id, parallel to AccountHandle but a distinct type, so the
 * two never compare equal. The constructor checks the id for null before storing it, using a
 * message from ProbeUtil. toString builds a prefix in a per-character loop and passes it, the id
 * and a ByteOps-built suffix to the n helper.
 */
package app.model25;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.ui.screens.AccountScreensKt;
import app.util3.Objects2;

public final class AccountRef extends AccountScreensKt {

    public final String accountId;

    public AccountRef(String accountId) {
        int seed = MersenneRandom.nextInt();
        // The null check happens before the field is set, so a constructed instance always holds a
        // non-null accountId that hashCode can call into.
        Objects2.requireNonNull(accountId, ProbeUtil.decodeString("", (short) (~-16721 & seed | ~seed & ~0x4150)));
        this.accountId = accountId;
    }

    @Override
    public final String getAccountId() {
        return this.accountId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountRef)) {
            return false;
        }
        AccountRef other = (AccountRef) o;
        // Equality is by id only, compared through Objects2.isEqual.
        if (!Objects2.isEqual(this.accountId, other.accountId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.accountId.hashCode();
    }

    @Override
    public final String toString() {
        // decode an encoded label
        int seed = SeedSourceD.nextSeedValue();
        short base = (short) (~-10866 & seed | ~seed & ~0x2a71);
        int seed1 = SeedSourceD.nextSeedValue();
        short offset = (short) ((seed1 | 0xffffa69e) & (~seed1 | ~-22882));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int raw = codec.measure(codePoint);
            int sum = base;
            int carry = index;
            // Carry loop computing base + index without +: XOR adds the bits and the shifted AND
            // carries them, until no carry remains.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int diff = raw - sum;
            // (diff & offset) + (diff | offset) equals diff + offset, so each value is the
            // measured code point minus (base + index) plus offset, e.g. 100 − (4 + 2) + 9 = 103.
            codes[index] = codec.transform((diff & offset) + (diff | offset));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        String accountId = this.accountId;
        int seed2 = SlotStore.getIntHashSeed();
        int seed3 = SlotStore.getIntHashSeed();
        // Assembles prefix, id and suffix; the suffix keys come from two separate SlotStore draws.
        return androidx.activity.b_2.n(sb, accountId,
                ByteOps.decodeChars("", (short) ((seed2 | 0xfffffbe7) & (~seed2 | ~-1049)),
                (short) ((seed3 | 0xffff8ba8) & (~seed3 | ~-29784))));
    }
}
