/*
 * Wraps one ComponentHost as a Detail event. The constructor rejects a null host with a parameter
 * null check before it stores the host.
 */
package app.flow21;

import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.util3.Objects2;

public final class ClearEvent implements Detail {
    public final ComponentHost event;

    public ClearEvent(ComponentHost event) {
        int seed = KeySource.nextInt();
        Objects2.checkParameterNotNull(event, CheckUtils.decodeString("", (short)(~-12805 & seed | ~seed & ~0x3204)));
        this.event = event;
    }
}
