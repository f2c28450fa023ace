/*
 * Sends one analytics event per public method to the held AnalyticsTracker, each made of an event
 * name, a property set and a context. Every method takes the same path: it takes properties from
 * the event object's toProperties() or starts an empty EventProperties, gets a context from
 * TypewriterUtils.addTypewriterContext, derives the event name with a lib decoder or an inline
 * loop over code points using seed-derived keys, and then calls track. Methods come in pairs: the
 * form without an AnalyticsContext builds a new context, and the form with one adds the shared
 * entries into the caller's context and uses that. The tracker is the only state kept.
 */
package com.selvenia.services.analytics.plan.test;

import android.content.Context;
import com.selvenia.services.analytics.plan.mobiledev.ApplicationInstalled;

import lib.AmountStringDecoder;
import lib.AnalyticsContext;
import lib.AnalyticsTracker;
import lib.ArgStringDecoder;
import lib.BaseSeed;
import lib.CodePointCodec;
import lib.CodePointIterator;
import lib.DefaultStringDecoder;
import lib.EventNameDecoder;
import zs.EventProperties;
import lib.KeyBank;
import lib.KeySeed;
import lib.KeyTable;
import lib.LiteralDecoder;
import lib.MaskSeed;
import lib.OffsetSeed;
import lib.SaltSeed;
import lib.ShiftSeed;
import lib.SimpleStringDecoder;
import lib.XorSeed;

/**
 * Each public method sends exactly one track call and returns nothing, so any failure in name
 * derivation or tracking reaches the caller as an exception.
 */
public class TypewriterAnalytics {

  /**
   * The field is public and not final, so it can be swapped. Each method reads it once into a
   * local, so a single call always uses one tracker from start to finish.
   */
  public AnalyticsTracker analytics;

  /**
   * The tracker is stored as given, with no null check. A null tracker only fails with a
   * NullPointerException at the first track call.
   */
  public TypewriterAnalytics(AnalyticsTracker analytics) {
    this.analytics = analytics;
  }

  /**
   * Builds the tracker from the Android context through AnalyticsTracker.fromContext and wraps it
   * in a new instance on every call.
   */
  public static TypewriterAnalytics with(Context context) {
    return new TypewriterAnalytics(AnalyticsTracker.fromContext(context));
  }

