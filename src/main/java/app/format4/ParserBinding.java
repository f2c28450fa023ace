/*
 * Pairs a DescriptorB source with the TimeParser used for it; the constructor accepts only a
 * DateParser.
 */
package app.format4;

import app.descriptor.DescriptorB;

public final class ParserBinding implements ParserSetup {
    public static final int defaultMode = 0;
    public final DescriptorB source;
    public final TimeParser parser;

    public ParserBinding(DescriptorB source, DateParser parser) {
        this.source = source;
        this.parser = parser;
    }
}
