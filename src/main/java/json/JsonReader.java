/*
 * Pull-style reader interface over JSON input. Begin and end calls step into and out of
 * containers, hasNext and peek look ahead, and the next and skip methods consume names or values.
 */
package json;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public interface JsonReader
  extends Closeable {
  String nextName();

  int nextInt();

  double nextDouble();

  long nextLong();

  String nextString();

  void skipValue();

  int peek();

  int selectName(List<String> list);

  ArrayList<Object> nextArray();

  JsonName nextKey();

  JsonReader beginObject();

  JsonReader endObject();

  JsonReader beginArray();

  JsonReader endArray();

  boolean hasNext();

  void nextNull();

  boolean nextBoolean();

  void skipName();
}
