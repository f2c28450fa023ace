/*
 * Holds one default Node, built once at class initialization, that pairs text decoded under a
 * seed-derived 16-bit key with the BOOLEAN_SECOND kind.
 */
package app.labels2;

import codec.KeyDecoder;
import codec.SeedSource;

public abstract class LabelDefaults {

    public static final Node defaultLabel;

    static {
        MultiCaseFunction booleanSecond = MultiCaseFunction.BOOLEAN_SECOND;
        int seed = SeedSource.value();
        String text = KeyDecoder.decode("", (short) (~-16621 & seed | ~seed & ~0x40ec));
        defaultLabel = new Node(text, booleanSecond);
    }

}
