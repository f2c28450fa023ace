/*
 * Builds a sign-in error event with two String setters. The eventName key is rebuilt inline from a
 * literal's code points, and the session key comes from ArgStringDecoder.decodeAdding. Each setter
 * returns the builder. build() wraps the builder's map without checks, and toProperties() returns
 * it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyPool;
import support.KeyProviderB;

public final class DisplaySigninError extends SerializableProperties {
  public EventProperties properties;

  private DisplaySigninError(EventProperties properties) {
    super();
    this.properties = properties;
  }

  @Override
  
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplaySigninError build() {
      return new DisplaySigninError(properties);
    }

    /**
     * @param eventName
     * 
     * @return - fluent builder pattern
     */
    public Builder eventName(String eventName) {
      short salt = (short) (KeyProviderB.seed() ^ 0xffff913c);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // decode the property key
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // mixed is salt XOR index, and (mixed & value) + (mixed | value) equals mixed + value. For
        // example, salt 6 at index 3 gives mixed 5, so value 10 becomes 15.
        int mixed = salt ^ index;
        decoded[index] = codec.fromValue((mixed & value) + (mixed | value));
        index++;
      }
      properties.put(new String(decoded, 0, index), eventName);
      return this;
    }

    /**
     * @param session
     * 
     * @return - fluent builder pattern
     */
    public Builder session(String session) {
      // The session key's salt is the low 16 bits of KeyPool's seed XORed with the constant.
      properties.put(ArgStringDecoder.decodeAdding("", (short) (KeyPool.seed() ^ 0xffffc996)), session);
      return this;
    }
  }

}
