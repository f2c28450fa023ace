/*
 * Iterates over one of several source types, chosen by an integer kind. Kind 0 is an Indexable, 1
 * an ArrayHolder, 2 to 5 are byte, int, long and short arrays, 6 is an AbstractIndexedList, and
 * any other value is an Object array. hasNext and next both switch on kind and share the index
 * cursor, which next advances by one per element. Primitive elements come back wrapped in ByteBox,
 * IntBox, LongBox or ShortBox. Every branch of remove throws UnsupportedOperationException.
 */
package app.iter;

import app.boxes.ByteBox;
import app.boxes.IntBox;
import app.boxes.LongBox;
import app.boxes.ShortBox;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.res.ArrayHolder;
import app.collections.AbstractIndexedList;
import app.util3.Objects2;
import app.markers.MutableCollectionBase;

public class KindIterator implements Iterator, MutableCollectionBase {
    /**
     * Selects how source is cast. Nothing checks that source matches it, so a mismatch shows up as
     * ClassCastException on the first hasNext or next.
     */
    public final int kind;
    public final Object source;
    /**
     * Position of the next element, starting at 0; only next changes it.
     */
    public int index;

    /**
     * Stores the pair as given; callers must match kind to source as listed in hasNext.
     */
    public KindIterator(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    public KindIterator(Object[] objArr) {
        // Kind 7 falls into the default branches, which treat source as an Object array.
        this.kind = 7;
        short nextInt = (short) (RandomSource2.nextInt() ^ 0xffff9cf9);
        short nextInt2 = (short) (RandomSource2.nextInt() ^ 0xffffa6ed);
        // decode the embedded string
        int[] decoded = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int length = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = codecForCode.measure(iNextChar);
            int product = length * nextInt2;
            // (p | k) & (~p | ~k) is p XOR k, so each step subtracts (length * nextInt2) ^ nextInt
            // from the measured value.
            decoded[length] = codecForCode.transform(iMeasure - ((product | nextInt) & (~product | ~nextInt)));
            // increments length by one using carry arithmetic
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        Objects2.checkName(objArr, new String(decoded, 0, length));
        this.source = objArr;
    }

    @Override
    public final boolean hasNext() {
        // Each case compares index with the size or length of its own source type.
        switch (this.kind) {
            case 0:
                if (this.index < ((Indexable) this.source).size()) {
                    return true;
                }
                break;
            case 1:
                if (this.index < ((ArrayHolder) this.source).count) {
                    return true;
                }
                break;
            case 2:
                if (this.index < ((byte[]) this.source).length) {
                    return true;
                }
                break;
            case 3:
                if (this.index < ((int[]) this.source).length) {
                    return true;
                }
                break;
            case 4:
                if (this.index < ((long[]) this.source).length) {
                    return true;
                }
                break;
            case 5:
                if (this.index < ((short[]) this.source).length) {
                    return true;
                }
                break;
            case 6:
                if (this.index < ((AbstractIndexedList) this.source).size()) {
                    return true;
                }
                break;
            default:
                if (this.index < ((Object[]) this.source).length) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            // Cases 0 and 1 do no bounds check of their own, so callers should call hasNext first;
            // index stays advanced even if the read fails.
            case 0:
                Indexable indexable = (Indexable) this.source;
                int i = this.index;
                // Post-increment: reads position i and leaves index at i + 1.
                this.index = i + 1;
                return indexable.get(i);
            case 1:
                ArrayHolder arrayHolder = (ArrayHolder) this.source;
                int i2 = this.index;
                this.index = i2 + 1;
                Object obj = arrayHolder.items[i2];
                short seed = (short) (PcgRandom.nextInt() ^ 0xffffe37a);
                short step = (short) (PcgRandom.nextInt() ^ 0xffffc94c);
                // decode the embedded string
                int[] decoded = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int length = 0;
                while (charCursor.hasNext()) {
                    int iNextChar = charCursor.nextChar();
                    CharCodec codecForCode = CharCodec.forCode(iNextChar);
                    int iMeasure = codecForCode.measure(iNextChar);
                    // For character n, the key is ShortTable.values[n mod table length] XOR (n *
                    // step + seed), with the sum done by the carry loop below.
                    short mask = ShortTable.values[length % ShortTable.values.length];
                    int offset = length * step;
                    int carry = seed;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    decoded[length] = codecForCode.transform(iMeasure - (mask ^ offset));
                    // (a & 1) + (a | 1) is length + 1; for example, 4 gives 0 + 5 = 5.
                    length = (length & 1) + (length | 1);
                }
                // The element goes through Objects2.setName before it is returned.
                Objects2.setName(obj, new String(decoded, 0, length));
                return obj;
            case 2:
                // The primitive cases check bounds first. Past the end, they throw
                // NoSuchElementException with the index as its message and leave index unchanged.
                if (this.index < ((byte[]) this.source).length) {
                    int i3 = this.index;
                    this.index = i3 + 1;
                    return new ByteBox(((byte[]) this.source)[i3]);
                }
                throw new NoSuchElementException(String.valueOf(this.index));
            case 3:
                if (this.index < ((int[]) this.source).length) {
                    int i4 = this.index;
                    this.index = i4 + 1;
                    return new IntBox(((int[]) this.source)[i4]);
                }
                throw new NoSuchElementException(String.valueOf(this.index));
            case 4:
                if (this.index < ((long[]) this.source).length) {
                    int i5 = this.index;
                    this.index = i5 + 1;
                    return new LongBox(((long[]) this.source)[i5]);
                }
                throw new NoSuchElementException(String.valueOf(this.index));
            case 5:
                if (this.index < ((short[]) this.source).length) {
                    int i6 = this.index;
                    this.index = i6 + 1;
                    return new ShortBox(((short[]) this.source)[i6]);
                }
                throw new NoSuchElementException(String.valueOf(this.index));
            case 6:
                // Kind 6 reuses hasNext as its bounds check, and the exception it throws carries
                // no message.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                AbstractIndexedList abstractIndexedList = (AbstractIndexedList) this.source;
                int i7 = this.index;
                this.index = i7 + 1;
                return abstractIndexedList.get(i7);
            default:
                // The default case relies on the array bounds check. index is bumped before the
                // read, so on failure it is stepped back; for a length-3 array, index goes 3 to 4
                // and back to 3, and the array exception's message is carried over.
                try {
                    Object[] objArr = (Object[]) this.source;
                    int i8 = this.index;
                    this.index = i8 + 1;
                    return objArr[i8];
                } catch (ArrayIndexOutOfBoundsException e) {
                    int i9 = this.index;
                    this.index = i9 - 1;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
    }

    @Override
    public final void remove() {
        int seedBits = SeedSourceD.nextSeed();
        short nextSeed = (short) ((seedBits | 0xfffffc69) & (~seedBits | ~-919));
        int seedBits2 = SeedSourceD.nextSeed();
        short nextSeed2 = (short) ((seedBits2 | 0xffffd911) & (~seedBits2 | ~-9967));
        // decode the embedded string
        int[] decoded = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int length = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = codecForCode.measure(iNextChar);
            int product = length * nextSeed2;
            // XOR of length * nextSeed2 with nextSeed. The next line adds this to the measured
            // value through (a & b) + (a | b).
            int key = (product | nextSeed) & (~product | ~nextSeed);
            decoded[length] = codecForCode.transform((key & iMeasure) + (key | iMeasure));
            length = (length & 1) + (length | 1);
        }
        String message = new String(decoded, 0, length);
        // Every branch throws the same exception with the same message, so kind never changes the
        // outcome.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException(message);
            case 1:
                throw new UnsupportedOperationException(message);
            case 2:
                throw new UnsupportedOperationException(message);
            case 3:
                throw new UnsupportedOperationException(message);
            case 4:
                throw new UnsupportedOperationException(message);
            case 5:
                throw new UnsupportedOperationException(message);
            case 6:
                throw new UnsupportedOperationException(message);
            default:
                throw new UnsupportedOperationException(message);
        }
    }
}
