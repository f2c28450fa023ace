/*
 * Holds three public constant sets of integer codes, each built by passing an Integer array to
 * f3_2.l1.
 */
package app.codes;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.Set;

public abstract class CodeSets {
    public static final Set firstGroup = f3_2.l1(new Integer[]{1, 21, 31});

    public static final Set secondGroup = f3_2.l1(new Integer[]{2, 22});

    public static final Set thirdGroup = f3_2.l1(new Integer[]{3, 23});
}
