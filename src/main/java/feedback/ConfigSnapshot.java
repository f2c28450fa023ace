/*
 * Immutable snapshot of a visibility flag, an icon header, an optional text affix, an optional
 * account reference and an optional caption. copy$default builds a modified copy, with a bitmask
 * choosing which values come from the existing snapshot. equals and hashCode cover all five
 * fields. toString interleaves runtime-decoded labels with the field values. icon is the one field
 * treated as required.
 */
package feedback;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.label2.TextAffix;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCursor;
import app.reflect2.CharMapper;
import app.reflect2.DecoyItem;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ConfigSnapshot {
    public final String caption;
    /**
     * Required. hashCode dereferences it without a null check, and copy$default rejects a null
     * value.
     */
    public final BalanceHeader icon;
    public final TextAffix source;
    public final AccountRef target;
    public final boolean visible;

    public ConfigSnapshot(boolean z, BalanceHeader balanceHeader, TextAffix textAffix, AccountRef mfaConfigId, String str) {
        this.visible = z;
        this.icon = balanceHeader;
        this.source = textAffix;
        this.target = mfaConfigId;
        this.caption = str;
    }

    /**
     * Each set mask bit replaces the matching argument with the snapshot's current value: 1
     * visible, 2 icon, 4 source, 8 target, 16 caption. Example: mask 6 (2|4) keeps the old icon
     * and source and uses the passed visible, target and caption.
     */
    public static ConfigSnapshot copy$default(ConfigSnapshot configSnapshot, boolean z, BalanceHeader balanceHeader, TextAffix textAffix, AccountRef mfaConfigId, String str, int i) {
        if ((i & 1) != 0) {
            z = configSnapshot.visible;
        }
        if ((i & 2) != 0) {
            balanceHeader = configSnapshot.icon;
        }
        if ((i & 4) != 0) {
            textAffix = configSnapshot.source;
        }
        if ((i & 8) != 0) {
            mfaConfigId = configSnapshot.target;
        }
        if ((i & 16) != 0) {
            str = configSnapshot.caption;
        }
        // Decodes the obfuscated parameter name.
        short key = (short) (PcgRandom.getInt() ^ 0xffff85f1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            int doubled = key + key;
            codes[index] = mapper.fromCode(code - ((doubled & index) + (doubled | index)));
            index = (index & 1) + (index | 1);
        }
        // The check runs after the defaults are applied. A null argument with bit 2 set is
        // therefore replaced by the existing icon and passes.
        Objects2.checkNotNullParameter(balanceHeader, new String(codes, 0, index));
        return new ConfigSnapshot(z, balanceHeader, textAffix, mfaConfigId, str);
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigSnapshot)) {
            return false;
        }
        ConfigSnapshot object = (ConfigSnapshot) obj;
        if (this.visible != object.visible) {
            return false;
        }
        if (!Objects2.areEqual(this.icon, object.icon)) {
            return false;
        }
        if (!Objects2.areEqual(this.source, object.source)) {
            return false;
        }
        if (!Objects2.areEqual(this.target, object.target)) {
            return false;
        }
        if (!Objects2.areEqual(this.caption, object.caption)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields combine with multiplier 31, visible counting as 1 or 0 and a null optional field
        // adding 0. Example: visible true with every other hash 0 gives ((31·31)·31)·31 = 923521.
        boolean z = this.visible;
        int i = z ? 1 : 0;
        int icon2 = (i * 31) + this.icon.hashCode();
        TextAffix textAffix = this.source;
        int i2 = 0;
        int i3 = ((icon2 * 31) + (textAffix == null ? 0 : textAffix.hashCode())) * 31;
        AccountRef mfaConfigId = this.target;
        int i4 = (i3 + (mfaConfigId == null ? 0 : mfaConfigId.hashCode())) * 31;
        String str = this.caption;
        if (str != null) {
            i2 = str.hashCode();
        }
        return i4 + i2;
    }

    @Override
    public String toString() {
        // Decodes the obfuscated prefix text.
        int seed = SeedSourceD.getSeed();
        short key = (short) (~-691 & seed | ~seed & ~0x2b2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            // The mask cycles through ShortTable.values, using index modulo the table length.
            short mask = ShortTable.values[index % ShortTable.values.length];
            int offset = key;
            int carry = index;
            // Adds index to key using only XOR and shifted-AND carries. Each character is then
            // reduced by (key + index) XOR mask.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[index] = mapper.fromCode(code - (~offset & mask | ~mask & offset));
            index = (index & 1) + (index | 1);
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        sb.append(this.visible);
        // The decoding call gets two keys, each from a separate SeedSourceF.getSeed call XORed
        // with its own constant.
        sb.append(DecoyItem.decodeWordPair("", (short) (SeedSourceF.getSeed() ^ 0xffffdca9), (short) (SeedSourceF.getSeed() ^ 0xffff95fb)));
        sb.append(this.icon);
        int seed2 = RandomSource.nextInt2();
        int seed3 = RandomSource.nextInt2();
        sb.append(ByteOps.decodeChars("", (short) ((seed2 | 0xffffccab) & (~seed2 | ~-13141)), (short) ((seed3 | 0xffffabf5) & (~seed3 | ~-21515))));
        sb.append(this.source);
        // Decodes the obfuscated separator before the target.
        int seed4 = RandomSource2.nextInt();
        short key2 = (short) ((seed4 | 0xfffffd7d) & (~seed4 | ~-643));
        short factor = (short) (RandomSource2.nextInt() ^ 0xfffff58d);
        int[] targetCodes = new int["".length()];
        CharCursor targetCursor = new CharCursor("");
        int targetIndex = 0;
        while (targetCursor.hasNext()) {
            int ch = targetCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            short mask = ShortTable.values[targetIndex % ShortTable.values.length];
            // Adding key2 to itself through the carry loop gives 2·key2. Each character's code is
            // then increased by (2·key2 + index·factor) XOR mask. Example: at index 0 the added
            // amount is (2·key2) XOR the first table entry.
            int doubled = key2;
            int carry = key2;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int step = targetIndex * factor;
            int offset = (doubled & step) + (doubled | step);
            int value = ~offset & mask | ~mask & offset;
            while (code != 0) {
                int sum = value ^ code;
                code = (value & code) << 1;
                value = sum;
            }
            targetCodes[targetIndex] = mapper.fromCode(value);
            int increment = 1;
            // Increments targetIndex by one through carry propagation. Only the first targetIndex
            // entries go into the string.
            while (increment != 0) {
                int sum = targetIndex ^ increment;
                increment = (targetIndex & increment) << 1;
                targetIndex = sum;
            }
        }
        sb.append(new String(targetCodes, 0, targetIndex));
        // Null optional fields are appended as the text "null", as StringBuilder does for any null
        // reference.
        sb.append(this.target);
        sb.append(AppBootstrap.decodeShiftedString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffaec8)));
        short key3 = (short) (SeedSourceF.getSeed() ^ 0xffffca48);
        int seed5 = SeedSourceF.getSeed();
        return androidx.activity.b_2.n(sb, this.caption, ByteCodec.decodeString("", key3, (short) (~-27801 & seed5 | ~seed5 & ~0x6c98)));
    }
}
