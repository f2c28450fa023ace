package app.net;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

// Exception carrying an arbitrary value.
public final class ValueException extends ApiException {
    // Type 1 prefixes the message with a decoded text; other types use the value as cause when it is a Throwable.
    public ValueException(final int type, final Object obj, final String msg) {
        super(type != 1 ? msg : decodeMessage(msg),
                (type == 1 || !(obj instanceof Throwable)) ? null : (Throwable) obj);
        this.value = obj;
    }

    private static String decodeMessage(final String msg) {
        // Ensure a message is present.
        int seed = PcgRandom.getInt();
        Objects2.requireNonNull(msg, AppBootstrap.decodeShiftedString("", (short) (~-11874 & seed | ~seed & ~0x2e61)));

        // Decode the prefix.
        int seed1 = RandomSource2.nextInt();
        short key = (short) ((seed1 | 0xffffef9a) & (~seed1 | ~-4198));
        int seed2 = RandomSource2.nextInt();
        short offset = (short) (~-23379 & seed2 | ~seed2 & ~0x5b52);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.toCode(code);
            chars[index] = codec.fromCode(decoded - (key + index) - offset);
            index++;
        }
        return new String(chars, 0, index).concat(msg);
    }

    public final Object value;
}
