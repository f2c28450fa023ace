/*
 * Four shared heuristics. LTR and RTL have no event, so isRtlText always gives their fixed value.
 * The FIRSTSTRONG pair pass Event2.INSTANCE as the delegate and use their boolean only as the
 * fallback.
 */
package text;

public abstract class TextDirectionHeuristics {
   public static final ConstantDirectionHeuristic LTR = new ConstantDirectionHeuristic(null, false);
   public static final ConstantDirectionHeuristic RTL = new ConstantDirectionHeuristic(null, true);
   public static final ConstantDirectionHeuristic FIRSTSTRONG_LTR = new ConstantDirectionHeuristic(Event2.INSTANCE, false);
   public static final ConstantDirectionHeuristic FIRSTSTRONG_RTL = new ConstantDirectionHeuristic(Event2.INSTANCE, true);
}
