/*
 * Wraps an owner and a list of NamedEntry candidates, and works out maxValue once, in the
 * constructor. maxValue is the greatest payload depth among the candidates, or 0 when the list is
 * empty. The constructor first builds a message from a key-driven code loop and passes it with the
 * owner to t70.k_2.v0. Only then does it store the fields and scan the list. Every element must be
 * a NamedEntry, or the casts throw ClassCastException.
 */
package app.compose.lambdas;

import java.util.ArrayList;
import java.util.List;

import app.graphics.painter.PainterSource;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class CandidateSet {
   public final PainterSource owner;
   public final List candidates;
   public final int maxValue;

   public CandidateSet(PainterSource owner, ArrayList candidates) {
      // The key comes from SeedSourceD.nextValue XORed with a constant and truncated to a short.
      short key = (short)(SeedSourceD.nextValue() ^ 0xffff8b80);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int code = codec.measure(ch);
         int doubled = key + key;
         // (a & b) + (a | b) equals a + b, so sum starts at 2*key + index; with doubled 6 and
         // index 5 that is 4 + 7 = 11.
         int sum = (doubled & index) + (doubled | index);
         // This adds code to sum by carry propagation: XOR gives the carry-free sum, and the
         // shifted AND gives the carries, until none remain.
         while (code != 0) {
            int partial = sum ^ code;
            code = (sum & code) << 1;
            sum = partial;
         }
         codes[index] = codec.transform(sum);
         index++;
      }

      t70.k_2.v0(owner, new String(codes, 0, index));
      this.owner = owner;
      this.candidates = candidates;
      boolean empty = candidates.isEmpty();
      int result = 0;
      Object best;
      if (empty) {
         best = null;
      } else {
         // pick the entry whose payload has the greatest depth
         best = candidates.get(0);
         int bestDepth = ((NamedEntry)best).payload.getDepth();
         // Positions 1 through lastIndex are visited inclusively, so element 0 only seeds best and
         // is never compared against itself.
         int lastIndex = md.c_2.g0(candidates);
         int position = 1;
         if (1 <= lastIndex) {
            while (true) {
               Object candidate = candidates.get(position);
               int depth = ((NamedEntry)candidate).payload.getDepth();
               // The strict comparison keeps the earliest entry on ties; depths 2, 5, 5 select
               // index 1.
               if (bestDepth < depth) {
                  best = candidate;
                  bestDepth = depth;
               }
               if (position == lastIndex) {
                  break;
               }
               position++;
            }
         }
      }

      // result stays 0 when the list is empty, because best is then null.
      NamedEntry entry = (NamedEntry)best;
      if (entry != null) {
         LayoutNode payload = entry.payload;
         if (payload != null) {
            result = payload.getDepth();
         }
      }

      this.maxValue = result;
   }
}
