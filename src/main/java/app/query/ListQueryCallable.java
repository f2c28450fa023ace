/*
 * Callable that reads one keyed result from a Timeline store, with mode choosing the source. Mode
 * 0 reads the pages cache and mode 1 the thumbnails cache, both falling back to the shared empty
 * list. Mode 2 returns the thumbnails entry as is, and any other mode calls store.loadAll. Both
 * null-check messages are built before the switch, and every branch checks the store, then the
 * key, before reading.
 */
package app.query;

import app.cache8.PageCaches;
import app.collections.StyleHolder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.StringTable;
import app.util3.Objects2;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListQueryCallable implements Callable {
    public final int mode;
    public final Timeline store;
    public final String key;

    /**
     * mode is not validated; any value other than 0, 1 or 2 takes the loadAll branch.
     */
    public ListQueryCallable(Timeline store, String key, int mode) {
        this.mode = mode;
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object call() {
        List emptyList = StyleHolder.EMPTY_LIST;
        int mode = this.mode;
        String key = this.key;
        int seed = SeedSourceF.seed();
        short shift = (short) (~-5727 & seed | ~seed & ~0x165e);
        // Decodes the message for the null check on the key
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int doubled = (shift & shift) + (shift | shift);
            // doubled is shift + shift, and (doubled & index) + (doubled | index) equals doubled +
            // index, so each character gets 2*shift + index added; with shift 4 and index 1 that
            // is 9.
            chars[index] = codec.encode((doubled & index) + (doubled | index) + decoded);
            // This loop adds 1 to index by carry propagation.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String keyMessage = new String(chars, 0, index);
        Timeline store = this.store;
        int seed1 = SeedSourceF.seed();
        int seed2 = SeedSourceF.seed();
        String storeMessage = StringTable.decode("", (short) (~-15745 & seed1 | ~seed1 & ~0x3d80),
                (short) (~-29010 & seed2 | ~seed2 & ~0x7151));
        switch (mode) {
            case 0:
                {
                    Objects2.checkNotNullParameter(store, storeMessage);
                    Objects2.checkNotNullParameter(key, keyMessage);
                    List list = (List) ((PageCaches) store.store).pages.get(key);
                    return list != null ? list : emptyList;
                }
            case 1:
                {
                    Objects2.checkNotNullParameter(store, storeMessage);
                    Objects2.checkNotNullParameter(key, keyMessage);
                    List list = (List) ((PageCaches) store.store).thumbnails.get(key);
                    return list != null ? list : emptyList;
                }
            case 2:
                Objects2.checkNotNullParameter(store, storeMessage);
                Objects2.checkNotNullParameter(key, keyMessage);
                // Unlike mode 1, this returns null when no thumbnails are cached for key.
                return (List) ((PageCaches) store.store).thumbnails.get(key);
            default:
                Objects2.checkNotNullParameter(store, storeMessage);
                Objects2.checkNotNullParameter(key, keyMessage);
                // loadAll's result is returned with no null fallback.
                return store.loadAll(key);
        }
    }
}
