/*
 * Writes and reads ItemBatchHolder, which has a single batch field. d writes one rebuilt name and
 * then the batch through the codec that m5.b_2.b builds from an x_2 of SettleAction.INSTANCE and
 * false. e reads names until reader.B returns something other than 0, then wraps the result in a
 * holder. Both methods first pass their parameters to t70.k_2.v0 with strings rebuilt by
 * seed-keyed decoders.
 */
package app.codec15;

import java.util.List;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.OffsetCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.api.x_2;

import app.model38.ItemBatch;
import app.model38.ItemBatchHolder;

public final class ResponseAdapter implements m5.a_2 {
  public static final ResponseAdapter INSTANCE = new ResponseAdapter();
  /**
   * There is a single entry, so index 0 is the only one e treats as the batch field.
   */
  public static final List fieldNames = md.c_2.m0("");

  @Override
  public final void d(q5.e_2 writer, m5.l_2 ctx, Object value) {
    ItemBatchHolder v = (ItemBatchHolder) (value);
    int writerSeed = SlotStore.getIntHashSeed();
    t70.k_2.v0(writer, SignatureUtils.decode("", (short) ((writerSeed | 0xffffb094) & (~writerSeed | ~-20332))));
    int ctxSeed = SlotStore.getIntHashSeed();
    t70.k_2.v0(ctx,
        ArchiveUtils.decode("",
        (short) ((ctxSeed | 0xffffd7f4) & (~ctxSeed | ~-10252)), (short) (SlotStore.getIntHashSeed() ^ 0xffffdcaa)));
    int valueSeed = PcgRandom.getInt();
    t70.k_2.v0(v, OffsetCodec.decode("", (short) ((valueSeed | 0xffffdb7c) & (~valueSeed | ~-9348))));
    int batchSeed = PcgRandom.getInt();
    short batchKey = (short) (~-14587 & batchSeed | ~batchSeed & ~0x38fa);
    int[] batchChars = new int["".length()];
    CharCursor batchCursor = new CharCursor("");
    int batchLen = 0;
    while (batchCursor.hasNext()) {
      int ch = batchCursor.next();
      CharCodec codec = CharCodec.of(ch);
      // ^ binds more loosely than +, so key plus position is computed first and then XORed with
      // the table mask before being subtracted.
      batchChars[batchLen] = codec.encode(codec.decode(ch) - (ShortTable.table[batchLen % ShortTable.table.length] ^ (batchKey & batchLen) + (batchKey | batchLen)));
      batchLen = (batchLen & 1) + (batchLen | 1);
    }
    writer.F(new String(batchChars, 0, batchLen));
    SettleAction settle = SettleAction.INSTANCE;
    // Write and read both build x_2 from settle and false, so the batch goes out and comes back
    // through the same codec construction.
    m5.b_2.b(new x_2(settle, false)).d(writer, ctx, v.batch);
  }

  @Override
  public final Object e(q5.d_2 reader, m5.l_2 ctx) {
    // batch stays null if no name maps to index 0.
    ItemBatch batch = null;
    int readerSeedA = SeedSourceF.nextSeed();
    short readerKey = (short) ((readerSeedA | 0xffffa45a) & (~readerSeedA | ~-23462));
    int readerSeedB = SeedSourceF.nextSeed();
    short readerShift = (short) ((readerSeedB | 0xffffb9f7) & (~readerSeedB | ~-17929));
    int[] readerChars = new int["".length()];
    CharCursor readerCursor = new CharCursor("");
    int readerLen = 0;
    while (readerCursor.hasNext()) {
      int ch = readerCursor.next();
      CharCodec codec = CharCodec.of(ch);
      // The char minus (key + position) is taken first, and readerShift is then added by the &/|
      // identity.
      int shifted = codec.decode(ch) - (readerKey + readerLen);
      readerChars[readerLen] = codec.encode((shifted & readerShift) + (shifted | readerShift));
      int carry = 1;
      while (carry != 0) {
        int partial = readerLen ^ carry;
        carry = (readerLen & carry) << 1;
        readerLen = partial;
      }
    }
    t70.k_2.v0(reader, new String(readerChars, 0, readerLen));

    int ctxSeed = SeedSourceF.nextSeed();
    short ctxKey = (short) (~-25483 & ctxSeed | ~ctxSeed & ~0x638a);
    short ctxShift = (short) (SeedSourceF.nextSeed() ^ 0xffff93e0);
    int[] ctxChars = new int["".length()];
    CharCursor ctxCursor = new CharCursor("");
    int ctxLen = 0;
    while (ctxCursor.hasNext()) {
      int ch = ctxCursor.next();
      CharCodec codec = CharCodec.of(ch);
      int decoded = codec.decode(ch);
      int sum = ctxKey;
      int offset = ctxLen;
      // bitwise addition loops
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
      // sum is the key plus the position plus the char, and ctxShift is subtracted last.
      ctxChars[ctxLen] = codec.encode(sum - ctxShift);
      int carry = 1;
      while (carry != 0) {
        int partial = ctxLen ^ carry;
        carry = (ctxLen & carry) << 1;
        ctxLen = partial;
      }
    }
    t70.k_2.v0(ctx, new String(ctxChars, 0, ctxLen));

    while (true) {
      int batchIndex = reader.B(ResponseAdapter.fieldNames);
      switch (batchIndex) { case 0: {
          SettleAction settle = SettleAction.INSTANCE;
          batch = (ItemBatch) m5.b_2.b(new x_2(settle, false)).e(reader, ctx);
          continue;
        }
        default: {
          break;
        }
      }
      // Any index other than 0 ends reading, and a repeated batch name replaces the earlier value.
      break;
    }

    // The holder may be built with a null batch when the field was absent.
    return new ItemBatchHolder(batch);
  }

}
