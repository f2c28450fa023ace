/*
 * Looks up a key in a map, passes the found value and a generated string to Objects2.setValue, and
 * returns the found value cast to String. The map is either supplied by the caller or
 * EventType.DEFAULT.
 */
package app.mapping;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.collections.EventType;
import app.collections.MapBuilder;
import app.util3.Objects2;

import java.util.Map;

public final class StringLookup {
    public final Map dictionary;

    public StringLookup() {
        this.dictionary = EventType.DEFAULT;
    }

    public StringLookup(Map map) {
        this.dictionary = map;
    }

    public String resolve(String key) {
        Object put = MapBuilder.getValue(key, this.dictionary);
        int seedInt = SeedSourceD.getInt();
        // Drawn once per call and used twice per character, as the start value of the sum and as
        // the first amount added to it.
        short base = (short) (~-21831 & seedInt | ~seedInt & ~0x5546);
        int[] words = new int["".length()];
        CharCursor cur = new CharCursor("");
        int index = 0;
        while (cur.hasNext()) {
            int nextChar = cur.nextChar();
            CharCodec charEnc = CharCodec.forCode(nextChar);
            int code = charEnc.measure(nextChar);
            // sum = base + base + index, added through carry propagation
            int sum = base;
            int carry = base;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int extra = index;
            while (extra != 0) {
                int partial = sum ^ extra;
                extra = (sum & extra) << 1;
                sum = partial;
            }
            words[index] = charEnc.transform(code - sum);
            // Adds 1 to index by carry propagation; for index 3: 3 ^ 1 = 2 with carry 2, then 0
            // with carry 4, then 4 with carry 0.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }

        Objects2.setValue(put, new String(words, 0, index));
        // The cast throws ClassCastException if the looked-up value is not a String; a null value
        // passes the cast itself.
        return (String) put;
    }
}
