/*
 * Abstract class that adds no members to k3_2; TitledAction, TitledModel and FlagItem extend it.
 */
package app.autopay.manage;

import com.google.android.gms.internal.measurement.k3_2;

public abstract class BaseItem extends k3_2 {
}
