/*
 * Extends SessionBase with abstract accessors for two ComposeUtils sides, a RecordMode, region and
 * zone strings, and an enabled flag; SessionRecord2 implements both layers.
 */
package app.event;

import app.account3.ComposeUtils;

public abstract class SessionRecordBase
        extends SessionBase {
    public SessionRecordBase() {
    }

    public abstract ComposeUtils getLeft();

    public abstract RecordMode getMode();

    public abstract ComposeUtils getRight();

    public abstract String getRegion();

    public abstract String getZone();

    public abstract boolean isEnabled();
}
