/*
 * A Checks subtype that holds two flags and a target LoadStage. equals checks enabled, then
 * focused, then the target by reference. hashCode folds the same three fields with the 31
 * multiplier, so it stays consistent with equals. toString writes a locally built prefix and then
 * interleaves the three values with StringMask, StringCipher and StringKey pieces.
 */
package app.session7;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.StringCipher;
import app.reflect2.StringKey;
import app.reflect2.StringMask;

import app.image.Checks;

public final class ToggleState extends Checks {
    public final boolean enabled;

    public final boolean focused;

    public final LoadStage target;

    public ToggleState(boolean z, boolean z2, LoadStage loadStage) {
        enabled = z;
        focused = z2;
        target = loadStage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleState)) {
            return false;
        }
        ToggleState shape = (ToggleState) obj;
        boolean z = shape.enabled;
        if (enabled != z) {
            return false;
        }
        if (focused != shape.focused) {
            return false;
        }
        // The target is compared by reference, while hashCode uses the target's own hashCode, with
        // 0 for null.
        return target == shape.target;
    }

    @Override
    public final int hashCode() {
        // For example, enabled true, focused false and a target hash of 4 give ((1*31)+0)*31+4 =
        // 965.
        int result = (enabled ? 1 : 0) * 31;
        result = (result + (focused ? 1 : 0)) * 31;
        LoadStage loadStage = target;
        return result + (loadStage == null ? 0 : loadStage.hashCode());
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.seed();
        short key = (short) ((seed | 0xffffd352) & (~seed | ~-11438));
        // Decodes the obfuscated prefix text.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            // ~i & key | ~key & i is i XOR key, so each code is lowered by its position XORed with
            // key.
            codes[i] = codec.fromCode(codec.toCode(point) - (~i & key | ~key & i));
            // (i & 1) + (i | 1) equals i + 1, so this simply advances the index.
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        StringBuilder T = new StringBuilder(prefix).append(enabled);
        int seed1 = SeedSourceD.seed();
        StringBuilder T1 = T.append(StringMask.decode("",
                (short) (~-27103 & seed1 | ~seed1 & ~0x69de))).append(focused);
        int seed2 = SlotStore.seed();
        return T1.append(StringCipher.decode("", (short) (~-23227 & seed2 | ~seed2 & ~0x5aba))).append(target)
                .append(StringKey.decode("", (short) (SeedSourceF.seed() ^ 0xffffeaa1))).toString();
    }
}
