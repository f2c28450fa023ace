/*
 * Wraps a LayoutNode in a final field; the constructor rejects a null source through
 * Objects2.checkNotNull before assigning it.
 */
package app.holder2;

import decoder.LineSplitter;
import app.reflect2.SeedSourceF;
import layout.LayoutNode;
import app.util3.Objects2;

public final class ConfigHolder {

    public final LayoutNode source;

    public ConfigHolder(LayoutNode source) {
        Objects2.checkNotNull(
                source,
                LineSplitter.decodeString("", (short) (SeedSourceF.next() ^ 0xffffc201), (short) (SeedSourceF.next() ^ 0xffffba40))
        );
        this.source = source;
    }
}
