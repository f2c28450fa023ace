/*
 * Builds an analytics event from ten optional setters taking text values, a Long count, a Boolean
 * flag and a list of strings. Each setter derives its key at runtime, either through one of
 * several zs decoders fed with key provider values XORed with constants or through an inline code
 * point loop. It then stores the value in the builder's single EventProperties. build() checks no
 * property and wraps that same object, so the builder and the event share it.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import java.util.List;

import zs.DefaultStringDecoder;
import zs.KeyTable;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.KeyProviderB;
import zs.KeyProviderF;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.EventNameDecoder;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.KeyedStringDecoder;
import zs.KeyBank;

public final class DisplayAccountsFeedTile extends SerializableProperties {
public EventProperties properties;

/** private constructor */
private DisplayAccountsFeedTile(EventProperties properties) {
  this.properties = properties;
}

@Override
public EventProperties toProperties() {
  return properties;
}

/** Builder. */
public static class Builder {

  public EventProperties properties;

  public Builder() {
    properties = new EventProperties();
  }

  /**
   * The count is passed on as the Long object it is, null included.
   */
  public Builder accountCount(Long accountCount) {
    // decode the property key
    short key = (short)(KeyProviderE.getKey()^0x615e);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // The amount removed is three times the key plus the position; at index 2 it is 3*key + 2.
      codes[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + index));
      index++;
    }
    properties.putProperty(new String(codes, 0, index), accountCount);
    return this;
  }

  public Builder accountId(String accountId) {
    properties.putProperty(EventNameDecoder.decode("", (short)(KeyProviderE.getKey()^0x2942)), accountId);
    return this;
  }

  public Builder accountIdentifier(String accountIdentifier) {
    properties.putProperty(ArgStringDecoder.decode("", (short)(KeyProviderF.getKey()^0xffff8126)), accountIdentifier);
    return this;
  }

  public Builder accountStatus(String accountStatus) {
    properties.putProperty(KeyedStringDecoder.decodeShifted("", (short)(KeyProviderF.getKey()^0xffffca5e)), accountStatus);
    return this;
  }

  public Builder accountType(String accountType) {
    // decode the property key
    short key = (short)(KeyProviderE.getKey()^0x3660);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // Same amount as in accountCount, 3*key + index, but added rather than subtracted.
      codes[index] = codec.fromOffset(key + key + key + index + codec.toOffset(codePoint));
      index++;
    }
    properties.putProperty(new String(codes, 0, index), accountType);
    return this;
  }

  public Builder eventName(String eventName) {
    // Uses the decodeShifted variant with two KeyBank-derived values, where pageName uses plain
    // decode with KeyProviderD values.
    properties.putProperty(AmountStringDecoder.decodeShifted("", (short)(KeyBank.getKey()^0xffffad0e), (short)(KeyBank.getKey()^0xffff8c45)), eventName);
    return this;
  }

  public Builder isCollapsed(Boolean isCollapsed) {
    // The Boolean is stored as given, under a key from the masked decoder variant fed with two
    // KeyProviderB values.
    properties.putProperty(AmountStringDecoder.decodeMasked("", (short)(KeyProviderB.getKey()^0xffffb95c), (short)(KeyProviderB.getKey()^0xffff92e6)), isCollapsed);
    return this;
  }

  public Builder pageName(String pageName) {
    properties.putProperty(AmountStringDecoder.decode("", (short)(KeyProviderD.getKey()^0x3207), (short)(KeyProviderD.getKey()^0x1230)), pageName);
    return this;
  }

  public Builder services(List<String> services) {
    // The parameter is replaced by the result of TypewriterUtils.serializeList, and that result,
    // not the caller's list, is stored; the cast to List<String> is unchecked.
    services = (List<String>) TypewriterUtils.serializeList(services);
    properties.putProperty(DefaultStringDecoder.decodeShifted("", (short)(KeyProviderC.getKey()^0xffffecec)), services);
    return this;
  }

  public Builder tileId(String tileId) {
    // decode the property key
    short key = (short)(KeyProviderB.getKey()^0xffffc2e7);
    short step = (short)(KeyProviderB.getKey()^0xffffc7ab);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      short[] table = KeyTable.KEYS;
      // index % table.length cycles through KeyTable.KEYS; with a four-entry table, position 5
      // uses entry 1.
      short tableKey = table[index % table.length];
      // Addition binds before XOR, so each offset grows by tableKey ^ (2*key + index*step).
      codes[index] = codec.fromOffset((tableKey ^ (key + key + index * step)) + codec.toOffset(codePoint));
      index++;
    }
    properties.putProperty(new String(codes, 0, index), tileId);
    return this;
  }

  /** Builds the event. */
  public DisplayAccountsFeedTile build() {
    // No property is required here, so a builder with nothing set still yields an event.
    return new DisplayAccountsFeedTile(properties);
  }

}

}
