/*
 * Writes and reads a Record with eight fields: key, label, kind, owner, enabled, mode, scope and
 * note. d passes its inputs to t70.k_2.v0, then for each field writes a name decoded from a
 * per-call key and the value through that field's m5 adapter, in a fixed order. e reads field
 * indexes against FIELD_NAMES in a switch whose cases 0 to 7 use the same adapters as the matching
 * writes, and builds the Record once the reader returns any other index. The order of FIELD_NAMES,
 * the write sequence and the switch cases must agree.
 */
package app.codec9;

import java.util.List;

import app.model22.Record;
import app.model27.AccountEvent;
import app.model27.Badge2;
import app.model27.CardFulfillment;
import app.codec11.EnumCodec;
import app.codec11.KindCodec3;
import app.codec11.RecordSerializerA;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class ProfileAdapter2 implements m5.a_2 {
   public static final ProfileAdapter2 INSTANCE;
   public static final List FIELD_NAMES;

   @Override
   public void d(q5.e_2 writer, m5.l_2 context, Object value) {
      Record card = (Record)value;
      t70.k_2.v0(writer, ProbeUtil.decode("", (short)(RandomSource2.getSeed() ^ 0x7bb6)));
      // Decode the obfuscated name of the context parameter
      short key = (short)(SeedSourceF.getSeed() ^ 0xffff8e0f);
      int stepSeed = SeedSourceF.getSeed();
      // -10777 equals 0xffffd5e7, so this is the seed XORed with that constant, cut to 16 bits.
      short step = (short)((stepSeed | 0xffffd5e7) & (~stepSeed | ~-10777));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // The measured code is lowered by key plus position, then the carry loop adds step back,
         // giving measured - key - index + step.
         int sum = codec.measure(ch) - (key + index);
         int addend = step;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         codes[index] = codec.transform(sum);
         int carry = 1;
         while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
         }
      }
      t70.k_2.v0(context, new String(codes, 0, index));
      // Decode the obfuscated name of the value parameter
      int valueKeySeed = MersenneRandom.getSeed();
      // ~-10515 is 0x2912, so this yields ~(seed ^ 0x2912) as a short.
      short valueKey = (short)(~-10515 & valueKeySeed | ~valueKeySeed & ~0x2912);
      int valueShiftSeed = MersenneRandom.getSeed();
      short valueShift = (short)((valueShiftSeed | 0xffff82cb) & (~valueShiftSeed | ~-32053));
      int[] valueCodes = new int["".length()];
      CharCursor valueCursor = new CharCursor("");
      int valueIndex = 0;
      while (valueCursor.hasNext()) {
         int ch = valueCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int addend = codec.measure(ch);
         int sum = valueKey;
         // The first carry loop forms valueKey + valueIndex and the second adds the measured code,
         // so each slot becomes measured + valueKey + valueIndex - valueShift.
         int offset = valueIndex;
         while (offset != 0) {
            int partial = sum ^ offset;
            offset = (sum & offset) << 1;
            sum = partial;
         }
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         valueCodes[valueIndex] = codec.transform(sum - valueShift);
         // (i & 1) + (i | 1) equals i + 1 because (a & b) + (a | b) is a + b; for i = 2 it is 0 +
         // 3.
         valueIndex = (valueIndex & 1) + (valueIndex | 1);
      }
      t70.k_2.v0(card, new String(valueCodes, 0, valueIndex));
      int keyNameSeed = SeedSourceD.getSeed();
      short keyNameKey = (short)((keyNameSeed | 0xffffaf31) & (~keyNameSeed | ~-20687));
      short keyNameStep = (short)(SeedSourceD.getSeed() ^ 0xffff829f);
      int[] keyNameCodes = new int["".length()];
      CharCursor keyNameCursor = new CharCursor("");
      int keyNameIndex = 0;
      while (keyNameCursor.hasNext()) {
         int ch = keyNameCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         // Positions cycle through ShortTable.values, so the table must be non-empty or the modulo
         // throws ArithmeticException.
         short mask = ShortTable.values[keyNameIndex % ShortTable.values.length];
         int doubled = keyNameKey + keyNameKey;
         int offset = keyNameIndex * keyNameStep;
         // Since + binds tighter than ^, this is (mask ^ (2 * keyNameKey + keyNameIndex *
         // keyNameStep)) + measured; with mask 1, doubled 4 and offset 6 the sum is 10 and the
         // code is 11 + measured.
         keyNameCodes[keyNameIndex] = codec.transform((mask ^ (doubled & offset) + (doubled | offset)) + measured);
         keyNameIndex = (keyNameIndex & 1) + (keyNameIndex | 1);
      }
      writer.F(new String(keyNameCodes, 0, keyNameIndex));
      // This one adapter serves key, owner and note, and e reads the same three fields with
      // m5.b_2.e.
      m5.w_2 nullableString = m5.b_2.e;
      nullableString.d(writer, context, card.key);
      int labelSeed = SeedProvider.getSeedInt();
      writer.F(AppBootstrap.decode("", (short)((labelSeed | 0xffffcd6a) & (~labelSeed | ~-12950))));
      // label goes through m5.b_2.a, a different adapter from the other string fields, and e reads
      // it with m5.b_2.a as well.
      m5.b_2.a.d(writer, context, card.label);
      int kindSeed = SeedSourceF.getSeed();
      int kindShiftSeed = SeedSourceF.getSeed();
      writer.F(IntegrityChecker.decodeWithKeys("", (short)((kindSeed | 0xffff9589) & (~kindSeed | ~-27255)), (short)(~-32697 & kindShiftSeed | ~kindShiftSeed & ~0x7fb8)));
      m5.b_2.b(KindCodec3.INSTANCE).d(writer, context, card.kind);
      int ownerSeed = MersenneRandom.getSeed();
      short ownerKey = (short)(~-26270 & ownerSeed | ~ownerSeed & ~0x669d);
      int[] ownerCodes = new int["".length()];
      CharCursor ownerCursor = new CharCursor("");
      int ownerIndex = 0;
      while (ownerCursor.hasNext()) {
         int ch = ownerCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         // The loop adds ownerKey to 2 * ownerKey, so each code is measured - (3 * ownerKey +
         // ownerIndex); ownerKey 5 at position 2 subtracts 17.
         int sum = ownerKey + ownerKey;
         int addend = ownerKey;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         ownerCodes[ownerIndex] = codec.transform(measured - (sum + ownerIndex));
         ownerIndex = (ownerIndex & 1) + (ownerIndex | 1);
      }
      writer.F(new String(ownerCodes, 0, ownerIndex));
      nullableString.d(writer, context, card.owner);
      int enabledSeed = SeedSourceF.getSeed();
      writer.F(ByteStreams.decode("", (short)(~-22308 & enabledSeed | ~enabledSeed & ~0x5723)));
      m5.b_2.h.d(writer, context, card.enabled);
      writer.F(NetProbe.unmask("", (short)(SeedSourceD.getSeed() ^ 0xffffcd8c)));
      // Mode and scope use b-wrapped codecs, mirrored by cases 5 and 6 in e.
      m5.b_2.b(EnumCodec.INSTANCE).d(writer, context, card.mode);
      int scopeSeed = SeedSourceF.getSeed();
      writer.F(ReflectiveUtils.decode("", (short)((scopeSeed | 0xffff82de) & (~scopeSeed | ~-32034))));
      m5.b_2.b(RecordSerializerA.INSTANCE).d(writer, context, card.scope);
      int noteSeed = SeedProvider.getSeedInt();
      short noteKey = (short)(~-31379 & noteSeed | ~noteSeed & ~0x7a92);
      int[] noteCodes = new int["".length()];
      CharCursor noteCursor = new CharCursor("");
      int noteIndex = 0;
      while (noteCursor.hasNext()) {
         int ch = noteCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Here the offset is added: 2 * noteKey + noteIndex + measured.
         noteCodes[noteIndex] = codec.transform(noteKey + noteKey + noteIndex + codec.measure(ch));
         noteIndex = (noteIndex & 1) + (noteIndex | 1);
      }
      writer.F(new String(noteCodes, 0, noteIndex));
      nullableString.d(writer, context, card.note);
   }

   @Override
   public Object e(q5.d_2 reader, m5.l_2 context) {
      int readerSeed = SeedSourceD.getSeed();
      int readerShiftSeed = SeedSourceD.getSeed();
      t70.k_2.v0(reader,
            ByteCodec.decodeWithKeys("", (short)(~-701 & readerSeed | ~readerSeed & ~0x2bc), (short)(~-8552 & readerShiftSeed | ~readerShiftSeed & ~0x2167)));
      // Decode the obfuscated name of the context parameter
      int keySeed = SeedSourceF.getSeed();
      short key = (short)((keySeed | 0xffffb063) & (~keySeed | ~-20381));
      int stepSeed = SeedSourceF.getSeed();
      short step = (short)((stepSeed | 0xfffffac0) & (~stepSeed | ~-1344));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         short mask = ShortTable.values[index % ShortTable.values.length];
         int offset = index * step;
         // (offset & key) + (offset | key) is offset + key, and the XOR form below is mask ^
         // shift, so each code is measured - (mask ^ (index * step + key)).
         int shift = (offset & key) + (offset | key);
         codes[index] = codec.transform(measured - ((mask | shift) & (~mask | ~shift)));
         index = (index & 1) + (index | 1);
      }
      t70.k_2.v0(context, new String(codes, 0, index));
      // Every field starts null; fields absent from the input stay null in the Record, and a field
      // that appears twice keeps its last value.
      String cardKey = null;
      String label = null;
      Badge2 kind = null;
      String owner = null;
      Boolean enabled = null;
      AccountEvent mode = null;
      CardFulfillment scope = null;
      String note = null;
      while (true) {
         // reader.B yields the position of the next field name in FIELD_NAMES; each case reads
         // with the adapter d used for that field and loops again.
         switch (reader.B(ProfileAdapter2.FIELD_NAMES)) {
            case 0:
               cardKey = (String)m5.b_2.e.e(reader, context);
               continue;
            case 1:
               label = (String)m5.b_2.a.e(reader, context);
               continue;
            case 2:
               kind = (Badge2)m5.b_2.b(KindCodec3.INSTANCE).e(reader, context);
               continue;
            case 3:
               owner = (String)m5.b_2.e.e(reader, context);
               continue;
            case 4:
               enabled = (Boolean)m5.b_2.h.e(reader, context);
               continue;
            case 5:
               mode = (AccountEvent)m5.b_2.b(EnumCodec.INSTANCE).e(reader, context);
               continue;
            case 6:
               scope = (CardFulfillment)m5.b_2.b(RecordSerializerA.INSTANCE).e(reader, context);
               continue;
            case 7:
               note = (String)m5.b_2.e.e(reader, context);
               continue;
            default:
               // Only label is passed to t70.k_2.s0 before construction; the other fields go into
               // the Record as read, null included.
               t70.k_2.s0(label);
               return new Record(cardKey, label, kind, owner, enabled, mode, scope, note);
         }
      }
   }

   static {
      INSTANCE = new ProfileAdapter2();
      // Eight names, one per switch case; their order fixes the indexes 0 to 7.
      FIELD_NAMES = md.c_2.n0(new String[]{"", "", "", "", "", "", "", ""});
   }
}
