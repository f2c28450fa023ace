/*
 * A DeepLinkTarget with no fields: all instances are equal and share a fixed hash. toString
 * decodes its text with a key taken from the SlotStore hash seed XOR a constant.
 */
package app.state;

import app.reflect2.FileUtils2;
import app.reflect2.SlotStore;

public final class LabelStateA extends DeepLinkTarget {
    public static final LabelStateA INSTANCE = new LabelStateA();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelStateA)) {
            return false;
        }
        LabelStateA labelStateA = (LabelStateA) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which accepts any LabelStateA.
        return -1241173678;
    }

    @Override
    public final String toString() {
        return FileUtils2.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffc589));
    }
}
