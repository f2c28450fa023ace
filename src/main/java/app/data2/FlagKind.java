/*
 * Abstract subtype of o0_2 that adds no members of its own.
 */
package app.data2;

import com.launchdarkly.sdk.android.o0_2;

public abstract class FlagKind extends o0_2
{
    
}
