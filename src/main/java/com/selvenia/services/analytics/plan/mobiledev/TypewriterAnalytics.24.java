package com.selvenia.services.analytics.plan.mobiledev;

import zs.DefaultStringDecoder;
import zs.KeyProviderA;
import zs.KeyTable;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.CodePointIterator;
import zs.ArgStringDecoder;
import zs.AnalyticsContext;
import zs.KeyProviderF;
import zs.KeyProviderG;
import zs.LiteralDecoder;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.EventProperties;
import zs.ShortKeyDecoder;
import zs.KeyBank;
import zs.AnalyticsTracker;

public class TypewriterAnalytics {

  public AnalyticsTracker analytics;

  public void tapIcspDetailRecurringToggle(final TapIcspDetailRecurringToggle anEvent) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
    String str = ArgStringDecoder.decode("", (short) (KeyProviderF.seed() ^ 0xffff938e));
    analytics.track(str, __properties, __context);
  }

  public void tapIcspDetailRecurringToggle(final TapIcspDetailRecurringToggle anEvent,
                                           final AnalyticsContext aContext) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
    short base = (short) (KeyProviderA.seed() ^ 0xffff9850);
    short offset = (short) (KeyProviderA.seed() ^ 0xffffd2cc);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int sum = base;
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      chars[index] = codec.encode(value - sum + offset);
      int increment = 1;
      while (increment != 0) {
        int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    analytics.track(new String(chars, 0, index), __properties, __context);
  }

  public void tapIcspFeed(final TapIcspFeed anEvent) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
    String str = AmountStringDecoder.decode("", (short) (KeyProviderE.seed() ^ 0x60d1), (short) (KeyProviderE.seed() ^ 0x4f81));
    analytics.track(str, __properties, __context);
  }

  public void tapIcspFeed(final TapIcspFeed anEvent,
                          final AnalyticsContext aContext) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
    short base = (short) (KeyProviderA.seed() ^ 0xffff9b88);
    short offset = (short) (KeyProviderA.seed() ^ 0xffffa98c);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int sum = base;
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      chars[index] = codec.encode(sum + value + offset);
      int increment = 1;
      while (increment != 0) {
        int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    analytics.track(new String(chars, 0, index), __properties, __context);
  }

  public void tapIcspFeedCategory(final TapIcspFeedCategory anEvent) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
    short base = (short) (KeyProviderE.seed() ^ 0x4e57);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      chars[index] = codec.encode(codec.decode(codePoint) - (base ^ index));
      int increment = 1;
      while (increment != 0) {
        int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    analytics.track(new String(chars, 0, index), __properties, __context);
  }

  public void tapIcspFeedCategory(final TapIcspFeedCategory anEvent,
                                  final AnalyticsContext aContext) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
    short base = (short) (KeyProviderF.seed() ^ 0xffffcf59);
    short offset = (short) (KeyProviderF.seed() ^ 0xffff8af9);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      short[] table = KeyTable.keys;
      short mask = table[index % table.length];
      int doubled = (base & base) + (base | base);
      int scaled = index * offset;
      int key = mask ^ (doubled & scaled) + (doubled | scaled);
      while (value != 0) {
        int partial = key ^ value;
        value = (key & value) << 1;
        key = partial;
      }
      chars[index] = codec.encode(key);
      int increment = 1;
      while (increment != 0) {
        int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    analytics.track(new String(chars, 0, index), __properties, __context);
  }

  public void tapIcspFeedFrequency(final TapIcspFeedFrequency anEvent) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
    short base = (short) (KeyProviderF.seed() ^ 0xffff9729);
    short offset = (short) (KeyProviderF.seed() ^ 0xffffdc7b);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      chars[index] = codec.encode(codec.decode(codePoint) - ((base & index) + (base | index)) - offset);
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(chars, 0, index), __properties, __context);
  }

  public void tapIcspFeedFrequency(final TapIcspFeedFrequency anEvent,
                                   final AnalyticsContext aContext) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
    short base = (short) (KeyProviderE.seed() ^ 0x540a);
    short offset = (short) (KeyProviderE.seed() ^ 0x50d3);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      chars[index] = codec.encode(codec.decode(codePoint) - (index * offset ^ base));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(chars, 0, index), __properties, __context);
  }

  public void tapIcspFeedFrequencyChange(final TapIcspFeedFrequencyChange anEvent) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
    String str = ArgStringDecoder.decodeWithKeys("", (short) (KeyProviderG.seed() ^ 0xffffe7b7), (short) (KeyProviderG.seed() ^ 0xffffdb86));
    analytics.track(str, __properties, __context);
  }

  public void tapIcspFeedFrequencyChange(final TapIcspFeedFrequencyChange anEvent,
                                         final AnalyticsContext aContext) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
    String str = LiteralDecoder.decode("", (short) (KeyProviderD.seed() ^ 0x1d74), (short) (KeyProviderD.seed() ^ 0x1a62));
    analytics.track(str, __properties, __context);
  }

  public void tapIcspFeedRecurringToggle(final TapIcspFeedRecurringToggle anEvent) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
    short base = (short) (KeyProviderD.seed() ^ 0x79b3);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      short[] table = KeyTable.keys;
      chars[index] = codec.encode(value - (table[index % table.length] ^ base + index));
      int increment = 1;
      while (increment != 0) {
        int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    analytics.track(new String(chars, 0, index), __properties, __context);
  }

  public void tapIcspFeedRecurringToggle(final TapIcspFeedRecurringToggle anEvent,
                                         final AnalyticsContext aContext) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
    short base = (short) (KeyProviderA.seed() ^ 0xffff8785);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int sum = base + base;
      int carry = index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      chars[index] = codec.encode((sum & value) + (sum | value));
      index++;
    }
    analytics.track(new String(chars, 0, index), __properties, __context);
  }

  public void tapIcstFeed(final TapIcstFeed anEvent) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
    short base = (short) (KeyBank.seed() ^ 0xffffc8d4);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      short[] table = KeyTable.keys;
      short mask = table[index % table.length];
      int doubled = (base & base) + (base | base);
      int key = mask ^ (doubled & index) + (doubled | index);
      while (value != 0) {
        int partial = key ^ value;
        value = (key & value) << 1;
        key = partial;
      }
      chars[index] = codec.encode(key);
      int increment = 1;
      while (increment != 0) {
        int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    analytics.track(new String(chars, 0, index), __properties, __context);
  }

  public void tapIcstFeed(final TapIcstFeed anEvent,
                          final AnalyticsContext aContext) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
    String str = DefaultStringDecoder.decode("", (short) (KeyProviderB.seed() ^ 0xffff90d1));
    analytics.track(str, __properties, __context);
  }

  public void tapIlAccountSelectionCta(final TapIlAccountSelectionCta anEvent) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
    short base = (short) (KeyProviderB.seed() ^ 0xffff91a1);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int sum = base;
      int carry = base;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      chars[index] = codec.encode(value - ((sum & base) + (sum | base) + index));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(chars, 0, index), __properties, __context);
  }

  public void tapIlAccountSelectionCta(final TapIlAccountSelectionCta anEvent,
                                       final AnalyticsContext aContext) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
    short base = (short) (KeyProviderD.seed() ^ 0x64f4);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int key = base ^ index;
      chars[index] = codec.encode((key & value) + (key | value));
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(chars, 0, index), __properties, __context);
  }

  public void tapIlAccountSelectionDismiss(final TapIlAccountSelectionDismiss anEvent) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
    String str = ArgStringDecoder.decodeAlt("", (short) (KeyProviderC.seed() ^ 0xffff8ff1));
    analytics.track(str, __properties, __context);
  }

  public void tapIlAccountSelectionDismiss(final TapIlAccountSelectionDismiss anEvent,
                                           final AnalyticsContext aContext) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
    String str = ShortKeyDecoder.decode("", (short) (KeyProviderD.seed() ^ 0x1266));
    analytics.track(str, __properties, __context);
  }

  public void tapIlAccountSelectionDismissCancel(final TapIlAccountSelectionDismissCancel anEvent) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
    short base = (short) (KeyProviderE.seed() ^ 0x31df);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int key = base + base + base + index;
      while (value != 0) {
        int partial = key ^ value;
        value = (key & value) << 1;
        key = partial;
      }
      chars[index] = codec.encode(key);
      index++;
    }
    analytics.track(new String(chars, 0, index), __properties, __context);
  }

  public void tapIlAccountSelectionDismissCancel(final TapIlAccountSelectionDismissCancel anEvent,
                                                 final AnalyticsContext aContext) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
    String str = AmountStringDecoder.decodeAlt("", (short) (KeyProviderG.seed() ^ 0xffffe242), (short) (KeyProviderG.seed() ^ 0xffffb7d9));
    analytics.track(str, __properties, __context);
  }

  public void tapIlAccountSelectionDismissConfirm(final TapIlAccountSelectionDismissConfirm anEvent) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
    short base = (short) (KeyProviderD.seed() ^ 0x4007);
    short offset = (short) (KeyProviderD.seed() ^ 0x208d);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      int key = index * offset ^ base;
      while (value != 0) {
        int partial = key ^ value;
        value = (key & value) << 1;
        key = partial;
      }
      chars[index] = codec.encode(key);
      index = (index & 1) + (index | 1);
    }
    analytics.track(new String(chars, 0, index), __properties, __context);
  }

  public void tapIlAccountSelectionDismissConfirm(final TapIlAccountSelectionDismissConfirm anEvent,
                                                  final AnalyticsContext aContext) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
    String str = AmountStringDecoder.decodeExtended("", (short) (KeyProviderF.seed() ^ 0xfffff88d), (short) (KeyProviderF.seed() ^ 0xffffd068));
    analytics.track(str, __properties, __context);
  }

  public void tapIlAccountSelectionSelect(final TapIlAccountSelectionSelect anEvent) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext();
    String str = DefaultStringDecoder.decodeAlt("", (short) (KeyBank.seed() ^ 0xffffc447));
    analytics.track(str, __properties, __context);
  }

  public void tapIlAccountSelectionSelect(final TapIlAccountSelectionSelect anEvent,
                                          final AnalyticsContext aContext) {
    EventProperties __properties = anEvent.toProperties();
    AnalyticsContext __context = TypewriterUtils.addTypewriterContext(aContext);
    short base = (short) (KeyProviderA.seed() ^ 0xffffa0b2);
    short offset = (short) (KeyProviderA.seed() ^ 0xffff892c);
    // decode the event name
    int[] chars = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      int value = codec.decode(codePoint);
      short[] table = KeyTable.keys;
      short mask = table[index % table.length];
      int sum = base;
      int carry = base;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      chars[index] = codec.encode((mask ^ sum + index * offset) + value);
      int increment = 1;
      while (increment != 0) {
        int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    analytics.track(new String(chars, 0, index), __properties, __context);
  }
}
