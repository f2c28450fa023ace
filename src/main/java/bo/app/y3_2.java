/*
 * Decides whether a trigger event satisfies one comparison on a custom property, and writes that
 * comparison back to JSON. An instance holds a value type b, a property key c, an operator code d
 * and a comparison value e; the JSON constructor reads all four and uses b to choose how e is
 * read. a(s2_2) looks up property c on a u2_2 event and settles the missing-value and presence
 * operators itself. It then hands the value to one of four private comparers chosen by b, and
 * forJsonPut writes the same four fields back under keys built at run time.
 */
package bo.app;

import com.braze.enums.BrazeDateFormat;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.JsonUtils;

import java.util.Date;
import java.util.regex.Pattern;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoder.KeyDecoder;
import decoder.KeySource;
import decoder.LabelDecoder;
import decoder.MaskSource;
import decoder.MessageDecoder;
import decoder.OffsetSource;
import decoder.PairDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import org.json.JSONException;
import org.json.JSONObject;

public class y3_2 implements a2_2 {

  public static final String f = BrazeLogger.getBrazeLogTag(y3_2.class);

  public final z3_2 b;
  public final String c;
  public final int d;
  /**
   * Comparison value, whose runtime class follows b when read from JSON: String, Boolean, Double
   * or Long; it stays null if the value key is absent, and the three-argument constructor leaves
   * it null.
   */
  public Object e;

  public y3_2(z3_2 type, String key, int operator) {
    this.b = type;
    this.c = key;
    this.d = operator;
  }

  public y3_2(JSONObject json) throws JSONException {
    // JSON keys are stored encoded and decoded on use.
    short typeSeed = (short) (RandomSource2.nextInt() ^ 0xffffb419);
    short typeStep = (short) (RandomSource2.nextInt() ^ 0xffffcf64);
    int[] typeChars = new int["".length()];
    CharCursor typeCursor = new CharCursor("");
    int typeIndex = 0;
    // Each code point is shifted by a mask that mixes a ShortTable entry, picked cyclically by
    // index, with a seed- and index-dependent term, so the same character at different positions
    // maps differently.
    while (typeCursor.hasNext()) {
      int codePoint = typeCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int mask = ShortTable.VALUES[typeIndex % ShortTable.VALUES.length]
          ^ (typeSeed + typeSeed + typeIndex * typeStep);
      typeChars[typeIndex] = codec.encode(codec.decode(codePoint) + mask);
      typeIndex++;
    }
    // z3_2.f is passed as the fallback type, and forJsonPut omits the type key for exactly that
    // value.
    z3_2 attributeType = JsonUtils.optEnum(json, new String(typeChars, 0, typeIndex), z3_2.class, z3_2.f);
    String key = json.getString(KeyDecoder.decode("", (short) (KeySource.next() ^ 0xffff8ecf)));
    // An absent or non-numeric key or operator throws JSONException here, so no half-built filter
    // is returned.
    int operator = json.getInt(PairDecoder.decode("", (short) (SeedSourceD.nextInt() ^ 0xffff83fc),
        (short) (SeedSourceD.nextInt() ^ 0xffffd7b5)));

    // b must be assigned before the value is read, because the branch below picks the JSON getter
    // from it.
    this.b = attributeType;
    this.c = key;
    this.d = operator;

    short valueSeed = (short) (OffsetSource.next() ^ 0xffff9634);
    int[] valueChars = new int["".length()];
    CharCursor valueCursor = new CharCursor("");
    int valueIndex = 0;
    while (valueCursor.hasNext()) {
      int codePoint = valueCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      valueChars[valueIndex] = codec.encode(codec.decode(codePoint) - (valueSeed + valueSeed + valueSeed + valueIndex));
      valueIndex++;
    }
    String valueKey = new String(valueChars, 0, valueIndex);
    // For a type outside the four handled below, e stays null and a(s2_2) falls to its default,
    // returning false.
    if (json.has(valueKey)) {
      if (b.equals(z3_2.b)) {
        e = json.getString(valueKey);
      } else if (b.equals(z3_2.e)) {
        e = json.getBoolean(valueKey);
      } else if (b.equals(z3_2.d)) {
        e = json.getDouble(valueKey);
      } else if (b.equals(z3_2.c)) {
        // Long seconds, which a(Object, long) treats either as an epoch instant or as a span
        // relative to the reference time, depending on the operator.
        e = json.getLong(valueKey);
      }
    }
  }

