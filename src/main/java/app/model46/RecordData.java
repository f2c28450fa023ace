package app.model46;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

public final class RecordData {
  public final String name;

  public final String subtitle;

  public final Double price;

  public final String currency;

  public final Double discount;

  public final Double tax;

  public final String unit;

  public final String region;

  public final String category;

  public final Double weight;

  public final Boolean active;

  public final Boolean visible;

  public final Boolean enabled;

  public final String description;

  public final TitledPair detail;

  public final ObjectValue extra;

  /**
   * Assigns every argument unchanged, with no validation.
   */
  public RecordData(
      String name,
      String subtitle,
      Double price,
      String currency,
      Double discount,
      Double tax,
      String unit,
      String region,
      String category,
      Double weight,
      Boolean active,
      Boolean visible,
      Boolean enabled,
      String description,
      TitledPair detail,
      ObjectValue extra) {
    this.name = name;
    this.subtitle = subtitle;
    this.price = price;
    this.currency = currency;
    this.discount = discount;
    this.tax = tax;
    this.unit = unit;
    this.region = region;
    this.category = category;
    this.weight = weight;
    this.active = active;
    this.visible = visible;
    this.enabled = enabled;
    this.description = description;
    this.detail = detail;
    this.extra = extra;
  }

  @Override
  public final boolean equals(Object o) {
    // Identity ends the check at once; otherwise the first mismatching field returns false, and
    // true needs all sixteen to match.
    if (this == o) return true;
    if (!(o instanceof RecordData)) return false;
    RecordData other = ((RecordData) o);
    if (!Objects2.areEqual(name, other.name)) return false;
    if (!Objects2.areEqual(subtitle, other.subtitle)) return false;
    if (!Objects2.areEqual(price, other.price)) return false;
    if (!Objects2.areEqual(currency, other.currency)) return false;
    if (!Objects2.areEqual(discount, other.discount)) return false;
    if (!Objects2.areEqual(tax, other.tax)) return false;
    if (!Objects2.areEqual(unit, other.unit)) return false;
    if (!Objects2.areEqual(region, other.region)) return false;
    if (!Objects2.areEqual(category, other.category)) return false;
    if (!Objects2.areEqual(weight, other.weight)) return false;
    if (!Objects2.areEqual(active, other.active)) return false;
    if (!Objects2.areEqual(visible, other.visible)) return false;
    if (!Objects2.areEqual(enabled, other.enabled)) return false;
    if (!Objects2.areEqual(description, other.description)) return false;
    if (!Objects2.areEqual(detail, other.detail)) return false;
    if (!Objects2.areEqual(extra, other.extra)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    var prime = 31;
    // Starting from 0, each step computes result*31 + fieldHash and wraps on int overflow; for
    // example, name hash 5 and a null subtitle give 31*5 + 0 = 155 after two steps.
    var result = 0;
    // name is dereferenced without a null test, so hashCode requires a non-null name, while every
    // later field maps null to 0.
    result = (prime * result) + name.hashCode();
    result =
        (prime * result)
            + ((subtitle == null) ? 0 : subtitle.hashCode());
    result =
        (prime * result)
            + ((price == null) ? 0 : price.hashCode());
    result =
        (prime * result)
            + ((currency == null) ? 0 : currency.hashCode());
    result =
        (prime * result)
            + ((discount == null) ? 0 : discount.hashCode());
    result =
        (prime * result)
            + ((tax == null) ? 0 : tax.hashCode());
    result =
        (prime * result)
            + ((unit == null) ? 0 : unit.hashCode());
    result =
        (prime * result)
            + ((region == null) ? 0 : region.hashCode());
    result =
        (prime * result)
            + ((category == null) ? 0 : category.hashCode());
    result =
        (prime * result)
            + ((weight == null) ? 0 : weight.hashCode());
    result =
        (prime * result)
            + ((active == null) ? 0 : active.hashCode());
    result =
        (prime * result)
            + ((visible == null) ? 0 : visible.hashCode());
    result =
        (prime * result)
            + ((enabled == null) ? 0 : enabled.hashCode());
    result =
        (prime * result)
            + ((description == null)
                ? 0
                : description.hashCode());
    result =
        (prime * result)
            + ((detail == null) ? 0 : detail.hashCode());
    result =
        (prime * result)
            + ((extra == null) ? 0 : extra.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    // Field labels are stored encoded and decoded on every call.
    var sb = new StringBuilder();
    var props = "";
    // Java evaluates arguments left to right, so the first MersenneRandom draw becomes the first
    // key and the second draw the second key; each is XORed with its constant and cut to 16 bits.
    sb.append(
        ReflectiveUtils.decodeString(
            props,
            (short) (MersenneRandom.nextInt() ^ 0xffff858c),
            (short) (MersenneRandom.nextInt() ^ 0xffffe30b)));
    sb.append(name);
    var seed = SlotStore.getIntHashSeed();
    // This equals seed XOR 0xffff8504 cut to 16 bits, as ~-31484 is the complement of that
    // constant.
    var key = (short) ((seed | 0xffff8504) & (~seed | ~-31484));
    var codes = new int["".length()];
    var cursor = new CharCursor("");
    var index = 0;

    // Each loop reads characters through CharCursor, lets CharCodec pick a codec per character,
    // maps the character with measure, shifts the value and converts it back with transform. codes
    // is sized to the source length, which bounds index, and new String(codes, 0, index) reads the
    // entries as code points, throwing IllegalArgumentException on an invalid one.
    while (cursor.hasNext()) {
      var c = cursor.nextChar();
      var codec = CharCodec.forCode(c);
      var v = codec.measure(c);
      // With key 7 at index 3 the amount subtracted is 7+7+3 = 17; the sum is done in int, so the
      // shorts cannot wrap.
      codes[index] = codec.transform(v - (key + key + index));
      index++;
    }

    sb.append(new String(codes, 0, index));
    sb.append(subtitle);
    seed = SlotStore.getIntHashSeed();
    // & binds tighter than |, so this is (0x7d01 & seed) | (~seed & ~0x7d01), the complement of
    // seed XOR 0x7d01, since ~-32002 equals 0x7d01.
    key = (short) (~-32002 & seed | ~seed & ~0x7d01);
    codes = new int["".length()];
    cursor = new CharCursor("");

    for (index = 0; cursor.hasNext(); ) {
      var c = cursor.nextChar();
      var codec = CharCodec.forCode(c);
      var v = codec.measure(c);
      // The table entry repeats every ShortTable.table.length characters, so index table.length
      // reuses entry 0.
      var mask = ShortTable.table[index % ShortTable.table.length];
      // The XOR is parenthesized because ^ binds looser than +, so mask is combined with key+index
      // first; key 2 at index 1 gives mask ^ 3.
      codes[index] = codec.transform(v - (mask ^ (key + index)));
      index++;
    }

    sb.append(new String(codes, 0, index));
    sb.append(price);
    seed = PcgRandom.getInt();
    var seed2 = PcgRandom.getInt();
    // The two keys come from separate PcgRandom draws taken in this order, one XORed with
    // 0xffffc7ae and the other with 0xffffd03b.
    sb.append(
        SignatureUtils.decodeWith(
            props,
            (short) ((seed | 0xffffc7ae) & (~seed | ~-14418)),
            (short) ((seed2 | 0xffffd03b) & (~seed2 | ~-12229))));
    sb.append(currency);
    seed = SlotStore.getIntHashSeed();
    key = (short) (~-21987 & seed | ~seed & ~0x55e2);
    seed2 = SlotStore.getIntHashSeed();
    // Both key and offset use the complement-of-XOR form; at index 0 the value moves by key -
    // offset, and by one more at each later position.
    var offset = (short) (~-19196 & seed2 | ~seed2 & ~0x4afb);
    codes = new int["".length()];
    cursor = new CharCursor("");

    for (index = 0; cursor.hasNext(); ) {
      var c = cursor.nextChar();
      var codec = CharCodec.forCode(c);
      var v = codec.measure(c);
      codes[index] = codec.transform(key + index + v - offset);
      index++;
    }

    sb.append(new String(codes, 0, index));
    sb.append(discount);
    // The first key mixes seed with 0xffffba6b by XOR; the second draw happens inside the argument
    // list, after seed has been taken.
    seed = RandomSource.nextInt();
    sb.append(
        ByteStreams.decodeStringWithKey(
            props,
            (short) ((seed | 0xffffba6b) & (~seed | ~-17813)),
            (short) (RandomSource.nextInt() ^ 0xffff8d4d)));
    sb.append(tax);
    seed = PcgRandom.getInt();
    key = (short) (~-19317 & seed | ~seed & ~0x4b74);
    codes = new int["".length()];
    cursor = new CharCursor("");

    for (index = 0; cursor.hasNext(); ) {
      var c = cursor.nextChar();
      var codec = CharCodec.forCode(c);
      var v = codec.measure(c);
      // Only key and position matter here, so consecutive characters are shifted by amounts that
      // differ by exactly one.
      codes[index] = codec.transform(v - (key + index));
      index++;
    }

    sb.append(new String(codes, 0, index));
    sb.append(unit);
    seed = MersenneRandom.nextInt();
    key = (short) ((seed | 0xffff81fb) & (~seed | ~-32261));
    seed2 = MersenneRandom.nextInt();
    // offset is subtracted after the position term, so key 1, offset 2 and index 4 remove 7 from
    // the value.
    offset = (short) (~-4085 & seed2 | ~seed2 & ~0xff4);
    codes = new int["".length()];
    cursor = new CharCursor("");

    for (index = 0; cursor.hasNext(); ) {
      var c = cursor.nextChar();
      var codec = CharCodec.forCode(c);
      var v = codec.measure(c);
      codes[index] = codec.transform(v - (key + index) - offset);
      index++;
    }

    sb.append(new String(codes, 0, index));
    sb.append(region);
    seed = RandomSource2.nextInt();
    key = (short) ((seed | 0xffffde71) & (~seed | ~-8591));
    codes = new int["".length()];
    cursor = new CharCursor("");

    for (index = 0; cursor.hasNext(); ) {
      var c = cursor.nextChar();
      var codec = CharCodec.forCode(c);
      var v = codec.measure(c);
      // Three copies of key plus the index: with key 4 at index 1 the shift is 13.
      codes[index] = codec.transform(v - (key + key + key + index));
      index++;
    }

    sb.append(new String(codes, 0, index));
    sb.append(category);
    seed = RandomSource.nextInt();
    // A single 16-bit key, the complement of seed XOR 0x5f1, is passed along with props.
    sb.append(NetProbe.decodeText(props, (short) (~-1522 & seed | ~seed & ~0x5f1)));
    sb.append(weight);
    seed = MersenneRandom.nextInt();
    // The key is the complement of seed XOR 0x659e, taken from one MersenneRandom draw.
    sb.append(TextDecoder.decode(props, (short) (~-26015 & seed | ~seed & ~0x659e)));
    sb.append(active);
    seed = RandomSource2.nextInt();
    key = (short) (~-19727 & seed | ~seed & ~0x4d0e);
    codes = new int["".length()];
    cursor = new CharCursor("");

    for (index = 0; cursor.hasNext(); ) {
      var c = cursor.nextChar();
      var codec = CharCodec.forCode(c);
      var v = codec.measure(c);
      // The amount is added rather than subtracted, so each value rises by key + index.
      codes[index] = codec.transform(key + index + v);
      index++;
    }

    sb.append(new String(codes, 0, index));
    sb.append(visible);
    seed = SlotStore.getIntHashSeed();
    key = (short) ((seed | 0xffffdea6) & (~seed | ~-8538));
    codes = new int["".length()];
    cursor = new CharCursor("");

    for (index = 0; cursor.hasNext(); ) {
      var c = cursor.nextChar();
      var codec = CharCodec.forCode(c);
      var v = codec.measure(c);
      // The amount is added: key 3 at index 2 raises the value by 8.
      codes[index] = codec.transform(key + key + index + v);
      index++;
    }

    sb.append(new String(codes, 0, index));
    sb.append(enabled);
    // key comes from one PcgRandom draw XORed with 0xffffc5f0, and step from the following draw,
    // so the two are read in this order.
    key = (short) (PcgRandom.getInt() ^ 0xffffc5f0);
    seed = PcgRandom.getInt();
    var step = (short) (~-1675 & seed | ~seed & ~0x68a);
    codes = new int["".length()];
    cursor = new CharCursor("");

    for (index = 0; cursor.hasNext(); ) {
      var c = cursor.nextChar();
      var codec = CharCodec.forCode(c);
      var v = codec.measure(c);
      // index*step is XORed with key before the subtraction, so with step 0 every position is
      // shifted by key alone.
      codes[index] = codec.transform(v - ((index * step) ^ key));
      index++;
    }

    sb.append(new String(codes, 0, index));
    sb.append(description);
    sb.append(
        AppBootstrap.decodeStringTable(
            props,
            (short) (RandomSource.nextInt() ^ 0xffffd71b),
            (short) (RandomSource.nextInt() ^ 0xffffe259)));
    sb.append(detail);
    seed = SeedSourceD.nextInt();
    key = (short) (~-25979 & seed | ~seed & ~0x657a);
    // step is drawn after key's seed from the same SeedSourceD, so swapping these lines would
    // change which draw each one gets.
    step = (short) (SeedSourceD.nextInt() ^ 0xffffd8b0);
    codes = new int["".length()];
    cursor = new CharCursor("");

    for (index = 0; cursor.hasNext(); ) {
      var c = cursor.nextChar();
      var codec = CharCodec.forCode(c);
      var v = codec.measure(c);
      // The amount is added instead of subtracted: index 2, step 3 and key 1 add 6 ^ 1 = 7.
      codes[index] = codec.transform(((index * step) ^ key) + v);
      index++;
    }

    sb.append(new String(codes, 0, index));
    sb.append(extra);
    seed = PcgRandom.getInt();
    key = (short) ((seed | 0xffffbcfb) & (~seed | ~-17157));
    codes = new int["".length()];
    cursor = new CharCursor("");

    for (index = 0; cursor.hasNext(); ) {
      var c = cursor.nextChar();
      var codec = CharCodec.forCode(c);
      var v = codec.measure(c);
      // The additive triple-key form raises each value by 3*key + index; key 2 at index 5 adds 11.
      codes[index] = codec.transform(key + key + key + index + v);
      index++;
    }

    // The last label is appended after extra, so the result ends with a label rather than a field
    // value.
    sb.append(new String(codes, 0, index));
    return sb.toString();
  }
}
