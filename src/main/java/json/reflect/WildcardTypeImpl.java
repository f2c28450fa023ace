/*
 * Represents a wildcard type with exactly one upper bound and at most one lower bound, where a
 * lower bound forces the upper bound to be Object. Bounds are canonicalized through TypeUtils when
 * stored, equality goes through AppUtils.typesEqual, and toString picks one of three forms: a
 * prefix plus the lower bound, a fixed string for an Object upper bound, or a prefix plus the
 * upper bound.
 */
package json.reflect;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

import app.ui.util.AppUtils;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Other bound counts throw IllegalArgumentException without a message, e.g. two upper
        // bounds or two lower bounds.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }
        if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }
        if (lowerBounds.length == 1) {
            // getClass throws NullPointerException for a null bound before the primitive check.
            lowerBounds[0].getClass();
            TypeUtils.checkNotPrimitive(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
            // Only Object.class is accepted as the upper bound here, so that same class is stored.
            this.upperBound = Object.class;
        } else {
            upperBounds[0].getClass();
            TypeUtils.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public final boolean equals(Object object) {
        return (object instanceof WildcardType) && AppUtils.typesEqual(this, (WildcardType) object);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // Without a lower bound TypeUtils.EMPTY_TYPE_ARRAY is returned; upper bounds get a new
        // one-element array on every call.
        return type != null ? new Type[]{type} : TypeUtils.EMPTY_TYPE_ARRAY;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        int lowerHash;
        if (type != null) {
            lowerHash = type.hashCode();
            // Adds 31 to the lower bound's hash by carry addition; a missing lower bound uses 1.
            int carry = 31;
            while (carry != 0) {
                int partial = lowerHash ^ carry;
                carry = (lowerHash & carry) << 1;
                lowerHash = partial;
            }
        } else {
            lowerHash = 1;
        }
        int upperHash = this.upperBound.hashCode();
        // + binds tighter than ^, and (h & 0x1f) + (h | 0x1f) is h + 31, so the result is
        // lowerHash ^ (upperHash + 31); e.g. no lower bound and upper hash 100 give 1 ^ 131 = 130.
        return lowerHash ^ (upperHash & 0x1f) + (upperHash | 0x1f);
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            short key = (short) (RandomSource.nextInt2() ^ 0xffffece6);
            int seed = RandomSource.nextInt2();
            short key2 = (short) ((seed | 0xffffd9dc) & (~seed | ~-9764));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                // (key & index) + (key | index) is key + index, and the loop below adds key2, so
                // each code is transform(measured - key - index + key2).
                int value = codec.measure(ch) - ((key & index) + (key | index));
                int carry = key2;
                while (carry != 0) {
                    int partial = value ^ carry;
                    carry = (value & carry) << 1;
                    value = partial;
                }
                codes[index] = codec.transform(value);
                index++;
            }
            String prefix = new String(codes, 0, index);
            return new StringBuilder(prefix).append(TypeUtils.typeToString(type)).toString();
        }
        Type upper = this.upperBound;
        // An upper bound of exactly Object.class, checked by identity, yields one fixed string
        // with no bound text.
        if (upper == Object.class) {
            int seed = RandomSource2.nextInt();
            int seed2 = RandomSource2.nextInt();
            return DualKeyDecoder.decode("", (short) (~-20363 & seed | ~seed & ~0x4f8a),
                    (short) ((seed2 | 0xfffffd57) & (~seed2 | ~-681)));
        }
        short key = (short) (RandomSource.nextInt2() ^ 0xffff9e1a);
        int seed = RandomSource.nextInt2();
        short key2 = (short) (~-3027 & seed | ~seed & ~0xbd2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            short mask = ShortTable.table[index % ShortTable.table.length];
            // sum starts as 2 * key from this loop; adding index * key2 makes each code
            // transform((mask ^ (2 * key + index * key2)) + measured), with masks cycling through
            // ShortTable.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = index * key2;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            codes[index] = codec.transform((mask ^ sum) + measured);
            index++;
        }
        String prefix = new String(codes, 0, index);
        return new StringBuilder(prefix).append(TypeUtils.typeToString(upper)).toString();
    }
}
