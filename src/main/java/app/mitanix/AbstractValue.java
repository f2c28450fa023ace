package app.mitanix;

/**
 * Abstract {@link SettleAction} base of {@link NoneValue}.
 */
public abstract class AbstractValue extends SettleAction {
}
