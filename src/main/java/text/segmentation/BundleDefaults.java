package text.segmentation;

import java.util.ResourceBundle;

public final class BundleDefaults {
    public static final int ZERO_INDEX = 0;

    static {
        // The returned control is not kept.
        ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT);
    }
}
