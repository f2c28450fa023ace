/*
 * Wraps one text value, with equality and hashing based on it alone and null text hashing to 0.
 * toString passes the text, along with strings from FileUtils2.decodeString and
 * SignatureUtils.decodeString, to androidx.activity.b_2.n.
 */
package app.model46;

import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class LabelValue {
    public final String text;

    public LabelValue(String t) {
        this.text = t;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LabelValue)) return false;
        LabelValue r = (LabelValue) o;
        if (!Objects2.areEqual(this.text, r.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return text == null ? 0 : text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(FileUtils2.decodeString("",
                (short) (SlotStore.getIntHashSeed() ^ 0xfffff663)));
        int seed = RandomSource.nextInt2();
        // Because ~-10014 is 0x271d, the masked argument equals seed XOR the complement of 0x271d.
        return androidx.activity.b_2.n(sb, text, SignatureUtils.decodeString("", (short) (~-10014 & seed | ~seed & ~0x271d)));
    }
}
