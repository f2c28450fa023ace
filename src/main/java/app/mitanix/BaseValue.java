package app.mitanix;

import app.account3.ComposeUtils;

/**
 * Abstract base of {@link EmptyValue} and {@link TextValue}.
 */
public abstract class BaseValue extends ComposeUtils {
}
