/*
 * Writes and reads Detail objects through the m5 adapter contract, with twelve named fields in a
 * fixed order. d writes each field as a rebuilt name string followed by its value, which goes
 * through an m5.b_2 codec. e asks the reader for name indexes until one falls outside 0 to 11,
 * then builds a Detail from what it collected. Each name string is rebuilt at run time by a
 * character loop that shifts every decoded char by an amount derived from keys drawn from seed
 * sources. Both methods first pass their parameters to t70.k_2.v0 together with a rebuilt string.
 */
package app.codec15;

import java.util.List;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PairKeyCodec;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.api.w_2;

import app.analytics5.AnalyticsEvent;
import app.codec16.TypeCodec;
import app.model38.Detail;

/**
 * Stateless singleton adapter. INSTANCE is the shared instance, and fieldNames is the ordered list
 * that e hands to the reader to turn each incoming name into an index.
 */
public final class RequestAdapter implements m5.a_2 {
  public static final RequestAdapter INSTANCE = new RequestAdapter();
  /**
   * The position of each of the twelve entries is the index the read switch expects, so their
   * order must match the cases in e and the order of writes in d.
   */
  public static final List fieldNames = md.c_2.n0(new String[]{"", "", "", "",
      "", "", "", "", "", "",
      "", ""});

