/*
 * API exception with two constructors. One passes a message and a cause straight through. The
 * other runs the message through a null check with a decoded name and sets no cause.
 */
package app.net;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

public final class WrappedException extends ApiException {
    public WrappedException(final String msg, final Throwable cause) {
        super(msg, cause);
    }

    public WrappedException(final String msg, final int noop) {
        super(checkMessage(msg), null);
        // The int argument does not affect construction.
    }

    private static String checkMessage(final String msg) {
        int seed = RandomSource2.nextInt();
        short key = (short) (~-4866 & seed | ~seed & ~0x1301);
        int seed1 = RandomSource2.nextInt();
        short step = (short) (~-2089 & seed1 | ~seed1 & ~0x828);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            // Subtracts (index * step) ^ key per character, with * bound before ^. Since ~-4866 is
            // 0x1301, key is ~(seed ^ 0x1301).
            chars[index] = codec.fromCode(codec.toCode(code) - (index * step ^ key));
            index++;
        }
        Objects2.requireNonNull(msg, new String(chars, 0, index));
        return msg;
    }
}
