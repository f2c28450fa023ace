/*
 * Matches only v5_2 events and serializes itself as a one-entry JSON object. The key is computed
 * here and the value comes from ByteCodec.decodeString.
 */
package bo.app;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;

import org.json.JSONException;
import org.json.JSONObject;

public final class u5_2 implements r2_2 {

  @Override
  public boolean a(s2_2 event) {
    // A null event returns false, because instanceof is false for null.
    return (event instanceof v5_2);
  }

  @Override
  public JSONObject forJsonPut() {
    try {
      JSONObject object = new JSONObject();
      short seed = (short) (SeedSourceD.nextSeed() ^ 0xfffff8b6);
      String empty = "";
      int len0 = empty.length();
      int[] codes0 = new int[len0];
      CharCursor cursor0 = new CharCursor(empty);
      int i0 = 0;
      while (cursor0.hasNext()) {
        int codePoint = cursor0.nextChar();
        CharCodec codec = CharCodec.forCode(codePoint);
        int tbl = codec.measure(codePoint);
        // Each key character is transform(measured value - (seed + i0)), and the carry loop below
        // only advances i0 by one.
        codes0[i0] = codec.transform(tbl - ((int)seed + i0));
        int one = 1;
        while (one != 0) {
          int carry = i0 ^ one;
          one = (i0 & one) << 1;
          i0 = carry;
        }
      }
      int len1 = i0;
      String keyDecoded = new String(codes0, 0, len1);

      int val = MersenneRandom.nextInt();
      short seed1 = (short) (~-16173 & val | ~val & ~0x3f2c);
      short seed2 = (short) (MersenneRandom.nextInt() ^ 0xffffd719);
      String valueDecoded = ByteCodec.decodeString("", seed1, seed2);

      object.put(keyDecoded, valueDecoded);
      return object;
    } catch (JSONException e) {
    }
    // Reached only after a JSONException, which is dropped, so the caller gets null.
    return null;
  }
}
