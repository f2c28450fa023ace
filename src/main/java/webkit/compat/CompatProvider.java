/*
 * Supplies the WebView-to-compat converter and the supported feature names.
 */
package webkit.compat;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface CompatProvider {
  WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

  String[] getSupportedFeatures();
}
