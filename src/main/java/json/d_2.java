package json;

import java.util.List;

/**
 * The JSON reader as the generated adapters call it, under an obfuscated name: {@link #B}
 * is {@link JsonReader#selectName}.
 */
public interface d_2 extends JsonReader {

    /** Index of the next member name in the list, or -1 when it is not there. */
    default int B(List<String> names) {
        return selectName(names);
    }
}