  @Override
  public final void d(q5.e_2 writer, m5.l_2 ctx, Object value) {
    Detail v = (Detail) (value);
    int writerSeedA = SlotStore.getIntHashSeed();
    // Each key is a seed combined bitwise with fixed constants and cut to 16 bits, and every block
    // draws its own fresh seeds on every call.
    short writerKey = (short) (~-26524 & writerSeedA | ~writerSeedA & ~0x679b);
    int writerSeedB = SlotStore.getIntHashSeed();
    short writerShift = (short) (~-12697 & writerSeedB | ~writerSeedB & ~0x3198);
    int[] writerChars = new int["".length()];
    CharCursor writerCursor = new CharCursor("");
    // writerLen counts only the slots actually filled, so new String below takes just that prefix
    // of the buffer.
    int writerLen = 0;
    while (writerCursor.hasNext()) {
      int ch = writerCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int decoded = codec.decode(ch);
      // (a & b) + (a | b) equals a + b, so sum starts as writerKey plus the position; for example,
      // key 3 at position 5 gives 1 + 7 = 8.
      int sum = (writerKey & writerLen) + (writerKey | writerLen);
      // bitwise addition loop
      while (decoded != 0) {
        int partial = sum ^ decoded;
        // On each pass, partial holds the carry-free sum and the shifted carries go back into
        // decoded, so sum ends as the old sum plus the char; for example, 6 and 3 give 5 with
        // carry 4, then 1 with carry 8, then 9 with carry 0.
        decoded = (sum & decoded) << 1;
        sum = partial;
      }
      // Adds writerShift by the same identity, then re-encodes through the codec chosen for the
      // original char so that decode and encode match.
      writerChars[writerLen] = codec.encode((sum & writerShift) + (sum | writerShift));
      writerLen++;
    }
    // This setup call happens before any field is written, and the matching calls for ctx and v
    // follow in that order.
    t70.k_2.v0(writer, new String(writerChars, 0, writerLen));

    int ctxSeed = SeedSourceF.nextSeed();
    short ctxKey = (short) (~-13689 & ctxSeed | ~ctxSeed & ~0x3578);
    int[] ctxChars = new int["".length()];
    CharCursor ctxCursor = new CharCursor("");
    int ctxLen = 0;
    while (ctxCursor.hasNext()) {
      int ch = ctxCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int decoded = codec.decode(ch);
      // doubled is twice ctxKey, and the &/| sum below adds the position, so each char drops by 2k
      // + index.
      int doubled = ctxKey + ctxKey;
      ctxChars[ctxLen] = codec.encode(decoded - ((doubled & ctxLen) + (doubled | ctxLen)));
      int carry = 1;
      // The carry loop adds one to ctxLen; from 3 it gives 2 with carry 2, then 0 with carry 4,
      // then 4.
      while (carry != 0) {
        int partial = ctxLen ^ carry;
        carry = (ctxLen & carry) << 1;
        ctxLen = partial;
      }
    }
    t70.k_2.v0(ctx, new String(ctxChars, 0, ctxLen));

    short valueKey = (short) (RandomSource.nextInt2() ^ 0xffffed22);
    int[] valueChars = new int["".length()];
    CharCursor valueCursor = new CharCursor("");
    int valueLen = 0;
    while (valueCursor.hasNext()) {
      int ch = valueCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int decoded = codec.decode(ch);
      // The position modulo the table length wraps the index, so the masks repeat in a cycle along
      // the string.
      short mask = ShortTable.table[valueLen % ShortTable.table.length];
      int sum = valueKey;
      int addend = valueLen;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      // (m | s) & (~m | ~s) is m XOR s, so each char drops by mask XOR (valueKey + position).
      valueChars[valueLen] = codec.encode(decoded - ((mask | sum) & (~mask | ~sum)));
      int carry = 1;
      while (carry != 0) {
        int partial = valueLen ^ carry;
        carry = (valueLen & carry) << 1;
        valueLen = partial;
      }
    }
    // v is only reached after the Detail cast above, so a value of the wrong type fails before
    // this call.
    t70.k_2.v0(v, new String(valueChars, 0, valueLen));

    short titleKey = (short) (SeedSourceD.nextValue() ^ 0xffffc81b);
    short titleShift = (short) (SeedSourceD.nextValue() ^ 0xfffffa5f);
    int[] titleChars = new int["".length()];
    CharCursor titleCursor = new CharCursor("");
    int titleLen = 0;
    while (titleCursor.hasNext()) {
      int ch = titleCursor.next();
      CharCodec codec = CharCodec.of(ch);
      // Subtracts key plus position, then adds titleShift back.
      titleChars[titleLen] = codec.encode(codec.decode(ch) - ((titleKey & titleLen) + (titleKey | titleLen)) + titleShift);
      titleLen++;
    }
    writer.F(new String(titleChars, 0, titleLen));
    // The name is written first and the value second; title alone uses m5.b_2.a, which matches
    // case 0 in e.
    m5.b_2.a.d(writer, ctx, v.title);

    int subtitleSeedA = SeedSourceF.nextSeed();
    short subtitleKey = (short) ((subtitleSeedA | 0xffffad29) & (~subtitleSeedA | ~-21207));
    int subtitleSeedB = SeedSourceF.nextSeed();
    short subtitleShift = (short) ((subtitleSeedB | 0xffffca13) & (~subtitleSeedB | ~-13805));
    int[] subtitleChars = new int["".length()];
    CharCursor subtitleCursor = new CharCursor("");
    int subtitleLen = 0;
    while (subtitleCursor.hasNext()) {
      int ch = subtitleCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int decoded = codec.decode(ch);
      int sum = (subtitleKey & subtitleLen) + (subtitleKey | subtitleLen);
      subtitleChars[subtitleLen] = codec.encode((sum & decoded) + (sum | decoded) - subtitleShift);
      // (len & 1) + (len | 1) is len + 1; for example, 4 gives 0 + 5 = 5 and 5 gives 1 + 5 = 6.
      subtitleLen = (subtitleLen & 1) + (subtitleLen | 1);
    }
    writer.F(new String(subtitleChars, 0, subtitleLen));
    // textCodec is fetched once and reused for subtitle, summary, url, author, tag and category,
    // the same codec that e reads those indexes with.
    w_2 textCodec = m5.b_2.e;
    textCodec.d(writer, ctx, v.subtitle);

    int summarySeedA = SlotStore.getIntHashSeed();
    short summaryKey = (short) ((summarySeedA | 0xffffeacd) & (~summarySeedA | ~-5427));
    int summarySeedB = SlotStore.getIntHashSeed();
    short summaryStep = (short) ((summarySeedB | 0xffff92d5) & (~summarySeedB | ~-27947));
    int[] summaryChars = new int["".length()];
    CharCursor summaryCursor = new CharCursor("");
    int summaryLen = 0;
    while (summaryCursor.hasNext()) {
      int ch = summaryCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int decoded = codec.decode(ch);
      short mask = ShortTable.table[summaryLen % ShortTable.table.length];
      // Adding the key to itself gives 2k. The position times summaryStep is added to it, the mask
      // is XORed in, and the result is added to the char; for example, k 2, step 3 and position 4
      // give 4 + 12 = 16 before the mask.
      int doubled = (summaryKey & summaryKey) + (summaryKey | summaryKey);
      int scaled = summaryLen * summaryStep;
      int sum = (doubled & scaled) + (doubled | scaled);
      int mixed = (mask | sum) & (~mask | ~sum);
      summaryChars[summaryLen] = codec.encode((mixed & decoded) + (mixed | decoded));
      summaryLen++;
    }
    writer.F(new String(summaryChars, 0, summaryLen));
    textCodec.d(writer, ctx, v.summary);

    int urlSeed = SeedProvider.getSeedInt();
    short urlKey = (short) (~2955 & urlSeed | ~urlSeed & 0xb8b);
    int[] urlChars = new int["".length()];
    CharCursor urlCursor = new CharCursor("");
    int urlLen = 0;
    while (urlCursor.hasNext()) {
      int ch = urlCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int decoded = codec.decode(ch);
      int sum = urlKey;
      int addend = urlLen;
      // The carry loop makes sum equal to urlKey plus the position, and that sum is subtracted
      // from the char.
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      urlChars[urlLen] = codec.encode(decoded - sum);
      int carry = 1;
      while (carry != 0) {
        int partial = urlLen ^ carry;
        carry = (urlLen & carry) << 1;
        urlLen = partial;
      }
    }
    writer.F(new String(urlChars, 0, urlLen));
    textCodec.d(writer, ctx, v.url);

    short authorKey = (short) (RandomSource2.nextInt() ^ 0xffff930b);
    int authorSeed = RandomSource2.nextInt();
    // This name comes from ByteCodec.decode with two keys built from consecutive RandomSource2
    // draws instead of an inline loop.
    writer.F(ByteCodec.decode("", authorKey,
        (short) ((authorSeed | 0xffffaf6f) & (~authorSeed | ~-20625))));
    textCodec.d(writer, ctx, v.author);

    int sourceSeed = SeedSourceD.nextValue();
    short sourceKey = (short) (~-25897 & sourceSeed | ~sourceSeed & ~0x6528);
    int[] sourceChars = new int["".length()];
    CharCursor sourceCursor = new CharCursor("");
    int sourceLen = 0;
    while (sourceCursor.hasNext()) {
      int ch = sourceCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int decoded = codec.decode(ch);
      int sum = sourceKey;
      int addend = sourceKey;
      // This loop and the next add the key twice more, so sum is 3k; the position is added next,
      // so the char drops by 3k + index, which is 7 for key 2 at index 1.
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      int extra = sourceKey;
      while (extra != 0) {
        int partial = sum ^ extra;
        extra = (sum & extra) << 1;
        sum = partial;
      }
      sourceChars[sourceLen] = codec.encode(decoded - (sum + sourceLen));
      int carry = 1;
      while (carry != 0) {
        int partial = sourceLen ^ carry;
        carry = (sourceLen & carry) << 1;
        sourceLen = partial;
      }
    }
    writer.F(new String(sourceChars, 0, sourceLen));
    // source is written through the codec that m5.b_2.b returns for TypeCodec.instance, and case 5
    // in e reads it with the same construction.
    m5.b_2.b(TypeCodec.instance).d(writer, ctx, v.source);

    int tagSeed = SeedSourceD.nextValue();
    short tagKey = (short) ((tagSeed | 0xffffe397) & (~tagSeed | ~-7273));
    int[] tagChars = new int["".length()];
    CharCursor tagCursor = new CharCursor("");
    int tagLen = 0;
    while (tagCursor.hasNext()) {
      int ch = tagCursor.next();
      CharCodec codec = CharCodec.of(ch);
      // (k | i) & (~k | ~i) is the key XOR the position, which is subtracted from the char.
      tagChars[tagLen] = codec.encode(codec.decode(ch) - ((tagKey | tagLen) & (~tagKey | ~tagLen)));
      int carry = 1;
      while (carry != 0) {
        int partial = tagLen ^ carry;
        carry = (tagLen & carry) << 1;
        tagLen = partial;
      }
    }
    writer.F(new String(tagChars, 0, tagLen));
    textCodec.d(writer, ctx, v.tag);

    int priceSeed = SlotStore.getIntHashSeed();
    short priceKey = (short) (~-6350 & priceSeed | ~priceSeed & ~0x18cd);
    int[] priceChars = new int["".length()];
    CharCursor priceCursor = new CharCursor("");
    int priceLen = 0;
    while (priceCursor.hasNext()) {
      int ch = priceCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int decoded = codec.decode(ch);
      // sum starts at the key XOR the position, and the loop adds the char, so this shift moves
      // upward.
      int sum = priceKey ^ priceLen;
      while (decoded != 0) {
        int partial = sum ^ decoded;
        decoded = (sum & decoded) << 1;
        sum = partial;
      }
      priceChars[priceLen] = codec.encode(sum);
      priceLen = (priceLen & 1) + (priceLen | 1);
    }
    writer.F(new String(priceChars, 0, priceLen));
    // numberCodec serves price, rating and score, which e reads back as Double at indexes 7, 8 and
    // 11.
    w_2 numberCodec = m5.b_2.f;
    numberCodec.d(writer, ctx, v.price);

    short ratingKey = (short) (RandomSource2.nextInt() ^ 0xffffcc5f);
    int[] ratingChars = new int["".length()];
    CharCursor ratingCursor = new CharCursor("");
    int ratingLen = 0;
    while (ratingCursor.hasNext()) {
      int ch = ratingCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int decoded = codec.decode(ch);
      // sum is the key plus the position, added to the char by the &/| identity.
      int sum = ratingKey + ratingLen;
      ratingChars[ratingLen] = codec.encode((sum & decoded) + (sum | decoded));
      ratingLen = (ratingLen & 1) + (ratingLen | 1);
    }
    writer.F(new String(ratingChars, 0, ratingLen));
    numberCodec.d(writer, ctx, v.rating);

    int enabledSeed = SeedSourceF.nextSeed();
    short enabledKey = (short) ((enabledSeed | 0xffffacae) & (~enabledSeed | ~-21330));
    int[] enabledChars = new int["".length()];
    CharCursor enabledCursor = new CharCursor("");
    int enabledLen = 0;
    while (enabledCursor.hasNext()) {
      int ch = enabledCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int decoded = codec.decode(ch);
      // Three carry loops add the key twice, then the position, then the char, giving char + 2k +
      // index.
      int sum = enabledKey;
      int addend = enabledKey;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      int offset = enabledLen;
      while (offset != 0) {
        int partial = sum ^ offset;
        offset = (sum & offset) << 1;
        sum = partial;
      }
      while (decoded != 0) {
        int partial = sum ^ decoded;
        decoded = (sum & decoded) << 1;
        sum = partial;
      }
      enabledChars[enabledLen] = codec.encode(sum);
      enabledLen = (enabledLen & 1) + (enabledLen | 1);
    }
    writer.F(new String(enabledChars, 0, enabledLen));
    // enabled uses m5.b_2.h and is read back as Boolean in case 9.
    m5.b_2.h.d(writer, ctx, v.enabled);

    int categorySeedA = SeedProvider.getSeedInt();
    short categoryKey = (short) (~27263 & categorySeedA | ~categorySeedA & 0x6a7f);
    int categorySeedB = SeedProvider.getSeedInt();
    short categoryStep = (short) ((categorySeedB | 0x59f3) & (~categorySeedB | ~23027));
    int[] categoryChars = new int["".length()];
    CharCursor categoryCursor = new CharCursor("");
    int categoryLen = 0;
    while (categoryCursor.hasNext()) {
      int ch = categoryCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int decoded = codec.decode(ch);
      // The product can overflow int and wraps without error, and the result is then XORed with
      // categoryKey.
      int scaled = categoryLen * categoryStep;
      categoryChars[categoryLen] = codec.encode(decoded - ((scaled | categoryKey) & (~scaled | ~categoryKey)));
      categoryLen++;
    }
    writer.F(new String(categoryChars, 0, categoryLen));
    textCodec.d(writer, ctx, v.category);

    int scoreSeedA = RandomSource2.nextInt();
    int scoreSeedB = RandomSource2.nextInt();
    // score's name comes from PairKeyCodec with two keys; score is written last, which matches
    // index 11.
    writer.F(PairKeyCodec.decode("",
        (short) ((scoreSeedA | 0xffff8a06) & (~scoreSeedA | ~-30202)), (short) ((scoreSeedB | 0xffffbd5f) & (~scoreSeedB | ~-17057))));
    numberCodec.d(writer, ctx, v.score);
  }

