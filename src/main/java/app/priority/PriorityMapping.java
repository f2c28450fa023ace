/*
 * Maps three Priority constants to fixed integer codes and back, so a priority can be stored as an
 * int and restored.
 */
package app.priority;

import android.util.SparseArray;

import app.compose.util2.ComposeUtils;
import app.encoding.Priority;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue = new SparseArray<>();
    public static final HashMap valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // Derives the reverse table from the forward one, so both tables hold the same pairs.
        for (Priority it : (Set<Priority>) valueByPriority.keySet()) {
            PriorityMapping.priorityByValue.append(((Integer) PriorityMapping.valueByPriority.get(it)).intValue(), it);
        }
    }

    public static Priority fromValue(int i) {
        Priority priority = (Priority) priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        // Codes with no entry, such as 3 or -1, are rejected.
        throw new IllegalArgumentException(ComposeUtils.concatInt("Unknown Priority for value ", i));
    }

    public static int toValue(Priority priority) {
        Integer valueOf = (Integer) valueByPriority.get(priority);
        if (valueOf != null) {
            return valueOf.intValue();
        }
        // Reached for null or for any Priority not put in the static block.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
}
