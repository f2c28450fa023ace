/*
 * Binds the shared helper's getRelativeTimeSpanString, a long-to-String method by its descriptor,
 * into a RelativeTimeFunction stored as function.
 */
package app.relativetime;

import app.function.k_2;

public final class RelativeTimeBinding implements RelativeTimeProvider {
    /**
     * Static, so every binding wraps the same helper instance.
     */
    public static final RelativeTimeHelper helper = new RelativeTimeHelper();
    public final k_2 function;

    public RelativeTimeBinding() {
        RelativeTimeFunction relativeTimeFunction = new RelativeTimeFunction(1, helper, RelativeTimeHelper.class, "getRelativeTimeSpanString",
                "getRelativeTimeSpanString(J)Ljava/lang/String;", 0);
        function = relativeTimeFunction;
    }
}
