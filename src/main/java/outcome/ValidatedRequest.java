/*
 * Outcome wrapping a RequestSource. Before storing it, the constructor passes source to
 * Objects2.checkNotNull together with a label decoded from a SeedSourceD value.
 */
package outcome;

import app.util3.Objects2;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import request.RequestSource;

public final class ValidatedRequest implements Outcome {
    public final RequestSource source;

    public ValidatedRequest(RequestSource source) {
        int value = SeedSourceD.getValue();
        Objects2.checkNotNull(source, AppBootstrap.decodeShiftedString("",
                (short) (value ^ (-19482))));
        this.source = source;
    }
}
