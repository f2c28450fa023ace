/*
 * Holds one immutable settings entry of twenty-two public final fields, set once by the
 * constructor and never reassigned. equals compares every field, and hashCode folds the same
 * fields into one int with the usual 31-multiplier scheme. toString appends the fields in
 * declaration order. Between them it places separators computed at runtime from 16-bit keys, each
 * taken from a seed or random-source call combined with a constant.
 */
package app.model46;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.settings.SettingKind;
import app.settings.SettingMode;
import app.settings.SettingUnit;
import app.util3.Objects2;
import androidx.activity.b_2;

/**
 * Final, with only final fields, so the references it holds cannot be reassigned and no subclass
 * can change how equals or hashCode behave.
 */
public final class Settings2 {
  /**
   * Must be non-null whenever hashCode is called, because hashCode calls name.hashCode() without a
   * null guard; equals has no such requirement.
   */
  public final String name;

  public final String label;

  public final Double ratio;

  public final String hint;

  public final String summary;

  public final String caption;

  public final String footer;

  public final String prefix;

  public final String suffix;

  public final String tooltip;

  public final String note;

  public final Boolean enabled;

  public final Boolean visible;

  public final Boolean required;

  public final SettingMode mode;

  public final SettingUnit unit;

  public final String code;

  public final SettingKind kind;

  /**
   * Like name and layout, hashed without a null guard, so a null style makes hashCode throw
   * NullPointerException.
   */
  public final RequestRecord style;

  public final Endpoint layout;

  public final String title;

  public final String subtitle;

