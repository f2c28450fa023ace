package com.selvenia.services.analytics.plan.mobiledev;
import support.KeySource;
import support.KeyTable;
import support.KeySeed;
import support.KeyVault;
import support.CodePointIterator;
import support.ArgStringDecoder;
import support.AnalyticsContext;
import support.KeyLedger;
import support.LiteralDecoder;
import support.KeyRing;
import support.KeyPool;
import support.EventNameDecoder;
import support.AmountStringDecoder;
import support.CodePointCodec;
import support.EventProperties;
import support.DefaultStringDecoder;
import support.KeyBank;
import support.AnalyticsTracker;

public class TypewriterAnalytics {

    public AnalyticsTracker analytics;

    public void tapIlInstitution(TapIlInstitution properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySeed.seed() ^ 0xffffada1);
        short offset = (short) (KeySeed.seed() ^ 0xffff902d);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlInstitution(TapIlInstitution properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(LiteralDecoder.decode("", (short) (KeyPool.seed() ^ 0x7b6), (short) (KeyPool.seed() ^ 0x3c0d)),
                eventProperties, eventContext);
    }

    public void tapIlManualLinkingCta(TapIlManualLinkingCta properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyVault.seed() ^ 0xffff9aaf);
        short step = (short) (KeyVault.seed() ^ 0xffff86b5);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[index % keys.length];
            codePoints[index] = codec.fromValue(value - (tableKey ^ (index * step + key)));
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlManualLinkingCta(TapIlManualLinkingCta properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeySource.seed() ^ 0xffff919b);
        short offset = (short) (KeySource.seed() ^ 0xffffb79f);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSearchIaboutlinking(TapIlSearchIaboutlinking properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyVault.seed() ^ 0xffffb16d);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            codePoints[index] = codec.fromValue(value - (keys[index % keys.length] ^ (key + index)));
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSearchIaboutlinking(TapIlSearchIaboutlinking properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyBank.seed() ^ 0xffff8ace);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + key + index + value);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSearchSearch(TapIlSearchSearch properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyBank.seed() ^ 0xffffac50);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            codePoints[index] = codec.fromValue((keys[index % keys.length] ^ (key + key + index)) + value);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSearchSearch(TapIlSearchSearch properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeyLedger.seed() ^ 0xffff8c05);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + index + value);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSearchSendInstitution(TapIlSearchSendInstitution properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyLedger.seed() ^ 0xfffff2ba);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(value - (key + key + key + index));
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSearchSendInstitution(TapIlSearchSendInstitution properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(EventNameDecoder.decode("",
                (short) (KeySource.seed() ^ 0xffff8741)), eventProperties, eventContext);
    }

    public void tapIlSendInstitutionCta(TapIlSendInstitutionCta properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        tracker.track(ArgStringDecoder.decode("", (short) (KeyLedger.seed() ^ 0xffffe558)), eventProperties, eventContext);
    }

    public void tapIlSendInstitutionCta(TapIlSendInstitutionCta properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(DefaultStringDecoder.decode("",
                (short) (KeyBank.seed() ^ 0xffffa62e)), eventProperties, eventContext);
    }

    public void tapIlSendInstitutionDismiss(TapIlSendInstitutionDismiss properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyPool.seed() ^ 0x8c);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + key + key + index + value);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSendInstitutionDismiss(TapIlSendInstitutionDismiss properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(AmountStringDecoder.decode("",
                (short) (KeyBank.seed() ^ 0xffffb579), (short) (KeyBank.seed() ^ 0xffffd638)), eventProperties, eventContext);
    }

    public void tapIlSendInstitutionLearnMore(TapIlSendInstitutionLearnMore properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySource.seed() ^ 0xffff9eea);
        short step = (short) (KeySource.seed() ^ 0xffff9a5e);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue((index * step ^ key) + codec.toValue(codePoint));
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSendInstitutionLearnMore(TapIlSendInstitutionLearnMore properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(AmountStringDecoder.unscramble("", (short) (KeyRing.seed() ^ 0x29fd),
                (short) (KeyRing.seed() ^ 0x4050)), eventProperties, eventContext);
    }

    public void tapIlSuccessConfirmationCallout(TapIlSuccessConfirmationCallout properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeySource.seed() ^ 0xffffc0a8);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSuccessConfirmationCallout(TapIlSuccessConfirmationCallout properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeySeed.seed() ^ 0xffffb4a0);
        short step = (short) (KeySeed.seed() ^ 0xffffaa21);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[index % keys.length];
            codePoints[index] = codec.fromValue((tableKey ^ (key + key + index * step)) + value);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSuccessConfirmationConfirm(TapIlSuccessConfirmationConfirm properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        short key = (short) (KeyVault.seed() ^ 0xffffaf07);
        short offset = (short) (KeyVault.seed() ^ 0xffffcb48);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(value - (key + index) - offset);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlSuccessConfirmationConfirm(TapIlSuccessConfirmationConfirm properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(LiteralDecoder.decode("",
                (short) (KeyLedger.seed() ^ 0xffff8f8c), (short) (KeyLedger.seed() ^ 0xfffffc88)), eventProperties, eventContext);
    }

    public void tapIlUnlinkConfirm(TapIlUnlinkConfirm properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        tracker.track(ArgStringDecoder.unscramble("", (short) (KeyPool.seed() ^ 0x51fd),
                (short) (KeyPool.seed() ^ 0x2f32)), eventProperties, eventContext);
    }

    public void tapIlUnlinkConfirm(TapIlUnlinkConfirm properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        short key = (short) (KeySeed.seed() ^ 0xffffd0b8);
        short offset = (short) (KeySeed.seed() ^ 0xffffe221);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // decode the obfuscated event name
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(key + index + value - offset);
            index++;
        }
        tracker.track(new String(codePoints, 0, index), eventProperties, eventContext);
    }

    public void tapIlUnlinkDismiss(TapIlUnlinkDismiss properties){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext();
        tracker.track(DefaultStringDecoder.unscramble("", (short) (KeyBank.seed() ^ 0xffffa573)), eventProperties, eventContext);
    }

    public void tapIlUnlinkDismiss(TapIlUnlinkDismiss properties, AnalyticsContext context){
        AnalyticsTracker tracker = this.analytics;
        EventProperties eventProperties = properties.toProperties();
        AnalyticsContext eventContext = TypewriterUtils.addTypewriterContext(context);
        tracker.track(DefaultStringDecoder.unmask("", (short) (KeySeed.seed() ^ 0xffffa5d7)), eventProperties, eventContext);
    }

}
