/*
 * Stateless singleton action whose only member is its shared instance.
 */
package changepassword;

import com.google.android.gms.internal.measurement.k3_2;

public final class BackAction extends k3_2 {
    public static final BackAction INSTANCE = new BackAction();
}
