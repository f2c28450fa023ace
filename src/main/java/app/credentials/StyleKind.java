/*
 * Six named constants, each a separate instance of this o0_2 subclass, which adds no fields or
 * methods of its own.
 */
package app.credentials;

import com.launchdarkly.sdk.android.o0_2;

public final class StyleKind extends o0_2 {
	public static final StyleKind Primary = new StyleKind();
	public static final StyleKind Secondary = new StyleKind();
	public static final StyleKind Tertiary = new StyleKind();
	public static final StyleKind Quaternary = new StyleKind();
	public static final StyleKind Quinary = new StyleKind();
	public static final StyleKind Senary = new StyleKind();

}
