package com.selvenia.services.analytics.plan.mobiledev;

import support.KeyProviderA;
import support.CodePointIterator;
import support.EventNameDecoder;
import support.CodePointCodec;
import support.EventProperties;
import support.KeyBank;

/**
 * Event TapInsightsAcctToggleHiddenConfirm.
 */
public final class TapInsightsAcctToggleHiddenConfirm extends SerializableProperties {

    public EventProperties properties;

    /**
     * Private constructor.
     */
    private TapInsightsAcctToggleHiddenConfirm(EventProperties properties) {
        this.properties = properties;
    }

    /**
     * Returns the EventProperties of the event.
     */
    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    /**
     * Builder object for {@link TapInsightsAcctToggleHiddenConfirm}.
     */
    public static class Builder {

        public EventProperties properties;

        /**
         * Instantiates a new Builder.
         */
        public Builder() {
            this.properties = new EventProperties();
        }

        /**
         * Creates a new {@link TapInsightsAcctToggleHiddenConfirm} from this builder.
         */
        public TapInsightsAcctToggleHiddenConfirm build() {
            return new TapInsightsAcctToggleHiddenConfirm(this.properties);
        }

        /**
         * Sets eventName to the given value.
         */
        public Builder eventName(String value) {
            this.properties.put(EventNameDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffff9970)), value);
            return this;
        }

        /**
         * Sets isAccountHidden to the given value.
         */
        public Builder isAccountHidden(Boolean value) {
            short key = (short) (KeyBank.key() ^ 0xffffdf3b);
            // Decode the property key
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                codePoints[index] = codec.encode((key ^ index) + codec.decode(codePoint));
                index++;
            }
            this.properties.put(new String(codePoints, 0, index), value);
            return this;
        }

    }

}
