/*
 * Builds an analytics event with event name, progress, state and status properties. Most setters
 * get their key from a decoder class. state instead rebuilds its key inline, shifting each code
 * point by three times a KeyProviderE value plus its position. All setters write into the
 * builder's single map, which build() hands to the event as it is.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.KeyProviderF;
import zs.KeyProviderE;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.AltStringDecoder;
import zs.KeyBank;

public final class TapLoanOtprtProgressView extends SerializableProperties {
  public EventProperties properties;

  private TapLoanOtprtProgressView(EventProperties properties) {
    this.properties = properties;
  }

  @Override
  public EventProperties toProperties() {
    return properties;
  }
  public static class EventBuilder {

    public EventProperties properties=new EventProperties();

    public EventBuilder eventName(String eventName) {
      properties.put(ArgStringDecoder.unmask("", (short) (KeyProviderF.key() ^ 0xffffb486)),eventName);
      return this;
    }

    public EventBuilder progress(Long progress) {
      properties.put(AltStringDecoder.unscramble("", (short) (KeyProviderF.key() ^ 0xffffe0fb)),progress);
      return this;
    }

    public EventBuilder state(String state) {
      EventProperties properties = this.properties;
      short key = (short) (KeyProviderE.key() ^ 0x707c);
      // Decode the property key.
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int value = codec.decode(codePoint);
        // (key & key) + (key | key) is key + key, so sum starts at 2 * key.
        int sum = (key & key) + (key | key);
        int carry = key;
        // Adds key once more through the carry loop, giving sum = 3 * key; for key = 5 that goes
        // from 10 to 15.
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // offset = 3 * key + index, and the next line adds offset to the decoded value with the
        // same AND-plus-OR form.
        int offset = (sum & index) + (sum | index);
        codePoints[index] = codec.encode((offset & value) + (offset | value));
        index = (index & 1) + (index | 1);
      }
      properties.put(new String(codePoints, 0, index), state);
      return this;
    }

    public EventBuilder status(String status) {
      // status takes two KeyBank values, and state takes a single KeyProviderE value.
      properties.put(AmountStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffff9aa2), (short) (KeyBank.key() ^ 0xffff9e8c)),status);
      return this;
    }

    public TapLoanOtprtProgressView build() {
      return new TapLoanOtprtProgressView(properties);
    }
  }
}
