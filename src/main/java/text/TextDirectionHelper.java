/*
 * Base class for direction heuristics that also implements ContextProvider. isRtlText casts the
 * delegate to DirectionAlgorithm and maps its answer, falling back to defaultIsRtl when the
 * delegate is null or the answer is neither 1 nor 0. The ContextProvider methods all throw, while
 * release treats the delegate as an AppContext, so the delegate's type decides which methods can
 * work.
 */
package text;

import android.content.Context;

import app.analytics.AppContext;
import app.analytics.ContextProvider;
import app.analytics.DiagnosticsManager;
import app.analytics.TaskExecutor;
import app.image.Checks;
import app.internal.compat.CardStateHolder;

import com.google.crypto.tink.shaded.protobuf.b_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

import common.ComponentProvider;

import components.ComponentHost;

import java.security.GeneralSecurityException;

public abstract class TextDirectionHelper implements ContextProvider {
   /**
    * Read as DirectionAlgorithm by isRtlText and as AppContext by release; a non-null delegate of
    * the other type makes the cast throw ClassCastException.
    */
   public Object delegate;

   public TextDirectionHelper(AppContext text) {
      this.delegate = text;
      Checks.checkNotNull(text);
   }

   public TextDirectionHelper(Object text) {
      this.delegate = text;
   }

   /**
    * Multiplies before dividing, so every partial result is itself a binomial coefficient and each
    * division is exact. C(5,2) runs 1*5/1 = 5, then 5*4/2 = 10. Negative k also returns 1, and the
    * product can wrap past int range for large inputs.
    */
   public static int binomial(int n, int k) {
      if (k > n) return 0;
      if (k == 0) return 1;

      int result = 1;
      for (int i = 1; i <= k; i++) {
         result = result * n / i;
         n--;
      }
      return result;
   }

   @Override
   public final TaskExecutor executor() {
      throw null;
   }

   @Override
   public final DiagnosticsManager diagnostics() {
      throw null;
   }

   @Override
   public final ComponentProvider componentProvider() {
      throw null;
   }

   @Override
   public final CardStateHolder cardState() {
      throw null;
   }

   @Override
   public final Context context() {
      throw null;
   }

   public abstract z_2 create(b_2 p0);

   public abstract boolean defaultIsRtl();

   public abstract double evaluate(ComponentHost p0);

   public final boolean isRtlText(int index, CharSequence text) {
      // Rejects null text or an index outside 0..length before the delegate is consulted.
      if (text == null || index < 0 || (text.length() - index) < 0) throw new IllegalArgumentException();
      DirectionAlgorithm algorithm = (DirectionAlgorithm) delegate;
      if (algorithm == null) {
         return defaultIsRtl();
      }
      // 1 means not RTL and 0 means RTL; any other value falls back to the fixed default.
      int result = algorithm.isRtl(index, text);
      if (result == 1) {
         return false;
      }
      if (result == 0) {
         return true;
      }
      return defaultIsRtl();
   }

   public abstract z_2 parse(l_2 p0) throws f0_2;

   public abstract void validate(b_2 p0) throws GeneralSecurityException;

   public void release() {
      // Requires an AppContext delegate; checkReady runs on its executor before release is called
      // on it.
      AppContext delegate1 = (AppContext)this.delegate;
      TaskExecutor executor = delegate1.executor;
      AppContext.checkReady(executor);
      executor.release();
   }

   public TextDirectionHelper() {}
}
