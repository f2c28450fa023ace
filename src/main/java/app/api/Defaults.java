package app.api;

import java.util.ArrayList;
import java.util.List;

import json.JsonReader;
import json.JsonWriter;

/**
 * The shared codec instances the generated adapters use (strings, doubles, booleans, ints, any
 * value, and their nullable forms) and the wrappers they build codecs with: nullable, list,
 * present optional value and object.
 */
public final class Defaults {

    private Defaults() {
    }

    /** Non-null string codecs. */
    public static final DoubleCodec<String> STRING = new DoubleCodec<>(DoubleCodec.STRING, false);
    public static final DoubleCodec<String> textCodec = STRING;
    public static final DoubleCodec<String> stringCodec = STRING;
    public static final DoubleCodec<String> header = STRING;
    public static final DoubleCodec<String> HEADER = STRING;
    public static final DoubleCodec<String> TEXT = STRING;
    public static final DoubleCodec<String> text = STRING;
    public static final DoubleCodec<String> nameCodec = STRING;
    public static final DoubleCodec<String> labelCodec = STRING;
    public static final DoubleCodec<String> generalCodec = STRING;
    public static final DoubleCodec<String> stringCodec2 = STRING;
    public static final DoubleCodec<String> string = STRING;
    public static final DoubleCodec<String> OBJECT = STRING;
    public static final DoubleCodec<String> codec = STRING;
    public static final DoubleCodec<String> CODEC = STRING;
    public static final DoubleCodec<String> LABEL_CODEC = STRING;
    public static final DoubleCodec<String> fallback = STRING;
    public static final DoubleCodec<String> headerCodec = STRING;
    public static final DoubleCodec<String> DEFAULT_HEADER = STRING;

    /** Nullable string codecs. */
    public static final DoubleCodec<String> NULLABLE_STRING = new DoubleCodec<>(DoubleCodec.STRING, true);
    public static final DoubleCodec<String> OPTIONAL_STRING = NULLABLE_STRING;
    public static final DoubleCodec<String> nullableStyleCodec = NULLABLE_STRING;
    public static final DoubleCodec<String> nullableStringCodec = NULLABLE_STRING;
    public static final DoubleCodec<String> nullableString = NULLABLE_STRING;
    public static final DoubleCodec<String> optionalStringCodec = NULLABLE_STRING;
    public static final DoubleCodec<String> STRING_CODEC = NULLABLE_STRING;

    /** Non-null double codecs. */
    public static final DoubleCodec<Double> DOUBLE = new DoubleCodec<>(DoubleCodec.DOUBLE, false);
    public static final DoubleCodec<Double> doubleCodec = DOUBLE;
    public static final DoubleCodec<Double> numberCodec = DOUBLE;
    public static final DoubleCodec<Double> measurementCodec = DOUBLE;
    public static final DoubleCodec<Double> baseCodec = DOUBLE;

    /** Nullable double codecs. */
    public static final DoubleCodec<Double> NULLABLE_DOUBLE = new DoubleCodec<>(DoubleCodec.DOUBLE, true);
    public static final DoubleCodec<Double> nullableDoubleCodec = NULLABLE_DOUBLE;
    public static final DoubleCodec<Double> nullableDouble = NULLABLE_DOUBLE;
    public static final DoubleCodec<Double> OPTIONAL_DOUBLE = NULLABLE_DOUBLE;

    /** Non-null boolean codecs. */
    public static final DoubleCodec<Boolean> BOOLEAN = new DoubleCodec<>(DoubleCodec.BOOLEAN, false);
    public static final DoubleCodec<Boolean> flagCodec = BOOLEAN;
    public static final DoubleCodec<Boolean> booleanCodec = BOOLEAN;

    /** Nullable boolean codecs. */
    public static final DoubleCodec<Boolean> NULLABLE_BOOLEAN = new DoubleCodec<>(DoubleCodec.BOOLEAN, true);
    public static final DoubleCodec<Boolean> OPTIONAL_BOOLEAN = NULLABLE_BOOLEAN;
    public static final DoubleCodec<Boolean> nullableBooleanCodec = NULLABLE_BOOLEAN;
    public static final DoubleCodec<Boolean> BOOLEAN_CODEC = NULLABLE_BOOLEAN;

    /** Non-null int codecs. */
    public static final DoubleCodec<Integer> intCodec = new DoubleCodec<>(DoubleCodec.INT, false);
    public static final DoubleCodec<Integer> INTEGER_CODEC = intCodec;
    public static final DoubleCodec<Integer> integerCodec = intCodec;

