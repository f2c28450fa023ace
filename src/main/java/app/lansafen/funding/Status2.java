/*
 * Abstract k3_2 subtype with no members, serving as the common parent of Done and Idle.
 */
package app.lansafen.funding;

import com.google.android.gms.internal.measurement.k3_2;

public abstract class Status2 extends k3_2 {
}
