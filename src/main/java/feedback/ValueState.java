/*
 * State variant wrapping an optional account reference. Equality and hashing depend only on that
 * reference, with null allowed. toString hands the reference to StringTables.appendAndBuild
 * between a decoded prefix and a suffix.
 */
package feedback;

import annotation.values.AccountRef;
import annotation.values.AccountRefImpl;
import app.reflect2.CharCursor;
import app.reflect2.CharMapper;
import app.reflect2.DecoyItem;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class ValueState extends DetailState {
    public final AccountRef config;

    /**
     * The constructor accepts only AccountRefImpl but stores it as the wider AccountRef type.
     */
    public ValueState(AccountRefImpl mfaConfigId) {
        super();
        this.config = mfaConfigId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueState)) {
            return false;
        }
        ValueState object = (ValueState) obj;
        if (!Objects2.areEqual(this.config, object.config)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AccountRef mfaConfigId = this.config;
        // Unlike the other single-field variants, a null reference is allowed here and hashes to
        // 0.
        if (mfaConfigId == null) {
            return 0;
        }
        return mfaConfigId.hashCode();
    }

    @Override
    public String toString() {
        short key = (short) (SeedSourceD.getSeed() ^ 0xffffd8c0);
        int seed = SeedSourceD.getSeed();
        StringBuilder sb = new StringBuilder(DecoyItem.decodeWordPair("", key, (short) ((seed | 0xffffe376) & (~seed | ~-7306))));
        AccountRef mfaConfigId = this.config;
        // Decodes the obfuscated suffix text.
        int seed2 = SeedSourceF.getSeed();
        short key2 = (short) ((seed2 | 0xffffd7f0) & (~seed2 | ~-10256));
        int seed3 = SeedSourceF.getSeed();
        short key3 = (short) ((seed3 | 0xffff9f4e) & (~seed3 | ~-24754));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            // The first carry loop gives key2 + index, and the second adds the character code.
            // After subtracting key3, each character becomes code + key2 + index − key3. Example:
            // at index 3 the shift is key2 + 3 − key3.
            int offset = key2;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            while (code != 0) {
                int sum = offset ^ code;
                code = (offset & code) << 1;
                offset = sum;
            }
            codes[index] = mapper.fromCode(offset - key3);
            // Equals index + 1. Only the first index entries form the suffix.
            index = (index & 1) + (index | 1);
        }
        return StringTables.appendAndBuild(sb, mfaConfigId, new String(codes, 0, index));
    }
}
