/*
 * Wraps one LabeledConfig text as a toast model, with equality through Helpers.areEqual and a hash
 * taken from the text. toString hands three things to FormatHelper.appendValue: a builder started
 * from DataStreams.addItem, the text, and a TextDecoder result.
 */
package app.flow8;

import app.io2.LabeledConfig;
import decoding.DataStreams;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import decoding.TextDecoder;
import app.account5.FormatHelper;
import labels.LabeledText;
import support.Helpers;

public final class MessageToast extends ToastModel {
    public final LabeledConfig text;

    /**
     * Takes a LabeledText and stores it in the LabeledConfig field with no null check.
     */
    public MessageToast(LabeledText text) {
        this.text = text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageToast)) {
            return false;
        }
        if (!Helpers.areEqual(this.text, ((MessageToast) other).text)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The text must be non-null here, because it is dereferenced directly.
        return this.text.hashCode();
    }

    public String toString() {
        int seed;
        int seed2;
        StringBuilder append = new StringBuilder(DataStreams.addItem("",
                (short) (((seed = SlotStore.getIntHashSeed()) | 0xffffc611) & (~seed | ~-14831)),
                (short) (((seed2 = SlotStore.getIntHashSeed()) | 0xffffc158) & (~seed2 | ~-16040))));
        LabeledConfig text = this.text;
        int seed3 = SeedSourceD.getSeed();
        // The suffix key is a SeedSourceD value XORed with a constant in the same way.
        return FormatHelper.appendValue(append, text, TextDecoder.decode("", (short) ((seed3 | 0xffff8173) & (~seed3 | ~-32397))));
    }
}
