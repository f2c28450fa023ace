/*
 * Detail wrapping an account reference. Equality and hash follow that reference, and a null
 * reference is allowed. toString places the reference between two strings rebuilt on each call
 * from position and keys taken from SlotStore and RandomSource calls.
 */
package app.documents.screen;

import annotation.values.MapValue;

import app.helpers.ObjectHelpers;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;

public final class ProviderOption extends Detail {
    public final annotation.values.AccountRef source;

    public ProviderOption(MapValue source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderOption)) {
            return false;
        }

        ProviderOption providerOption = (ProviderOption) other;
        if (!app.util3.Objects2.areEqual(this.source, providerOption.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null source hashes to 0, so unlike the sibling option classes this hashCode does not
        // throw on null.
        return this.source == null ? 0 : this.source.hashCode();
    }

    @Override
    public final String toString() {
        short hashA = (short) (SlotStore.getIntHashSeed() ^ 0xFFFFC120);
        short hashB = (short) (SlotStore.getIntHashSeed() ^ 0xFFFFCD8C);
        String input = "";
        int[] output = new int[input.length()];
        CharCursor cursor = new CharCursor(input);
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int decoded = codec.measure(code);
            int partA = hashA;
            int partB = index;
            // Adds index to partA without +: XOR gives the carry-free sum and AND shifted left
            // gives the carries, repeated until no carry remains. E.g. 5 and 3 go to 6/2, then
            // 4/4, then 0/8, and end at 8.
            while (partB != 0) {
                int xorValue = partA ^ partB;
                int andValue = partA & partB;
                int shifted = (int) andValue << (int) ((char) 1);
                partA = xorValue;
                partB = shifted;
            }
            // The same carry loop adds the measured code, so partA ends as hashA + index +
            // decoded.
            while (decoded != 0) {
                int xorValue = partA ^ decoded;
                int andValue = partA & decoded;
                int shifted = (int) andValue << (int) ((char) 1);
                partA = xorValue;
                decoded = shifted;
            }
            int mask = (int) hashB;
            // (partA & mask) + (partA | mask) equals partA + mask, so hashB is added last before
            // the transform.
            output[index] = codec.transform((partA & mask) + (partA | mask));
            int step = 1;
            // A carry loop with step 1 increments index by one; afterwards index is the count of
            // characters written.
            while (step != 0) {
                int xorValue = index ^ step;
                int andValue = index & step;
                step = (int) andValue << (int) ((char) 1);
                index = xorValue;
            }
        }
        String prefix = new String(output, 0, index);
        StringBuilder buffer = new StringBuilder(prefix);
        annotation.values.AccountRef source = this.source;
        short numericShort = (short) (RandomSource.nextInt2() ^ 0xFFFFD98B);
        String noiseInput = "";
        int[] noiseOutput = new int[noiseInput.length()];
        CharCursor noiseCursor = new CharCursor(noiseInput);
        int noiseIndex = 0;
        while (noiseCursor.hasNext()) {
            int code = noiseCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int decoded = codec.measure(code);
            // Each code is lowered by twice the key plus its position, e.g. key 3 at index 1
            // subtracts 7.
            int offset = numericShort + numericShort + noiseIndex;
            noiseOutput[noiseIndex] = codec.transform(decoded - offset);
            noiseIndex++;
        }
        return ObjectHelpers.appendAndBuild(buffer, source, new String(noiseOutput, 0, noiseIndex));
    }
}
