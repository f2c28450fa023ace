/*
 * Label wraps one string as an immutable value whose equality and hash depend only on that string,
 * and whose toString places the value between two decoded text pieces.
 */
package app.model36;

import app.reflect2.FileUtils2;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class Label {
    public final String value;

    public Label(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Label)) {
            return false;
        }
        Label label = (Label) obj;
        if (!Objects2.areEqual(this.value, label.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, so labels that are equal hash alike; a null value throws
        // NullPointerException here.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // The key is the complement of seed XOR 0x7d64, since ~-32101 is 0x7d64; only the low 16
        // bits survive the short cast.
        StringBuilder stringBuilder = new StringBuilder(FileUtils2.decodeString("",
                (short) (~-32101 & (seed = SlotStore.getIntHashSeed()) | ~seed & ~0x7d64)));
        String str = this.value;
        int seed1 = SlotStore.getIntHashSeed();
        return androidx.activity.b_2.n(stringBuilder, str,
                SignatureUtils.decodeString("", (short) ((seed1 | 0xffffdfe6) & (~seed1 | ~-8218))));
    }
}