    /** Nullable int codecs. */
    public static final DoubleCodec<Integer> nullableInt = new DoubleCodec<>(DoubleCodec.INT, true);

    /** Codecs of any JSON value (maps, lists, strings, numbers, booleans). */
    public static final DoubleCodec<Object> anyCodec = new DoubleCodec<>(DoubleCodec.ANY, false);
    public static final DoubleCodec<Object> VALUE = anyCodec;
    public static final DoubleCodec<Object> valueCodec = anyCodec;
    public static final DoubleCodec<Object> VALUE_CODEC = anyCodec;
    public static final DoubleCodec<Object> OTHER_VALUE_CODEC = anyCodec;
    public static final DoubleCodec<Object> KEY = anyCodec;
    public static final DoubleCodec<Object> PRIMARY = anyCodec;
    public static final DoubleCodec<Object> SECONDARY = anyCodec;
    public static final DoubleCodec<Object> SCALAR = anyCodec;
    public static final DoubleCodec<Object> BASE_CODEC = anyCodec;
    public static final DoubleCodec<Object> objectCodec = anyCodec;
    public static final DoubleCodec<Object> elementCodec = anyCodec;
    public static final DoubleCodec<Object> DEFAULT = anyCodec;
    public static final DoubleCodec<Object> DEFAULT_KEY = anyCodec;
    public static final DoubleCodec<Object> ALT_KEY = anyCodec;
    public static final DoubleCodec<Object> KIND = anyCodec;
    public static final DoubleCodec<Object> CONSTANT_KIND = anyCodec;
    public static final DoubleCodec<Object> DEFAULT_MODE = anyCodec;
    public static final DoubleCodec<Object> ELEMENT_CODEC = anyCodec;
    public static final DoubleCodec<Object> BASE = anyCodec;
    public static final DoubleCodec<Object> VALUE_ADAPTER = anyCodec;
    public static final DoubleCodec<Object> adapter = anyCodec;
    public static final DoubleCodec<Object> valueAdapter = anyCodec;
    public static final DoubleCodec<Object> shared = anyCodec;
    public static final DoubleCodec<Object> SHARED = anyCodec;

