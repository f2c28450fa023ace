/*
 * Holds a single StatusMapping payload, keeping the reference it is given.
 */
package app.wrap;

import app.dispatch6.StatusMapping;

public final class ResultHolder {
    public final StatusMapping payload;

    public ResultHolder(StatusMapping payload) {
        this.payload = payload;
    }
}
