/*
 * Holds a List together with a ClassRef context, and gives the parent a LambdaDispatcher built
 * from the constant 19 and that same context.
 */
package app.billing.format;

import app.codec8.LambdaDispatcher;

import attributes.ClassRef;

import java.util.List;

public final class ListHolder extends ConfirmTransferDataHolder {
   public final ClassRef context;

   public ListHolder(List value, ClassRef context) {
      super(value, new LambdaDispatcher(19, context));
      this.context = context;
   }
}
