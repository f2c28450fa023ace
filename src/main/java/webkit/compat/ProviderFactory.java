/*
 * Picks the shared CompatProvider once, during class initialization. The handler from
 * AbstractRecord.createHandler is wrapped in a proxy of the WebView provider factory interface. A
 * ClassNotFoundException selects the featureless fallback instead, and any other reflection
 * failure is rethrown as a RuntimeException, which fails class initialization.
 */
package webkit.compat;

import androidx.emoji2.text.y_2;

import app.core3.AbstractRecord;

import app.proxy.Header;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class ProviderFactory {
  public static final CompatProvider provider;

  static {
    CompatProvider provider2;
    lookup:
    {
      InvocationHandler invocationHandler;
      try {
        invocationHandler = AbstractRecord.createHandler();
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
        throw new RuntimeException(e);
      } catch (ClassNotFoundException e) {
        // No provider class available: fall back to a provider without features.
        provider2 = new ProviderFallback();
        // Leaving the labeled block skips the proxy step, so the fallback stays assigned.
        break lookup;
      } catch (NoSuchMethodException e) {
        throw new RuntimeException(e);
      }
      provider2 = new y_2(7, (WebViewProviderFactoryBoundaryInterface) Header.createProxy(WebViewProviderFactoryBoundaryInterface.class, invocationHandler));
    }
    provider = provider2;
  }
}
