/*
 * Empty abstract base with no state, extended by ValueWrapper.
 */
package consent.status;

public abstract class ValueBase
{
  public ValueBase()
  {
  }
}
