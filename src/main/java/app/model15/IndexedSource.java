/*
 * Pairs a Function3 source with an int index as a GmsClient, keeping both in final fields.
 */
package app.model15;

import app.event.GmsClient;
import app.function.Function3;

public final class IndexedSource implements GmsClient {

    public final int index;

    public final Function3 source;

    public IndexedSource(Function3 source, int index) {
        this.index = index;
        this.source = source;
    }
}
