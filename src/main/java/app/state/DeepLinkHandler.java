/*
 * Forwards a Uri's path and query to the view model's openDeepLink as an AffixPair. invoke first
 * copies the handler with the given completion through create, then runs invokeSuspend once on
 * that copy.
 */
package app.state;

import android.net.Uri;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.app.ui.MainViewModel;

public final class DeepLinkHandler extends ha0.i_2 implements oa0.n_2 {
   public final Uri uri;
   public final MainViewModel viewModel;

   public DeepLinkHandler(Uri uri, MainViewModel viewModel, fa0.e_2 completion) {
      super(2, completion);
      this.uri = uri;
      this.viewModel = viewModel;
   }

   @Override
   public final fa0.e_2 create(Object value, fa0.e_2 completion) {
      // value is ignored; the copy keeps the same uri and view model but is bound to the new
      // completion.
      return new DeepLinkHandler(this.uri, this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      DeepLinkHandler handler = (DeepLinkHandler)this.create((dd0.b0_2)scope, (fa0.e_2)completion);
      ba0.u_2 unit = ba0.u_2.a;
      // The result of invokeSuspend is discarded, and invoke always returns ba0.u_2.a.
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      f3_2.q1(result);
      Uri uri = this.uri;
      // A null uri opens nothing.
      if (uri != null) {
         String path = uri.getPath();
         // getPath can return null, and an empty path is passed instead; a null query is passed
         // through unchanged.
         if (path == null) {
            path = "";
         }

         String query = uri.getQuery();
         this.viewModel.openDeepLink(new AffixPair(path, query));
      }

      return ba0.u_2.a;
   }
}
