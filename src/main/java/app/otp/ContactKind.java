/*
 * Abstract and empty subtype of f3_2 that DefaultContactKind extends.
 */
package app.otp;

import com.google.android.gms.internal.measurement.f3_2;

public abstract class ContactKind extends f3_2 {}