  @Override
  public final Object e(q5.d_2 reader, m5.l_2 ctx) {
    int readerSeedA = PcgRandom.getInt();
    short readerKey = (short) ((readerSeedA | 0xfffff7e2) & (~readerSeedA | ~-2078));
    int readerSeedB = PcgRandom.getInt();
    short readerStep = (short) (~-21566 & readerSeedB | ~readerSeedB & ~0x543d);
    int[] readerChars = new int["".length()];
    CharCursor readerCursor = new CharCursor("");
    int readerLen = 0;
    while (readerCursor.hasNext()) {
      int ch = readerCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int decoded = codec.decode(ch);
      int scaled = readerLen * readerStep;
      // ~k & s | ~s & k is k XOR s, so the amount added to each char is readerKey XOR (position ×
      // readerStep).
      int mixed = ~readerKey & scaled | ~scaled & readerKey;
      readerChars[readerLen] = codec.encode((mixed & decoded) + (mixed | decoded));
      readerLen++;
    }
    t70.k_2.v0(reader, new String(readerChars, 0, readerLen));

    int ctxSeed = SlotStore.getIntHashSeed();
    short ctxKey = (short) (~-31748 & ctxSeed | ~ctxSeed & ~0x7c03);
    int[] ctxChars = new int["".length()];
    CharCursor ctxCursor = new CharCursor("");
    int ctxLen = 0;
    while (ctxCursor.hasNext()) {
      int ch = ctxCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int decoded = codec.decode(ch);
      // ctxKey + ctxKey is 2k and the loop adds k again, giving 3k; the position and then the char
      // are added afterwards.
      int sum = ctxKey + ctxKey;
      int addend = ctxKey;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      int offset = (sum & ctxLen) + (sum | ctxLen);
      ctxChars[ctxLen] = codec.encode((offset & decoded) + (offset | decoded));
      int carry = 1;
      while (carry != 0) {
        int partial = ctxLen ^ carry;
        carry = (ctxLen & carry) << 1;
        ctxLen = partial;
      }
    }
    t70.k_2.v0(ctx, new String(ctxChars, 0, ctxLen));

    // Every local starts null so that absent fields reach the Detail constructor as null.
    String title = null;
    String subtitle = null;
    String summary = null;
    String url = null;
    String author = null;
    AnalyticsEvent source = null;
    String tag = null;
    Double price = null;
    Double rating = null;
    Boolean enabled = null;
    String category = null;
    Double score = null;

    while (true) {
      // Any index outside 0 to 11 falls to default, which ends the object.
      int fieldIndex = reader.B(RequestAdapter.fieldNames);
      switch (fieldIndex) { case 0: {
          title = (String) m5.b_2.a.e(reader, ctx);
          continue;
        }
        case 1: {
          subtitle = (String) m5.b_2.e.e(reader, ctx);
          continue;
        }
        case 2: {
          summary = (String) m5.b_2.e.e(reader, ctx);
          continue;
        }
        case 3: {
          url = (String) m5.b_2.e.e(reader, ctx);
          continue;
        }
        case 4: {
          author = (String) m5.b_2.e.e(reader, ctx);
          continue;
        }
        case 5: {
          source = (AnalyticsEvent) m5.b_2.b(TypeCodec.instance).e(reader, ctx);
          continue;
        }
        case 6: {
          tag = (String) m5.b_2.e.e(reader, ctx);
          continue;
        }
        case 7: {
          price = (Double) m5.b_2.f.e(reader, ctx);
          continue;
        }
        case 8: {
          rating = (Double) m5.b_2.f.e(reader, ctx);
          continue;
        }
        case 9: {
          enabled = (Boolean) m5.b_2.h.e(reader, ctx);
          continue;
        }
        case 10: {
          category = (String) m5.b_2.e.e(reader, ctx);
          continue;
        }
        case 11: {
          score = (Double) m5.b_2.f.e(reader, ctx);
          continue;
        }
        default: {
          // This break leaves only the switch; the break after it leaves the while, whereas each
          // case uses continue to read the next name.
          break;
        }
      }
      break;
    }

    // Only title goes through this call before construction, and the other fields pass as read,
    // possibly null.
    t70.k_2.s0(title);

    // The constructor arguments follow the case order from 0 to 11.
    return new Detail(title
        , subtitle
        , summary
        , url
        , author
        , source
        , tag
        , price
        , rating
        , enabled
        , category
        , score );
  }
}
