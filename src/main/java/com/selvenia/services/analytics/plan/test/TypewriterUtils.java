/*
 * Holds the context map attached to every event that TypewriterAnalytics tracks, plus helpers that
 * attach it. The static initializer fills typewriterCtx with two entries before any method can
 * run; each key and value is derived by a seed-keyed loop or by DefaultStringDecoder. Both
 * addTypewriterContext forms hand that same map object to AnalyticsContext.putContext under a
 * derived name. serializeList rebuilds nested lists with property objects replaced by their
 * properties.
 */
package com.selvenia.services.analytics.plan.test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.AnalyticsContext;
import lib.BaseSeed;
import lib.CodePointCodec;
import lib.CodePointIterator;
import lib.DefaultStringDecoder;
import lib.EventNameDecoder;
import lib.KeyBank;
import lib.KeySeed;
import lib.KeyTable;
import lib.OffsetSeed;

public final class TypewriterUtils {

  /**
   * A public, static, mutable HashMap that is shared by every context built here, so a change made
   * anywhere shows up in later events. If the two derived keys were equal, the second put would
   * replace the first.
   */
  public static Map<String, String> typewriterCtx = new HashMap();

  static {
    // Decode the keys and values of the typewriter context entries.
    Map<String, String> map = typewriterCtx;
    short s = (short) (KeyBank.seed() ^ 0xffffec59);
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.VALUES;
      // The value drops by keys[i % n] ^ (s + i), with (s & i) + (s | i) standing for s + i.
      chars[i] = codec.fromValue(value - (keys[i % keys.length] ^ (s & i) + (s | i)));
      i++;
    }
    String str = new String(chars, 0, i);
    short s2 = (short) (OffsetSeed.seed() ^ 54786);
    int[] chars2 = new int["".length()];
    CodePointIterator iterator2 = new CodePointIterator("");
    int i3 = 0;
    while (iterator2.hasNext()) {
      int codePoint2 = iterator2.next();
      CodePointCodec codec2 = CodePointCodec.forCodePoint(codePoint2);
      int value2 = codec2.toValue(codePoint2);
      // i4 is 2*s2 + i3, and the next line adds it to the value through the (a & b) + (a | b)
      // identity.
      int i4 = s2 + s2 + i3;
      chars2[i3] = codec2.fromValue((i4 & value2) + (i4 | value2));
      i3 = (i3 & 1) + (i3 | 1);
    }
    map.put(str, new String(chars2, 0, i3));
    Map<String, String> map2 = typewriterCtx;
    String key = DefaultStringDecoder.decode("", (short) (BaseSeed.seed() ^ 29209));
    short s3 = (short) (BaseSeed.seed() ^ 25230);
    int[] chars3 = new int["".length()];
    CodePointIterator iterator3 = new CodePointIterator("");
    int i5 = 0;
    while (iterator3.hasNext()) {
      int codePoint3 = iterator3.next();
      CodePointCodec codec3 = CodePointCodec.forCodePoint(codePoint3);
      int value3 = codec3.toValue(codePoint3);
      // i6 is s3 + i5. The carry loop below then raises i5 by 1, keeping it both the write index
      // and the final count.
      int i6 = (s3 & i5) + (s3 | i5);
      chars3[i5] = codec3.fromValue((i6 & value3) + (i6 | value3));
      int i7 = i5;
      int carry = 1;
      while (carry != 0) {
        int sum = i7 ^ carry;
        carry = (i7 & carry) << 1;
        i7 = sum;
      }
      i5 = i7;
    }
    map2.put(key, new String(chars3, 0, i5));
  }

  /**
   * Builds a new context on every call, so events sent without a caller context never share a
   * context object.
   */
  public static AnalyticsContext addTypewriterContext() {
    AnalyticsContext analyticsContext = new AnalyticsContext();
    Map<String, String> map = typewriterCtx;
    analyticsContext.putContext(EventNameDecoder.decode("", (short) (KeySeed.seed() ^ 0xffffd9b0)), map);
    return analyticsContext;
  }

  /**
   * Mutates and returns the same context that was passed in. A null argument fails at putContext
   * with a NullPointerException.
   */
  public static AnalyticsContext addTypewriterContext(AnalyticsContext analyticsContext) {
    Map<String, String> map = typewriterCtx;
    short s = (short) (OffsetSeed.seed() ^ 0xffffe0f7);
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      int i2 = s ^ i;
      // The value rises by s ^ i. For s = 6 at i = 2 that is 4.
      chars[i] = codec.fromValue((i2 & value) + (i2 | value));
      i++;
    }
    analyticsContext.putContext(new String(chars, 0, i), map);
    return analyticsContext;
  }

  /**
   * Returns a new ArrayList and leaves the input list untouched. A null input is returned as null,
   * not turned into an empty list.
   */
  public static List<?> serializeList(List<?> list) {
    if (list == null) {
      return list;
    }
    ArrayList arrayList = new ArrayList();
    for (Object obj : list) {
      // Nested lists are rebuilt recursively at any depth. Objects that are neither lists nor
      // SerializableProperties are added unchanged.
      if (obj instanceof List) {
        arrayList.add(serializeList((List) obj));
      } else if (obj instanceof SerializableProperties) {
        arrayList.add(((SerializableProperties) obj).toProperties());
      } else {
        arrayList.add(obj);
      }
    }
    return arrayList;
  }
}
