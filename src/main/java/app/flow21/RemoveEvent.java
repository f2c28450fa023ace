/*
 * A Detail event naming the ComponentHost to remove. The constructor builds its null-check message
 * one character at a time from two random-derived keys. It then rejects a null host before storing
 * it.
 */
package app.flow21;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class RemoveEvent implements Detail {
    public final ComponentHost event;

    public RemoveEvent(ComponentHost event) {
        int seed = RandomSource2.nextInt();
        short key = (short)(~-7313 & seed | ~seed & ~0x1c90);
        seed = RandomSource2.nextInt();
        // A second key, from a fresh seed, that scales each character's position.
        short step = (short)((seed | -28766) & (~seed | ~-28766));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");

        int index;
        for(index = 0; cursor.hasNext(); ++index) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each character is shifted back by key XOR (index times step). For example, key 3,
            // step 2 and index 1 subtract 3 XOR 2, which is 1.
            codes[index] = codec.transform(codec.measure(ch) - (key ^ index * step));
        }

        Objects2.checkParameterNotNull(event, new String(codes, 0, index));
        this.event = event;
    }
}
