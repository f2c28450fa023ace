/*
 * Two shared KindBase instances, SINGLE and MULTI, with no state of their own.
 */
package app.editaccount;

public final class ContextKindConstant extends KindBase {
   public static final ContextKindConstant SINGLE = new ContextKindConstant();
   public static final ContextKindConstant MULTI = new ContextKindConstant();
}
