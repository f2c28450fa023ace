/*
 * Error handler that ignores which error arrived and answers with the thumbnail list cached under
 * key in the store's PageCaches, or with the shared empty list when nothing is cached. apply first
 * checks the store, the key and the incoming Throwable for null, each with a message built during
 * the call, and only then reads the cache. It casts the argument to Throwable and the store's
 * inner store to PageCaches, so other types fail with ClassCastException.
 */
package app.query;

import app.cache8.PageCaches;
import app.collections.StyleHolder;
import app.functions.Event2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharTable;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

import java.util.List;

public final class ErrorFallbackList implements Event2 {
    public final Timeline store;
    public final String key;

    public ErrorFallbackList(Timeline timeline, String str) {
        this.store = timeline;
        this.key = str;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Timeline store = this.store;
        Objects2.checkNotNullParameter(store, CharTable.decode("", (short) (RandomSource.seed() ^ 0xffffe6f2)));
        String key = this.key;
        short shift = (short) (RandomSource2.seed() ^ 0xffffecdf);
        // Decodes the message for the null check on the key
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // (shift & shift) + (shift | shift) equals shift + shift, and the carry loop then adds
            // index, so each character is offset by 2*shift + index; with shift 3 and index 2 the
            // offset is 8.
            int sum = (shift & shift) + (shift | shift);
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars[index] = codec.encode(sum + decoded);
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNullParameter(key, new String(chars, 0, index));
        int seed = RandomSource2.seed();
        short mask = (short) ((seed | 0xffffa390) & (~seed | ~-23664));
        short step = (short) (RandomSource2.seed() ^ 0xffff840c);
        // Decodes the message for the null check on the error
        int[] errorChars = new int["".length()];
        CharCursor errorCursor = new CharCursor("");
        int errorIndex = 0;
        while (errorCursor.hasNext()) {
            int ch = errorCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int product = errorIndex * step;
            // (product | mask) & (~product | ~mask) is product XOR mask, so the subtracted offset
            // is (errorIndex*step) ^ mask.
            errorChars[errorIndex] = codec.encode(decoded - ((product | mask) & (~product | ~mask)));
            // This loop adds 1 to errorIndex by carry propagation.
            int carry = 1;
            while (carry != 0) {
                int next = errorIndex ^ carry;
                carry = (errorIndex & carry) << 1;
                errorIndex = next;
            }
        }
        Objects2.checkNotNullParameter(th, new String(errorChars, 0, errorIndex));
        // The cache is read only after all three checks pass, so a null argument throws before the
        // cache is touched.
        List list = (List) ((PageCaches) store.store).thumbnails.get(key);
        // A missing key, or one stored with a null value, gives StyleHolder.EMPTY_LIST, so callers
        // never get null from this handler.
        return list == null ? StyleHolder.EMPTY_LIST : list;
    }
}
