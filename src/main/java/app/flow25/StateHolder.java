/*
 * A mutable holder that links an Owner2 source with a listener and an enabled flag. The
 * constructor passes source and a built message to t70.k_2.v0 before it stores anything. owner is
 * not set here and stays null until other code assigns it. listener can be replaced after
 * construction, while source and enabled are fixed.
 */
package app.flow25;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MixSeed;

public final class StateHolder {
    public LockWaiter owner;
    public final Owner2 source;
    public oa0.a_2 listener;
    public final boolean enabled;

    public StateHolder(Owner2 source, oa0.a_2 listener, boolean enabled) {
        int seed = MixSeed.value();
        short key = (short) (seed ^ 0xffffc5e7);
        short offset = (short) (MixSeed.value() ^ 0xffffa452);
        // decode the masked text for the null check on source
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) + (key + index) - offset);
            index++;
        }
        t70.k_2.v0(source, new String(codes, 0, index));
        this.source = source;
        this.listener = listener;
        this.enabled = enabled;
    }
}
