/*
 * Runs one deferred write of a message into a ConnectionComponents. It first builds two names, one
 * for the message and one for the owner, and passes them with those values to t70.k_2.v0. Key 0
 * stores the raw message in the owner's stateStore. Any other key wraps the message in a
 * TextPayload and emits it through the owner's presenter.
 */
package app.connection;

import app.auth3.TextPayload;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;

public final class MessageTask implements h90.a_2 {
    public final int key;
    public final ConnectionComponents owner;
    public final String message;

    public MessageTask(ConnectionComponents connectionComponents, String message, int key) {
        this.key = key;
        this.owner = connectionComponents;
        this.message = message;
    }

    @Override
    public final void run() {
        int key = this.key;
        String message = this.message;
        int seed = RandomSource.nextInt2();
        // The seed XORed with -32762, truncated to short.
        short base = (short) ((seed | 0xffff8006) & (~seed | ~-32762));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // decodes the name of the message parameter
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code point is the measured value minus base + index.
            codePoints[index] = codec.transform(codec.measure(code) - (base + index));
            // Equals index + 1.
            index = (index & 1) + (index | 1);
        }
        String messageName = new String(codePoints, 0, index);
        ConnectionComponents connectionComponents = this.owner;
        // The hash seed XORed with 0xffffae97, truncated to short; ownerShift below uses
        // 0xffffe8a4 the same way.
        short ownerBase = (short) (SlotStore.getIntHashSeed() ^ 0xffffae97);
        short ownerShift = (short) (SlotStore.getIntHashSeed() ^ 0xffffe8a4);
        int[] ownerCodePoints = new int["".length()];
        CharCursor ownerCursor = new CharCursor("");
        int ownerIndex = 0;
        // decodes the name of the owner parameter
        while (ownerCursor.hasNext()) {
            int code = ownerCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The AND and OR parts sum to ownerBase + ownerIndex, so ownerBase 4 and index 1 give
            // 0 + 5 = 5 before ownerShift is subtracted.
            ownerCodePoints[ownerIndex] = codec.transform(codec.measure(code) - ((ownerBase & ownerIndex) + (ownerBase | ownerIndex)) - ownerShift);
            ownerIndex++;
        }
        String ownerName = new String(ownerCodePoints, 0, ownerIndex);
        switch (key) {
            case 0:
                t70.k_2.v0(connectionComponents, ownerName);
                t70.k_2.v0(message, messageName);
                // Key 0 writes the plain String into stateStore and emits nothing.
                connectionComponents.stateStore.setValue(message);
                return;
            default:
                {
                    t70.k_2.v0(connectionComponents, ownerName);
                    t70.k_2.v0(message, messageName);
                    // Every key except 0 sends the message to presenter's observers as a
                    // TextPayload rather than as state.
                    TextPayload payload = new TextPayload(message);
                    connectionComponents.presenter.emit(payload);
                    return;
                }
        }
    }
}