    /** Nullable codecs of any JSON value. */
    public static final DoubleCodec<Object> nullablePrimitive = new DoubleCodec<>(DoubleCodec.ANY, true);
    public static final DoubleCodec<Object> nullableScalar = nullablePrimitive;
    public static final DoubleCodec<Object> nullableValue = nullablePrimitive;

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> nullable(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> wrap(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> option(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> optional(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> wrapped(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> of(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> codecFor(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> getForOptions(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> adapterOf(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> nested(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> wrapTwo(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> keyOf(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> lookup(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> wrapOptions(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec that also takes null. */
    public static <T> NullableCodec<T> objectCodec(Codec<T> codec) {
        return new NullableCodec<>(codec);
    }

    /** The codec of a JSON array of the codec's values. */
    public static <T> Codec<List<T>> list(Codec<T> codec) {
        return new ListCodec<>(codec);
    }

    /** The codec of a JSON array of the codec's values. */
    public static <T> Codec<List<T>> listOf(Codec<T> codec) {
        return new ListCodec<>(codec);
    }

    /** The codec of a JSON array of the codec's values. */
    public static <T> Codec<List<T>> ofType(Codec<T> codec) {
        return new ListCodec<>(codec);
    }

    /** The codec of a JSON array of the codec's values. */
    public static <T> Codec<List<T>> build(Codec<T> codec) {
        return new ListCodec<>(codec);
    }

    /** The codec of a JSON array of the codec's values. */
    public static <T> Codec<List<T>> wrapList(Codec<T> codec) {
        return new ListCodec<>(codec);
    }

    /** The codec of a JSON array of the codec's values. */
    public static <T> Codec<List<T>> wrapArray(Codec<T> codec) {
        return new ListCodec<>(codec);
    }

    /** The codec of a JSON array of the codec's values. */
    public static <T> Codec<List<T>> container(Codec<T> codec) {
        return new ListCodec<>(codec);
    }

    /** The codec of a JSON array of the codec's values. */
    public static <T> Codec<List<T>> listCodecOf(Codec<T> codec) {
        return new ListCodec<>(codec);
    }

    /** The codec of a JSON array of the codec's values. */
    public static <T> Codec<List<T>> wrapOne(Codec<T> codec) {
        return new ListCodec<>(codec);
    }

    /** The codec of a JSON array of the codec's values. */
    public static <T> Codec<List<T>> wrapKey(Codec<T> codec) {
        return new ListCodec<>(codec);
    }

    /** The codec of a JSON array of the codec's values. */
    public static <T> Codec<List<T>> unwrap(Codec<T> codec) {
        return new ListCodec<>(codec);
    }

    /** The codec of a JSON array of the codec's values. */
    public static <T> Codec<List<T>> create(Codec<T> codec) {
        return new ListCodec<>(codec);
    }

    /** The codec of a present optional value: writes and reads the value inside. */
    public static <T> Codec<ConstantValue<?>> present(Codec<T> codec) {
        return new PresentCodec<>(codec);
    }

    /** The codec of a present optional value: writes and reads the value inside. */
    public static <T> Codec<ConstantValue<?>> constant(Codec<T> codec) {
        return new PresentCodec<>(codec);
    }

    /** The codec of a present optional value: writes and reads the value inside. */
    public static <T> Codec<ConstantValue<?>> resolve(Codec<T> codec) {
        return new PresentCodec<>(codec);
    }

    /** The codec of a present optional value: writes and reads the value inside. */
    public static <T> Codec<ConstantValue<?>> select(Codec<T> codec) {
        return new PresentCodec<>(codec);
    }

    /** The codec of a present optional value: writes and reads the value inside. */
    public static <T> Codec<ConstantValue<?>> adapt(Codec<T> codec) {
        return new PresentCodec<>(codec);
    }

    /** The codec of a present optional value: writes and reads the value inside. */
    public static <T> Codec<ConstantValue<?>> forConstant(Codec<T> codec) {
        return new PresentCodec<>(codec);
    }

    /** The codec of a present optional value: writes and reads the value inside. */
    public static <T> Codec<ConstantValue<?>> constantOf(Codec<T> codec) {
        return new PresentCodec<>(codec);
    }

    /** The codec of a present optional value: writes and reads the value inside. */
    public static <T> Codec<ConstantValue<?>> typeAdapter(Codec<T> codec) {
        return new PresentCodec<>(codec);
    }

    /** The codec of a present optional value: writes and reads the value inside. */
    public static <T> Codec<ConstantValue<?>> codecOf(Codec<T> codec) {
        return new PresentCodec<>(codec);
    }

    /** The codec of a present optional value: writes and reads the value inside. */
    public static <T> Codec<ConstantValue<?>> serializer(Codec<T> codec) {
        return new PresentCodec<>(codec);
    }

    /** The codec of a JSON object whose fields the codec reads and writes. */
    public static <T> ObjectCodec<T> nullable(Codec<T> codec, boolean buffered) {
        return new ObjectCodec<>(codec, buffered);
    }

    /** The codec of a JSON object whose fields the codec reads and writes. */
    public static <T> ObjectCodec<T> wrap(Codec<T> codec, boolean buffered) {
        return new ObjectCodec<>(codec, buffered);
    }

    /** The codec of a JSON object whose fields the codec reads and writes. */
    public static <T> ObjectCodec<T> withFlag(Codec<T> codec, boolean buffered) {
        return new ObjectCodec<>(codec, buffered);
    }

    /** Reads and writes a JSON array of the wrapped codec's values. */
    static final class ListCodec<T> implements Codec<List<T>> {

        final Codec<T> wrapped;

        ListCodec(Codec<T> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public List<T> read(JsonReader reader, Context2 context) {
            reader.beginArray();
            List<T> list = new ArrayList<>();
            while (reader.hasNext()) {
                list.add(wrapped.read(reader, context));
            }
            reader.endArray();
            return list;
        }

        @Override
        public void write(JsonWriter writer, Context2 context, List<T> value) {
            writer.beginArray();
            for (T item : value) {
                wrapped.write(writer, context, item);
            }
            writer.endArray();
        }
    }

    /** Reads and writes the value of a present optional value through the wrapped codec. */
    static final class PresentCodec<T> implements Codec<ConstantValue<?>> {

        final Codec<T> wrapped;

        PresentCodec(Codec<T> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public ConstantValue<?> read(JsonReader reader, Context2 context) {
            return new ConstantValue<>(wrapped.read(reader, context));
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter writer, Context2 context, ConstantValue<?> value) {
            wrapped.write(writer, context, (T) value.value);
        }
    }
}
