/*
 * Loads the provider's supported feature names into a set, built once when this class initializes.
 */
package webkit.compat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureSets {
  public static final HashSet supportedFeatures = new HashSet(Arrays.asList(ProviderFactory.provider.getSupportedFeatures()));
}
