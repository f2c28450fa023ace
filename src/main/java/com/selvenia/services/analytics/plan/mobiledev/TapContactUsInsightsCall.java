/*
 * Models one analytics event with a single eventName property: the nested LK builder decodes its
 * key at runtime from ShiftSource-derived shifts, and build wraps the collected properties
 * unchecked.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.CodePointIterator;
import internal.ShiftSource;
import internal.CodePointCodec;
import internal.EventProperties;

public final class TapContactUsInsightsCall extends SerializableProperties {
  private TapContactUsInsightsCall(EventProperties properties) {
    this.properties = properties;
  }

  public EventProperties properties;

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class LK {
    public EventProperties properties;

    public LK() {
      this.properties = new EventProperties();
    }

    public TapContactUsInsightsCall.LK eventName(String eventName) {
      // Decode the property key
      short base = (short) (ShiftSource.key() ^ 0xffffd03d);
      short step = (short) (ShiftSource.key() ^ 0xffffd8d3);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // * binds tighter than ^, so the shift is (index * step) ^ base; e.g. index 3, step 2,
        // base 5 gives 6 ^ 5 = 3.
        decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (index * step ^ base));
        // This carry loop adds 1 to index bit by bit and ends once no carry remains; e.g. 3 (011)
        // becomes 4 (100) after three rounds.
        int bit = 1;
        while (bit != 0) {
          int next = index ^ bit;
          bit = (index & bit) << 1;
          index = next;
        }
      }
      this.properties.putProperty(new String(decoded, 0, index), eventName);
      return this;
    }

    public TapContactUsInsightsCall build() {
      EventProperties satedProperties = this.properties;
      return new TapContactUsInsightsCall(satedProperties);
    }
  }
}
