/*
 * Implements Repository by binding its scheduler to the LongValueMapper singleton at construction,
 * and provides a static factory for PendingRequest objects.
 */
package app.model14;

import app.clause.Anchor2;
import app.clause.Section;
import app.function.ValueFunction;
import app.key.PendingRequest;
import app.mapping5.LongValueMapper;
import keys.AmountCurrency;

public final class DefaultRepository implements Repository {

   public final ValueFunction scheduler;

   public static final AmountCurrency defaultOptions = AmountCurrency.DEFAULT;

   public DefaultRepository() {
      scheduler = LongValueMapper.INSTANCE;
   }

   public static PendingRequest createRequest(int source, Anchor2 signInRequest) {
      // Only source and signInRequest vary from call to call; every other argument is a fixed null
      // or constant.
      PendingRequest options =
          new PendingRequest(null, new Section(source, null, null, false, 14), null, signInRequest, null, null, 32);
      return options;
   }

}
