/*
 * Turns a named cookie from a shared cookie list into a request header. getHeader reads the list
 * from the MutableState on each call and scans it for the first cookie whose name matches a
 * decoded name. It passes a decoded prefix and that cookie's value to a combining call and pairs
 * the result with a decoded header key. It returns null when the list is absent or holds no
 * matching cookie.
 */
package app.auth2;

import java.util.Iterator;
import java.util.List;

import app.header.Header;
import app.header.HasHeader;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import okhttp3.Cookie;

import state.MutableState;

public final class CookieHeaderProvider implements HasHeader {
   public final MutableState cookieHolder;

   public CookieHeaderProvider(MutableState cookieHolder) {
      int seed = RandomSource2.nextInt();
      // Like the other keys here, this reduces to (short)(seed ^ -17301) by the identity (a | b) &
      // (~a | ~b) = a ^ b.
      short key1 = (short) ((seed | 0xffffbc6b) & (~seed | ~-17301));
      int seed2 = RandomSource2.nextInt();
      short key2 = (short) ((seed2 | 0xffffbf94) & (~seed2 | ~-16492));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         codes[i] = codec.encode(codec.decode(codePoint) - (key1 + i) + key2);
         i++;
      }
      Objects2.checkNotNull(cookieHolder, new String(codes, 0, i));
      this.cookieHolder = cookieHolder;
   }

   @Override
   public final Header getHeader() {
      // Every element is later cast to okhttp3.Cookie, so the list must hold only cookies; any
      // other element type throws ClassCastException during the scan.
      List list = (List)this.cookieHolder.getValue();
      Header header = null;
      if(list != null) {

         Iterator iterator = ((Iterable) list).iterator();
         Object element;
         String name;
         int seed;
         // finds the first cookie whose name matches the decoded cookie name
         do {
            // Running out of elements leaves element null, which makes cookie null below and the
            // method return null.
            if (!iterator.hasNext()) {
               element = null;
               break;
            }

            element = iterator.next();
            name = ((Cookie) element).name();
            // The name to compare against is decoded again on each pass with fresh SlotStore
            // seeds, so the seeds are drawn once per element examined.
            seed = SlotStore.getIntHashSeed();
         } while (!Objects2.matches(name,
                 ByteOps.decodeChars("",
                 (short) ((seed | 0xffffee14) & (~seed | ~-4588)), (short) (SlotStore.getIntHashSeed() ^ 0xffffa1d6))));
         Cookie cookie = (Cookie) element;
         if(cookie != null) {
            String cVal = cookie.value();

            int seed1 = RandomSource2.nextInt();
            short prefixKey1 = (short) (~-25470 & seed1 | ~seed1 & ~0x637d);
            int seed2 = RandomSource2.nextInt();
            short prefixKey2 = (short) (~-20255 & seed2 | ~seed2 & ~0x4f1e);
            int[] prefixCodes = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int i = 0;
            while (prefixCursor.hasNext()) {
               int codePoint = prefixCursor.next();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int decoded = codec.decode(codePoint);
               short mask = ShortTable.values[i % ShortTable.values.length];
               // Each prefix character is shifted up by (2 * prefixKey1 + i * prefixKey2) XOR the
               // cycled ShortTable entry.
               int shift = prefixKey1 + prefixKey1 + i * prefixKey2;
               prefixCodes[i] = codec.encode((shift ^ mask) + decoded);
               i++;
            }
            // The decoded prefix and the cookie value go to androidx.activity.b_2.l, and its
            // result becomes the header value.
            String value = androidx.activity.b_2.l(new String(prefixCodes, 0, i), cVal);

            int seed3 = Config.getInt();
            short nameKey = (short) (~-2142 & seed3 | ~seed3 & ~0x85d);
            int[] keyCodes = new int["".length()];
            CharCursor keyCursor = new CharCursor("");
            int j = 0;
            while (keyCursor.hasNext()) {
               int codePoint = keyCursor.next();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               keyCodes[j] = codec.encode(codec.decode(codePoint) - (nameKey + j));
               j++;
            }
            String key = new String(keyCodes, 0, j);

            header = new Header(key, value);
         }

         return header;
      }

      return header;
   }
}