  /**
   * Only operators 1 (equal) and 2 (not equal) can hold here; a non-Boolean property counts as
   * unequal, so it passes only operator 2.
   */
  private boolean a(Object object) {
    if (!(object instanceof Boolean)) {
      return d == 2;
    }

    switch (d) {
      case 1:
        return object.equals(e);
      case 2:
        return !object.equals(e);
      default:
        return false;
    }
  }

  /**
   * The property must be a String in BrazeDateFormat.LONG; both it and e become epoch seconds.
   * Operators 1, 2, 3 and 5 compare against e as an instant, while 4, 6, 15 and 16 treat e as a
   * span around currentTimeInSeconds.
   */
  private boolean a(Object object, long currentTimeInSeconds) {
    Date objectDate = null;
    if (object instanceof String) {
      try {
        objectDate = DateTimeUtils.parseDate((String) object, BrazeDateFormat.LONG);
      } catch (Exception e) {
        // A parse failure is logged and leaves objectDate null, which the check below turns into a
        // result.
        BrazeLogger.e(f, ReflectiveUtils.decodeString("", (short) (SeedSourceD.nextInt() ^ 0xffffb9fd)), e);
      }
    }

    if (objectDate == null) {
      // A value that cannot be read as a date only satisfies operator 2.
      return d == 2;
    }

    long objectTimeEpochInSeconds = DateTimeUtils.getTimeFromEpochInSeconds(objectDate);
    long valueTimeEpochInSeconds = ((Number) e).longValue();
    switch (d) {
      case 1:
        return objectTimeEpochInSeconds == valueTimeEpochInSeconds;
      case 2:
        return objectTimeEpochInSeconds != valueTimeEpochInSeconds;
      case 3:
        return objectTimeEpochInSeconds > valueTimeEpochInSeconds;
      case 4:
        // Example: now 1000, e 300 and property 800 give 800 >= 700, which is true; the date is no
        // earlier than e seconds ago.
        return objectTimeEpochInSeconds >= currentTimeInSeconds - valueTimeEpochInSeconds;
      case 5:
        return objectTimeEpochInSeconds < valueTimeEpochInSeconds;
      case 6:
        return objectTimeEpochInSeconds <= currentTimeInSeconds - valueTimeEpochInSeconds;
      case 15:
        // Example: now 1000, e 300 and property 1200 give 1200 < 1300, which is true; case 16 is
        // the strict opposite bound beyond now + e.
        return objectTimeEpochInSeconds < currentTimeInSeconds + valueTimeEpochInSeconds;
      case 16:
        return objectTimeEpochInSeconds > currentTimeInSeconds + valueTimeEpochInSeconds;
      default:
        return false;
    }
  }

  /**
   * find() succeeds on a match anywhere in value, so pattern "ab" matches "xABy"; a malformed
   * pattern throws PatternSyntaxException, which the catch in a(s2_2) absorbs.
   */
  public static boolean a(String pattern, String value) {
    return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(value).find();
  }

  /**
   * Only Integer and Double properties are compared, so a Long or Float property passes only
   * operator 2. Operators other than 1, 2, 3 and 5 return false.
   */
  private boolean b(Object object) {
    if (!(object instanceof Integer) && !(object instanceof Double)) {
      return d == 2;
    }

    // Both sides are widened to double, so Integer 3 against 3.0 is equal under operator 1.
    double objectDouble = ((Number) object).doubleValue();
    double valueDouble = ((Number) e).doubleValue();
    switch (d) {
      case 1:
        return objectDouble == valueDouble;
      case 2:
        return objectDouble != valueDouble;
      case 3:
        return objectDouble > valueDouble;
      case 5:
        return objectDouble < valueDouble;
      default:
        return false;
    }
  }

  /**
   * Operators 1 and 2 test exact, case-sensitive equality, while 10 and 17 use e as a regex
   * pattern; a non-String property satisfies only the negative operators 2 and 17.
   */
  private boolean c(Object object) {
    if (!(object instanceof String)) {
      return d == 2 || d == 17;
    }

    switch (d) {
      case 1:
        return object.equals(e);
      case 2:
        return !object.equals(e);
      case 10:
        return a((String) e, (String) object);
      case 17:
        return !a((String) e, (String) object);
      default:
        return false;
    }
  }

