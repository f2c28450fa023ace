/*
 * Builds a signed-out event. Unlike a builder with no checks, its build() requires one property to
 * be present. build() rebuilds that property's key, returns the event if the map gives a non-null
 * value for it, and otherwise rebuilds an error message and throws IllegalArgumentException. The
 * eventName and message setters store Strings under their own keys and return the builder. build()
 * succeeds only after a setter has stored a value under the key it rebuilds.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.CodePointCodec;
import support.CodePointIterator;
import support.DefaultStringDecoder;
import support.EventProperties;
import support.KeyProviderA;
import support.KeyProviderC;
import support.KeyProviderE;
import support.KeySource;
import support.KeyTable;

public final class DisplaySignedOut extends SerializableProperties {
  public EventProperties properties;

  private DisplaySignedOut(EventProperties properties) {
    super();
    this.properties = properties;
  }

  @Override
  
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class Builder {
    public EventProperties properties = new EventProperties();

    public DisplaySignedOut build() {
      // The salt and factor for the required key both come from KeyProviderC, masked with
      // different constants.
      short salt = (short) (KeyProviderC.seed() ^ 0xffff8a28);
      short factor = (short) (KeyProviderC.seed() ^ 0xfffff073);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // decode the key of the required property
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // sum starts at salt + index. The loop then adds value into it, using value as the carry,
        // so after subtracting factor each code point is value + salt + index - factor.
        int sum = salt + index;
        while (value != 0) {
          int next = sum ^ value;
          value = (sum & value) << 1;
          sum = next;
        }
        decoded[index] = codec.fromValue(sum - factor);
        int increment = 1;
        while (increment != 0) {
          int next = index ^ increment;
          increment = (index & increment) << 1;
          index = next;
        }
      }
      // Only a non-null result from get lets build() return. Otherwise control falls through to
      // the exception below.
      if (properties.get(new String(decoded, 0, index)) != null) {
        return new DisplaySignedOut(properties);
      }
      // decode the error message
      short messageSalt = (short) (KeySource.seed() ^ 0xffffab29);
      int[] messageCodePoints = new int["".length()];
      CodePointIterator messageIterator = new CodePointIterator("");
      int messageIndex = 0;
      while (messageIterator.hasNext()) {
        int codePoint = messageIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        short[] keys = KeyTable.KEYS;
        // Because + binds before ^, each message code point is its value minus (KEYS entry XOR
        // (messageSalt + messageIndex)).
        messageCodePoints[messageIndex] = codec.fromValue(value
            - (keys[messageIndex % keys.length] ^ (messageSalt & messageIndex) + (messageSalt | messageIndex)));
        messageIndex++;
      }
      String message = new String(messageCodePoints, 0, messageIndex);
      // build() changes neither the builder nor its map, so after this exception a caller can set
      // the property and call build() again.
      throw new IllegalArgumentException(message);
    }

    /**
     * @param eventName
     * 
     * @return - fluent builder pattern
     */
    public Builder eventName(String eventName) {
      short salt = (short) (KeyProviderA.seed() ^ 0xfffffb42);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      // decode the property key
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        // sum starts as salt and the loop adds salt again, so each key code point becomes value +
        // 2 * salt + index.
        int sum = salt;
        int carry = salt;
        while (carry != 0) {
          int next = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = next;
        }
        decoded[index] = codec.fromValue(sum + index + value);
        index++;
      }
      properties.put(new String(decoded, 0, index), eventName);
      return this;
    }

    /**
     * @param message
     * 
     * @return - fluent builder pattern
     */
    public Builder message(String message) {
      // The message key comes from the XOR variant of DefaultStringDecoder, with one salt.
      properties.put(DefaultStringDecoder.decodeXoring("", (short) (KeyProviderE.seed() ^ 0xf2b)), message);
      return this;
    }
  }

}
