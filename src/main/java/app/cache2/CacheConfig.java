/*
 * Holds the two things StreamCopy needs: a function that opens an output for a target file, and
 * the dispatcher the copy runs on. Both are taken from fixed shared instances when the object is
 * built.
 */
package app.cache2;

import app.compose.util.AppDispatchers;

import app.function.Function1;

import app.io.FileOutputOpener;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

import coroutines.FailureEventFactory;

public final class CacheConfig {
    public final Function1 scope;
    public final FailureEventFactory dispatcher;

    public CacheConfig() {
        FileOutputOpener opener = FileOutputOpener.INSTANCE;
        kotlinx.coroutines.scheduling.c_2 dispatcher = AppDispatchers.DEFAULT;
        // Each message character is shifted by three times this key plus its index. For example,
        // key 5 at index 3 gives 15 + 3 = 18 before encode.
        short key = (short) (RandomSource2.nextInt() ^ 0xffffc607);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = (key & key) + (key | key) + key;
            int offset = index;
            // Adds index to sum by repeated XOR and shifted AND. For 15 + 3 this gives 12 with
            // carry 6, then 10 with carry 8, then 2 with carry 16, then 18.
            while (offset != 0) {
                int next = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = next;
            }
            codes[index] = codec.encode(sum + decoded);
            index++;
        }
        // The dispatcher is null-checked against the message built above before either field is
        // assigned.
        Objects2.checkNotNullValue(dispatcher, new String(codes, 0, index));
        this.scope = opener;
        this.dispatcher = dispatcher;
    }
}
