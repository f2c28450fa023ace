/*
 * Collects the properties of one tap event through its nested Builder. eventName computes its key
 * inline, while institutionName and product delegate to KeyedStringDecoder and ArgStringDecoder,
 * each with its own masked key provider value. The builder's EventProperties object becomes the
 * built instance's map without a copy.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyProviderB;
import support.KeyProviderD;
import support.KeyedStringDecoder;

public final class TapIlSendInstitutionCta extends SerializableProperties {
  public EventProperties properties;

  private TapIlSendInstitutionCta(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public TapIlSendInstitutionCta build() {
      return new TapIlSendInstitutionCta(properties);
    }
    public Builder eventName(String value) {
      EventProperties properties = this.properties;
      short key = (short)(KeyProviderD.key() ^ 0x24ae);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // Decodes the obfuscated property key; additions are written as carry loops.
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int encoded = codec.toValue(codePoint);
        int shift = key;
        int carry = key;
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        // The offset is key + key + index, built by two carry loops; key 4 at index 3 gives 11.
        int offset = index;
        while (offset != 0) {
          int sum = shift ^ offset;
          offset = (shift & offset) << 1;
          shift = sum;
        }
        // The offset is subtracted from the codec value; e.g. value 20 with offset 11 yields 9
        // before conversion.
        decoded[index] = codec.toCodePoint(encoded - shift);
        index++;
      }
      properties.put(new String(decoded, 0, index), value);
      return this;
    }

    public Builder institutionName(String value) {
      // Both delegated setters use KeyProviderB but with different masks, so their keys differ
      // even though the provider is the same.
      properties.put(KeyedStringDecoder.decode("", (short)(KeyProviderB.key() ^ 0xffff8131)), value);
      return this;
    }

    public Builder product(String value) {
      properties.put(ArgStringDecoder.decode("", (short)(KeyProviderB.key() ^ 0xffff8479)), value);
      return this;
    }
  }
}
