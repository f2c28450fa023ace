/*
 * Wraps the shared provider's converter once, when this class initializes.
 */
package webkit.compat;

import androidx.emoji2.text.y_2;

public abstract class ConverterHolder {
  public static final y_2 compatConverter = new y_2(8, ProviderFactory.provider.getWebkitToCompatConverter());
}
