/*
 * Field-less k3_2 subtype exposed as one shared INSTANCE.
 */
package app.account5;

import com.google.android.gms.internal.measurement.k3_2;

public final class SpacerTag extends k3_2 {
    public static final SpacerTag INSTANCE = new SpacerTag();
}
