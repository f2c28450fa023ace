/*
 * Collects the properties of a learn-more tap event through a nested Builder. eventName gets its
 * key from AmountStringDecoder.unscramble and product computes its key inline; each puts the
 * caller's value under that key. build() shares the builder's EventProperties object with the new
 * instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AmountStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderB;

public final class TapIlSendInstitutionLearnMore extends SerializableProperties {
  public EventProperties properties;

  private TapIlSendInstitutionLearnMore(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapIlSendInstitutionLearnMore build() {
      return new TapIlSendInstitutionLearnMore(properties);
    }
    public Builder eventName(String value) {
      properties.put(AmountStringDecoder.unscramble("", (short)(KeyBank.key() ^ 0xffffb881), (short)(KeyBank.key() ^ 0xffff8991)), value);
      return this;
    }

    public Builder product(String value) {
      EventProperties properties = this.properties;
      short key = (short)(KeyProviderB.key() ^ 0xffff96e0);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the obfuscated property key.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        // Each value drops by key XOR index, so the offset changes with position; key 6 subtracts
        // 5 at index 3 and 6 at index 0.
        decoded[index] = codec.toCodePoint(codec.toValue(codePoint) - (key ^ index));
        index++;
      }
      properties.put(new String(decoded, 0, index), value);
      return this;
    }
  }
}
