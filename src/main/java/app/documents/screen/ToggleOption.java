/*
 * Detail holding one boolean. equals and hashCode follow it, and toString joins it between two
 * strings rebuilt with keys derived from SlotStore.getIntHashSeed.
 */
package app.documents.screen;

import app.reflect2.FileUtils2;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class ToggleOption extends Detail {
    public final boolean enabled;

    public ToggleOption(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleOption)) {
            return false;
        }

        ToggleOption toggleOption = (ToggleOption) other;
        if (this.enabled != toggleOption.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only this flag: true hashes to 1 and false to 0.
        int value = this.enabled ? 1 : 0;
        return value;
    }

    @Override
    public final String toString() {
        String toggleLabel = "";
        int seed = SlotStore.getIntHashSeed();
        // Since -26886 is 0xFFFF96FA, the key is seed ^ 0xFFFF96FA cut to 16 bits.
        short random = (short) ((seed | 0xFFFF96FA) & (~seed | ~-26886));
        String json = FileUtils2.decodeString(toggleLabel, random);
        StringBuilder stringBuilder = new StringBuilder(json);
        boolean enabled = this.enabled;
        int seed1 = SlotStore.getIntHashSeed();
        // Since ~-13224 is 0x33A7, this is the complement of seed1 ^ 0x33A7.
        short random2 = (short) (~-13224 & seed1 | ~seed1 & ~0x33A7);
        String encoded = SignatureUtils.decodeString("", random2);
        String result = com.launchdarkly.sdk.android.j_2.o(stringBuilder, enabled, encoded);
        return result;
    }
}
