/*
 * Intent carrying a destination string, which DisclosureReducer's mode 0 routes by its class. It
 * extends ComposeUtils directly, not DisclosureIntent.
 */
package app.disclosures;

import app.account3.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;

public final class NavigationIntent extends ComposeUtils {

    public final String destination;

    /**
     * Decodes a label first, then passes destination and that label to t70.k_2.v0 before storing
     * it.
     */
    public NavigationIntent(String destination) {
        int seed = SlotStore.getIntHashSeed();
        short key = (short) ((seed | 0xffffb364) & (~seed | ~-19612));
        int seed2 = SlotStore.getIntHashSeed();
        short offset = (short) ((seed2 | 0xffff9527) & (~seed2 | ~-27353));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The carry loop makes shift equal to key + index, so each code is transform(measured
            // - key - index - offset); for key 4, index 1, offset 2 and measured 50 this gives 43.
            int shift = key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.transform(measured - shift - offset);
            index++;
        }
        t70.k_2.v0(destination, new String(codes, 0, index));
        this.destination = destination;
    }
}
