/*
 * Reads and writes plain JSON values, choosing the reader or writer call by the kind constant,
 * with the nullable flag adding a JSON-null check in front. Kind ANY, and any kind outside 0 to 3,
 * goes through readAny and writeAny, which recurse through objects and arrays to build or walk
 * nested maps and lists. Token checks compare the reader's peek result with the int constants
 * below.
 */
package app.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.JsonReader;
import json.JsonWriter;

/**
 * The built-in codecs of plain JSON values (strings, booleans, doubles, ints and any value),
 * one class told apart by its kind; the nullable ones also take null, written and read as a JSON null.
 */
public final class DoubleCodec<T> extends NullableCodec<T> {

    /**
     * Kind values held in kind; read and write switch on them, so 0 to 3 pick a typed call and
     * everything else is treated as ANY.
     */
    public static final int STRING = 0;
    public static final int BOOLEAN = 1;
    public static final int DOUBLE = 2;
    public static final int INT = 3;
    public static final int ANY = 4;

    /** The reader's tokens (a token enum's ordinal plus one). */
    static final int TOKEN_BEGIN_ARRAY = 1;
    static final int TOKEN_BEGIN_OBJECT = 3;
    static final int TOKEN_STRING = 6;
    static final int TOKEN_NUMBER = 7;
    static final int TOKEN_LONG = 8;
    static final int TOKEN_BOOLEAN = 9;
    static final int TOKEN_NULL = 10;

    /**
     * One of the kind constants; the constructor does not check the range, so a value such as 7
     * behaves like ANY.
     */
    public final int kind;

    /**
     * When true, a JSON null reads as null and a null value writes a JSON null before the kind is
     * looked at.
     */
    public final boolean nullable;

    public DoubleCodec(int kind, boolean nullable) {
        this.kind = kind;
        this.nullable = nullable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T read(JsonReader reader, Context2 context) {
        // The null check peeks first, so only the null token is consumed here; any other token is
        // left for the kind's read call.
        if (nullable && reader.peek() == TOKEN_NULL) {
            reader.skipValue();
            return null;
        }
        switch (kind) {
            case STRING:
                return (T) reader.nextString();
            case BOOLEAN:
                return (T) Boolean.valueOf(reader.nextBoolean());
            case DOUBLE:
                return (T) Double.valueOf(reader.nextDouble());
            case INT:
                return (T) Integer.valueOf(reader.nextInt());
            default:
                return (T) readAny(reader);
        }
    }

    /**
     * The cast in each case expects the Java type that matches the kind, for example a Double for
     * DOUBLE.
     */
    @Override
    public void write(JsonWriter writer, Context2 context, T value) {
        if (nullable && value == null) {
            writer.nullValue();
            return;
        }
        switch (kind) {
            case STRING:
                writer.stringValue((String) value);
                break;
            case BOOLEAN:
                writer.booleanValue((Boolean) value);
                break;
            case DOUBLE:
                writer.doubleValue((Double) value);
                break;
            case INT:
                writer.intValue((Integer) value);
                break;
            default:
                writeAny(writer, value);
                break;
        }
    }

    /** Reads any JSON value: a map, a list, a string, a number, a boolean or null. */
    static Object readAny(JsonReader reader) {
        switch (reader.peek()) {
            case TOKEN_BEGIN_OBJECT: {
                // A LinkedHashMap keeps the object's keys in document order; a repeated key keeps
                // its last value.
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    map.put(name, readAny(reader));
                }
                reader.endObject();
                return map;
            }
            case TOKEN_BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readAny(reader));
                }
                reader.endArray();
                return list;
            }
            case TOKEN_BOOLEAN:
                return reader.nextBoolean();
            // Numbers come back as Double or Long depending on which token the reader reports, so
            // callers of ANY must accept either.
            case TOKEN_NUMBER:
                return reader.nextDouble();
            case TOKEN_LONG:
                return reader.nextLong();
            case TOKEN_NULL:
                reader.nextNull();
                return null;
            // Strings, and any token not matched above, are read with nextString.
            default:
                return reader.nextString();
        }
    }

    /** Writes any value the way {@link #readAny} reads it back. */
    static void writeAny(JsonWriter writer, Object value) {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys are written with String.valueOf, so a non-string key such as 5 becomes "5"
                // and a null key becomes "null".
                writer.name(String.valueOf(entry.getKey()));
                writeAny(writer, entry.getValue());
            }
            writer.endObject();
        } else if (value instanceof List) {
            writer.beginArray();
            for (Object item : (List<?>) value) {
                writeAny(writer, item);
            }
            writer.endArray();
        } else if (value instanceof Boolean) {
            writer.booleanValue((Boolean) value);
        } else if (value instanceof Integer) {
            writer.intValue((Integer) value);
        } else if (value instanceof Long) {
            writer.longValue((Long) value);
        } else if (value instanceof Number) {
            writer.doubleValue(((Number) value).doubleValue());
        } else {
            // Any other object is written as its toString text.
            writer.stringValue(value.toString());
        }
    }
}
