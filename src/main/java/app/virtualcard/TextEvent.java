/*
 * An event carrying one text value, with equality and hash code based on that text only. toString
 * joins a decoded prefix, the text and a decoded suffix, each key drawn from SeedSourceD.
 */
package app.virtualcard;

import app.ui.util.AppUtils;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class TextEvent extends AppUtils {
    public final String text;

    public TextEvent(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextEvent)) {
            return false;
        }
        TextEvent event = (TextEvent) other;
        if (!Objects2.equalTo(text, event.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when text is null.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        int hM;
        StringBuilder sb = new StringBuilder(ByteCodec.decode16("",
                (short) (SeedSourceD.nextSeed() ^ 0xffffe64a),
                (short) (((hM = SeedSourceD.nextSeed()) | 0xffff8cc4) & (~hM | ~-29500))));
        String text = this.text;
        int hM1 = SeedSourceD.nextSeed();
        return androidx.activity.b_2.n(sb, text, CheckUtils.decodeChars("", (short) (~-3768 & hM1 | ~hM1 & ~0xeb7)));
    }
}
