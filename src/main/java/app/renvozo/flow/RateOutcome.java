/*
 * Common base of Rated and NotRated, the values RatingCollector variant 0 accepts.
 */
package app.renvozo.flow;

import app.core2.Descriptor;

public abstract class RateOutcome extends Descriptor {

    public RateOutcome() {
    }
}
