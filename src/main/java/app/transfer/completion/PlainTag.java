/*
 * Stateless singleton tag like DefaultTag: any PlainTag equals any other and all share a fixed
 * hash. toString decodes its label character by character with two seeded 16-bit keys each time it
 * is called.
 */
package app.transfer.completion;

import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;

public final class PlainTag extends BaseKey {
    public static final PlainTag INSTANCE = new PlainTag();

    @Override
    public final boolean equals(final Object o) {
        if(this == o) return true;
        if(!(o instanceof PlainTag)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1613443086;
    }

    @Override
    public final String toString() {
        final short shiftKey;
        do {
            int seed = SlotStore.getIntHashSeed();
            // Both keys are a SlotStore seed XORed with a constant and cut to 16 bits, so a seed
            // is read twice per call.
            shiftKey = (short) ((seed | 0xffff8ede) & (~seed | ~-28962));
        } while(false);
        final short maskKey;
        do {
            int seed = SlotStore.getIntHashSeed();
            maskKey = (short) ((seed | 0xffffab53) & (~seed | ~-21677));
        } while(false);
        // Decode the label character by character.
        int[] charCodes = new int["".length()];
        CharCursor iterator = new CharCursor("");
        int index = 0;
        while (iterator.hasNext()) {
            int currentCharCode = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(currentCharCode);
            int charBaseCode = codec.measure(currentCharCode);
            int pos = index;
            short xorKey = shiftKey;
            int sumResult = pos + xorKey;
            // Subtracts the position plus shiftKey from the measured code.
            int shiftedCode = charBaseCode - sumResult;
            short andKey = maskKey;
            int andResult = shiftedCode & andKey;
            int orResult = shiftedCode | andKey;
            // (x & m) + (x | m) equals x + m, so each code is measure(c) - (index + shiftKey) +
            // maskKey before transform; e.g. measured 100, index 2, shiftKey 5, maskKey 3 give 100
            // - 7 + 3 = 96.
            int combinedKey = andResult + orResult;
            int decodedCode = codec.transform(combinedKey);
            charCodes[index] = decodedCode;
            // Advances by one, since (index & 1) + (index | 1) is index + 1; the final index is
            // the count passed to the String constructor.
            index = (index & 1) + (index | 1);
        }
        return new String(charCodes, 0, index);
    }

}
