/*
 * Coroutine body that shares a referral. It builds an Intent whose action, single string extra
 * name and MIME type are decoded at run time from seed-derived keys, with extraValue as the
 * extra's value. It wraps that Intent in a chooser titled chooserTitle. It then resolves a class
 * and a one-parameter method by name through reflection and invokes that method on the context
 * with the chooser, and reports SHARE_LAUNCHED to the view model only if the call returns
 * normally. invoke creates a fresh instance through create and runs invokeSuspend once. Any
 * Throwable, checked or not, is rethrown without wrapping.
 */
package app.referral;

import android.content.Context;
import android.content.Intent;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RuntimeHooks;
import app.reflect2.SeedClock;
import app.reflect2.SeedCounter;
import app.reflect2.SeedLatch;
import app.reflect2.SeedRegister;
import app.reflect2.StringDecipher;
import app.reflect2.StringUnmasker;
import app.reflect2.StringUnscrambler;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.referred.ReferredViewModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShareReferralCoroutine extends SuspendLambda implements Function2 {
   public final Context context;
   public final String chooserTitle;
   /**
    * Receives the event once the reflective call has returned without throwing.
    */
   public final ReferredViewModel viewModel;
   /**
    * Value placed under the decoded extra name.
    */
   public final String extraValue;

   public ShareReferralCoroutine(Context context, String chooserTitle, ReferredViewModel viewModel, String extraValue, Continuation continuation) {
      // Arity 2 matches the Function2 shape of scope plus continuation.
      super(2, continuation);
      this.context = context;
      this.chooserTitle = chooserTitle;
      this.viewModel = viewModel;
      this.extraValue = extraValue;
   }

   @Override
   public final Continuation create(Object object, Continuation continuation) {
      // Copies the captured fields into a new instance tied to the given continuation; the first
      // argument is ignored.
      return new ShareReferralCoroutine(this.context, this.chooserTitle, this.viewModel, this.extraValue, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ShareReferralCoroutine coroutine = (ShareReferralCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         f3_2.q1(result);
         Intent intent = new Intent();
         int seed = SeedCounter.getSeed();
         // (~c & seed) | (~seed & c) equals seed ^ c, so the key is the seed XORed with a
         // constant.
         short key = (short) (~6816 & seed | ~seed & 0x1aa0);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int index = 0;
         while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.decode(ch);
            // shift starts as key + index, and the carry loop adds value to it, so each code is
            // value + key + index.
            int shift = (key & index) + (key | index);
            while (value != 0) {
               int sum = shift ^ value;
               value = (shift & value) << 1;
               shift = sum;
            }
            codes[index] = codec.encode(shift);
            index++;
         }
         intent.setAction(new String(codes, 0, index));
         int seed1 = SeedClock.getSeed();
         intent.putExtra(StringUnmasker.unmask("", (short) (~-24228 & seed1 | ~seed1 & ~0x5ea3)), extraValue);
         int seed2 = SeedClock.getSeed();
         short key2 = (short) (~-7008 & seed2 | ~seed2 & ~0x1b5f);
         int seed3 = SeedClock.getSeed();
         // Same XOR form as above: the seed XORed with a constant.
         short multiplier = (short) ((seed3 | 0xffffb025) & (~seed3 | ~-20443));
         int[] codes2 = new int["".length()];
         CharCursor cursor2 = new CharCursor("");
         int index2 = 0;
         while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.decode(ch);
            int product = index2 * multiplier;
            // Each code is value minus (index2 * multiplier ^ key2).
            codes2[index2] = codec.encode(value - ((product | key2) & (~product | ~key2)));
            // Equals index2 + 1.
            index2 = (index2 & 1) + (index2 | 1);
         }
         intent.setType(new String(codes2, 0, index2));
         Intent chooser = Intent.createChooser(intent, this.chooserTitle);
         Context context = this.context;
         RuntimeHooks.ensureInit();
         int seed4 = SeedRegister.getSeed();
         int seed5 = SeedRegister.getSeed();
         // A ClassNotFoundException reaches the outer catch and is rethrown unchanged.
         Class<?> targetClass = Class.forName(StringDecipher.decipher("",
               (short) (~-32469 & seed4 | ~seed4 & ~0x7ed4), (short) (~-2449 & seed5 | ~seed5 & ~0x990)));
         // The lookup target takes exactly one parameter, whose type is decoded below.
         Class[] parameterTypes = new Class[1];
         short key3 = (short) (SeedLatch.getSeed() ^ 0xffffeab0);
         int seed6 = SeedLatch.getSeed();
         short multiplier3 = (short) (~-28291 & seed6 | ~seed6 & ~0x6e82);
         int[] codes3 = new int["".length()];
         CharCursor cursor3 = new CharCursor("");
         int index3 = 0;
         while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            int value = codec.decode(ch);
            int product = index3 * multiplier3;
            // ~k & p | ~p & k equals p ^ k, so mask is index3 * multiplier3 XOR key3, and the code
            // is value + mask.
            int mask = ~key3 & product | ~product & key3;
            codes3[index3] = codec.encode((mask & value) + (mask | value));
            int step = 1;
            while (step != 0) {
               int next = index3 ^ step;
               step = (index3 & step) << 1;
               index3 = next;
            }
         }
         parameterTypes[0] = Class.forName(new String(codes3, 0, index3));
         Object[] arguments = {chooser};
         int seed7 = SeedClock.getSeed();
         // getMethod finds only public methods, including inherited ones, and throws
         // NoSuchMethodException if no match exists.
         Method method = targetClass.getMethod(StringUnscrambler.unscramble("", (short) ((seed7 | 0xffff90fe) & (~seed7 | ~-28418))), parameterTypes);
         // Invokes the reflectively resolved method on the context with the chooser intent.
         try {
            method.setAccessible(true);
            method.invoke(context, arguments);
         } catch (InvocationTargetException e) {
            // Unwraps the exception so the invoked method's own failure propagates instead of the
            // reflection wrapper.
            throw e.getCause();
         }
         ReferredEvent event = ReferredEvent.SHARE_LAUNCHED;
         viewModel.onEvent(event);
         return Unit.INSTANCE;
      } catch (Throwable error) {
         // sneakyThrow itself throws; the outer throw is never reached and only lets the compiler
         // see that the block ends.
         throw sneakyThrow(error);
      }
   }

   /**
    * At the call site T is inferred as RuntimeException, so the unchecked cast lets any Throwable
    * escape without being declared.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
