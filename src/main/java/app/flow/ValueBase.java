/*
 * An abstract base with no members of its own, extending k3_2.
 */
package app.flow;

import com.google.android.gms.internal.measurement.k3_2;

public abstract class ValueBase extends k3_2 {
}
