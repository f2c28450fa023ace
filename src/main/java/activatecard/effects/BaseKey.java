/*
 * Abstract ComposeUtils subtype that ConstantKey extends and BindingFactory uses as a class token
 * for one lookup.
 */
package activatecard.effects;

import app.account3.ComposeUtils;

public abstract class BaseKey extends ComposeUtils {
}
