/*
 * Builds an analytics event with a single event-name property whose key is decoded inline from
 * code points shifted by a KeyProviderE-derived key plus the position. build() checks nothing and
 * passes the builder's EventProperties object itself to the private constructor, so later setter
 * calls reach the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.KeyProviderE;
import zs.CodePointCodec;
import zs.EventProperties;

public final class DisplayAccountsFeedOpenAccount extends SerializableProperties {
public EventProperties properties;

/** private constructor */
private DisplayAccountsFeedOpenAccount(EventProperties properties) {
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

  public Builder eventName(String eventName) {
    // decode the property key
    short key = (short)(KeyProviderE.getKey()^0x4969);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // Each offset grows by key + index, so position 4 is shifted by key + 4; new String then
      // uses only the index slots that were filled.
      codes[index] = codec.fromOffset(key + index + codec.toOffset(codePoint));
      index++;
    }
    properties.putProperty(new String(codes, 0, index), eventName);
    return this;
  }

  /** Builds the event. */
  public DisplayAccountsFeedOpenAccount build() {
    return new DisplayAccountsFeedOpenAccount(properties);
  }

}

}
