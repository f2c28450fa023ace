/*
 * Direction heuristic whose fallback answer is a boolean fixed at construction;
 * TextDirectionHelper.isRtlText returns it whenever no algorithm decides. Every other override
 * executes throw null, which raises a NullPointerException, so only the direction path can be
 * used.
 */
package text;

import com.google.crypto.tink.shaded.protobuf.b_2;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

import components.ComponentHost;

public final class ConstantDirectionHeuristic extends TextDirectionHelper {
   public final boolean result;

   public ConstantDirectionHeuristic(Event2 event, boolean result) {
      super(event);
      this.result = result;
   }

   @Override
   public final boolean defaultIsRtl() {
      return this.result;
   }

   @Override
   public z_2 create(b_2 p0) {
      throw null;
   }

   @Override
   public double evaluate(ComponentHost p0) {
      throw null;
   }

   @Override
   public z_2 parse(l_2 p0) {
      throw null;
   }

   @Override
   public void validate(b_2 p0) {
      throw null;
   }
}
