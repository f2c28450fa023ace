/*
 * Chooses a call adapter from a method's declared return type. A bare Subscriber gets a fixed Void
 * adapter. RequestContext, Constants, Single and Observer must carry a type argument, and the
 * wrapper in that argument (Wrapper, MultiHolder or neither) sets the body flags. Any other raw
 * type yields null. A missing type argument throws IllegalStateException with a message built from
 * decoded text pieces and the type's name. The flags and the unwrapped body type go straight into
 * a new CallAdapter, and nothing is kept between calls.
 */
package app.net.adapter;

import app.reactive.Constants;
import app.reactive.Observer;
import app.reactive.RequestContext;
import app.reactive.Single;
import app.reactive.Subscriber;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

import app.cancellation.TypeUtil;
import app.cancellation.AdapterFactory;
import app.cancellation.Adapter;
import app.cancellation.Wrapper;

public final class CallAdapterFactory extends AdapterFactory {
    @Override
    public final Adapter createAdapter(Type type, Annotation[] annotations) {
        Class rawClass = TypeUtil.getRawType(type);
        if (rawClass == Subscriber.class) {
            // Subscriber is checked before the type-argument rule, so it needs no parameter. It is
            // the only case that passes true as the last argument.
            return new CallAdapter(Void.class, false, true, false, false, false, true);
        }
        // Starts true and is cleared for Wrapper and plain bodies, so only a MultiHolder argument
        // leaves it true.
        boolean holderWrapped = true;
        boolean isConstants = rawClass == Constants.class;
        boolean isSingle = rawClass == Single.class;
        boolean isObserver = rawClass == Observer.class;
        // Returns null for any other raw class. Each flag compares the same raw class, so at most
        // one of the three is true, and RequestContext sets none of them.
        if (rawClass != RequestContext.class && !isConstants && !isSingle && !isObserver) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            // Builds the error message for a return type without type arguments.
            String typeName;
            // All four branches build the type's display name the same way. Each character is read
            // through a CharCursor, and its codec's measured value is shifted by a key derived
            // from a seed and the character's position. The codec then turns the result back into
            // a code point.
            if (isConstants) {
                int seed = RandomSource.getSeed();
                // (seed | c) & (~seed | ~c) equals seed ^ c, where c is the same constant written
                // two ways. The key is therefore the seed XOR a fixed value, cut to 16 bits.
                short key = (short) ((seed | 0xffff9c2a) & (~seed | ~-25558));
                int seed1 = RandomSource.getSeed();
                short offset = (short) (~-28099 & seed1 | ~seed1 & ~0x6dc2);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int measured = codec.measure(ch);
                    int sum = key;
                    int carry = index;
                    // Adds index to key without the + operator. XOR gives the carry-free sum and
                    // AND shifted left gives the carry, repeated until no carry is left. For 5 and
                    // 3 the (sum, carry) pairs run (6,2), (4,4), (0,8), (8,0), ending at 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each code in this branch is measured minus (key plus position), and the loop
                    // below then adds offset.
                    int value = measured - sum;
                    int addend = offset;
                    while (addend != 0) {
                        int partial = value ^ addend;
                        addend = (value & addend) << 1;
                        value = partial;
                    }
                    codes[index] = codec.transform(value);
                    // (index & 1) + (index | 1) equals index + 1, because a&b plus a|b always
                    // equals a+b. For index 2 that is 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                // Only the first index entries are used, one per character read.
                typeName = new String(codes, 0, index);
            } else if (isSingle) {
                short key = (short) (SeedSourceD.getSeed() ^ 0xffffadee);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int measured = codec.measure(ch);
                    // Taking index modulo the table length wraps positions past the table's end
                    // back to its start. The entry is XORed with key plus position before the
                    // subtraction.
                    short mask = ShortTable.table[index % ShortTable.table.length];
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.transform(measured - (mask ^ sum));
                    index = (index & 1) + (index | 1);
                }
                typeName = new String(codes, 0, index);
            } else if (isObserver) {
                int seed = SeedSourceF.nextSeed();
                short key = (short) ((seed | 0xffffa490) & (~seed | ~-23408));
                short offset = (short) (SeedSourceF.nextSeed() ^ 0xffffcbed);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int measured = codec.measure(ch);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Unlike the other branches, this one adds the measured value instead of
                    // subtracting it. Each code becomes key + position + measured + offset.
                    while (measured != 0) {
                        int partial = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = partial;
                    }
                    int addend = offset;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.transform(sum);
                    // Increments index by one through the same carry loop.
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                typeName = new String(codes, 0, index);
            } else {
                int seed = RandomSource.getSeed();
                short key = (short) (~-25984 & seed | ~seed & ~0x657f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int measured = codec.measure(ch);
                    // Adding key to itself doubles it. Each code here is measured minus (twice the
                    // key plus position), using plain + and ++ for the rest.
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    codes[index] = codec.transform(measured - (doubled + index));
                    index++;
                }
                typeName = new String(codes, 0, index);
            }
            // The message repeats typeName three times, joined by two decoded pieces. It ends with
            // a suffix built by the loop below, where each code is measured minus (key plus
            // position).
            StringBuilder builder = new StringBuilder().append(typeName);
            int seed = SeedSourceD.getSeed();
            int seed1 = SeedSourceD.getSeed();
            StringBuilder builder1 = builder.append(ByteOps.decode("",
                    (short) (~-24689 & seed | ~seed & ~0x6070), (short) ((seed1 | 0xffff8a50) & (~seed1 | ~-30128)))).append(typeName);
            int seed2 = SlotStore.getSeed();
            StringBuilder builder2 = builder1.append(ByteStreams.decode("", (short) (~-24720 & seed2 | ~seed2 & ~0x608f),
                    (short) (SlotStore.getSeed() ^ 0xffff9bf8))).append(typeName);
            int seed3 = SeedSourceD.getSeed();
            short key = (short) ((seed3 | 0xfffffb69) & (~seed3 | ~-1175));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                codes[index] = codec.transform(codec.measure(ch) - (key + index));
                index = (index & 1) + (index | 1);
            }
            String message = builder2.append(new String(codes, 0, index)).toString();
            // Thrown rather than returning null. A recognised type declared without a type
            // argument is treated as an error, not as an unsupported type.
            throw new IllegalStateException(message);
        }
        // Only the first type argument matters. For Single<Wrapper<T>> it is Wrapper<T>, which the
        // branches below unwrap to T.
        Type parameterType = TypeUtil.getTypeArgument(0, (ParameterizedType) type);
        Class<?> rawType = TypeUtil.getRawType(parameterType);
        boolean plainBody;
        // Wrapper and MultiHolder must themselves be parameterized, otherwise a decoded message is
        // thrown. Their own first argument becomes the body type.
        if (rawType == Wrapper.class) {
            if (!(parameterType instanceof ParameterizedType)) {
                int seed = SeedSourceD.getSeed();
                int seed1 = SeedSourceD.getSeed();
                String message = ByteCodec.decode("",
                        (short) (~-30566 & seed | ~seed & ~0x7765), (short) (~-19554 & seed1 | ~seed1 & ~0x4c61));
                throw new IllegalStateException(message);
            }
            parameterType = TypeUtil.getTypeArgument(0, (ParameterizedType) parameterType);
            // Wrapper clears holderWrapped while MultiHolder leaves it true. Both clear plainBody.
            holderWrapped = false;
            plainBody = false;
        } else if (rawType == MultiHolder.class) {
            if (!(parameterType instanceof ParameterizedType)) {
                String message = CheckUtils.decode("",
                        (short) (SeedSourceF.nextSeed() ^ 0xffff997c));
                throw new IllegalStateException(message);
            }
            parameterType = TypeUtil.getTypeArgument(0, (ParameterizedType) parameterType);
            plainBody = false;
        } else {
            // Any other argument, including a raw class such as String, is kept as it is and
            // marked as a plain body.
            plainBody = true;
            holderWrapped = false;
        }
        // Argument order is body type, holderWrapped, plainBody, then the Constants, Single and
        // Observer flags, then false for the Subscriber-only last flag.
        return new CallAdapter(parameterType, holderWrapped, plainBody, isConstants, isSingle, isObserver, false);
    }
}
