/*
 * Parses a filter from JSON when constructed, tests events against it, and can write it back out.
 * The constructor reads a nested object and then an array of arrays. Each inner object becomes a
 * y3_2, each inner array a u3_2 over those, and the outer list a c_2 stored in b. a(event) defers
 * to b, and e_4() wraps b's serialized array in two objects with computed keys.
 */
package bo.app;

import com.braze.support.BrazeLogger;

import java.util.ArrayList;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoder.KeySource;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class x5_2 implements r2_2 {
  public static final String c = BrazeLogger.getBrazeLogTag(x5_2.class);
  public c_2 b;

  public x5_2(JSONObject json) throws JSONException {
    // Decodes the key of the nested object.
    int seed0 = SeedProvider.getSeed();
    short seed1 = (short) ((seed0 | 0x154a) & (~seed0 | ~5450));
    String encoded0 = "";
    int[] codes0 = new int[encoded0.length()];
    CharCursor cursor0 = new CharCursor(encoded0);
    int i0 = 0;
    while (cursor0.hasNext()) {
      int cp = cursor0.nextChar();
      CharCodec codec = CharCodec.forCode(cp);
      int value = codec.measure(cp);
      // mixed starts at 2 * seed1 + i0 by the AND/OR sum identity, and the carry loop then adds
      // the measured value.
      int mixed = (seed1 & seed1) + (seed1 | seed1) + i0;
      while (value != 0) {
        int carry = mixed ^ value;
        value = (mixed & value) << 1;
        mixed = carry;
      }
      codes0[i0] = codec.transform(mixed);
      i0 = (i0 & 1) + (i0 | 1);
    }
    // getJSONObject throws JSONException when the key is missing or not an object, and the
    // constructor passes that on, so an instance is never created without b.
    JSONObject dataJson = json.getJSONObject(new String(codes0, 0, i0));

    // Decodes the key of the array of condition groups.
    short seed2 = (short) (SeedSourceF.nextValue() ^ 0xffffb41a);
    int seed3 = SeedSourceF.nextValue();
    short seed4 = (short) ((seed3 | 0xffffe97b) & (~seed3 | ~-5765));
    String encoded1 = "";
    int[] codes1 = new int[encoded1.length()];
    CharCursor cursor1 = new CharCursor(encoded1);
    int i1 = 0;
    while (cursor1.hasNext()) {
      int cp = cursor1.nextChar();
      CharCodec codec = CharCodec.forCode(cp);
      int value = codec.measure(cp);
      int mul = i1 * seed4;
      // Each character is transform(measured value - ((i1 * seed4) XOR seed2)).
      codes1[i1] = codec.transform(value - ((mul | seed2) & (~mul | ~seed2)));
      i1++;
    }
    JSONArray jsonArray = dataJson.getJSONArray(new String(codes1, 0, i1));

    ArrayList<a2_2> orValueMatchers = new ArrayList<>();
    // An empty outer array still gives a c_2 built from an empty list, and an empty inner array
    // gives a u3_2 over an empty list.
    for (int i = 0; i < jsonArray.length(); i++) {
      JSONArray attributeJson = jsonArray.getJSONArray(i);
      ArrayList<a2_2> andValueMatchers = new ArrayList<>();
      int j = 0;
      while (j < attributeJson.length()) {
        JSONObject rangeJson = attributeJson.getJSONObject(j);
        y3_2 matcher = new y3_2(rangeJson);
        andValueMatchers.add(matcher);
        j = (j & 1) + (j | 1);
      }
      u3_2 andValueMatcher = new u3_2(andValueMatchers);
      orValueMatchers.add(andValueMatcher);
    }
    b = new c_2(orValueMatchers);
  }

  @Override
  public boolean a(s2_2 event) {
    return b.a(event);
  }

  public JSONObject e_4() {
    JSONObject json = new JSONObject();
    try {
      JSONObject filterJson = new JSONObject();
      JSONArray filterJsonArray = b.forJsonPut();
      int raw0 = MersenneRandom.nextInt();
      short seed = (short) ((raw0 | 0xffffa619) & (~raw0 | ~-23015));
      int raw1 = MersenneRandom.nextInt();
      short seed1 = (short) ((raw1 | 0xffffc5b9) & (~raw1 | ~-14919));
      String encoded = "";
      int len = encoded.length();
      int[] codes = new int[len];
      CharCursor cursor = new CharCursor(encoded);
      int i = 0;
      while (cursor.hasNext()) {
        int cp = cursor.nextChar();
        CharCodec codec = CharCodec.forCode(cp);
        int cp2 = codec.measure(cp);
        // The table index wraps, so with a 5-entry table, index 7 reads entry 2.
        int table = ShortTable.table[i % ShortTable.table.length];
        int v = i * seed1;
        int addend = seed;
        while (addend != 0) {
          int carry = v ^ addend;
          addend = (v & addend) << 1;
          v = carry;
        }
        // Each character is transform(measured value - (table entry XOR (i * seed1 + seed))).
        codes[i] = codec.transform(cp2 - ((table | v) & (~table | ~v)));
        i = (i & 1) + (i | 1);
      }
      filterJson.put(new String(codes, 0, i), filterJsonArray);

      short seed2 = (short) (KeySource.nextInt() ^ 0xffff80a9);
      int raw2 = KeySource.nextInt();
      short seed3 = (short) (~-5256 & raw2 | ~raw2 & ~0x1487);
      String encoded1 = "";
      int[] codes1 = new int[encoded1.length()];
      CharCursor cursor1 = new CharCursor(encoded1);
      int i1 = 0;
      while (cursor1.hasNext()) {
        int cp = cursor1.nextChar();
        CharCodec codec = CharCodec.forCode(cp);
        int value = codec.measure(cp);
        int mul = i1 * seed3;
        // ~a & b | ~b & a is XOR, so mixed is seed2 XOR (i1 * seed3) before the measured value is
        // added.
        int mixed = ~seed2 & mul | ~mul & seed2;
        while (value != 0) {
          int carry = mixed ^ value;
          value = (mixed & value) << 1;
          mixed = carry;
        }
        codes1[i1] = codec.transform(mixed);
        i1++;
      }
      // The inner object goes under a second computed key, so the result is an outer object whose
      // single entry holds the serialized filter.
      json.put(new String(codes1, 0, i1), filterJson);
    } catch (JSONException e) {
      // On a JSON failure the error is logged under tag c and json is still returned, without its
      // entry, because the outer put is the last step in the try.
      short seed4 = (short) (SeedSourceF.nextValue() ^ 0xfffff6ef);
      String encoded2 = "";
      int[] codes2 = new int[encoded2.length()];
      CharCursor cursor2 = new CharCursor(encoded2);
      int k = 0;
      while (cursor2.hasNext()) {
        int cp = cursor2.nextChar();
        CharCodec codec = CharCodec.forCode(cp);
        // The sum is 3 * seed4 + k + measured value, because (s & s) + (s | s) is 2 * s.
        codes2[k] = codec.transform((seed4 & seed4) + (seed4 | seed4) + seed4 + k + codec.measure(cp));
        k = (k & 1) + (k | 1);
      }
      BrazeLogger.e(c, new String(codes2, 0, k), e);
    }
    return json;
  }
}
