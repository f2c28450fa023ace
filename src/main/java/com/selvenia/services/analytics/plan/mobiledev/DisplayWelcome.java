/*
 * Builds a DisplayWelcome event with one setter, which works out a key from two shorts derived
 * from the KeyProviderC seed and stores the event name under it. build() wraps the builder's
 * EventProperties instance as-is, and toProperties returns that same instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderC;
import support.CodePointIterator;
import support.CodePointCodec;
import support.EventProperties;

public final class DisplayWelcome extends SerializableProperties {
  public EventProperties properties;

  private DisplayWelcome(EventProperties properties) {
    this.properties = properties;
  }

  public static class WelcomeBuilder {
    public EventProperties properties;

    public WelcomeBuilder() {
      this.properties = new EventProperties();
    }

    public DisplayWelcome.WelcomeBuilder eventName(String eventName) {
      EventProperties properties = this.properties;
      // Decodes the property key character by character.
      short firstKey = (short) (KeyProviderC.seed() ^ 0xffffc9ad);
      short secondKey = (short) (KeyProviderC.seed() ^ 0xffffc246);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Each code is the decoded value minus (firstKey + index) minus secondKey, so with
        // firstKey 4, secondKey 9 at index 3, a value of 50 becomes 34.
        codes[index] = codec.encode(codec.decode(codePoint) - (firstKey + index) - secondKey);
        int carry = 1;
        while (carry != 0) {
          int sum = index ^ carry;
          carry = (index & carry) << 1;
          index = sum;
        }
      }
      properties.put(new String(codes, 0, index), eventName);
      return this;
    }

    /**
     * Returns an event that shares the builder's map, whether or not eventName was called.
     */
    public DisplayWelcome build() {
      return new DisplayWelcome(this.properties);
    }
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }
}
