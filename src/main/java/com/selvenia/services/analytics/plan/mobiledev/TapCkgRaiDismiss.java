/*
 * Wraps an EventProperties instance as a SerializableProperties event made by the nested Builder.
 * eventName decodes its key with LiteralDecoder.decodeKey from two KeyProviderD values. build
 * looks up a key from LiteralDecoder.decodeLookupKey, built from two KeyProviderE values, and
 * throws IllegalArgumentException when that lookup is null. The event receives the builder's own
 * EventProperties instance.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.KeyProviderF;
import support.LiteralDecoder;
import support.KeyProviderD;
import support.KeyProviderE;
import support.EventProperties;

public final class TapCkgRaiDismiss extends SerializableProperties
{

    public EventProperties properties;

    private TapCkgRaiDismiss(EventProperties properties)
    {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties()
    {
        return properties;
    }

    public static class Builder
    {
        public EventProperties properties;

        public Builder()
        {
            properties = new EventProperties();
        }

        public TapCkgRaiDismiss build()
        {
            if (properties.get(LiteralDecoder.decodeLookupKey("", (short) (KeyProviderE.key() ^ 0x4841), (short) (KeyProviderE.key() ^ 0x3b45))) == null)
            {
                throw new IllegalArgumentException(ArgStringDecoder.decodeMessage("", (short) (KeyProviderF.key() ^ 0xffffdb84), (short) (KeyProviderF.key() ^ 0xfffff294)));
            }
            // The same instance is passed on, so later eventName calls on this builder alter the
            // built event.
            return new TapCkgRaiDismiss(properties);
        }

        public Builder eventName(String navElementText)
        {
            properties.putString(LiteralDecoder.decodeKey("", (short) (KeyProviderD.key() ^ 0x7b0d), (short) (KeyProviderD.key() ^ 0x4be9)),
                    navElementText);
            return this;
        }
    }
}
