package changepassword;

/**
 * Base of the change-password value holders.
 */
public abstract class ValueBase {
}
