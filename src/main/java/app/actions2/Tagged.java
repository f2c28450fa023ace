/*
 * Holds either a string or a wrapper around another Tagged: kind 1 holds the string built by the
 * no-argument constructor, kind 0 wraps, and render follows the wrappers down to the innermost
 * string.
 */
package app.actions2;

import app.reflect2.ByteStreams;
import app.reflect2.SeedProvider;

public final class Tagged {
    public final int kind;
    public final Object value;

    public Tagged() {
        this.kind = 1;
        short s = (short) (SeedProvider.getSeedInt() ^ 0x64ea);
        int seed = SeedProvider.getSeedInt();
        this.value = ByteStreams.decodeStringWithKey(
            "",
            s,
            (short) ((seed | 0x3ec6) & (~seed | ~16070))
        );
    }

    public Tagged(Tagged value) {
        this.kind = 0;
        this.value = value;
    }

    public final String render() {
        switch (this.kind) {
            case 0:
                return ((Tagged) this.value).render();
            default:
                return (String) this.value;
        }
    }
}
