/*
 * Builds a ScreenResult for a RequestContext by switching on a kind fixed at construction, using
 * source as input. Kind 0 wraps source in IndexedAction(15, source) inside IndexedBinding(7, ...)
 * and passes it to context.bind; every other kind resolves providers for LabeledText,
 * ConnectionMetadata and Detail from the context and combines them with RequestContext.of. Both
 * branches null-check source, then context, before using either.
 */
package app.billing.ui;

import androidx.appcompat.widget.x_2;

import app.actions.IndexedAction;
import app.bindings.IndexedBinding;
import app.compose.screens.RequestContext;
import app.compose.screens.ScreenProvider;
import app.compose.screens.ScreenResult;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.MaskedText;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class ProviderFactory implements ScreenProvider {
   public final int kind;
   public final x_2 source;

   public ProviderFactory(x_2 source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public ScreenResult create(RequestContext context) {
      int kind = this.kind;
      x_2 source = this.source;
      int seed = SeedProvider.getSeedInt();
      int seed1 = SeedProvider.getSeedInt();
      String sourceName = ByteCodec.decodeWithKeys("", (short) (~7607 & seed | ~seed & 0x1db7),
              (short) ((seed1 | 0x63d3) & (~seed1 | ~25555)));
      // Only 0 is matched, so any other value, negative ones included, falls to default.
      switch (kind) {
         case 0:
            {
               Objects2.checkNotNull(source, sourceName);
               int seed2 = KeySource.nextInt();
               short key = (short) ((seed2 | 0xfffffe7c) & (~seed2 | ~-388));
               int[] codes = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int index = 0;
               while (cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CharCodec codec = CharCodec.forCode(ch);
                  // Each measured value is lowered by key XOR its position before being
                  // transformed back into the message for the context check.
                  codes[index] = codec.transform(codec.measure(ch) - (key ^ index));
                  index++;
               }
               Objects2.checkNotNull(context, new String(codes, 0, index));
               IndexedAction action = new IndexedAction(15, source);
               return context.bind(new IndexedBinding(7, action));
            }
         default:
            Objects2.checkNotNull(source, sourceName);
            Objects2.checkNotNull(context, MaskedText.decodeWithKey("", (short) (SeedProvider.getSeedInt() ^ 0x70a9)));
            // source.e, source.g and source.f are cast to ScreenProvider, so a field holding
            // another type throws ClassCastException; the order pairs e with LabeledText, g with
            // ConnectionMetadata and f with Detail.
            return RequestContext.of(context.resolve(LabeledText.class).provide((ScreenProvider) source.e),
                    context.resolve(ConnectionMetadata.class).provide((ScreenProvider) source.g),
                    context.resolve(Detail.class).provide((ScreenProvider) source.f));
      }
   }
}
