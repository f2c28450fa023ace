/*
 * Defines the category-picker display event with breadcrumb and eventName setters. breadcrumb
 * shifts each code point of a literal up by twice an AuxiliaryKeyProvider-derived key plus its
 * position. eventName gets its key from DefaultStringDecoder.unmask. Both store into the map that
 * build() passes on unchanged.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AuxiliaryKeyProvider;
import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyProviderC;

public final class DisplayTxnDetailCategoryPicker extends SerializableProperties {

  public EventProperties properties;

  private DisplayTxnDetailCategoryPicker(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      properties = new EventProperties();
    }

    public DisplayTxnDetailCategoryPicker build() {
      return new DisplayTxnDetailCategoryPicker(properties);
    }

    public Builder breadcrumb(String breadcrumb) {
      // Decode the obfuscated property key.
      short key = (short) (AuxiliaryKeyProvider.seed() ^ 0xfffff843);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // sum starts at 2 * key as an int, and the carry loop then adds index.
        int sum = key + key;
        int carry = index;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // Each code point rises by 2 * key + index; e.g. key 3 at index 2 adds 8.
        decoded[index] = codec.fromValue(sum + value);
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(decoded, 0, index), breadcrumb);
      return this;
    }

    public Builder eventName(String eventName) {
      // One key from KeyProviderC.seed() XOR a constant, cut to 16 bits.
      properties.put(DefaultStringDecoder.unmask("", (short) (KeyProviderC.seed() ^ 0xffffd396)), eventName);
      return this;
    }
  }

}