  /**
   * Any event other than a u2_2 fails, and any exception raised while comparing is logged and
   * yields false instead of propagating.
   */
  @Override
  public boolean a(s2_2 event) {
    if (!(event instanceof u2_2)) {
      return false;
    }

    BrazeProperties properties = ((u2_2) event).c();

    try {
      // opt returns null for an absent key, so a missing property and null properties both reach
      // the no-value branch.
      Object customValue = properties != null ? properties.forJsonPut().opt(c) : null;
      // With no value, only operators 12, 17 and 2 hold, whatever b is.
      if (customValue == null) {
        return d == 12 || d == 17
            || d == 2;
      }

      // Operators 11 and 12 test presence only: once a value exists, 11 passes and 12 fails,
      // whatever b and e are.
      if (d == 11) {
        return true;
      }
      if (d == 12) {
        return false;
      }

      switch (b) {
        case e:
          return a(customValue);
        case d:
          return b(customValue);
        case c:
          // event.b() is passed as the reference time for operators 4, 6, 15 and 16.
          return a(customValue, event.b());
        case b:
          return c(customValue);
        default:
          return false;
      }
    } catch (Exception e) {
      BrazeLogger.e(f, MessageDecoder.decode("", (short) (MaskSource.next() ^ 0xffff84c1)), e);
      return false;
    }
  }

  /**
   * A JSONException is logged, and the partly filled object is still returned.
   */
  @Override
  public JSONObject forJsonPut() {
    JSONObject json = new JSONObject();
    try {
      if (!b.equals(z3_2.f)) {
        short typeSeed = (short) (MaskSource.next() ^ 0xffffcd41);
        int[] typeChars = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeIndex = 0;
        while (typeCursor.hasNext()) {
          int codePoint = typeCursor.next();
          CharCodec codec = CharCodec.of(codePoint);
          typeChars[typeIndex] = codec.encode(codec.decode(codePoint) + typeSeed + typeIndex);
          typeIndex++;
        }
        json.put(new String(typeChars, 0, typeIndex), b.toString());
      }
      json.put(LabelDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ 0x154a)), c);

      short operatorSeed = (short) (OffsetSource.next() ^ 0xfffffb03);
      short operatorStep = (short) (OffsetSource.next() ^ 0xffff8f93);
      int[] operatorChars = new int["".length()];
      CharCursor operatorCursor = new CharCursor("");
      int operatorIndex = 0;
      while (operatorCursor.hasNext()) {
        int codePoint = operatorCursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        operatorChars[operatorIndex] = codec.encode(codec.decode(codePoint) - ((operatorIndex * operatorStep) ^ operatorSeed));
        operatorIndex++;
      }
      json.put(new String(operatorChars, 0, operatorIndex), d);

      short valueSeed = (short) (KeySource.next() ^ 0xffffbc7b);
      short valueStep = (short) (KeySource.next() ^ 0xffff88bd);
      int[] valueChars = new int["".length()];
      CharCursor valueCursor = new CharCursor("");
      int valueIndex = 0;
      while (valueCursor.hasNext()) {
        int codePoint = valueCursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        int mask = (valueIndex * valueStep + valueSeed)
            ^ ShortTable.VALUES[valueIndex % ShortTable.VALUES.length];
        valueChars[valueIndex] = codec.encode(codec.decode(codePoint) - mask);
        valueIndex++;
      }
      // If e is null, org.json's put removes the key, so a filter without a value is written
      // without one.
      json.put(new String(valueChars, 0, valueIndex), e);
    } catch (JSONException e) {
      short messageSeed = (short) (RandomSource2.nextInt() ^ 0xffffebe8);
      short messageStep = (short) (RandomSource2.nextInt() ^ 0xffffe81a);
      int[] messageChars = new int["".length()];
      CharCursor messageCursor = new CharCursor("");
      int messageIndex = 0;
      while (messageCursor.hasNext()) {
        int codePoint = messageCursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        messageChars[messageIndex] = codec.encode(((messageIndex * messageStep) ^ messageSeed) + codec.decode(codePoint));
        messageIndex++;
      }
      BrazeLogger.e(f, new String(messageChars, 0, messageIndex), e);
    }
    return json;
  }
}
