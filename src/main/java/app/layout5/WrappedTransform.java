/*
 * Adapts a delegate of one of two kinds to resolveOffset, with the kind fixed by the constructor
 * that ran. For kind 0, the ByteSource delegate is cast to ByteTransform and called with 0, the
 * action id and the direction. For kind 1, the CharSource delegate is cast to CharTransform and
 * called with 0 and the action id only. In both kinds the direction is null-checked first.
 */
package app.layout5;

import app.geometry2.ByteSource;
import app.geometry2.ByteTransform;
import app.geometry2.CharSource;
import app.geometry2.CharTransform;
import app.layout3.MeasureNode;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.ui.screens.AccountScreensKt;
import app.util3.Objects2;
import geom.packed.Direction;

public final class WrappedTransform extends AccountScreensKt {
    public final int kind;
    public final Object delegate;
    @Override
    public final int resolveOffset(int actionId, Direction dir, MeasureNode view) {
        int kind = this.kind;
        Object d = delegate;
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xffff9262) & (~seed | ~-28062));
        short step = (short) (PcgRandom.getInt() ^ 0xffff8cce);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // decodes one character per step, keyed by its position
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int offset = i * step;
            // Subtracts (i * step) ^ key from each code; the (a | b) & (~a | ~b) form is XOR.
            codes[i] = codec.encode(code - ((offset | key) & (~offset | ~key)));
            i = (i & 1) + (i | 1);
        }
        String dirMessage = new String(codes, 0, i);
        switch (kind) {
            case 0:
                Objects2.requireNonNull(dir, dirMessage);
                return ((ByteTransform) (ByteSource) d).apply(0, actionId, dir);
            default:
                Objects2.requireNonNull(dir, dirMessage);
                // dir must still be non-null here, even though it is not passed on.
                return ((CharTransform) (CharSource) d).apply(0, actionId);
        }
    }
    public WrappedTransform(ByteSource delegate) {
        kind = 0;
        int seed = PcgRandom.getInt();
        // Only this constructor rejects a null delegate; the CharSource constructor stores its
        // delegate unchecked.
        Objects2.requireNonNull(delegate, LibraryLocator.decryptString("", (short) (~-9438 & seed | ~seed & ~0x24dd)));
        this.delegate = delegate;
    }

    public WrappedTransform(CharSource delegate) {
        kind = 1;
        this.delegate = delegate;
    }
}
