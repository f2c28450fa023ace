/*
 * Matches only t3_2 events and serializes itself as a JSON object with one computed key, mapped to
 * a value from IntegrityChecker.decodeString.
 */
package bo.app;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

import org.json.JSONException;
import org.json.JSONObject;

public final class s3_2 implements r2_2 {
  @Override
  public boolean a(s2_2 event) {
    // A null event returns false, because instanceof is false for null.
    return (event instanceof t3_2);
  }

  @Override
  public JSONObject forJsonPut() {
    try {
      JSONObject out = new JSONObject();
      short seed = (short) (MersenneRandom.nextInt() ^ 0xfffff099);
      String decoded = "";
      int ln = decoded.length();
      int[] codes = new int[ln];
      CharCursor cursor = new CharCursor(decoded);
      int i = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextChar();
        CharCodec codec = CharCodec.forCode(codePoint);
        int cv = codec.measure(codePoint);
        // Each key character is transform(2 * seed + i + measured value), with seed cut to 16 bits
        // before the additions.
        codes[i] = codec.transform(seed + seed + i + cv);
        i = (i & 1) + (i | 1);
      }
      int totalLen = i;
      String decodedKey = new String(codes, 0, totalLen);

      short seed2 = (short) (RandomSource2.nextInt() ^ 0xffff9e79);
      int seegg = RandomSource2.nextInt();
      short seed3 = (short) ((seegg | 0xffffcb3d) & (~seegg | ~-13507));
      String decodedVal = IntegrityChecker.decodeString("", seed2, seed3);
      out.put(decodedKey, decodedVal);
      return out;
    } catch (JSONException e) {
      // A JSON failure yields null instead of an exception, so callers must handle a null result.
      return null;
    }
  }
}
