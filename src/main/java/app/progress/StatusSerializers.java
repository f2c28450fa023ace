/*
 * Returns RecordStatus's shared serializer from its cached holder, cast to id0.b_2.
 */
package app.progress;

public final class StatusSerializers {
    public final id0.b_2 serializer() {
        return (id0.b_2) RecordStatus.cachedSerializer.getValue();
    }
}
