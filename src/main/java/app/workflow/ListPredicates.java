/*
 * Holds one check that is true only for a non-empty list whose events are all ContextFailure; an
 * empty list gives false, unlike allMatch on its own.
 */
package app.workflow;

import java.util.List;

import app.context.ContextEvent;
import app.context.ContextFailure;

public final class ListPredicates {

    public static boolean allFailures(List<? extends ContextEvent> events) {
        return !events.isEmpty() && events.stream().allMatch(u -> u instanceof ContextFailure);
    }
}
