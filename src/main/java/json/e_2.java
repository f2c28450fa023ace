package json;

/**
 * The JSON writer as the generated adapters call it, under an obfuscated name: the short
 * members are {@link JsonWriter#name}, {@link JsonWriter#beginObject} and {@link JsonWriter#endObject}.
 */
public interface e_2 extends JsonWriter {

    /** Writes the name of the next object member. */
    default JsonWriter F(String name) {
        return name(name);
    }

    /** Begins an object. */
    default JsonWriter g() {
        return beginObject();
    }

    /** Ends an object. */
    default JsonWriter f() {
        return endObject();
    }
}
