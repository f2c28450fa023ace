/*
 * Wraps an EventProperties map for a technical-error display event. The Builder's title, eventName
 * and message setters each decode their own key inline and store the given value under it. Each
 * setter uses a different shift that depends on the character's position. build() checks nothing
 * and wraps the builder's map instance as it stands.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.EventProperties;
import zs.KeyProviderD;
import zs.KeyProviderE;

public final class DisplayErrorTechnicalIssues extends SerializableProperties {

  public EventProperties properties;

  private DisplayErrorTechnicalIssues(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }

  public static class Builder {
    public EventProperties properties;

    public Builder() {
      this.properties = new EventProperties();
    }

    public Builder title(String val) {
      short key = (short) (KeyProviderE.seed() ^ 0x44ca);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // The shift 3 * key + index is added: key 2 gives 6, 7, 8 for positions 0, 1, 2.
        codes[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
        index++;
      }
      properties.put(new String(codes, 0, index), val);
      return this;
    }

    public Builder eventName(String val) {
      short key = (short) (KeyProviderD.seed() ^ 0x7613);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // The subtracted shift is 2 * key + index, computed in int so doubling a short cannot
        // overflow it.
        codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
        index++;
      }
      properties.put(new String(codes, 0, index), val);
      return this;
    }

    public Builder message(String val) {
      short key = (short) (KeyProviderE.seed() ^ 0x3e2);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        // This is the plainest rule: key + index is subtracted, so key 1 removes 1, 2, 3.
        codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
        index++;
      }
      properties.put(new String(codes, 0, index), val);
      return this;
    }

    public DisplayErrorTechnicalIssues build() {
      // No property is required, so any subset of the three setters, including none, yields an
      // event.
      return new DisplayErrorTechnicalIssues(properties);
    }
  }

}
