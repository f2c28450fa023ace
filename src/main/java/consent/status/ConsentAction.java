package consent.status;

/**
 * An action of the consent status screen.
 */
public interface ConsentAction {
}