  /**
   * Sends an event with no properties, using a freshly built context.
   */
  public void applicationBackgrounded() {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = new EventProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    // Decode the event name.
    short key = (short) (BaseSeed.seed() ^ 0x6510);
    // The array is sized by the source's UTF-16 length, which is never less than its code-point
    // count, so every index fits. The counter i also records how many slots were filled.
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      // The codec is chosen per code point, so toValue and fromValue for one character always come
      // from the same codec.
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // The amount subtracted depends on the position: with key 5 at i = 3, the value drops by 5 ^
      // 3 = 6.
      chars[i] = codec.fromValue(codec.toValue(codePoint) - (key ^ i));
      i++;
    }
    // The String(int[], int, int) constructor reads code points, and only the first i slots, so
    // any unused tail of the array is ignored.
    analytics.track(new String(chars, 0, i), properties, typewriterContext);
  }

  /**
   * Same event as above, but the shared entries go into the caller's context, which is then passed
   * to track.
   */
  public void applicationBackgrounded(AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = new EventProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    // Decode the event name.
    short key = (short) (KeySeed.seed() ^ 0xfffff0a7);
    // A second key taken from the same seed with a different constant. It is multiplied by the
    // position below.
    short step = (short) (KeySeed.seed() ^ 0xffff90cc);
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.VALUES;
      // Because + binds tighter than ^, this computes keys[i % n] ^ (2*key + i*step) and then adds
      // value. The table index wraps, so position n reuses entry 0.
      chars[i] = codec.fromValue((keys[i % keys.length] ^ key + key + i * step) + value);
      i++;
    }
    analytics.track(new String(chars, 0, i), properties, typewriterContext);
  }

  public void applicationCrashed() {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = new EventProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    // Both keys come from the same MaskSeed value with different constants, so the decoder always
    // receives a matched pair.
    analytics.track(EventNameDecoder.decodePair("", (short) (MaskSeed.seed() ^ 0xffffd167), (short) (MaskSeed.seed() ^ 0xffffd761)), properties, typewriterContext);
  }

  public void applicationCrashed(AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = new EventProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    analytics.track(LiteralDecoder.decode("", (short) (ShiftSeed.seed() ^ 0xffffe787), (short) (ShiftSeed.seed() ^ 0xffff8e49)), properties, typewriterContext);
  }

  public void applicationInstalled(ApplicationInstalled applicationInstalled) {
    AnalyticsTracker analytics = this.analytics;
    // The event object must not be null, because toProperties() is called on it directly.
    EventProperties properties = applicationInstalled.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(ArgStringDecoder.decodePair("", (short) (KeySeed.seed() ^ 0xffff97a9), (short) (KeySeed.seed() ^ 0xfffff806)), properties, typewriterContext);
  }

  public void applicationInstalled(ApplicationInstalled applicationInstalled, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = applicationInstalled.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    // Decode the event name.
    short key = (short) (MaskSeed.seed() ^ 0xffff87bd);
    short offset = (short) (MaskSeed.seed() ^ 0xffff9eab);
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // The result is value + key + i - offset. For example, key 10, offset 4, i 2 and value 100
      // give 108.
      chars[i] = codec.fromValue(key + i + codec.toValue(codePoint) - offset);
      // Since (a & b) + (a | b) equals a + b, this is i + 1. At i = 2 it gives 0 + 3 = 3.
      i = (i & 1) + (i | 1);
    }
    analytics.track(new String(chars, 0, i), properties, typewriterContext);
  }

  public void applicationOpened(ApplicationOpened applicationOpened) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = applicationOpened.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    // Decode the event name.
    short key = (short) (OffsetSeed.seed() ^ 0xffffadc1);
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.VALUES;
      // The term (key & i) + (key | i) equals key + i, so the value drops by keys[i % n] ^ (key +
      // i). Precedence again puts the addition before the XOR.
      chars[i] = codec.fromValue(value - (keys[i % keys.length] ^ (key & i) + (key | i)));
      // Adds 1 to i without +. XOR gives the partial sum and AND shifted left gives the carry.
      // Tracing i = 3: the sum is 2 with carry 2, then 0 with carry 4, then 4 with carry 0, so i
      // becomes 4.
      int carry = 1;
      while (carry != 0) {
        int sum = i ^ carry;
        carry = (i & carry) << 1;
        i = sum;
      }
    }
    analytics.track(new String(chars, 0, i), properties, typewriterContext);
  }

  public void applicationOpened(ApplicationOpened applicationOpened, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = applicationOpened.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    // The decoder is given one key here, not a pair.
    analytics.track(SimpleStringDecoder.decode("", (short) (MaskSeed.seed() ^ 0xffffa618)), properties, typewriterContext);
  }

  public void applicationUninstalled() {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = new EventProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(DefaultStringDecoder.decode("", (short) (KeySeed.seed() ^ 0xfffff697)), properties, typewriterContext);
  }

  public void applicationUninstalled(AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = new EventProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    // Uses the decodeShifted variant of the decoder that the no-context uninstall event calls as
    // decode.
    analytics.track(DefaultStringDecoder.decodeShifted("", (short) (MaskSeed.seed() ^ 0xffff9b35)), properties, typewriterContext);
  }

  public void applicationUpdated(ApplicationUpdated applicationUpdated) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = applicationUpdated.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(EventNameDecoder.decode("", (short) (OffsetSeed.seed() ^ 0xffffbbc8)), properties, typewriterContext);
  }

  public void applicationUpdated(ApplicationUpdated applicationUpdated, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = applicationUpdated.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    // Decode the event name.
    short key = (short) (XorSeed.seed() ^ 0x6b8c);
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      // The inner loop adds value to key ^ i using only XOR and carry. Tracing a start of 5 with
      // value 3 gives 6/2, then 4/4, then 0/8, then 8/0, so the result is 8. Overflow wraps
      // exactly as int + does, and the carry leaves the top bit after at most 32 shifts, so the
      // loop always ends.
      int sum = key ^ i;
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      chars[i] = codec.fromValue(sum);
      // The same carry-based increment of i as in applicationOpened.
      int carry = 1;
      while (carry != 0) {
        int next = i ^ carry;
        carry = (i & carry) << 1;
        i = next;
      }
    }
    analytics.track(new String(chars, 0, i), properties, typewriterContext);
  }

  public void deepLinkClicked(DeepLinkClicked deepLinkClicked) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = deepLinkClicked.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(ArgStringDecoder.decode("", (short) (KeySeed.seed() ^ 0xffffd51e)), properties, typewriterContext);
  }

  public void deepLinkClicked(DeepLinkClicked deepLinkClicked, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = deepLinkClicked.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    // Decode the event name.
    short key = (short) (MaskSeed.seed() ^ 0xffffd9ad);
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // The value drops by key + i, written as (key & i) + (key | i).
      chars[i] = codec.fromValue(codec.toValue(codePoint) - ((key & i) + (key | i)));
      i = (i & 1) + (i | 1);
    }
    analytics.track(new String(chars, 0, i), properties, typewriterContext);
  }

  public void deepLinkOpened(DeepLinkOpened deepLinkOpened) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = deepLinkOpened.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    // Decode the event name.
    short key = (short) (OffsetSeed.seed() ^ 0xffffea78);
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      // Adds key to itself with the carry loop, so sum ends as 2*key. Tracing key 3: 0/6, then
      // 6/0, giving 6.
      int sum = key;
      int carry = key;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int offset = (sum & key) + (sum | key) + i;
      chars[i] = codec.fromValue((offset & value) + (offset | value));
      i = (i & 1) + (i | 1);
    }
    analytics.track(new String(chars, 0, i), properties, typewriterContext);
  }

  public void deepLinkOpened(DeepLinkOpened deepLinkOpened, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = deepLinkOpened.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    // Both keys are derived from one KeyBank seed value using two constants.
    analytics.track(AmountStringDecoder.decode("", (short) (KeyBank.seed() ^ 0xffffab91), (short) (KeyBank.seed() ^ 0xffffa259)), properties, typewriterContext);
  }

  public void installAttributed(InstallAttributed installAttributed) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = installAttributed.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    // Decode the event name.
    short key = (short) (OffsetSeed.seed() ^ 0xffff9e24);
    short step = (short) (OffsetSeed.seed() ^ 0xfffff37e);
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      // Precedence makes this (i*step) ^ key. The loop then adds value to it, so each position
      // shifts by a different amount.
      int sum = i * step ^ key;
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      chars[i] = codec.fromValue(sum);
      i = (i & 1) + (i | 1);
    }
    analytics.track(new String(chars, 0, i), properties, typewriterContext);
  }

  public void installAttributed(InstallAttributed installAttributed, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = installAttributed.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    // Decode the event name.
    short key = (short) (SaltSeed.seed() ^ 0xffff930f);
    short offset = (short) (SaltSeed.seed() ^ 0xffff87fa);
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      // The shift equals key + i. The next line adds value and offset, giving value + key + i +
      // offset.
      int shift = (key & i) + (key | i);
      chars[i] = codec.fromValue((shift & value) + (shift | value) + offset);
      i = (i & 1) + (i | 1);
    }
    analytics.track(new String(chars, 0, i), properties, typewriterContext);
  }

  public void pushNotificationBounced(PushNotificationBounced pushNotificationBounced) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = pushNotificationBounced.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    // Uses the decodeMasked variant with a KeySeed-derived key.
    analytics.track(DefaultStringDecoder.decodeMasked("", (short) (KeySeed.seed() ^ 0xfffff0a6)), properties, typewriterContext);
  }

  public void pushNotificationBounced(PushNotificationBounced pushNotificationBounced, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = pushNotificationBounced.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    // Decode the event name.
    short key = (short) (OffsetSeed.seed() ^ 0xffffd0a1);
    short step = (short) (OffsetSeed.seed() ^ 0xffffb3f4);
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      short[] keys = KeyTable.VALUES;
      // Same formula as applicationBackgrounded with a context, but with keys from OffsetSeed, so
      // the result differs even for equal input.
      chars[i] = codec.fromValue((keys[i % keys.length] ^ key + key + i * step) + value);
      i++;
    }
    analytics.track(new String(chars, 0, i), properties, typewriterContext);
  }

  public void pushNotificationReceived(PushNotificationReceived pushNotificationReceived) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = pushNotificationReceived.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(EventNameDecoder.decodePair("", (short) (SaltSeed.seed() ^ 0xffff948f), (short) (SaltSeed.seed() ^ 0xffffb9b4)), properties, typewriterContext);
  }

  public void pushNotificationReceived(PushNotificationReceived pushNotificationReceived, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = pushNotificationReceived.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    // XorSeed constants without the 0xffff upper half still give the same low 16 bits after the
    // cast.
    analytics.track(LiteralDecoder.decode("", (short) (XorSeed.seed() ^ 0x1ec6), (short) (XorSeed.seed() ^ 0x449a)), properties, typewriterContext);
  }

  public void pushNotificationTapped(PushNotificationTapped pushNotificationTapped) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = pushNotificationTapped.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext();
    analytics.track(ArgStringDecoder.decodePair("", (short) (KeyBank.seed() ^ 0xffffb4d1), (short) (KeyBank.seed() ^ 0xfffff932)), properties, typewriterContext);
  }

  public void pushNotificationTapped(PushNotificationTapped pushNotificationTapped, AnalyticsContext analyticsContext) {
    AnalyticsTracker analytics = this.analytics;
    EventProperties properties = pushNotificationTapped.toProperties();
    AnalyticsContext typewriterContext = TypewriterUtils.addTypewriterContext(analyticsContext);
    // Decode the event name.
    short key = (short) (ShiftSeed.seed() ^ 0xffffd46d);
    short offset = (short) (ShiftSeed.seed() ^ 0xffffb87e);
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
      // The result is value + key + i - offset, and i steps by one through the (i & 1) + (i | 1)
      // identity.
      chars[i] = codec.fromValue(key + i + codec.toValue(codePoint) - offset);
      i = (i & 1) + (i | 1);
    }
    analytics.track(new String(chars, 0, i), properties, typewriterContext);
  }
}
