/*
 * Turns a request into a screen result by setting generated labels on the owning ServiceModule and
 * on the request context, then passing the context an Event2 wrapped in a DispatchWrapper.
 * ServiceModule creates two instances of this class on itself, with variants 0 and 1. The variant
 * alone decides which event code and which wrapper kind are used. Each call draws fresh random
 * values before it builds the labels.
 */
package app.mapping;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.Objects2;

public final class ActionHandler implements ScreenProvider {
    /**
     * Only 0 selects the first branch of provide; any other value, not just 1, falls to the
     * default branch.
     */
    public final int variant;
    public final ServiceModule owner;

    public ActionHandler(ServiceModule serviceModule, int variant) {
        this.variant = variant;
        this.owner = serviceModule;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        int variant = this.variant;
        int nextInt = RandomSource.nextInt2();
        // Mixes the random int with a fixed mask and keeps the low 16 bits; the same value is
        // reused for every character.
        short shift = (short) ((nextInt | 0xffffca59) & (~nextInt | ~-13735));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            int code = charCodec.measure(nextChar);
            int sum = shift + shift;
            // adds pos to sum through carry propagation
            int carry = pos;
            // Example: sum 10 and carry 3 give partial 9 and carry 4; the next pass gives 13 and
            // carry 0, so sum ends as 13.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[pos] = charCodec.transform(code - sum);
            // Same as pos + 1, since (a & 1) + (a | 1) equals a + 1; for pos 2 this is 0 + 3 = 3.
            pos = (pos & 1) + (pos | 1);
        }
        String contextLabel = new String(chars, 0, pos);
        ServiceModule owner = this.owner;
        int seedInt = PcgRandom.getInt();
        short key = (short) ((seedInt | 0xffffc56c) & (~seedInt | ~-14996));
        int[] ownerChars = new int["".length()];
        CharCursor ownerCursor = new CharCursor("");
        int ownerPos = 0;
        while (ownerCursor.hasNext()) {
            int nextChar = ownerCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(nextChar);
            // Each code is reduced by a table entry picked cyclically by position, XORed with key
            // + ownerPos; + binds tighter than ^, so key and position are summed before the XOR.
            ownerChars[ownerPos] = charCodec.transform(charCodec.measure(nextChar) - (ShortTable.table[ownerPos % ShortTable.table.length] ^ key + ownerPos));
            ownerPos++;
        }
        String ownerLabel = new String(ownerChars, 0, ownerPos);
        // Variant 0 sends Event2 code 1 through DispatchWrapper kind 0; every other variant sends
        // code 0 through kind 1. Both branches set the labels before they build the event.
        switch (variant) {
            case 0:
                {
                    Objects2.setLabel(owner, ownerLabel);
                    Objects2.setLabel(requestContext, contextLabel);
                    Event2 event = new Event2(owner, 1);
                    return requestContext.flatMap(new DispatchWrapper(0, event));
                }
            default:
                {
                    Objects2.setLabel(owner, ownerLabel);
                    Objects2.setLabel(requestContext, contextLabel);
                    Event2 event = new Event2(owner, 0);
                    return requestContext.flatMap(new DispatchWrapper(1, event));
                }
        }
    }
}
