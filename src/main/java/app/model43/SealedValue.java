/*
 * Empty abstract base shared by DefaultState, DeletedMarker and NamedValue.
 */
package app.model43;

import com.launchdarkly.sdk.android.o0_2;

public abstract class SealedValue extends o0_2 {
}
