/*
 * Holds three nullable Double coordinates with field-wise equality and hashing. toString builds a
 * prefix for each coordinate plus a closing text. Two of these come from inline per-character
 * loops keyed by base XOR position, and two come from helper decodeString methods. It then
 * interleaves them with the coordinate values.
 */
package app.model22;

import runtime.Checks;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

public final class TriplePoint {
    public final Double coordX;
    public final Double coordY;
    public final Double coordZ;

    /**
     * No validation is done; any coordinate may be null, and equals, hashCode and toString all
     * accept that.
     */
    public TriplePoint(Double coordX, Double coordY, Double coordZ) {
        this.coordX = coordX;
        this.coordY = coordY;
        this.coordZ = coordZ;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TriplePoint)) return false;
        TriplePoint that = (TriplePoint) o;
        if (!Checks.areEqual(this.coordX, that.coordX)) return false;
        if (!Checks.areEqual(this.coordY, that.coordY)) return false;
        if (!Checks.areEqual(this.coordZ, that.coordZ)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The first field is null-checked too, so all-null points hash to 0; with coordX hash a
        // and the rest null the result is 961 * a.
        int result = (coordX == null ? 0 : coordX.hashCode());
        result = 31 * result + (coordY == null ? 0 : coordY.hashCode());
        result = 31 * result + (coordZ == null ? 0 : coordZ.hashCode());
        return result;
    }

    @Override
    public String toString() {
        short base = (short) ~(SeedSourceD.nextSeed() ^ 0x30df);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift is base XOR position rather than a sum; with base 6 at index 3 it is 5,
            // subtracted from the character.
            chars[index] = codec.encode(codec.decode(ch) - (base ^ index));
            index++;
        }
        String beforeX = new String(chars, 0, index);

        base = (short) ~(ByteStreams.nextInt() ^ 0x7e23);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // Adds base XOR index where the first loop subtracts it.
            chars[index] = codec.encode((base ^ index) + value);
            index++;
        }
        String beforeY = new String(chars, 0, index);

        String beforeZ = LibraryLocator.decodeString("", (short) ~(RandomSource2.nextInt() ^ 0x7937));
        String closing = SeedSourceF.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xffff9df4));
        // Null coordinates print as the text null through string concatenation.
        return beforeX + coordX + beforeY + coordY + beforeZ + coordZ + closing;
    }
}
