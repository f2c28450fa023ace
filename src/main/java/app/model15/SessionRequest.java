/*
 * Holds a session request's id, endpoint, header list, client details, token and an enabled flag
 * as an immutable value with field-wise equality, a hash built with the multiplier 31, and a
 * labelled text form. The constructor passes sessionId, headers, userAgent, clientVersion,
 * deviceId and token to Objects2.requireNonNull. Each call gets a message built at runtime, either
 * by a decoder class or by an inline loop over a CharCursor. toString appends a runtime-built
 * label before each field in declaration order, then passes the builder, the flag and a closing
 * string to a helper. The inline loops spell +, ^ and increment with bitwise identities and carry
 * loops.
 */
package app.model15;

import java.util.List;

import app.tags.Endpoint;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NameDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.SymbolDecoder;
import app.reflect2.TextDecoder;
import util.HashUtils;

public final class SessionRequest {
   public final String sessionId;
   public final Endpoint endpoint;
   public final List headers;
   public final String userAgent;
   public final String clientVersion;
   public final String deviceId;
   public final String token;
   public final boolean enabled;

   public SessionRequest(
      String sessionId,
      Endpoint endpoint,
      List headers,
      String userAgent,
      String clientVersion,
      String deviceId,
      String token,
      boolean enabled
   ) {
      // Null checks; the check messages are decoded at runtime
      int sessionIdSeed = RandomSource2.nextInt();
      // (~c & x) | (~x & c) is x ^ c, so the key is the RandomSource2 value XORed with 0x65e2 and
      // cut to 16 bits.
      Objects2.requireNonNull(sessionId, NameDecoder.decode("", (short) (~26082 & sessionIdSeed | ~sessionIdSeed & 0x65e2)));
      int headersSeed = SlotStore.getIntHashSeed();
      short headersBase = (short) (~-173 & headersSeed | ~headersSeed & ~0xac);
      int headersOffsetSeed = SlotStore.getIntHashSeed();
      short headersOffset = (short) (~-8505 & headersOffsetSeed | ~headersOffsetSeed & ~0x2138);
      int[] headersMessage = new int["".length()];
      CharCursor headersCursor = new CharCursor("");
      int headersLength = 0;
      while (headersCursor.hasNext()) {
         int ch = headersCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // Each code is lowered by (headersBase + position) and then by headersOffset; base 3,
         // position 2 and offset 1 take 6 off the code.
         headersMessage[headersLength] = codec.encode(codec.decode(ch) - ((headersBase & headersLength) + (headersBase | headersLength)) - headersOffset);
         headersLength = (headersLength & 1) + (headersLength | 1);
      }
      Objects2.requireNonNull(headers, new String(headersMessage, 0, headersLength));
      int userAgentSeed = SeedSourceF.getSeedInt();
      // Here the key is built inline as the seed XORed with a constant, and
      // CheckUtils.decodeWithKey builds the whole message.
      Objects2.requireNonNull(userAgent, CheckUtils.decodeWithKey("", (short) ((userAgentSeed | 0xffffd074) & (~userAgentSeed | ~-12172))));
      int clientVersionSeed = SeedSourceD.getSeedInt();
      short clientVersionKey = (short) ((clientVersionSeed | 0xffffe768) & (~clientVersionSeed | ~-6296));
      int[] clientVersionMessage = new int["".length()];
      CharCursor clientVersionCursor = new CharCursor("");
      int clientVersionLength = 0;
      while (clientVersionCursor.hasNext()) {
         int ch = clientVersionCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // (k | i) & (~k | ~i) is k ^ i, so the code at position i is lowered by clientVersionKey
         // ^ i; key 6 at position 3 subtracts 6 ^ 3 = 5.
         clientVersionMessage[clientVersionLength] = codec.encode(codec.decode(ch) - ((clientVersionKey | clientVersionLength) & (~clientVersionKey | ~clientVersionLength)));
         clientVersionLength++;
      }
      Objects2.requireNonNull(clientVersion, new String(clientVersionMessage, 0, clientVersionLength));
      int deviceIdSeed = MersenneRandom.nextInt();
      short deviceIdKey = (short) ((deviceIdSeed | 0xffffa928) & (~deviceIdSeed | ~-22232));
      int[] deviceIdMessage = new int["".length()];
      CharCursor deviceIdCursor = new CharCursor("");
      int deviceIdLength = 0;
      while (deviceIdCursor.hasNext()) {
         int ch = deviceIdCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // The same XOR as for clientVersion, but added: the code rises by deviceIdKey ^ position.
         deviceIdMessage[deviceIdLength] = codec.encode(((deviceIdKey | deviceIdLength) & (~deviceIdKey | ~deviceIdLength)) + codec.decode(ch));
         // Carry loop that adds 1 to deviceIdLength, moving to the next slot.
         int carry = 1;
         while (carry != 0) {
            int sum = deviceIdLength ^ carry;
            carry = (deviceIdLength & carry) << 1;
            deviceIdLength = sum;
         }
      }
      Objects2.requireNonNull(deviceId, new String(deviceIdMessage, 0, deviceIdLength));
      // The token message comes from SymbolDecoder with the SlotStore seed XORed with 0xffffb429.
      Objects2.requireNonNull(token, SymbolDecoder.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffffb429)));
      this.sessionId = sessionId;
      // endpoint and enabled are stored without a check. hashCode dereferences endpoint, so
      // hashing needs it to be non-null.
      this.endpoint = endpoint;
      this.headers = headers;
      this.userAgent = userAgent;
      this.clientVersion = clientVersion;
      this.deviceId = deviceId;
      this.token = token;
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object other) {
      // endpoint is compared by reference (!=) and enabled by value. The other fields go through
      // Objects2.equalsSafe in declaration order, and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionRequest)) {
         return false;
      } else {
         SessionRequest request = (SessionRequest)other;
         if (!Objects2.equalsSafe(this.sessionId, request.sessionId)) {
            return false;
         } else if (this.endpoint != request.endpoint) {
            return false;
         } else if (!Objects2.equalsSafe(this.headers, request.headers)) {
            return false;
         } else if (!Objects2.equalsSafe(this.userAgent, request.userAgent)) {
            return false;
         } else if (!Objects2.equalsSafe(this.clientVersion, request.clientVersion)) {
            return false;
         } else if (!Objects2.equalsSafe(this.deviceId, request.deviceId)) {
            return false;
         } else if (!Objects2.equalsSafe(this.token, request.token)) {
            return false;
         } else {
            return this.enabled == request.enabled;
         }
      }
   }

   @Override
   public int hashCode() {
      // sessionId and endpoint are hashed directly, so both must be non-null. Each later field is
      // folded in by HashUtils with the running value and the multiplier 31.
      int result = this.sessionId.hashCode() * 31;
      int withEndpoint = (this.endpoint.hashCode() + result) * 31;
      int withHeaders = HashUtils.mixList(this.headers, withEndpoint, 31);
      int withUserAgent = HashUtils.mixString(this.userAgent, withHeaders, 31);
      int withClientVersion = HashUtils.mixString(this.clientVersion, withUserAgent, 31);
      int withDeviceId = HashUtils.mixString(this.deviceId, withClientVersion, 31);
      int withToken = HashUtils.mixString(this.token, withDeviceId, 31);
      // enabled contributes 1 or 0.
      int enabledHash = this.enabled ? 1 : 0;
      if (enabledHash != 0) {
         enabledHash = 1;
      }
      // (a & b) + (a | b) equals a + b, so the flag is added last without a * 31; a running value
      // of 100 becomes 101 when enabled.
      return (withToken & enabledHash) + (withToken | enabledHash);
   }

   @Override
   public String toString() {
      // The opening label is built in one TextDecoder call; each later label is built just before
      // its field is appended.
      StringBuilder builder = new StringBuilder(TextDecoder.decode("", (short) (SeedSourceF.getSeedInt() ^ 0xffffe04e))).append(this.sessionId);
      int endpointSeed = SlotStore.getIntHashSeed();
      short endpointBase = (short) (~-21348 & endpointSeed | ~endpointSeed & ~0x5363);
      int endpointStepSeed = SlotStore.getIntHashSeed();
      short endpointStep = (short) ((endpointStepSeed | 0xffffd3f8) & (~endpointStepSeed | ~-11272));
      int[] endpointLabel = new int["".length()];
      CharCursor endpointCursor = new CharCursor("");
      int endpointLength = 0;
      while (endpointCursor.hasNext()) {
         int ch = endpointCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.decode(ch);
         // Each code is lowered by (position * endpointStep) ^ endpointBase; the masked form is
         // XOR.
         int shift = endpointLength * endpointStep;
         endpointLabel[endpointLength] = codec.encode(value - ((shift | endpointBase) & (~shift | ~endpointBase)));
         endpointLength = (endpointLength & 1) + (endpointLength | 1);
      }
      StringBuilder withEndpoint = builder.append(new String(endpointLabel, 0, endpointLength)).append(this.endpoint);
      short headersBase = (short) (MersenneRandom.nextInt() ^ 0xfffff330);
      int headersStepSeed = MersenneRandom.nextInt();
      short headersStep = (short) (~-23387 & headersStepSeed | ~headersStepSeed & ~0x5b5a);
      int[] headersLabel = new int["".length()];
      CharCursor headersCursor = new CharCursor("");
      int headersLength = 0;
      while (headersCursor.hasNext()) {
         int ch = headersCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.decode(ch);
         short tableKey = ShortTable.keys[headersLength % ShortTable.keys.length];
         int shift = headersLength * headersStep;
         // The carry loop adds headersBase to position * headersStep, and the code is lowered by
         // the cycling table key XORed with that sum.
         int carry = headersBase;
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }
         headersLabel[headersLength] = codec.encode(value - (tableKey ^ shift));
         headersLength = (headersLength & 1) + (headersLength | 1);
      }
      StringBuilder withHeaders = withEndpoint.append(new String(headersLabel, 0, headersLength)).append(this.headers);
      int userAgentSeed = SeedSourceD.getSeedInt();
      // The userAgent label comes from CheckUtils.decode with two keys, both drawn from
      // SeedSourceD and XORed with constants.
      StringBuilder withUserAgent = withHeaders.append(CheckUtils.decode("",
            (short) ((userAgentSeed | 0xffff89e8) & (~userAgentSeed | ~-30232)), (short) (SeedSourceD.getSeedInt() ^ 0xffffd86e))).append(this.userAgent);
      int clientVersionSeed = RandomSource2.nextInt();
      short clientVersionKey = (short) ((clientVersionSeed | 0x4f6a) & (~clientVersionSeed | ~20330));
      int[] clientVersionLabel = new int["".length()];
      CharCursor clientVersionCursor = new CharCursor("");
      int clientVersionLength = 0;
      while (clientVersionCursor.hasNext()) {
         int ch = clientVersionCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.decode(ch);
         // doubled is 2 * key and shift is 3 * key; the carry loop adds the position, and the code
         // is raised by that sum. Key 2, position 4 and code 10 give 6 + 4 + 10 = 20.
         int doubled = (clientVersionKey & clientVersionKey) + (clientVersionKey | clientVersionKey);
         int shift = (doubled & clientVersionKey) + (doubled | clientVersionKey);
         int carry = clientVersionLength;
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }
         clientVersionLabel[clientVersionLength] = codec.encode((shift & value) + (shift | value));
         // Carry loop that adds 1 to clientVersionLength.
         int step = 1;
         while (step != 0) {
            int sum = clientVersionLength ^ step;
            step = (clientVersionLength & step) << 1;
            clientVersionLength = sum;
         }
      }
      StringBuilder withClientVersion = withUserAgent.append(new String(clientVersionLabel, 0, clientVersionLength)).append(this.clientVersion);
      short deviceIdKey = (short) (SeedProvider.getSeedInt() ^ 0xffffd0a0);
      int[] deviceIdLabel = new int["".length()];
      CharCursor deviceIdCursor = new CharCursor("");
      int deviceIdLength = 0;
      while (deviceIdCursor.hasNext()) {
         int ch = deviceIdCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.decode(ch);
         short tableKey = ShortTable.keys[deviceIdLength % ShortTable.keys.length];
         // The code is raised by tableKey ^ (2 * deviceIdKey + position); the masked expression is
         // that XOR.
         int doubled = deviceIdKey + deviceIdKey;
         int shift = (doubled & deviceIdLength) + (doubled | deviceIdLength);
         int mixed = ~shift & tableKey | ~tableKey & shift;
         deviceIdLabel[deviceIdLength] = codec.encode((mixed & value) + (mixed | value));
         deviceIdLength++;
      }
      StringBuilder withDeviceId = withClientVersion.append(new String(deviceIdLabel, 0, deviceIdLength)).append(this.deviceId);
      int tokenSeed = SeedProvider.getSeedInt();
      short tokenBase = (short) (~-20007 & tokenSeed | ~tokenSeed & ~0x4e26);
      int tokenOffsetSeed = SeedProvider.getSeedInt();
      short tokenOffset = (short) (~-14888 & tokenOffsetSeed | ~tokenOffsetSeed & ~0x3a27);
      int[] tokenLabel = new int["".length()];
      CharCursor tokenCursor = new CharCursor("");
      int tokenLength = 0;
      while (tokenCursor.hasNext()) {
         int ch = tokenCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.decode(ch);
         // total starts as tokenBase + position, and the two carry loops add the code and then
         // tokenOffset; base 1, position 2, code 40 and offset 3 give 46.
         int total = (tokenBase & tokenLength) + (tokenBase | tokenLength);
         while (value != 0) {
            int sum = total ^ value;
            value = (total & value) << 1;
            total = sum;
         }
         int carry = tokenOffset;
         while (carry != 0) {
            int sum = total ^ carry;
            carry = (total & carry) << 1;
            total = sum;
         }
         tokenLabel[tokenLength] = codec.encode(total);
         // Carry loop that adds 1 to tokenLength.
         int step = 1;
         while (step != 0) {
            int sum = tokenLength ^ step;
            step = (tokenLength & step) << 1;
            tokenLength = sum;
         }
      }
      StringBuilder withToken = withDeviceId.append(new String(tokenLabel, 0, tokenLength)).append(this.token);
      int enabledSeed = MersenneRandom.nextInt();
      short enabledKey = (short) (~-1323 & enabledSeed | ~enabledSeed & ~0x52a);
      int[] enabledLabel = new int["".length()];
      CharCursor enabledCursor = new CharCursor("");
      int enabledLength = 0;
      while (enabledCursor.hasNext()) {
         int ch = enabledCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.decode(ch);
         // This carry loop doubles enabledKey, so each code is lowered by 2 * enabledKey +
         // position.
         int shift = enabledKey;
         int carry = enabledKey;
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }
         enabledLabel[enabledLength] = codec.encode(value - ((shift & enabledLength) + (shift | enabledLength)));
         enabledLength = (enabledLength & 1) + (enabledLength | 1);
      }
      // Only the label is appended here; the flag itself goes to the final call.
      StringBuilder withEnabledLabel = withToken.append(new String(enabledLabel, 0, enabledLength));
      boolean enabled = this.enabled;
      int suffixSeed = SlotStore.getIntHashSeed();
      short suffixKey = (short) ((suffixSeed | 0xffffcccd) & (~suffixSeed | ~-13107));
      int[] suffixChars = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixLength = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.decode(ch);
         short tableKey = ShortTable.keys[suffixLength % ShortTable.keys.length];
         // The carry loop makes shift = suffixKey + position, and the code is lowered by tableKey
         // ^ shift, with the table key cycling by position.
         int shift = suffixKey;
         int carry = suffixLength;
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }
         suffixChars[suffixLength] = codec.encode(value - (tableKey ^ shift));
         // Carry loop that adds 1 to suffixLength.
         int step = 1;
         while (step != 0) {
            int sum = suffixLength ^ step;
            step = (suffixLength & step) << 1;
            suffixLength = sum;
         }
      }
      // The builder, the enabled flag and the suffix string are passed to j_2.o, and its result is
      // returned.
      return com.launchdarkly.sdk.android.j_2.o(withEnabledLabel, enabled, new String(suffixChars, 0, suffixLength));
   }
}
