/*
 * Builds a change event holding a name and old and new values. eventName and newValue compute
 * their property keys inline by subtracting a key- and position-based offset from each decoded
 * code point. They use two shorts from the KeySource and KeyProviderB seeds respectively. oldValue
 * gets its key from ArgStringDecoder, and build() passes on the same properties object.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.CodePointIterator;
import support.CodePointCodec;
import support.EventProperties;
import support.KeyProviderB;
import support.KeySource;

public final class TapItmeFeedFrequencyChange extends SerializableProperties {

  public EventProperties properties;

  private TapItmeFeedFrequencyChange(EventProperties properties) {
    this.properties = properties;
  }

  @Override public EventProperties toProperties() {
    return properties;
  }

  public static class TapItmeFeedFrequencyChangeBuilder {

    public EventProperties properties = new EventProperties();

    public TapItmeFeedFrequencyChangeBuilder eventName(String eventName) {
      short key = (short) (KeySource.seed() ^ 0xffffe207);
      short secondKey = (short) (KeySource.seed() ^ 0xffffc633);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key one code point at a time.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        codePoints[index] =
            codec.encode(codec.decode(codePoint) - ((key & index) + (key | index)) - secondKey);
        // This advances index by exactly one, since (index & 1) + (index | 1) equals index + 1.
        index = (index & 1) + (index | 1);
      }
      this.properties.put(new String(codePoints, 0, index), eventName);
      return this;
    }

    public TapItmeFeedFrequencyChangeBuilder newValue(String newValue) {
      short key = (short) (KeyProviderB.seed() ^ 0xffffcdff);
      short secondKey = (short) (KeyProviderB.seed() ^ 0xffffe002);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the property key one code point at a time.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // Multiplication happens before ^, so the offset is (index * secondKey) ^ key. With
        // secondKey 4, key 1 and index 3 that is 12 ^ 1 = 13, so 100 becomes 87.
        codePoints[index] = codec.encode(codec.decode(codePoint) - (index * secondKey ^ key));
        index = (index & 1) + (index | 1);
      }
      this.properties.put(new String(codePoints, 0, index), newValue);
      return this;
    }

    public TapItmeFeedFrequencyChangeBuilder oldValue(String oldValue) {
      // Both shorts come from separate KeySource.seed() calls, each XORed with its own constant
      // before the cast.
      this.properties.put(
          ArgStringDecoder.decode("", (short) (KeySource.seed() ^ 0xffffb33c),
              (short) (KeySource.seed() ^ 0xffffad5f)), oldValue);
      return this;
    }

    public TapItmeFeedFrequencyChange build() {
      return new TapItmeFeedFrequencyChange(properties);
    }
  }
}