  /**
   * Stores each argument as given, with no null checks or validation. Parameter order matches
   * field order, so swapping two String arguments compiles silently and fills the wrong fields.
   */
  public Settings2(String name, String label, Double ratio, String hint,
      String summary, String caption, String footer, String prefix, String suffix,
      String tooltip, String note, Boolean enabled, Boolean visible,
      Boolean required, SettingMode mode, SettingUnit unit, String code, SettingKind kind,
      RequestRecord style, Endpoint layout, String title, String subtitle) {
    this.name = name;
    this.label = label;
    this.ratio = ratio;
    this.hint = hint;
    this.summary = summary;
    this.caption = caption;
    this.footer = footer;
    this.prefix = prefix;
    this.suffix = suffix;
    this.tooltip = tooltip;
    this.note = note;
    this.enabled = enabled;
    this.visible = visible;
    this.required = required;
    this.mode = mode;
    this.unit = unit;
    this.code = code;
    this.kind = kind;
    this.style = style;
    this.layout = layout;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public final boolean equals(Object object) {
    // Identity shortcut: an object is always equal to itself, and this skips all twenty-two field
    // checks.
    if(this == object) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here; the final class keeps the
    // comparison symmetric.
    if(!(object instanceof Settings2)) {
      return false;
    }
    Settings2 record = (Settings2) object;
    // Fields are compared in declaration order and the first mismatch returns false, so reordering
    // these checks changes speed but not the result.
    if(!Objects2.areEqual(name, record.name)) {
      return false;
    }
    if(!Objects2.areEqual(label, record.label)) {
      return false;
    }
    if(!Objects2.areEqual(ratio, record.ratio)) {
      return false;
    }
    if(!Objects2.areEqual(hint, record.hint)) {
      return false;
    }
    if(!Objects2.areEqual(summary, record.summary)) {
      return false;
    }
    if(!Objects2.areEqual(caption, record.caption)) {
      return false;
    }
    if(!Objects2.areEqual(footer, record.footer)) {
      return false;
    }
    if(!Objects2.areEqual(prefix, record.prefix)) {
      return false;
    }
    if(!Objects2.areEqual(suffix, record.suffix)) {
      return false;
    }
    if(!Objects2.areEqual(tooltip, record.tooltip)) {
      return false;
    }
    if(!Objects2.areEqual(note, record.note)) {
      return false;
    }
    if(!Objects2.areEqual(enabled, record.enabled)) {
      return false;
    }
    if(!Objects2.areEqual(visible, record.visible)) {
      return false;
    }
    if(!Objects2.areEqual(required, record.required)) {
      return false;
    }
    // mode, unit and kind are compared by reference with != rather than through Objects2.areEqual;
    // two nulls count as equal here.
    if(mode != record.mode) {
      return false;
    }
    if(unit != record.unit) {
      return false;
    }
    if(!Objects2.areEqual(code, record.code)) {
      return false;
    }
    if(kind != record.kind) {
      return false;
    }
    if(!Objects2.areEqual(style, record.style)) {
      return false;
    }
    if(!Objects2.areEqual(layout, record.layout)) {
      return false;
    }
    if(!Objects2.areEqual(title, record.title)) {
      return false;
    }
    if(!Objects2.areEqual(subtitle, record.subtitle)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // name is hashed without a null check, so a null name throws NullPointerException before any
    // other field is looked at.
    int result = name.hashCode();
    // Each step multiplies the running value by 31 and adds the next field's hash, with null
    // counting as 0 and int overflow wrapping silently; if name hashes to 2 and label to 3, result
    // is 31*2+3 = 65 after this line.
    result = 31 * result + (label == null ? 0 : label.hashCode());
    result = 31 * result + (ratio == null ? 0 : ratio.hashCode());
    result = 31 * result + (hint == null ? 0 : hint.hashCode());
    result = 31 * result + (summary == null ? 0 : summary.hashCode());
    result = 31 * result + (caption == null ? 0 : caption.hashCode());
    result = 31 * result + (footer == null ? 0 : footer.hashCode());
    result = 31 * result + (prefix == null ? 0 : prefix.hashCode());
    result = 31 * result + (suffix == null ? 0 : suffix.hashCode());
    result = 31 * result + (tooltip == null ? 0 : tooltip.hashCode());
    result = 31 * result + (note == null ? 0 : note.hashCode());
    result = 31 * result + (enabled == null ? 0 : enabled.hashCode());
    result = 31 * result + (visible == null ? 0 : visible.hashCode());
    result = 31 * result + (required == null ? 0 : required.hashCode());
    result = 31 * result + (mode == null ? 0 : mode.hashCode());
    result = 31 * result + (unit == null ? 0 : unit.hashCode());
    result = 31 * result + (code == null ? 0 : code.hashCode());
    result = 31 * result + (kind == null ? 0 : kind.hashCode());
    // style and layout are dereferenced directly, so both must be non-null for hashCode to return.
    result = 31 * result + style.hashCode();
    result = 31 * result + layout.hashCode();
    result = 31 * result + (title == null ? 0 : title.hashCode());
    result = 31 * result + (subtitle == null ? 0 : subtitle.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    // The builder starts with a header produced from a text and a key; the cast to short keeps
    // only the low 16 bits of the XOR result.
    StringBuilder result = new StringBuilder(NetProbe.decodeText("", (short)(SeedSourceF.seed() ^ 0xffffb9a3)));
    // StringBuilder.append writes the text "null" for a null reference, so null fields do not make
    // toString fail.
    result.append(name);

    // each separator is decoded code point by code point with keys derived from the seed sources
    short key1 = (short) ~(SeedProvider.seed() ^ 0x259b);
    // The array is sized by the source text's char count, and count1 records how many code points
    // were written, limiting the String built below so unused slots are ignored.
    int[] codes1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int count1 = 0;
    while(cursor1.hasNext()) {
      int point = cursor1.next();
      CharCodec codec = CharCodec.of(point);
      // The sum is computed in int after short promotion. With key1 = 5, position 2 and a value of
      // 100 from toValue, fromValue receives 107. Adding the position makes equal characters at
      // different positions map to different outputs.
      codes1[count1] = codec.fromValue(key1 + count1 + codec.toValue(point));
      count1++;
    }
    result.append(new String(codes1, 0, count1));
    result.append(label);

    short key2 = (short) ~(SeedSourceF.seed() ^ 0x5b99);
    int[] codes2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int count2 = 0;
    while(cursor2.hasNext()) {
      int point = cursor2.next();
      CharCodec codec = CharCodec.of(point);
      // key2 is added twice, so key2 = 4, count2 = 1 and value 50 give 4+4+1+50 = 59.
      codes2[count2] = codec.fromValue(key2 + key2 + count2 + codec.toValue(point));
      count2++;
    }
    result.append(new String(codes2, 0, count2));
    result.append(ratio);

    // key3 and step3 come from two successive nextInt calls; swapping these two lines swaps which
    // result each one gets.
    short key3 = (short)(MersenneRandom.nextInt() ^ 0xffff9a0d);
    short step3 = (short) ~(MersenneRandom.nextInt() ^ 0x6159);
    int[] codes3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int count3 = 0;
    while(cursor3.hasNext()) {
      int point = cursor3.next();
      CharCodec codec = CharCodec.of(point);
      // The subtracted shift is (count3 * step3) ^ key3, so position 0 subtracts key3 alone; with
      // step3 = 3, key3 = 1 and count3 = 2, 6 ^ 1 = 7 is taken off.
      codes3[count3] = codec.fromValue(codec.toValue(point) - ((count3 * step3) ^ key3));
      count3++;
    }
    result.append(new String(codes3, 0, count3));
    result.append(hint);

    short key4 = (short)(SeedSourceD.seed() ^ 0xffffa678);
    short step4 = (short)(SeedSourceD.seed() ^ 0xffff8ef8);
    int[] codes4 = new int["".length()];
    CharCursor cursor4 = new CharCursor("");
    int count4 = 0;
    while(cursor4.hasNext()) {
      int point = cursor4.next();
      CharCodec codec = CharCodec.of(point);
      // The mask cycles through ShortTable.values by position: with 8 entries, position 9 uses
      // entry 1. If the loop runs with an empty table, % throws ArithmeticException.
      short mask = ShortTable.values[count4 % ShortTable.values.length];
      // This separator mixes the table mask with the linear term count4 * step4 + key4 before
      // subtracting, unlike the plain XOR shift above.
      codes4[count4] = codec.fromValue(codec.toValue(point) - (mask ^ (count4 * step4 + key4)));
      count4++;
    }
    result.append(new String(codes4, 0, count4));
    result.append(summary);

    short key5 = (short)(RandomSource2.nextInt() ^ 0xffffc691);
    short step5 = (short) ~(RandomSource2.nextInt() ^ 0x5e3a);
    int[] codes5 = new int["".length()];
    CharCursor cursor5 = new CharCursor("");
    int count5 = 0;
    while(cursor5.hasNext()) {
      int point = cursor5.next();
      CharCodec codec = CharCodec.of(point);
      // Same shape as the hint separator, but the shift is added instead of subtracted.
      codes5[count5] = codec.fromValue(((count5 * step5) ^ key5) + codec.toValue(point));
      count5++;
    }
    result.append(new String(codes5, 0, count5));
    result.append(caption);

    short key6 = (short) ~(RandomSource.nextInt() ^ 0x7cb2);
    int[] codes6 = new int["".length()];
    CharCursor cursor6 = new CharCursor("");
    int count6 = 0;
    while(cursor6.hasNext()) {
      int point = cursor6.next();
      CharCodec codec = CharCodec.of(point);
      // key6 is added three times, so key6 = 2, count6 = 0 and value 10 give 16.
      codes6[count6] = codec.fromValue(key6 + key6 + key6 + count6 + codec.toValue(point));
      count6++;
    }
    result.append(new String(codes6, 0, count6));
    result.append(footer);
    // Some separators come from helper decoders that take a text and one or two short keys,
    // instead of an inline loop.
    result.append(SignatureUtils.decodeString("", (short)(SeedSourceF.seed() ^ 0xffff98fd)));
    result.append(prefix);

    short key7 = (short)(SeedSourceF.seed() ^ 0xffffd81f);
    short offset7 = (short)(SeedSourceF.seed() ^ 0xffffddc5);
    int[] codes7 = new int["".length()];
    CharCursor cursor7 = new CharCursor("");
    int count7 = 0;
    while(cursor7.hasNext()) {
      int point = cursor7.next();
      CharCodec codec = CharCodec.of(point);
      // key7, offset7 and the position are all added; with 3, 4, 0 and value 10 the input is 17.
      codes7[count7] = codec.fromValue(key7 + count7 + codec.toValue(point) + offset7);
      count7++;
    }
    result.append(new String(codes7, 0, count7));
    result.append(suffix);

    short key8 = (short)(MersenneRandom.nextInt() ^ 0xffff9bc1);
    int[] codes8 = new int["".length()];
    CharCursor cursor8 = new CharCursor("");
    int count8 = 0;
    while(cursor8.hasNext()) {
      int point = cursor8.next();
      CharCodec codec = CharCodec.of(point);
      // Subtracts twice key8 plus the position, the inverse form of the doubled-key addition used
      // after the label.
      codes8[count8] = codec.fromValue(codec.toValue(point) - (key8 + key8 + count8));
      count8++;
    }
    result.append(new String(codes8, 0, count8));
    result.append(tooltip);

    short key9 = (short)(SeedProvider.seed() ^ 0xffffa9c9);
    int[] codes9 = new int["".length()];
    CharCursor cursor9 = new CharCursor("");
    int count9 = 0;
    while(cursor9.hasNext()) {
      int point = cursor9.next();
      CharCodec codec = CharCodec.of(point);
      short mask = ShortTable.values[count9 % ShortTable.values.length];
      // The mask is XORed with key9 + count9; with key9 = 1, count9 = 2 and mask 4, 4 ^ 3 = 7 is
      // subtracted.
      codes9[count9] = codec.fromValue(codec.toValue(point) - (mask ^ (key9 + count9)));
      count9++;
    }
    result.append(new String(codes9, 0, count9));
    result.append(note);
    result.append(SignatureUtils.decodeStringWithKey("", (short)(SeedSourceD.seed() ^ 0xffff85c6),
        (short)(SeedSourceD.seed() ^ 0xffffdfa8)));
    // Boolean fields append "true", "false" or "null".
    result.append(enabled);

    short key10 = (short)(SeedProvider.seed() ^ 0xffffa6e6);
    short offset10 = (short) ~(SeedProvider.seed() ^ 0x6818);
    int[] codes10 = new int["".length()];
    CharCursor cursor10 = new CharCursor("");
    int count10 = 0;
    while(cursor10.hasNext()) {
      int point = cursor10.next();
      CharCodec codec = CharCodec.of(point);
      // key10 and the position are added and offset10 subtracted: key10 = 9, count10 = 1, value 20
      // and offset10 = 5 give 25.
      codes10[count10] = codec.fromValue(key10 + count10 + codec.toValue(point) - offset10);
      count10++;
    }
    result.append(new String(codes10, 0, count10));
    result.append(visible);
    result.append(ByteStreams.decodeStringWithKey("", (short) ~(SeedSourceD.seed() ^ 0x5924),
        (short)(SeedSourceD.seed() ^ 0xffffca48)));
    result.append(required);
    result.append(AppBootstrap.decodeShiftedString("", (short)(SeedSourceD.seed() ^ 0xfffff9e5)));
    result.append(mode);
    result.append(ByteCodec.decodeString("", (short)(MersenneRandom.nextInt() ^ 0xffffdf03),
        (short)(MersenneRandom.nextInt() ^ 0xffffe859)));
    result.append(unit);

    // SlotStore.getSeedInt supplies this key and the one before the title.
    short key11 = (short) ~(SlotStore.getSeedInt() ^ 0xc35);
    int[] codes11 = new int["".length()];
    CharCursor cursor11 = new CharCursor("");
    int count11 = 0;
    while(cursor11.hasNext()) {
      int point = cursor11.next();
      CharCodec codec = CharCodec.of(point);
      // The key is tripled, added to the position, then subtracted: key11 = 1, count11 = 2 and
      // value 30 give 30 - 5 = 25.
      codes11[count11] = codec.fromValue(codec.toValue(point) - (key11 + key11 + key11 + count11));
      count11++;
    }
    result.append(new String(codes11, 0, count11));
    result.append(code);
    result.append(ReflectiveUtils.decodeString("", (short)(MersenneRandom.nextInt() ^ 0xffffd0b0)));
    result.append(kind);
    result.append(NetProbe.decodeText("", (short)(SeedSourceD.seed() ^ 0xffffe03d)));
    result.append(style);
    result.append(ByteStreams.decodeString("", (short)(SeedSourceF.seed() ^ 0xffff9a9f)));
    result.append(layout);

    short key12 = (short)(SlotStore.getSeedInt() ^ 0xffff9e38);
    int[] codes12 = new int["".length()];
    CharCursor cursor12 = new CharCursor("");
    int count12 = 0;
    while(cursor12.hasNext()) {
      int point = cursor12.next();
      CharCodec codec = CharCodec.of(point);
      codes12[count12] = codec.fromValue(key12 + key12 + count12 + codec.toValue(point));
      count12++;
    }
    result.append(new String(codes12, 0, count12));
    result.append(title);

    short key13 = (short)(PcgRandom.nextInt() ^ 0x4d1a);
    short step13 = (short)(PcgRandom.nextInt() ^ 0x5f78);
    int[] codes13 = new int["".length()];
    CharCursor cursor13 = new CharCursor("");
    int count13 = 0;
    while(cursor13.hasNext()) {
      int point = cursor13.next();
      CharCodec codec = CharCodec.of(point);
      // key13 ^ (count13 * step13) is subtracted; key13 = 5, step13 = 2 and count13 = 1 give 5 ^ 2
      // = 7.
      codes13[count13] = codec.fromValue(codec.toValue(point) - (key13 ^ (count13 * step13)));
      count13++;
    }
    result.append(new String(codes13, 0, count13));

    // This last separator is not appended to the builder; it is passed to the final call together
    // with subtitle.
    short key14 = (short)(RandomSource2.nextInt() ^ 0xffffdf1a);
    short step14 = (short)(RandomSource2.nextInt() ^ 0xffffbbc3);
    int[] codes14 = new int["".length()];
    CharCursor cursor14 = new CharCursor("");
    int count14 = 0;
    while(cursor14.hasNext()) {
      int point = cursor14.next();
      CharCodec codec = CharCodec.of(point);
      short mask = ShortTable.values[count14 % ShortTable.values.length];
      // The keys can be negative after the short cast, so the value handed to fromValue can fall
      // below zero.
      codes14[count14] = codec.fromValue(codec.toValue(point) - ((count14 * step14 + key14) ^ mask));
      count14++;
    }
    // The builder, the subtitle field and the last separator go to b_2.n, and its return value is
    // returned rather than result.toString().
    return b_2.n(result, subtitle, new String(codes14, 0, count14));
  }
}
