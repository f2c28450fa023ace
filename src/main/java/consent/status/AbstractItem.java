/*
 * Empty abstract subtype of AbstractRecord with no state, adding only a constructor.
 */
package consent.status;

import app.core3.AbstractRecord;

public abstract class AbstractItem extends AbstractRecord
{
  public AbstractItem()
  {
  }
}
