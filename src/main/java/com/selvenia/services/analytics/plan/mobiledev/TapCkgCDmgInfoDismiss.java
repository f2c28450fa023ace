/*
 * Builds a DmgInfoDismiss analytics event. eventName stores the name under a key from
 * LiteralDecoder.unscramble, seeded from KeyBank. build() computes its checked key one code point
 * at a time, also from KeyBank. If that key's lookup returns null, build() throws
 * IllegalArgumentException with a message from ArgStringDecoder.decode; otherwise the event wraps
 * the builder's own map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import support.ArgStringDecoder;
import support.CodePointCodec;
import support.CodePointIterator;
import support.EventProperties;
import support.KeyBank;
import support.LiteralDecoder;

public final class TapCkgCDmgInfoDismiss extends SerializableProperties {

    public static class DmgInfoDismissBuilder {

        public EventProperties properties = new EventProperties();

        public DmgInfoDismissBuilder() {

        }

        public DmgInfoDismissBuilder eventName(String name) {

            properties.putProperty(LiteralDecoder.unscramble("", (short) (KeyBank.key() ^ 0xffffa786), (short) (KeyBank.key() ^ 0xffffacbb)), name);

            return this;
        }

        public TapCkgCDmgInfoDismiss build() {

            // Decode the required property key
            short key = (short) (KeyBank.key() ^ 0xffffc91f);
            // key and step both come from KeyBank.key(), XORed with different constants.
            short step = (short) (KeyBank.key() ^ 0xffffb975);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasMore()) {
                int codePoint = iterator.nextCodePoint();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // * binds tighter than ^, so each output is value - ((index * step) ^ key). At
                // index 0 that term is just key.
                codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (index * step ^ key));
                // This steps index by one, because (i & 1) + (i | 1) equals i + 1.
                index = (index & 1) + (index | 1);
            }

            // Any null lookup result triggers the throw.
            if (properties.get(new String(codePoints, 0, index)) == null) {

                throw new IllegalArgumentException(ArgStringDecoder.decode("", (short) (KeyBank.key() ^ 0xffffd5ea), (short) (KeyBank.key() ^ 0xffff8318)));
            }

            return new TapCkgCDmgInfoDismiss(this.properties);
        }

    }

    public EventProperties properties;

    private TapCkgCDmgInfoDismiss(EventProperties props) {

        this.properties = props;
    }

    @Override
    public EventProperties toProperties() {

        return this.properties;
    }
}
