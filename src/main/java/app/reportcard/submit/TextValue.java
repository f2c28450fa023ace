/*
 * Wraps a String that the constructor requires to be non-null, with a message from
 * IntegrityChecker.decodeFrom. Equality and hash follow the string's own. toString starts a
 * builder with an AppBootstrap.decodeStringTable result, then passes it, the text and a
 * CheckUtils-decoded string to androidx.activity.b_2.n.
 */
package app.reportcard.submit;

import app.reflect2.AppBootstrap;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.ui.util.AppUtils;
import app.util3.Objects2;

public final class TextValue extends AppUtils {
    public final String text;

    public TextValue(String text) {
        Objects2.requireNonNull(text, IntegrityChecker.decodeFrom("", (short) (RandomSource2.nextInt() ^ -21833), (short) (RandomSource2.nextInt() ^ -22615)));
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextValue)) return false;
        TextValue other = (TextValue) obj;
        if (!Objects2.equal(this.text, other.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Never null after construction, so this call cannot throw.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("", (short) (SeedSourceF.nextValue() ^ -21499), (short) (SeedSourceF.nextValue() ^ -2998)));
        String text = this.text;
        return androidx.activity.b_2.n(builder, text, CheckUtils.decodeWithKeys("", (short) (SeedSourceD.nextValue() ^ 0xffffca6d), (short) (SeedSourceD.nextValue() ^ -24145)));
    }
}
