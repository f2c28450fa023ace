/*
 * Abstract base type that adds no members to the k3_2 class it extends.
 */
package app.account5;

import com.google.android.gms.internal.measurement.k3_2;

public abstract class AbstractAdapter extends k3_2 {
}
