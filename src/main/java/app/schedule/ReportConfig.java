/*
 * Holds connection metadata, an item list, a label and a transfer data holder in final fields set
 * once by the constructor. Its static initializer sets INVALID_INDEX and wraps a list from a y_2
 * in an unmodifiable view.
 */
package app.schedule;

import com.google.firebase.messaging.y_2;

import java.util.Collections;
import java.util.List;

public final class ReportConfig {
    public static final int INVALID_INDEX;
    public final ConnectionMetadata group;
    public final List items;
    public final String label;
    public final ConfirmTransferDataHolder source;

    static {
        // Any throwable from this block is rethrown unchanged through rethrow, so the class fails
        // to initialize.
        try {
            INVALID_INDEX = 0;
            Collections.unmodifiableList((List) new y_2(7).e);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public ReportConfig(ConnectionMetadata connectionMetadata, List list, ConfirmTransferDataHolder confirmTransferDataHolder, String str) {
        this.group = connectionMetadata;
        this.items = list;
        this.source = confirmTransferDataHolder;
        this.label = str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable, checked or not, leaves
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
