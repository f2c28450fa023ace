/*
 * Holds the EventSender used as an event source and rejects null in the constructor through
 * Objects2.requireNonNull, with a message decoded beforehand.
 */
package app.transfer.pay;

import app.analytics2.EventSender;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class SourceHolder {
    public final EventSender source;

    public SourceHolder(EventSender eventSender) {
        super();
        short key = (short) (SeedSourceF.nextValue() ^ -20236);
        short step = (short) (SeedSourceF.nextValue() ^ 0xFFFFF0F8);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int decoded = codec.decode(point);
            // The table entry is cycled by index, XORed with index times step plus key, and the
            // result is subtracted from each code point; at index 0 this is VALUES[0] XOR key.
            short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
            int offset = length * step;
            chars[length] = codec.encode(decoded - (mask ^ (offset + key)));
            length++;
        }
        Objects2.requireNonNull(eventSender, new String(chars, 0, length));
        this.source = eventSender;
    }
}
