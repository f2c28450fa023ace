/*
 * Represents a parameterized type whose owner, raw type and arguments are canonicalized through
 * TypeUtils in the constructor. For a Class raw type the owner must match its enclosing class or
 * IllegalArgumentException is thrown. Arguments are copied in and out, equality goes through
 * AppUtils.typesEqual, and the hash mixes arguments, raw type and owner.
 */
package json.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Set;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SingleKeyDecoder;

import app.ui.util.AppUtils;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type owner, Type raw, Type... arguments) {
        Type canonicalOwner;
        if (raw instanceof Class) {
            Class<?> enclosingClass = ((Class<?>) raw).getEnclosingClass();
            int seed = SeedSourceD.nextSeed();
            int seed2 = SeedSourceD.nextSeed();
            String message = CheckUtils.decodeWithKeys("", (short) ((seed | 0xfffff4e4) & (~seed | ~-2844)),
                    (short) ((seed2 | 0xffffa43e) & (~seed2 | ~-23490)));
            // A given owner must reduce, via AppUtils.toRawClass, to exactly the raw class's
            // enclosing class; a raw class with no enclosing class cannot take an owner.
            if (owner != null) {
                if (enclosingClass == null || AppUtils.toRawClass(owner) != enclosingClass) {
                    throw new IllegalArgumentException(new StringBuilder(message).append(raw)
                            .append(FileUtils2.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffd366)))
                            .append(owner).toString());
                }
            } else if (enclosingClass != null) {
                // With no owner, any raw class that has an enclosing class is rejected, with a
                // message ending in a different string than the owner case.
                int seed3;
                throw new IllegalArgumentException(new StringBuilder(message).append(raw)
                        .append(SingleKeyDecoder.decode("",
                                (short) (((seed3 = SeedSourceF.nextValue()) | 0xffffeba5) & (~seed3 | ~-5211))))
                        .toString());
            }
        }
        if (owner == null) {
            canonicalOwner = null;
        } else {
            canonicalOwner = TypeUtils.canonicalize(owner);
        }
        this.ownerType = canonicalOwner;
        this.rawType = TypeUtils.canonicalize(raw);
        this.typeArguments = (Type[]) arguments.clone();
        int index = 0;
        while (true) {
            Type[] current = this.typeArguments;
            if (index >= current.length) {
                return;
            }
            // getClass is called only to throw NullPointerException on a null argument before it
            // is checked and canonicalized in place.
            current[index].getClass();
            TypeUtils.checkNotPrimitive(this.typeArguments[index]);
            Type[] updated = this.typeArguments;
            updated[index] = TypeUtils.canonicalize(updated[index]);
            // (index & 1) + (index | 1) is index + 1, e.g. 2 gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
    }

    @Override
    public final boolean equals(Object object) {
        return (object instanceof ParameterizedType) && AppUtils.typesEqual(this, (ParameterizedType) object);
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        int argumentsHash = Arrays.hashCode(this.typeArguments);
        int rawHash = this.rawType.hashCode();
        Set typeSet = TypeUtils.typeSet;
        Type type = this.ownerType;
        // (a | b) & (~a | ~b) is a ^ b, so the hash is the arguments' hash XOR the raw hash XOR
        // the owner hash, with 0 for a missing owner.
        return ((argumentsHash | rawHash) & ((~argumentsHash) | (~rawHash))) ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Type[] arguments = this.typeArguments;
        int length = arguments.length;
        int index = 1;
        int carry = 1;
        // Adds one to the argument count, so the builder starts at 30 characters per slot, e.g. 2
        // arguments give a capacity of 90.
        while (carry != 0) {
            int partial = length ^ carry;
            carry = (length & carry) << 1;
            length = partial;
        }
        StringBuilder sb = new StringBuilder(length * 30);
        sb.append(TypeUtils.typeToString(this.rawType));
        // With no arguments the text is the raw type alone, with no opening or closing strings.
        if (arguments.length == 0) {
            return sb.toString();
        }
        int seed = SeedProvider.getSeedInt();
        int seed2 = SeedProvider.getSeedInt();
        sb.append(ArchiveUtils.decodeString("", (short) (~6841 & seed | ~seed & 0x1ab9),
                (short) ((seed2 | 0x1fff) & (~seed2 | ~8191))));
        sb.append(TypeUtils.typeToString(arguments[0]));
        // index starts at 1 because the first argument was appended without a separator; each
        // further argument gets a separator built just before it.
        for (; index < arguments.length; index++) {
            int seed3 = RandomSource.nextInt2();
            short key = (short) (~-15154 & seed3 | ~seed3 & ~0x3b31);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int position = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int measured = codec.measure(ch);
                int doubled = key + key;
                // (doubled & position) + (doubled | position) is doubled + position, so each code
                // is transform(measured - (2 * key + position)).
                codes[position] = codec.transform(measured - ((doubled & position) + (doubled | position)));
                position = (position & 1) + (position | 1);
            }
            sb.append(new String(codes, 0, position));
            sb.append(TypeUtils.typeToString(arguments[index]));
        }
        return sb.append(ProbeUtil.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x23bd))).toString();
    }
}
