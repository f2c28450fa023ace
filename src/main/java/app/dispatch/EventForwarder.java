/*
 * Hands an object to the listener set on the public field, and throws IllegalStateException when
 * no listener is set. The message text is decoded one character at a time from an encoded source
 * keyed by RandomSource's hash seed.
 */
package app.dispatch;

import app.ime.base.EnvelopeListener;

import app.reflect2.CharCodec;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;

public final class EventForwarder {
    /**
     * Must be assigned before forward is called. It is a plain field with no synchronization.
     */
    public EnvelopeListener listener;

    public final void forward(Object obj) {
        if (this.listener != null) {
            this.listener.accept(obj);
            return;
        }
        // Decodes the obfuscated error message.
        short base = (short) (RandomSource.getIntHashSeed() ^ 0xffffa547);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.TABLE[index % ShortTable.TABLE.length];
            // Each code is shifted by (2*base + index) XORed with the ShortTable entry cycled by
            // index.
            codes[index] = codec.fromCode(((base + base + index) ^ mask) + code);
            index++;
        }
        throw new IllegalStateException(new String(codes, 0, index));
    }
}
