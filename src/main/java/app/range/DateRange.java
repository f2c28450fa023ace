/*
 * Converts two optional date triples into a UTC millisecond range. A null start becomes 0 and a
 * null end becomes Long.MAX_VALUE, leaving that side open.
 */
package app.range;

import app.bounds.ConnectionMetadata;

import app.image.Checks;
import app.ui.geometry.IntTriple;

public final class DateRange {

    public final ConnectionMetadata millisRange;

    public DateRange(IntTriple intTriple, IntTriple intTriple2) {
        long startMillis = intTriple != null ? Checks.toMillis(intTriple, "UTC") : 0L;
        this.millisRange = new ConnectionMetadata(startMillis, intTriple2 != null ? Checks.toMillis(intTriple2, "UTC") : Long.MAX_VALUE);
    }
}
