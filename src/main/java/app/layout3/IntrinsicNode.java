/*
 * Intrinsic node whose measured size is set once in the constructor from the given width and
 * height, with a variant number kept alongside. intrinsicFallback null-checks the node and returns
 * Integer.MIN_VALUE whatever the variant, and placing the node does nothing.
 */
package app.layout3;

import app.core3.AbstractRecord;
import app.function.Function1;
import app.reflect2.IntegrityChecker;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class IntrinsicNode extends IntrinsicBase {
    public final int variant;

    public IntrinsicNode(int w, int h, int variant) {
        this.variant = variant;
        // Width and height are packed into one long before being stored as the measured size.
        setMeasuredSize(
                AbstractRecord.pack(w, h)
        );
    }

    @Override
    public int intrinsicFallback(IntrinsicLayoutNode node) {
        int seed = SeedProvider.getSeedInt();
        String message = IntegrityChecker.decodeString("", (short) ((seed | 15595) & (~seed | ~15595)), (short) (SeedProvider.getSeedInt() ^ 3702));
        // All three branches run the same null check and return Integer.MIN_VALUE, so the variant
        // does not change the result.
        switch (variant) {
            case 0:
                Objects2.checkNotNull(node, message);
                return Integer.MIN_VALUE;
            case 1:
                Objects2.checkNotNull(node, message);
                return Integer.MIN_VALUE;
            default:
                Objects2.checkNotNull(node, message);
                return Integer.MIN_VALUE;
        }
    }

    /**
     * Position, z value and placement block are all ignored.
     */
    @Override
    public void onPlace(long pos, float z, Function1 blk) {
    }
}
