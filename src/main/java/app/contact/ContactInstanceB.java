/*
 * Single shared instance, the value type ContactFlowA expects in mode 0.
 */
package app.contact;

import com.google.android.gms.internal.measurement.f3_2;

/** Shared singleton instance. */
public final class ContactInstanceB extends f3_2 {

    public static final ContactInstanceB instance = new ContactInstanceB();
}
