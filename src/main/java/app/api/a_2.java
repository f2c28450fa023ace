package app.api;

import json.d_2;
import json.e_2;

/** A GraphQL type adapter under an obfuscated name: writes a value to JSON and reads it back. */
public interface a_2 {

    /** Writes the value. */
    void d(e_2 writer, l_2 context, Object value);

    /** Reads a value. */
    Object e(d_2 reader, l_2 context);
}
