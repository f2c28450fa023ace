/*
 * RequestBody backed by an okio ByteString. The length is fixed from the ByteString when the body
 * is built. The content type is a string assembled at call time from seed-derived character
 * offsets. writeTo copies the whole ByteString to the sink in one write.
 */
package app.http2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import java.io.IOException;
import okio.BufferedSink;
import okio.ByteString;

public final class ByteStringBody implements RequestBody {
    public final ByteString content;
    /**
     * Read once in the constructor, so contentLength does no work on each call.
     */
    public final long size;

    public ByteStringBody(ByteString byteString) {
        this.content = byteString;
        this.size = byteString.size();
    }

    @Override
    public final long contentLength() {
        return this.size;
    }

    @Override
    public final String getContentType() {
        // decode the obfuscated content type
        int seed = SlotStore.getIntHashSeed();
        short key = (short) (~-7412 & seed | ~seed & ~0x1cf3);
        short step = (short) (SlotStore.getIntHashSeed() ^ 0xffffd2fd);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (key & length) + (key | length) is key + length, so each code first gets key plus
            // its index added; the carry loop below then adds step.
            int sum = (key & length) + (key | length) + codec.decode(ch);
            int carry = step;
            // Adds step to sum, with XOR for the digit bits and AND-shift for the carries,
            // repeated until no carry is left. For sum 5 and step 3: 6 carry 2, 4 carry 4, 0 carry
            // 8, 8 carry 0, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = codec.encode(sum);
            // Same as length + 1: 2 gives 0 + 3 = 3, and 3 gives 1 + 3 = 4.
            length = (length & 1) + (length | 1);
        }
        return new String(codes, 0, length);
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        // decode the obfuscated null-check text
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffd3e6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short mask = ShortTable.values[length % ShortTable.values.length];
            int offset = key + key + length;
            // XOR of the table entry with 2*key + index, written as (a | b) & (~a | ~b); the loop
            // below then adds the input code to it by carries.
            int sum = (mask | offset) & (~mask | ~offset);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[length] = codec.encode(sum);
            length = (length & 1) + (length | 1);
        }
        Objects2.checkNotNull(bufferedSink, new String(codes, 0, length));
        // Writes the entire content in one call; size is not consulted here.
        bufferedSink.write(this.content);
    }
}
