package com.selvenia.services.analytics.plan.mobiledev;

import internal.AnalyticsContext;
import internal.AnalyticsTracker;
import internal.ArgStringDecoder;
import internal.CodePointCodec;
import internal.CodePointIterator;
import internal.DefaultStringDecoder;
import internal.EventNameDecoder;
import internal.EventProperties;
import internal.KeyBank;
import internal.KeyProviderA;
import internal.KeyProviderB;
import internal.KeyProviderC;
import internal.KeyProviderD;
import internal.KeyProviderE;
import internal.KeyTable;
import internal.KeyedStringDecoder;
import internal.LiteralDecoder;
import internal.MaskKeyProvider;
import internal.SeedKeyProvider;

/**
 * Facade for tracking events.
 * Event names are kept encoded and decoded at call time before being tracked.
 */
public class TypewriterAnalytics {

  public AnalyticsTracker analytics;

  // Block tapCkgCDnrInfoDismiss

  public void tapCkgCDnrInfoDismiss(final TapCkgCDnrInfoDismiss properties) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (SeedKeyProvider.key() ^ 0xffffd722);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.keys;
      short tableKey = keys[index % keys.length];
      int sum = key;
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codePoints[index] = codec.fromValue(value - (tableKey ^ sum));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }

  public void tapCkgCDnrInfoDismiss(final TapCkgCDnrInfoDismiss properties, final AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (SeedKeyProvider.key() ^ 0xffffa236);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }


  // Block tapCkgCDnrReviewConfirm

  public void tapCkgCDnrReviewConfirm(final TapCkgCDnrReviewConfirm properties) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderB.key() ^ 0xffffdff7);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.keys;
      short tableKey = keys[index % keys.length];
      int sum = key;
      int carry = key;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int mask = tableKey ^ sum + index;
      codePoints[index] = codec.fromValue((mask & value) + (mask | value));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }

  public void tapCkgCDnrReviewConfirm(final TapCkgCDnrReviewConfirm properties, final AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderA.key() ^ 0xffff8b90);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int sum = key + index;
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codePoints[index] = codec.fromValue(sum);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }


  // Block tapCkgCDnrReviewDismiss

  public void tapCkgCDnrReviewDismiss(final TapCkgCDnrReviewDismiss properties) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderA.key() ^ 0xfffff0dc);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int sum = key + key;
      int carry = key;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int indexCarry = index;
      while (indexCarry != 0) {
        int partial = sum ^ indexCarry;
        indexCarry = (sum & indexCarry) << 1;
        sum = partial;
      }
      codePoints[index] = codec.fromValue(value - sum);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }

  public void tapCkgCDnrReviewDismiss(final TapCkgCDnrReviewDismiss properties, final AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(EventNameDecoder.decode("",
        (short) (KeyProviderB.key() ^ 0xffff965d)), eventProperties, typewriterContext);
  }


  // Block tapCkgCDnrSuccessDone

  public void tapCkgCDnrSuccessDone(final TapCkgCDnrSuccessDone properties) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (SeedKeyProvider.key() ^ 0xffffa195);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((key & key) + (key | key) + index));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }

  public void tapCkgCDnrSuccessDone(final TapCkgCDnrSuccessDone properties, final AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyBank.key() ^ 0xffff919e);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int sum = key;
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codePoints[index] = codec.fromValue(value - sum);
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }


  // Block tapCkgCDnrSuccessTrack

  public void tapCkgCDnrSuccessTrack(final TapCkgCDnrSuccessTrack properties) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(ArgStringDecoder.decode("",
        (short) (KeyProviderD.key() ^ 0x367e)), eventProperties, typewriterContext);
  }

  public void tapCkgCDnrSuccessTrack(final TapCkgCDnrSuccessTrack properties, final AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderE.key() ^ 0x783e);
    short offset = (short) (KeyProviderE.key() ^ 0x3c8);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint) - (key + index);
      int carry = offset;
      while (carry != 0) {
        int partial = value ^ carry;
        carry = (value & carry) << 1;
        value = partial;
      }
      codePoints[index] = codec.fromValue(value);
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }


  // Block tapCkgCLosAddressAdd

  public void tapCkgCLosAddressAdd(final TapCkgCLosAddressAdd properties) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (MaskKeyProvider.key() ^ 0xffffa197);
    short offset = (short) (MaskKeyProvider.key() ^ 0xffff8af7);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int sum = index * offset ^ key;
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codePoints[index] = codec.fromValue(sum);
      int increment = 1;
      while (increment != 0) {
        int partial = index ^ increment;
        increment = (index & increment) << 1;
        index = partial;
      }
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }

  public void tapCkgCLosAddressAdd(final TapCkgCLosAddressAdd properties, final AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderC.key() ^ 0xffffb7f2);
    short offset = (short) (KeyProviderC.key() ^ 0xffff8fa7);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = key + index + codec.toValue(codePoint);
      int carry = offset;
      while (carry != 0) {
        int partial = value ^ carry;
        carry = (value & carry) << 1;
        value = partial;
      }
      codePoints[index] = codec.fromValue(value);
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }


  // Block tapCkgCLosAddressContinue

  public void tapCkgCLosAddressContinue(final TapCkgCLosAddressContinue properties) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(DefaultStringDecoder.decode("", (short) (MaskKeyProvider.key() ^ 0xffff85b6)), eventProperties, typewriterContext);
  }

  public void tapCkgCLosAddressContinue(final TapCkgCLosAddressContinue properties, final AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyBank.key() ^ 0xffffaaa9);
    short offset = (short) (KeyBank.key() ^ 0xffffc006);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.keys;
      short tableKey = keys[index % keys.length];
      int sum = (key & key) + (key | key);
      int carry = index * offset;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int mask = tableKey ^ sum;
      codePoints[index] = codec.fromValue((mask & value) + (mask | value));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }


  // Block tapCkgCLosAddressEdit

  public void tapCkgCLosAddressEdit(final TapCkgCLosAddressEdit properties) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (KeyProviderE.key() ^ 0x6f1e);
    short offset = (short) (KeyProviderE.key() ^ 0xf7e);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int sum = key;
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codePoints[index] = codec.fromValue(value - sum - offset);
      int increment = 1;
      while (increment != 0) {
        int partial = index ^ increment;
        increment = (index & increment) << 1;
        index = partial;
      }
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }

  public void tapCkgCLosAddressEdit(final TapCkgCLosAddressEdit properties, final AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    analytics.track(LiteralDecoder.decode("", (short) (KeyProviderE.key() ^ 0xea9),
        (short) (KeyProviderE.key() ^ 0x6c80)), eventProperties, typewriterContext);
  }


  // Block tapCkgCLosInfoContinue

  public void tapCkgCLosInfoContinue(final TapCkgCLosInfoContinue properties) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(ArgStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xfffff153),
        (short) (KeyProviderA.key() ^ 0xffffd3a2)), eventProperties, typewriterContext);
  }

  public void tapCkgCLosInfoContinue(final TapCkgCLosInfoContinue properties, final AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyProviderB.key() ^ 0xffffeb76);
    short offset = (short) (KeyProviderB.key() ^ 0xffffb8e1);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int sum = key;
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codePoints[index] = codec.fromValue(sum - offset);
      index++;
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }


  // Block tapCkgCLosInfoDismiss

  public void tapCkgCLosInfoDismiss(final TapCkgCLosInfoDismiss properties) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(KeyedStringDecoder.decode("",
        (short) (KeyProviderA.key() ^ 0xffff9a77)), eventProperties, typewriterContext);
  }

  public void tapCkgCLosInfoDismiss(final TapCkgCLosInfoDismiss properties, final AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (KeyBank.key() ^ 0xffffaafe);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int sum = key;
      int carry = key;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int mask = (sum & index) + (sum | index);
      codePoints[index] = codec.fromValue((mask & value) + (mask | value));
      int increment = 1;
      while (increment != 0) {
        int partial = index ^ increment;
        increment = (index & increment) << 1;
        index = partial;
      }
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }


  // Block tapCkgCLosReviewConfirm

  public void tapCkgCLosReviewConfirm(final TapCkgCLosReviewConfirm properties) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(DefaultStringDecoder.unmask("", (short) (KeyProviderE.key() ^ 0x44a1)), eventProperties, typewriterContext);
  }

  public void tapCkgCLosReviewConfirm(final TapCkgCLosReviewConfirm properties, final AnalyticsContext context) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (MaskKeyProvider.key() ^ 0xffffeb1c);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      int sum = (key & index) + (key | index);
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      codePoints[index] = codec.fromValue(sum);
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(codePoints, 0, index), eventProperties, typewriterContext);
  }


  // Block tapCkgCLosReviewDismiss

  public void tapCkgCLosReviewDismiss(final TapCkgCLosReviewDismiss properties) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties eventProperties = properties.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(EventNameDecoder.unmask("", (short) (KeyBank.key() ^ 0xffff9582)), eventProperties, typewriterContext);
  }

}
