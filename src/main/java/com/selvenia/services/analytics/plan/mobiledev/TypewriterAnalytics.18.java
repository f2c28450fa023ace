package com.selvenia.services.analytics.plan.mobiledev;

import shared.AlphaSeed;
import shared.AnalyticsClient;
import shared.BravoSeed;
import shared.CharCodec;
import shared.CharlieSeed;
import shared.CodePointIterator;
import shared.Decipherer;
import shared.Decryptor;
import shared.DeltaSeed;
import shared.Deobfuscator;
import shared.Descrambler;
import shared.EchoSeed;
import shared.EventContext;
import shared.EventProperties;
import shared.FoxtrotSeed;
import shared.GolfSeed;
import shared.HotelSeed;
import shared.KeyTable;
import shared.Unmasker;
import shared.Unscrambler;

public class TypewriterAnalytics {

    public AnalyticsClient analytics;

public void tapCkgCDetailTrackNewCard(TapCkgCDetailTrackNewCard properties, EventContext context) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (AlphaSeed.get() ^ 0x3894);
    short offset = (short) (AlphaSeed.get() ^ 0x2497);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // decode the event name
    while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        codes[index] = codec.fromValue(value - (key + index) + offset);
        index++;
    }
    client.track(new String(codes, 0, index), eventProperties, eventContext);
}

public void tapCkgCDmgAddressAdd(TapCkgCDmgAddressAdd properties) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (BravoSeed.get() ^ 0x63ff);
    short step = (short) (BravoSeed.get() ^ 0x49f3);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // decode the event name
    while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        int mask = index * step ^ key;
        codes[index] = codec.fromValue(mask + value);
        index++;
    }
    client.track(new String(codes, 0, index), eventProperties, eventContext);
}
public void tapCkgCDmgAddressAdd(TapCkgCDmgAddressAdd properties, EventContext context) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext(context);
    client.track(Unmasker.unmask("", (short) (CharlieSeed.get() ^ 0xffffd193), (short) (CharlieSeed.get() ^ 0xffff8535)), eventProperties, eventContext);
}

public void tapCkgCDmgAddressContinue(TapCkgCDmgAddressContinue properties) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext();
    client.track(Descrambler.descramble("", (short) (DeltaSeed.get() ^ 0xffff99cb)), eventProperties, eventContext);
}
public void tapCkgCDmgAddressContinue(TapCkgCDmgAddressContinue properties, EventContext context) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (EchoSeed.get() ^ 0xffff9f5c);
    short step = (short) (EchoSeed.get() ^ 0xfffffe78);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // decode the event name
    while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        short[] table = KeyTable.KEY;
        short tableKey = table[index % table.length];
        int sum = key + key + index * step;
        int mixed = tableKey ^ sum;
        codes[index] = codec.fromValue(mixed + value);
        index++;
    }
    client.track(new String(codes, 0, index), eventProperties, eventContext);
}

public void tapCkgCDmgAddressEdit(TapCkgCDmgAddressEdit properties) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext();
    client.track(Decipherer.decipherPair("", (short) (BravoSeed.get() ^ 0x1bab), (short) (BravoSeed.get() ^ 0x4af6)), eventProperties, eventContext);
}
public void tapCkgCDmgAddressEdit(TapCkgCDmgAddressEdit properties, EventContext context) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (FoxtrotSeed.get() ^ 0xffffac7e);
    short step = (short) (FoxtrotSeed.get() ^ 0xffff962c);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // decode the event name
    while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
        index++;
    }
    client.track(new String(codes, 0, index), eventProperties, eventContext);
}

public void tapCkgCDmgInfoContinue(TapCkgCDmgInfoContinue properties) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext();
    client.track(Decryptor.decryptPair("", (short) (DeltaSeed.get() ^ 0xffffbb69), (short) (DeltaSeed.get() ^ 0xffff9268)), eventProperties, eventContext);
}
public void tapCkgCDmgInfoContinue(TapCkgCDmgInfoContinue properties, EventContext context) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (BravoSeed.get() ^ 0x4321);
    short offset = (short) (BravoSeed.get() ^ 0x5f18);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // decode the event name
    while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
        index++;
    }
    client.track(new String(codes, 0, index), eventProperties, eventContext);
}

public void tapCkgCDmgInfoDismiss(TapCkgCDmgInfoDismiss properties) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext();
    client.track(Deobfuscator.deobfuscate("", (short) (DeltaSeed.get() ^ 0xfffffeb8)), eventProperties, eventContext);
}
public void tapCkgCDmgInfoDismiss(TapCkgCDmgInfoDismiss properties, EventContext context) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext(context);
    client.track(Deobfuscator.restore("", (short) (DeltaSeed.get() ^ 0xffffcfc4)), eventProperties, eventContext);
}

public void tapCkgCDmgReviewConfirm(TapCkgCDmgReviewConfirm properties) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (AlphaSeed.get() ^ 0x4619);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // decode the event name
    while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        short[] table = KeyTable.KEY;
        short tableKey = table[index % table.length];
        int doubled = key + key;
        codes[index] = codec.fromValue((tableKey ^ doubled + index) + value);
        index++;
    }
    client.track(new String(codes, 0, index), eventProperties, eventContext);
}
public void tapCkgCDmgReviewConfirm(TapCkgCDmgReviewConfirm properties, EventContext context) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (GolfSeed.get() ^ 0xffffafc3);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // decode the event name
    while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        codes[index] = codec.fromValue(key + index + value);
        index++;
    }
    client.track(new String(codes, 0, index), eventProperties, eventContext);
}

