/*
 * Abstract base shared by the idle, loading and error singletons that StateMapper maps.
 */
package app.flow9;

import com.google.android.gms.internal.measurement.k3_2;

public abstract class State extends k3_2 {
}
