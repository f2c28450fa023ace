/*
 * Wraps a FeatureUseCase as a Callable whose call picks one of two reads by an integer mode. Mode
 * 0 returns the value held by the use case's data holder, read under that holder's lock, and any
 * other mode returns fetchSubscriptions. Before either read, call builds a message string and
 * passes it with the use case to Objects2.checkNotNull.
 */
package app.adapters;

import app.auth.FeatureUseCase;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.transfer.ConfirmTransferDataHolder;
import app.util3.Objects2;

import java.util.concurrent.Callable;

public final class SyncCallable implements Callable {
    /**
     * Selects the branch in call: only 0 is singled out, and every other value takes the default
     * branch.
     */
    public final int mode;
    public final FeatureUseCase useCase;

    public SyncCallable(FeatureUseCase useCase, int mode) {
        this.mode = mode;
        this.useCase = useCase;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        FeatureUseCase useCase = this.useCase;
        // A fresh seed is drawn on every call, so the key below is recomputed each time instead of
        // cached.
        int seed = RandomSource.nextSeed();
        short key = (short) (~-22048 & seed | ~seed & ~0x561f);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            short tableKey = ShortTable.entries[index % ShortTable.entries.length];
            // (key & index) + (key | index) equals key + index, so the offset grows by one per
            // code point.
            int offset = (key & index) + (key | index);
            codes[index] = forCode.transform(measure - ((tableKey | offset) & (~tableKey | ~offset)));
            // The same identity applied to 1 makes this index + 1.
            index = (index & 1) + (index | 1);
        }
        String message = new String(codes, 0, index);
        switch (mode) {
            case 0:
                {
                    Objects2.checkNotNull(useCase, message);
                    // The cast assumes that in mode 0 dataHolder is a ConfirmTransferDataHolder;
                    // any other type throws ClassCastException.
                    ConfirmTransferDataHolder confirmTransferDataHolder = (ConfirmTransferDataHolder) useCase.dataHolder;
                    String value;
                    // Locking on the holder lets this read see writes made by code that
                    // synchronizes on the same object.
                    synchronized (confirmTransferDataHolder) {
                        value = confirmTransferDataHolder.value;
                    }
                    return value;
                }
            default:
                Objects2.checkNotNull(useCase, message);
                return useCase.fetchSubscriptions();
        }
    }
}
