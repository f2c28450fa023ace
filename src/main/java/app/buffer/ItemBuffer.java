/*
 * Holds a single untyped ArrayList, created empty; the reference itself never changes.
 */
package app.buffer;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList items;

    public ItemBuffer() {
        items = new ArrayList();
    }

}
