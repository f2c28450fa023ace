package app.model3;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

/**
 * Holder wraps a Profile as an ItemClickAction. Equality and hash depend on that profile alone,
 * compared through Objects2.equal. toString puts the profile's text between a prefix that
 * ByteStreams decodes with two PcgRandom-derived keys and a suffix from AppBootstrap.
 */
public final class Holder extends ItemClickAction {
    public final Profile content;

    public Holder(final Profile content) {
        this.content = content;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Holder)) {
            return false;
        }
        final Holder other = (Holder) o;
        if (!Objects2.equal(this.content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null content makes this throw NullPointerException.
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        // The two keys come from separate PcgRandom.getInt calls, each XORed with a different
        // constant.
        StringBuilder sb = new StringBuilder(ByteStreams.decodeStringWithKey(""
                , (short) (PcgRandom.getInt() ^ -174)
                , (short) (PcgRandom.getInt() ^ -22848)));
        sb.append(this.content);
        return sb.append(AppBootstrap.decodeShiftedString(""
                , (short) (SeedProvider.getSeedInt() ^ 24183))).toString();
    }
}
