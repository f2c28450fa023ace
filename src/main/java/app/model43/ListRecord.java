/*
 * Value event holding an item list, an anchor and an enabled flag. equals and hashCode cover all
 * three fields, and toString appends each field after a piece of text decoded at call time.
 */
package app.model43;

import com.launchdarkly.sdk.android.j_2;

import java.util.List;

import app.clause.Anchor2;
import app.clause.Section;
import decoder.KeySource;
import decoder.MaskDecoder;
import decoder.MaskSource;
import decoder.OffsetDecoder;
import app.reflect2.RandomSource;
import decoder.ShortDecoder;
import decoder.TextDecoder;
import app.util3.Objects2;
import support.DataClassHelpers;

public final class ListRecord extends FailureEventFactory {
    public final List items;
    public final Anchor2 handler;
    public final boolean enabled;

    /**
     * The constructor takes a Section for handler and always sets enabled to false.
     */
    public ListRecord(List items, Section handler) {
        super();
        this.items = items;
        this.handler = handler;
        this.enabled = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListRecord)) return false;
        ListRecord listRecord = (ListRecord) other;
        return Objects2.areEqual(this.items, listRecord.items) && Objects2.areEqual(this.handler, listRecord.handler) && this.enabled == listRecord.enabled;
    }

    @Override
    public final int hashCode() {
        // items must be non-null because its hashCode is called directly. handler is folded in by
        // DataClassHelpers.hashStep, and then the flag adds 1 or 0.
        int result = this.items.hashCode() * 31;
        result = DataClassHelpers.hashStep(this.handler, result, 31);
        return result + (this.enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The builder, the enabled flag and a closing piece are handed to j_2.o, and its result is
        // returned.
        return j_2.o(new StringBuilder(TextDecoder.decode("",
                (short) (RandomSource.key() ^ 0xffff89ae))).append(this.items)
                .append(ShortDecoder.decode("", (short) (MaskSource.key() ^ 0xffff8e01))).append(this.handler)
                .append(OffsetDecoder.decode("",
                (short) (MaskSource.key() ^ 0xffff951f), (short) (MaskSource.key() ^ 0xffff8e31))), this.enabled,
                MaskDecoder.decode("", (short) (KeySource.key() ^ 0xfffffe18), (short) (KeySource.key() ^ 0xffffd31f)));
    }
}
