/*
 * Returns RecordKind's shared serializer from its cached holder, cast to id0.b_2.
 */
package app.progress;

public final class KindSerializers {
    public final id0.b_2 serializer() {
        return (id0.b_2) RecordKind.cachedSerializer.getValue();
    }
}