public void tapCkgCDmgReviewDismiss(TapCkgCDmgReviewDismiss properties) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (DeltaSeed.get() ^ 0xffffad62);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // decode the event name
    while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        int tripled = key + key + key;
        codes[index] = codec.fromValue(value - (tripled + index));
        index++;
    }
    client.track(new String(codes, 0, index), eventProperties, eventContext);
}
public void tapCkgCDmgReviewDismiss(TapCkgCDmgReviewDismiss properties, EventContext context) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext(context);
    client.track(Decipherer.decipher("", (short) (DeltaSeed.get() ^ 0xffffc6ce)), eventProperties, eventContext);
}

public void tapCkgCDmgSuccessDone(TapCkgCDmgSuccessDone properties) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (AlphaSeed.get() ^ 0x3a0d);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // decode the event name
    while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        int doubled = key + key;
        codes[index] = codec.fromValue(value - (doubled + index));
        index++;
    }
    client.track(new String(codes, 0, index), eventProperties, eventContext);
}
public void tapCkgCDmgSuccessDone(TapCkgCDmgSuccessDone properties, EventContext context) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext(context);
    client.track(Deobfuscator.recover("", (short) (EchoSeed.get() ^ 0xfffff9bb)), eventProperties, eventContext);
}

public void tapCkgCDmgSuccessTrack(TapCkgCDmgSuccessTrack properties) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext();
    client.track(Decryptor.decrypt("", (short) (GolfSeed.get() ^ 0xffff8cfc)), eventProperties, eventContext);
}
public void tapCkgCDmgSuccessTrack(TapCkgCDmgSuccessTrack properties, EventContext context) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (AlphaSeed.get() ^ 0x685f);
    short offset = (short) (AlphaSeed.get() ^ 0x7dc1);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // decode the event name
    while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + offset);
        index++;
    }
    client.track(new String(codes, 0, index), eventProperties, eventContext);
}

public void tapCkgCDnrAddressAdd(TapCkgCDnrAddressAdd properties) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext();
    client.track(Unmasker.reveal("", (short) (DeltaSeed.get() ^ 0xffff8251), (short) (DeltaSeed.get() ^ 0xffff8976)), eventProperties, eventContext);
}
public void tapCkgCDnrAddressAdd(TapCkgCDnrAddressAdd properties, EventContext context) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext(context);
    client.track(Unmasker.unmask("", (short) (GolfSeed.get() ^ 0xffffe8b9), (short) (GolfSeed.get() ^ 0xffffa286)), eventProperties, eventContext);
}

public void tapCkgCDnrAddressContinue(TapCkgCDnrAddressContinue properties) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext();
    short key = (short) (GolfSeed.get() ^ 0xfffffe24);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // decode the event name
    while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codes[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
        index++;
    }
    client.track(new String(codes, 0, index), eventProperties, eventContext);
}
public void tapCkgCDnrAddressContinue(TapCkgCDnrAddressContinue properties, EventContext context) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext(context);
    short key = (short) (GolfSeed.get() ^ 0xffffedfd);
    short step = (short) (GolfSeed.get() ^ 0xffff8313);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // decode the event name
    while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int value = codec.toValue(codePoint);
        short[] table = KeyTable.KEY;
        codes[index] = codec.fromValue((table[index % table.length] ^ key + key + index * step) + value);
        index++;
    }
    client.track(new String(codes, 0, index), eventProperties, eventContext);
}

public void tapCkgCDnrAddressEdit(TapCkgCDnrAddressEdit properties) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext();
    client.track(Decipherer.decipherPair("", (short) (HotelSeed.get() ^ 0xffff8e87), (short) (HotelSeed.get() ^ 0xffffea8a)), eventProperties, eventContext);
}
public void tapCkgCDnrAddressEdit(TapCkgCDnrAddressEdit properties, EventContext context) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext(context);
    client.track(Unscrambler.unscramble("", (short) (BravoSeed.get() ^ 0x48cb), (short) (BravoSeed.get() ^ 0x7d69)), eventProperties, eventContext);
}

public void tapCkgCDnrInfoContinue(TapCkgCDnrInfoContinue properties) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext();
    client.track(Decryptor.decryptPair("", (short) (BravoSeed.get() ^ 0x64f8), (short) (BravoSeed.get() ^ 0x713f)), eventProperties, eventContext);
}
public void tapCkgCDnrInfoContinue(TapCkgCDnrInfoContinue properties, EventContext context) {
    AnalyticsClient client = analytics;
    EventProperties eventProperties = properties.toProperties();
    EventContext eventContext = TypewriterUtils.addTypewriterContext(context);
    client.track(Unscrambler.untangle("", (short) (DeltaSeed.get() ^ 0xffff8229), (short) (DeltaSeed.get() ^ 0xffffb3e8)), eventProperties, eventContext);
}

}
