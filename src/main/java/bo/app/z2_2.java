/*
 * Matches an a3_2 event against a stored name and an optional set of allowed values, and writes
 * that filter back to JSON. The constructor reads a nested object that holds the name b and an
 * optional string array, which it collects into c. a(s2_2) requires g() to equal b; then f() must
 * be in c, or, when c is empty, f() must be blank. forJsonPut rebuilds the same nested shape and
 * returns null if writing fails.
 */
package bo.app;

import com.braze.support.StringUtils;

import java.util.HashSet;
import java.util.Set;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import decoder.KeySource;
import decoder.LabelDecoder;
import decoder.OffsetSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class z2_2 implements r2_2 {

  /**
   * Required name, compared with the event's g() by exact, case-sensitive equals.
   */
  public String b;
  /**
   * A HashSet, so duplicate input values collapse and the serialized order may differ from the
   * input order.
   */
  public Set<String> c = new HashSet<>();

  /**
   * getJSONObject and getString throw JSONException when the nested object or the name is missing;
   * only the values array is optional.
   */
  public z2_2(JSONObject triggerFilterJson) throws JSONException {
    // JSON keys are stored encoded and decoded on use.
    short objectSeed = (short) (SeedProvider.getSeedInt() ^ 0x35ab);
    int[] objectChars = new int["".length()];
    CharCursor objectCursor = new CharCursor("");
    int objectIndex = 0;
    while (objectCursor.hasNext()) {
      int codePoint = objectCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      objectChars[objectIndex] = codec.encode(codec.decode(codePoint) - (objectSeed + objectIndex));
      objectIndex++;
    }
    JSONObject eventObject = triggerFilterJson.getJSONObject(new String(objectChars, 0, objectIndex));

    short stringSeed = (short) (RandomSource2.nextInt() ^ 0xffffc059);
    short stringOffset = (short) (RandomSource2.nextInt() ^ 0xffffc67e);
    int[] stringChars = new int["".length()];
    CharCursor stringCursor = new CharCursor("");
    int stringIndex = 0;
    while (stringCursor.hasNext()) {
      int codePoint = stringCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      stringChars[stringIndex] = codec.encode(codec.decode(codePoint) - (stringSeed + stringIndex) - stringOffset);
      stringIndex++;
    }
    b = eventObject.getString(new String(stringChars, 0, stringIndex));

    short arraySeed = (short) (SeedSourceD.nextInt() ^ 0xffffec22);
    int[] arrayChars = new int["".length()];
    CharCursor arrayCursor = new CharCursor("");
    int arrayIndex = 0;
    while (arrayCursor.hasNext()) {
      int codePoint = arrayCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      arrayChars[arrayIndex] = codec.encode(codec.decode(codePoint) - (arraySeed + arraySeed + arraySeed + arrayIndex));
      arrayIndex++;
    }
    JSONArray valuesArray = eventObject.optJSONArray(new String(arrayChars, 0, arrayIndex));
    // An absent array leaves c empty, which switches matching to the blank-value rule.
    if (valuesArray != null) {
      for (int i = 0; i < valuesArray.length(); i++) {
        c.add(valuesArray.getString(i));
      }
    }
  }

  @Override
  public boolean a(s2_2 event) {
    if (event instanceof a3_2) {
      a3_2 triggerInput = (a3_2) event;
      // Example: with b "x" and c {"p","q"}, g() "x" with f() "q" matches, while f() "r" or a
      // blank f() does not; with c empty, only a blank f() matches.
      if (!StringUtils.isNullOrBlank(triggerInput.g()) && triggerInput.g()
          .equals(b)) {
        if (c.size() > 0) { // the value must be one of the listed values
          if (!StringUtils.isNullOrBlank(triggerInput.f())
              && c.contains(triggerInput.f())) {
            return true;
          }
          return false;
        } else { // no listed values, the value must be blank
          if (StringUtils.isNullOrBlank(triggerInput.f())) {
            return true;
          }
          return false;
        }
      }
    }
    return false;
  }

  /**
   * Unlike y3_2, a JSONException here discards the whole result and returns null.
   */
  @Override
  public JSONObject forJsonPut() {
    try {
      JSONObject json = new JSONObject();

      String typeKey = ReflectiveUtils.decodeString("", (short) (SeedSourceD.nextInt() ^ 0xffffdd21));
      short typeSeed = (short) (RandomSource2.nextInt() ^ 0xffffeb55);
      int[] typeChars = new int["".length()];
      CharCursor typeCursor = new CharCursor("");
      int typeIndex = 0;
      while (typeCursor.hasNext()) {
        int codePoint = typeCursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        typeChars[typeIndex] = codec.encode((typeSeed ^ typeIndex) + codec.decode(codePoint));
        typeIndex++;
      }
      json.put(typeKey, new String(typeChars, 0, typeIndex));

      JSONObject eventObject = new JSONObject();
      short nameSeed = (short) (KeySource.next() ^ 0xffff8d04);
      int[] nameChars = new int["".length()];
      CharCursor nameCursor = new CharCursor("");
      int nameIndex = 0;
      while (nameCursor.hasNext()) {
        int codePoint = nameCursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        nameChars[nameIndex] = codec.encode(nameSeed + nameIndex + codec.decode(codePoint));
        nameIndex++;
      }
      eventObject.put(new String(nameChars, 0, nameIndex), b);
      // The values key is written only for a non-empty c, so an empty set round-trips as an absent
      // array, which the constructor reads back as empty.
      if (c.size() > 0) {
        JSONArray valuesArray = new JSONArray();
        for (String value : c) {
          valuesArray.put(value);
        }
        eventObject.put(LabelDecoder.decode("", (short) (OffsetSource.next() ^ 0xffff850d)), valuesArray);
      }

      json.put(IntegrityChecker.decodeString("", (short) (SeedSourceD.nextInt() ^ 0xffffcce7),
          (short) (SeedSourceD.nextInt() ^ 0xffffb55b)), eventObject);

      return json;
    } catch (JSONException e) {
      return null;
    }
  }
}
