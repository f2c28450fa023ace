/*
 * Holds one Snapshot delegate taken from a CardUtils argument, which therefore must be a Snapshot.
 */
package app.transfer.pay;

import app.cards4.CardUtils;
import app.transfer.entry.Snapshot;

public final class StateWrapper implements Detail {

  public final Snapshot delegate;

  public StateWrapper(CardUtils delegate) {
    this.delegate = delegate;
  }
}
