/*
 * Holds one account screen factory, fixed at construction.
 */
package app.profile.contact;

import app.account4.AccountScreenFactory;

public final class SourceHolder {
   public final AccountScreenFactory source;

   public SourceHolder(AccountScreenFactory source) {
      this.source = source;
   }
}
