/*
 * Checks subtype carrying one text string, which is passed with a computed string to t70.k_2.v0
 * before the superclass constructor runs.
 */
package app.beneficiary;

import app.image.Checks;
import app.reflect2.ByteCodec;
import app.reflect2.SeedProvider;

public final class Label extends Checks {

    public final String text;

    /**
     * Creates a Label instance.
     */
    public Label(String text) {
        t70.k_2.v0(text, ByteCodec.decode("", (short) (SeedProvider.seed() ^ 0x641f), (short) (SeedProvider.seed() ^ 0x3299)));
        super();
        this.text = text;
    }
}
