/*
 * Event holder whose build check and error message both come from AuxStringDecoder. Its eventName
 * key is computed inline by combining KeyTable.KEYS entries with a KeyBank-derived mask. build
 * returns the wrapper only when the required key maps to non-null; otherwise it throws
 * IllegalArgumentException.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.AuxStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyBank;
import support.KeyProviderB;
import support.KeyProviderC;
import support.KeyTable;

public final class TapCkgCReqAddressContinue extends SerializableProperties {
  public EventProperties properties;

  private TapCkgCReqAddressContinue(EventProperties properties) {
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

    public TapCkgCReqAddressContinue build() {
      // The key is recomputed from KeyProviderC on each build.
      if (properties.get(AuxStringDecoder.decodeKey("", (short) (KeyProviderC.value() ^ 0xffff8cd2))) != null) {
        return new TapCkgCReqAddressContinue(properties);
      } else {
        // The message is decoded with a KeyProviderB value, not the one used for the key.
        throw new IllegalArgumentException(AuxStringDecoder.decodeError("", (short) (KeyProviderB.value() ^ 0xffffebd7)));
      }
    }

    public Builder eventName(String value)  {
      // Decode the property key for the event name.
      short keyMask = (short) (KeyBank.value() ^ 0xffffe75e);
      int[] keyCodePoints = new int["".length()];
      CodePointIterator keyIterator = new CodePointIterator("");
      int keyLength = 0;
      while (keyIterator.hasNext()) {
        int codePoint = keyIterator.next();
        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
        short[] table = KeyTable.KEYS;
        // Cycles through the table by position, so KEYS must be non-empty for the modulo to work.
        short tableKey = table[keyLength % table.length];
        // E.g. table entry 5, mask 1 and position 0 give 5 ^ 2 = 7, so value 10 becomes 17.
        keyCodePoints[keyLength] = codec.fromValue((tableKey ^ (keyMask + keyMask + keyLength)) + codec.toValue(codePoint));
        keyLength++;
      }
      properties.put(new String(keyCodePoints, 0, keyLength), value);
      return this;
    }
  }
}
