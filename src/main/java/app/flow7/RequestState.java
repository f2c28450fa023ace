/*
 * Plain mutable holder of six public fields with no behaviour of its own; callers read and write
 * them directly.
 */
package app.flow7;

import app.collect.CacheStore;
import app.core4.SessionData;
import geom.packed.DensityScope;
import geom.packed.Direction;

public final class RequestState {
    public Direction response;
    public DensityScope requestInfo;
    public SessionData session;
    public Object result;
    public CacheStore cache;
    public long timestamp;
}
