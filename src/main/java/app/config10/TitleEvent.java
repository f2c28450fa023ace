/*
 * Holds a title string and extends Objects2 directly rather than UiEvent. It is equal when the
 * titles match and is hashed by the title. toString pairs a NetProbe-decoded prefix with a suffix
 * decoded locally and returns what b_2.n gives for the builder, title and suffix.
 */
package app.config10;

import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

import androidx.activity.b_2;

public final class TitleEvent extends Objects2 {
    public final String title;

    public TitleEvent(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitleEvent)) return false;
        var o = (TitleEvent) other;
        if (!(Objects2.areEqual(title, o.title))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // title is dereferenced, so hashCode needs a non-null title.
        return title.hashCode();
    }

    @Override
    public final String toString() {
        var builder = new StringBuilder(NetProbe.decode("", ((short) (SlotStore.getIntHashSeed() ^ 0xffffb73a))));
        // The suffix is decoded one code point at a time
        var suffixKey = (short) (SeedSourceD.getSeed() ^ 0xffffe33c);
        var suffix = new int["".length()];
        var suffixCursor = new CharCursor("");
        var suffixLength = 0;
        while (suffixCursor.hasNext()) {
            var codePoint = suffixCursor.next();
            var charCodec = CharCodec.forCodePoint(codePoint);
            // Each suffix value is raised by the key plus its index, so the shift grows by one per
            // character; with key 3, index 2 adds 5.
            suffix[suffixLength] = charCodec.fromValue(suffixKey + suffixLength + charCodec.toValue(codePoint));
            suffixLength++;
        }
        return b_2.n(builder, title, new String(suffix, 0, suffixLength));
    }
}
