/*
 * Immutable state object wrapping one string, equal and hashed by that string alone. toString
 * returns what b_2.n gives for a prefix decoded by CheckUtils, the text and a suffix decoded by
 * ReflectiveUtils.
 */
package app.state8;

import androidx.activity.b_2;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TextRef extends StateBase
{
    public final String text;

    public TextRef(final String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof final TextRef other)) {
            return false;
        }
        if (!Objects2.equalsOf(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null text makes this throw NullPointerException.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // The prefix key is a SlotStore seed mixed with constants and truncated to 16 bits.
        final StringBuilder sb = new StringBuilder(CheckUtils.decodeString("",
                (short)(~-21194 & (seed = SlotStore.getIntHashSeed()) | ~seed & ~0x52c9)));
        final String text = this.text;
        final int seed2 = MersenneRandom.nextInt();
        // The suffix key comes from a MersenneRandom draw combined with constants through OR and
        // AND.
        return b_2.n(sb, text, ReflectiveUtils.decodeString("", (short)((seed2 | 0xffffecfe) & (~seed2 | ~-4866))));
    }
}
