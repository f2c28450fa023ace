/*
 * Supplies a request header whose value is the connection id held in a shared MutableState. The
 * constructor rejects a null holder with a message decoded at run time. getHeader reads the holder
 * afresh on each call, so a later change to the state shows up in the next header.
 */
package app.auth2;

import com.selvenia.domain.authentication.data.source.dto.ConnectionIdResponseDto;

import app.header.Header;
import app.header.HasHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.Config;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

import state.MutableState;

public final class ConnectionIdHeaderProvider implements HasHeader {
   public final MutableState connectionIdHolder;

   public ConnectionIdHeaderProvider(MutableState state) {
      int seed = SeedSourceF.getSeed();
      // The mask expression reduces to (short)(seed ^ -20798), since (a | b) & (~a | ~b) equals a
      // ^ b; key2 below likewise reduces to (short)(seed2 ^ -13810).
      short key1 = (short) ((seed | 0xffffaec2) & (~seed | ~-20798));
      int seed2 = SeedSourceF.getSeed();
      short key2 = (short) (~-13810 & seed2 | ~seed2 & ~0x35f1);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // Each code point is decoded, shifted down by key1 plus its index and then by key2, and
         // re-encoded with the same codec.
         codes[i] = codec.encode(codec.decode(codePoint) - (key1 + i) - key2);
         i++;
      }
      Objects2.checkNotNull(state, new String(codes, 0, i));
      this.connectionIdHolder = state;
   }

   @Override
   public final Header getHeader() {
      ConnectionIdResponseDto connectionId = (ConnectionIdResponseDto)this.connectionIdHolder.getValue();
      // A missing dto or a missing id both make the method return null rather than a header.
      if(connectionId != null) {
         String connectionIdText = connectionId.connectionId;
         if (connectionIdText != null) {
            int seed = Config.getInt();
            String key = CheckUtils.decodeString("", (short) (~-15296 & seed | ~seed & ~0x3bbf));
            return new Header(key, connectionIdText);
         }
      }

      return null;
   }
}
