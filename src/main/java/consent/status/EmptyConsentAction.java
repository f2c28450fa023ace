/*
 * ConsentAction implementation with no state and no methods of its own.
 */
package consent.status;

public final class EmptyConsentAction implements ConsentAction
{
  public EmptyConsentAction() {
  }
}
