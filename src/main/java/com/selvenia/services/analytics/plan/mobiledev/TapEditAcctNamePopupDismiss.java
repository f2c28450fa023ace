/*
 * Builds one analytics event from appRegion and eventName properties, whose keys are decoded at
 * runtime from OffsetSource- and MaskSource-derived shifts. build checks two decoded keys in turn
 * and throws IllegalArgumentException with a decoded message at the first one that holds no value,
 * so non-null values under both keys must be present before build. The builder's EventProperties
 * instance is passed to the event directly rather than copied.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import internal.DefaultStringDecoder;
import internal.CodePointIterator;
import internal.ArgStringDecoder;
import internal.ShiftSource;
import internal.MaskSource;
import internal.OffsetSource;
import internal.SeedSource;
import internal.AmountStringDecoder;
import internal.CodePointCodec;
import internal.EventProperties;

public final class TapEditAcctNamePopupDismiss extends SerializableProperties {
  private TapEditAcctNamePopupDismiss(EventProperties properties) {
    this.properties = properties;
  }

  public EventProperties properties;

  @Override
  public EventProperties toProperties() {
    return this.properties;
  }

  public static class LK {
    public EventProperties properties;

    public LK() {
      this.properties = new EventProperties();
    }

    public TapEditAcctNamePopupDismiss.LK appRegion(String appRegion) {
      // Decode the property key
      short base = (short) (OffsetSource.key() ^ 0x6561);
      int[] decoded = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        int offset = codec.toOffset(codePoint);
        // This carry loop computes base + index, so each offset of the appRegion key drops by that
        // amount; e.g. base 7 at index 2 subtracts 9.
        int sum = base;
        int carry = index;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        decoded[index] = codec.fromOffset(offset - sum);
        // (index & 1) + (index | 1) is index + 1.
        index = (index & 1) + (index | 1);
      }
      this.properties.putProperty(new String(decoded, 0, index), appRegion);
      return this;
    }

    public TapEditAcctNamePopupDismiss.LK eventName(String eventName) {
      this.properties.putProperty(DefaultStringDecoder.decode("", (short) (MaskSource.key() ^ 0xffffcc12)), eventName);
      return this;
    }

    public TapEditAcctNamePopupDismiss build() {
      // This is the first required key; the message for a missing value is decoded only on this
      // failing path.
      if (this.properties.get(ArgStringDecoder.decodeLabel("", (short) (SeedSource.key() ^ 0x486d))) == null) {
        // Decode the error message
        short base = (short) (ShiftSource.key() ^ 0xffffbb46);
        short step = (short) (ShiftSource.key() ^ 0xfffff19b);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.of(codePoint);
          int offset = codec.toOffset(codePoint);
          int sum = base;
          int carry = index;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // sum is base + index from the carry loop above, so each offset rises by base + index +
          // step.
          decoded[index] = codec.fromOffset(sum + offset + step);
          // This carry loop increments index by 1.
          int bit = 1;
          while (bit != 0) {
            int next = index ^ bit;
            bit = (index & bit) << 1;
            index = next;
          }
        }
        throw new IllegalArgumentException(new String(decoded, 0, index));
      }
      // This check runs only after the first key passes, so a build that lacks both values reports
      // just the first.
      if (this.properties.get(AmountStringDecoder.decode("", (short) (SeedSource.key() ^ 0x7edc), (short) (SeedSource.key() ^ 0x12d0))) == null) {
        throw new IllegalArgumentException(AmountStringDecoder.decodeMessage("", (short) (MaskSource.key() ^ 0xffff9dc1), (short) (MaskSource.key() ^ 0xffffe2ea)));
      }
      EventProperties satedProperties = this.properties;
      return new TapEditAcctNamePopupDismiss(satedProperties);
    }
  }
}
