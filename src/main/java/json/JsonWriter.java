/*
 * Push-style writer interface. Begin and end calls open and close containers, name sets the member
 * name for the next value, and each value method writes one value and returns the writer.
 */
package json;

import java.io.Closeable;

public interface JsonWriter
  extends Closeable {
  JsonWriter beginObject();

  JsonWriter beginArray();

  JsonWriter nullValue();

  JsonWriter endObject();

  JsonWriter  endArray();

  JsonWriter booleanValue(boolean value);

  JsonWriter doubleValue(double value);

  JsonWriter longValue(long value);

  JsonWriter intValue(int value);

  JsonWriter stringValue(String value);

  JsonWriter jsonValue(JsonName value);

  JsonWriter name(String name);
}
