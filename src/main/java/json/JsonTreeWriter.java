/*
 * Builds an in-memory tree of Java values from JsonWriter calls rather than text. Objects become
 * LinkedHashMaps, arrays become ArrayLists, and scalars are stored boxed. A stack of
 * JsonObjectContext and JsonArrayContext frames tracks open containers. addValue places each
 * finished value into the top frame, either under its pending name or as the root when the stack
 * is empty. Writing the same name twice in one object merges both values recursively. getValue
 * returns the root once one has been added.
 */
package json;

import app.collections.CollectionHelpers;
import app.collections.MapBuilder;
import app.collections.SetOps;
import app.coroutine.Lists;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.TextDecoder;
import app.text3.CollectionHelper;
import app.util3.Objects2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class JsonTreeWriter implements JsonWriter {
  /**
   * Open containers, with the innermost last; the stack is empty while writing at root level.
   */
  public final ArrayList<JsonContext> stack = new ArrayList<>();
  /**
   * Set when a value reaches the root. This tells a null root apart from no root at all.
   */
  public boolean hasValue;
  public Object value;

  /**
   * Combines two values written under one object name. A null on either side yields the other.
   * Lists must be the same length and are merged element by element, and maps are merged key by
   * key over the union of their keys. Any other pair must compare equal, and then first is kept.
   * Each mismatch throws IllegalStateException with both values in the message. For example, [1,
   * null] with [null, 2] gives [1, 2], and 1 with 2 throws.
   */
  public static Object merge(Object first, Object second) {
    if (first == null) {
      return second;
    }
    if (second == null) {
      return first;
    }
    boolean isList = first instanceof List;

    // separator between the two values in the error message
    int seed = RandomSource.nextInt();
    short key = (short) ((seed | 0xffff8679) & (~seed | ~-31111));
    int[] decoded = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int n = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharCodec codec = CharCodec.of(c);
      int code = codec.toCode(c);
      short mask = ShortTable.table[n % ShortTable.table.length];
      // (key & key) + (key | key) is key + key, so shift = 2 * key + n.
      int shift = (key & key) + (key | key) + n;
      // (~shift & mask | ~mask & shift) is shift XOR mask, and that amount is added to the code.
      decoded[n] = codec.fromCode((~shift & mask | ~mask & shift) + code);
      // (n & 1) + (n | 1) equals n + 1.
      n = (n & 1) + (n | 1);
    }
    String separator = new String(decoded, 0, n);

    int seed2 = SeedSource.nextInt();
    int seed3 = SeedSource.nextInt();
    // prefix starts every merge error message, followed by first, the separator and second.
    String prefix = ByteCodec.decode("", (short) ((seed2 | 0xffffa0f9) & (~seed2 | ~-24327)),
            (short) ((seed3 | 0xffffc7aa) & (~seed3 | ~-14422)));

    // A list merges only with another list of the same size. Pairing a list with a map, a scalar
    // or a list of a different size throws.
    if (isList) {
      if (!(second instanceof List)) {
        String msg = new StringBuilder(prefix).append(first).append(separator).append(second).toString();
        throw new IllegalStateException(msg.toString());
      }
      List a = (List) first;
      int size = a.size();
      List b = (List) second;
      if (size != b.size()) {
        String msg = new StringBuilder(prefix).append(first).append(separator).append(second).toString();
        throw new IllegalStateException(msg.toString());
      }
      IntRange indices = Lists.indices((Collection) first);
      ArrayList<Object> merged = new ArrayList<>(CollectionHelper.sizeOrDefault(indices, 10));
      // A new list becomes the result. The two input lists are only read, never changed.
      first = merged;
      IntIterator iterator = indices.iterator();
      while (iterator.hasNext()) {
        int i = iterator.nextInt();
        // The recursion lets nested nulls fill in and nested maps combine at any depth.
        merged.add(merge(a.get(i), b.get(i)));
      }
    } else if (first instanceof Map) {
      if (!(second instanceof Map)) {
        String msg = new StringBuilder(prefix).append(first).append(separator).append(second).toString();
        throw new IllegalStateException(msg.toString());
      }
      Map a = (Map) first;
      Map b = (Map) second;
      // A key present on only one side reads as null on the other, because Map.get returns null
      // for missing keys, so merge keeps the present value.
      Iterable keys = SetOps.union(a.keySet(), (Iterable) b.keySet());
      ArrayList<Pair> merged = new ArrayList<>(CollectionHelper.sizeOrDefault(keys, 10));
      for (String key2 : (Iterable<String>) keys) {
        Object mergedValue = merge(a.get(key2), b.get(key2));
        merged.add(new Pair(key2, mergedValue));
      }
      // The key and merged-value pairs become the map that is returned in place of first.
      first = MapBuilder.fromPairs(merged);
    } else if (!Objects2.equalsSafe(first, second)) {
      throw new IllegalStateException(new StringBuilder(prefix).append(first).append(separator).append(second).toString().toString());
    }
    return first;
  }

  /**
   * Delivers a finished value to the innermost open container, or to the root when none is open.
   */
  public void addValue(Object value) {
    // lastOrNull gives null on an empty stack, which falls through to the root branch.
    JsonContext context = CollectionHelpers.lastOrNull(stack);
    if (context instanceof JsonObjectContext) {
      JsonObjectContext obj = (JsonObjectContext) context;
      String name = obj.pendingName;
      // A value inside an object must follow a name() call.
      if (name == null) {
        int seed = RandomSource.nextInt();
        throw new IllegalStateException(ByteOps.decode("", (short) (RandomSource.nextInt() ^ 0xffffc1ef),
                (short) ((seed | 0xffffc05f) & (~seed | ~-16289))).toString());
      }
      // A repeated name keeps a single entry holding the merge of the old and new values. For
      // example, a = {x: 1} followed by a = {y: 2} leaves a = {x: 1, y: 2}.
      if (obj.entries.containsKey(name)) {
        Object merged = merge(obj.entries.get(name), value);
        obj.entries.put(name, merged);
      } else {
        obj.entries.put(name, value);
      }
      // Cleared so that the next value in this object needs its own name.
      obj.pendingName = null;
    } else if (context instanceof JsonArrayContext) {
      ((JsonArrayContext) context).items.add(value);
    } else {
      // At root, a later value replaces an earlier one instead of being merged with it.
      this.value = value;
      this.hasValue = true;
    }
  }

  /**
   * Returns the root even when it is null, as long as one was added. Before that, it throws, for
   * example while the outermost container is still open.
   */
  public Object getValue() {
    if (hasValue) {
      return value;
    }
    int seed = PcgRandom.nextInt();
    short key = (short) ((seed | 0xfffffc53) & (~seed | ~-941));
    int[] decoded = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharCodec codec = CharCodec.of(c);
      int code = codec.toCode(c);
      short mask = ShortTable.table[i % ShortTable.table.length];
      int shift = key + i;
      // shift is key + i. The code is lowered by shift XOR the table entry for this position.
      decoded[i] = codec.fromCode(code - (~shift & mask | ~mask & shift));
      i++;
    }
    String msg = new String(decoded, 0, i).toString();
    throw new IllegalStateException(msg);
  }

  @Override
  public JsonWriter name(String name) {
    // The innermost frame decides whether a name is allowed.
    JsonContext context = CollectionHelpers.last(stack);
    boolean isObject = context instanceof JsonObjectContext;
    short key = (short) (PcgRandom.nextInt() ^ 0xffffeefb);
    int[] decoded = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharCodec codec = CharCodec.of(c);
      int code = codec.toCode(c);
      int shift = key + key;
      // (shift & i) + (shift | i) equals shift + i, so each code drops by 2 * key + i.
      decoded[i] = codec.fromCode(code - ((shift & i) + (shift | i)));
      // increments i without using '+'
      int carry = 1;
      while (carry != 0) {
        int sum = i ^ carry;
        carry = (i & carry) << 1;
        i = sum;
      }
    }
    String msg = new String(decoded, 0, i);
    // Throws when the innermost container is not an object. The next check also throws when a name
    // is already pending, as with two name() calls in a row.
    if (!isObject) {
      throw new IllegalStateException(msg.toString());
    }
    JsonObjectContext object = (JsonObjectContext) context;
    if (object.pendingName != null) {
      throw new IllegalStateException(msg.toString());
    }
    // addValue uses this name for the next value and then clears it.
    object.pendingName = name;
    return this;
  }

  @Override
  public JsonWriter nullValue() {
    // A null leaf is stored as null, and merge treats it as absent.
    addValue(null);
    return this;
  }

  @Override
  public JsonWriter intValue(int value) {
    // The int is autoboxed to Integer before storing.
    addValue(value);
    return this;
  }

  @Override
  public JsonWriter stringValue(String string) {
    short key = (short) (SeedSourceF.getSeedValue() ^ 0xffff96a0);
    int[] decoded = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharCodec codec = CharCodec.of(c);
      decoded[i] = codec.fromCode(codec.toCode(c) - (key + i));
      i = (i & 1) + (i | 1);
    }
    // The string is checked before addValue, so a failing check leaves the tree as it was.
    Objects2.requireNonNull(string, new String(decoded, 0, i));
    addValue(string);
    return this;
  }

  @Override
  public JsonWriter booleanValue(boolean value) {
    addValue(value);
    return this;
  }

  @Override
  public JsonWriter doubleValue(double value) {
    addValue(value);
    return this;
  }

  @Override
  public JsonWriter longValue(long value) {
    addValue(value);
    return this;
  }

  @Override
  public JsonWriter endArray() {
    // The frame is popped before its kind is checked, so a mismatched end still discards it. On an
    // empty stack, remove(-1) throws IndexOutOfBoundsException.
    JsonContext context = stack.remove(stack.size() - 1);
    if (!(context instanceof JsonArrayContext)) {
      int seed = SeedProvider.getSeedInt();
      int seed2 = SeedProvider.getSeedInt();
      throw new IllegalStateException(ByteStreams.decode("",
              (short) (~20941 & seed | ~seed & 0x51cd), (short) (~3599 & seed2 | ~seed2 & 0xe0f))
              .toString());
    }
    // The finished list becomes a value of the enclosing container, or the root.
    addValue(((JsonArrayContext) context).items);
    return this;
  }

  @Override
  public JsonWriter beginObject() {
    // LinkedHashMap keeps member names in the order they were written.
    stack.add(new JsonObjectContext(new LinkedHashMap<>()));
    return this;
  }

  @Override
  public JsonWriter endObject() {
    // As in endArray, the top frame is removed before its kind is checked.
    JsonContext context = stack.remove(stack.size() - 1);
    if (context instanceof JsonObjectContext) {
      addValue(((JsonObjectContext) context).entries);
      return this;
    }
    int seed = SeedProvider.getSeedInt();
    short key = (short) (~24603 & seed | ~seed & 0x601b);
    int seed2 = SeedProvider.getSeedInt();
    short offset = (short) ((seed2 | 0x5348) & (~seed2 | ~21320));
    int[] decoded = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharCodec codec = CharCodec.of(c);
      // Each code is lowered by key + i and then raised by offset.
      decoded[i] = codec.fromCode(codec.toCode(c) - (key + i) + offset);
      // increments i without using '+'
      int carry = 1;
      while (carry != 0) {
        int sum = i ^ carry;
        carry = (i & carry) << 1;
        i = sum;
      }
    }
    String msg = new String(decoded, 0, i).toString();
    throw new IllegalStateException(msg);
  }

  @Override
  public JsonWriter beginArray() {
    // Elements are appended to this list until endArray pops the frame.
    stack.add(new JsonArrayContext(new ArrayList<>()));
    return this;
  }

  @Override
  public JsonWriter jsonValue(JsonName jsonName) {
    int seed = RandomSource.nextInt();
    Objects2.requireNonNull(jsonName,
            TextDecoder.decode("", (short) ((seed | 0xffffd4c5) & (~seed | ~-11067)),
                    (short) (RandomSource.nextInt() ^ 0xffff8f97)));
    // The JsonName is stored as an opaque leaf and is not expanded into its name string.
    addValue(jsonName);
    return this;
  }

  /**
   * Closing changes nothing, so getValue still works after close.
   */
  @Override
  public void close() {
    // nothing to do
  }
}
