package webkit.compat;

import app.reflect2.ByteCodec;
import app.reflect2.SeedSourceD;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 Implementation of CompatProvider used when the WebView provider class cannot be found.
 It supports no features.
 */
public final class ProviderFallback implements CompatProvider {
  public static final String[] EMPTY = new String[0];

  @Override
  public final String[] getSupportedFeatures() {
    return EMPTY;
  }

  @Override
  public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
    int seed;
    throw new UnsupportedOperationException(ByteCodec.decodeString("", (short) (~-32655 & (seed = SeedSourceD.getSeed()) | ~seed & ~0x7f8e), (short) (SeedSourceD.getSeed() ^ 0xffff9b9f)));
  }
}
