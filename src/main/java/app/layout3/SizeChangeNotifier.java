/*
 * Size listener that calls onSizeChanged with a PackedSize only when the reported size differs
 * from the last one recorded. Equality and hash code depend only on the callback, so two notifiers
 * built with equal callbacks compare equal.
 */
package app.layout3;

import androidx.compose.ui.platform.m1_2;
import app.core3.AbstractRecord;
import app.function.Function1;
import app.util3.Objects2;
import geom.packed.PackedSize;

public final class SizeChangeNotifier extends m1_2 implements SizeListener {

    public long lastSize;
    public final Function1 onSizeChanged;

    public SizeChangeNotifier(Function1 onSizeChanged) {
        super();
        this.onSizeChanged = onSizeChanged;
        // Both dimensions start at Integer.MIN_VALUE, so any first size that differs from that
        // pair is reported.
        lastSize = AbstractRecord.pack(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SizeChangeNotifier)) {
            return false;
        }
        Function1 function1 = ((SizeChangeNotifier) o).onSizeChanged;
        return Objects2.areEqual(this.onSizeChanged, function1);
    }

    @Override
    public int hashCode() {
        return this.onSizeChanged.hashCode();
    }

    @Override
    public void setSize(long j) {
        if (PackedSize.areEqual(this.lastSize, j)) {
            return;
        }
        PackedSize coSpComposeIds = new PackedSize(j);
        this.onSizeChanged.invoke(coSpComposeIds);
        // The size is recorded only after the callback returns, so if the callback throws, the
        // same size is delivered again on the next call.
        this.lastSize = j;
    }
}
