/*
 * Implementations expose their content as an LDValue.
 */
package app.flags;

import com.launchdarkly.sdk.LDValue;

public interface ValueProvider {
    LDValue asLDValue();
}
