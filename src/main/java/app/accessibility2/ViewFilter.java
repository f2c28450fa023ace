/*
 * Defines a single-method test on a View, stored as AccessibilityActionCompat's filter.
 */
package app.accessibility2;

import android.view.View;

public interface ViewFilter {
	boolean test(View view);
}
