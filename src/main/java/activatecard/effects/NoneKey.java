package activatecard.effects;

import app.account3.ComposeUtils;

/**
 * Single shared ComposeUtils subtype, exposed as INSTANCE. BindingFactory uses its class as one
 * lookup key.
 */
public final class NoneKey extends ComposeUtils {
    public static final NoneKey INSTANCE = new NoneKey();
}
