/*
 * Wraps the flow held by a SourceHolder's controller into an Item. The constructor rejects a null
 * holder with a decoded message. createFlow reads the flow when it is called and nests it in two
 * SettleAction layers and a ScopeEnricher built with the default options.
 */
package app.coroutines;

import app.compose.util.Defaults;
import app.compose.util.Options;
import app.events2.ScopeEnricher;
import app.filter.SettleAction;
import app.flows.Item;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;
import app.sync.SourceHolder;
import app.util3.Objects2;

import kotlinx.coroutines.flow.w0_2;

public final class FlowFactory {
   public final SourceHolder source;

   public FlowFactory(SourceHolder source) {
      int seed = Config.getInt();
      short key1 = (short) (~-32432 & seed | ~seed & ~0x7eaf);
      int seed2 = Config.getInt();
      short key2 = (short) ((seed2 | 0xffff8bec) & (~seed2 | ~-29716));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         codes[i] = codec.encode(codec.decode(codePoint) - (key1 + i) - key2);
         i++;
      }
      Objects2.checkNotNull(source, new String(codes, 0, i));
      this.source = source;
   }

   public final Item createFlow() {
      Options options = Defaults.options;
      w0_2 flow = this.source.controller.flow;
      // The wrapping runs inside out: SettleAction with 1, then SettleAction with 2, then
      // ScopeEnricher. The resulting Item is created with 2.
      return new Item(2, new ScopeEnricher(options, new SettleAction(new SettleAction(flow, 1), 2)));
   }
}
