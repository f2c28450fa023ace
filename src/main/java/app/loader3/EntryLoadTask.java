/*
 * Runs one of four keyed lookups against the services held by a ServiceHolder, picked by the kind
 * given at construction. Each branch first builds message strings and passes the holder and the
 * key, each with its message, to k_2.v0, and only then does the lookup. Kind 0 searches the
 * EntryStore's in-memory entries for a SessionRecord whose userKey matches the key. On a miss it
 * reads the stored bytes for the key, parses them and caches the result. Kind 1 calls fetchData,
 * kind 2 calls findById on the repository, and any other kind calls createQuery on the request
 * factory.
 */
package app.loader3;

import app.convert.RequestApi;
import app.convert.RequestFactory;
import app.deps.ServiceHolder;
import app.progress.SessionRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MaskDecoder;
import app.reflect2.NetProbe;
import app.reflect2.PairedDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.state4.SavingsAccountRepository;
import app.storage.EncryptedFileStore;
import app.storage.NamedFileStore;
import app.store.ConfigBundle;
import app.store.ConfigBundleBase;
import app.store.EntryStore;

import app.collections.u_2;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import app.util3.k_2;

public final class EntryLoadTask implements Callable {
   /**
    * Picks the branch in call: 0, 1 and 2 have their own cases, and every other value falls to the
    * createQuery branch.
    */
   public final int kind;
   public final ServiceHolder owner;
   public final String key;

   /**
    * The argument order differs from the field order: the mode is the last parameter but fills
    * kind.
    */
   public EntryLoadTask(ServiceHolder holder, String key, int mode) {
      this.kind = mode;
      this.owner = holder;
      this.key = key;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            {
               ServiceHolder holder = this.owner;
               String key = this.key;
               // Because ~-25898 equals 0x6529, the expression ~-25898 & seed | ~seed & ~0x6529 is
               // the bitwise complement of seed XOR 0x6529.
               int seed = SlotStore.getIntHashSeed();
               k_2.v0(holder, NetProbe.decodeShifted("", (short) (~-25898 & seed | ~seed & ~0x6529)));
               // Decodes the message for the key check.
               short base = (short) (RandomSource.nextInt2() ^ 0xffffb2a7);
               // The codes array has one slot per input char. Each character is read through
               // CharCursor, measured by its CharCodec, reduced, and mapped back by transform. The
               // ShortTable entry wraps with index modulo the table length.
               int[] codes = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int index = 0;
               while (cursor.hasNext()) {
                  int code = cursor.nextChar();
                  CharCodec codec = CharCodec.forCode(code);
                  int measured = codec.measure(code);
                  short mask = ShortTable.table[index % ShortTable.table.length];
                  int offset = base + index;
                  // ~offset & mask | ~mask & offset is offset XOR mask, so with offset 5 and mask
                  // 3 the value subtracted is 6.
                  codes[index] = codec.transform(measured - (~offset & mask | ~mask & offset));
                  // Adds one to index by carrying bits.
                  int carry = 1;
                  // Example: index 5 with carry 1 gives sum 4 and carry 2, then sum 6 and carry 0,
                  // so index becomes 6.
                  while (carry != 0) {
                     int sum = index ^ carry;
                     carry = (index & carry) << 1;
                     index = sum;
                  }
               }
               // Only the first index codes are used, so the string length equals the number of
               // characters the cursor produced.
               k_2.v0(key, new String(codes, 0, index));
               EntryStore store = (EntryStore) holder.fourth;
               SessionRecord loaded = null;
               List cached;
               // The map is read while holding the store's own monitor. The values pass through
               // u_2.K1, and an empty result becomes null, so the search below is skipped.
               synchronized (store) {
                  Collection entries = (Collection) u_2.K1((Iterable) store.entries.values());
                  boolean empty = entries.isEmpty();
                  // The non-empty result must be a List, or this cast throws ClassCastException.
                  cached = (List) (empty ? null : entries);
               }
               SessionRecord found = null;
               if (cached != null) {
                  for (Object candidate : cached) {
                     // Matching uses k_2.m0 on the record's userKey and the task key, and the
                     // first match ends the search.
                     if (k_2.m0(((SessionRecord) candidate).userKey, key)) {
                        found = (SessionRecord) candidate;
                        break;
                     }
                  }
               }
               if (found == null) {
                  // Not cached: read the stored entry and cache it.
                  ConfigBundle bundle = (ConfigBundle) (ConfigBundleBase) holder.fifth;
                  // The file store for the key is reached through the bundle's config. A null byte
                  // array means nothing is stored for the key, and the task then returns null
                  // without touching the cache.
                  byte[] bytes = ((EncryptedFileStore) ((NamedFileStore) ((NamedFileStore) bundle.config).resolveStore()).getStore(key)).readBytes();
                  SessionRecord parsed;
                  if (bytes == null) {
                     parsed = null;
                  } else {
                     String text = new String(bytes, bd0.a_2.a);
                     // bundle.secondary turns the text into a SessionRecord. A null result is
                     // likewise left out of the cache.
                     parsed = (SessionRecord) bundle.secondary.invoke(text);
                  }
                  if (parsed != null) {
                     EntryStore targetStore = (EntryStore) holder.fourth;
                     // The put takes the lock on the same store object as the read above. It is
                     // keyed by the parsed record's userKey, which can differ from the task key,
                     // and it replaces any record already held under that userKey.
                     synchronized (targetStore) {
                        targetStore.entries.put(parsed.userKey, parsed);
                        loaded = parsed;
                     }
                  }
                  // found stays null when the bytes were absent or parsing returned null.
                  found = loaded;
               }
               return found;
            }
         case 1:
            {
               // Kind 1 hands the key straight to holder.fetchData after the two k_2.v0 calls and
               // reads no local cache.
               int seed = SeedSourceF.getSeed();
               String ownerMessage = SignatureUtils.decodeString("", (short) ((seed | 0xffffa3d5) & (~seed | ~-23595)));
               ServiceHolder holder = this.owner;
               k_2.v0(holder, ownerMessage);
               short first = (short) (PcgRandom.next() ^ 0xffffe195);
               int salt = PcgRandom.next();
               String keyMessage = PairedDecoder.decode("", first, (short) (~-25199 & salt | ~salt & ~0x626e));
               String key = this.key;
               k_2.v0(key, keyMessage);
               return holder.fetchData(key);
            }
         case 2:
            {
               // Decodes the message for the owner check.
               short base = (short) (SlotStore.getIntHashSeed() ^ 0xffffe011);
               // Both shorts come from successive getIntHashSeed calls. Each code is measure added
               // to (index * step) XOR base. For example, index 2, step 3 and base 1 give 6 XOR 1
               // = 7, and measure 10 makes 17.
               short step = (short) (SlotStore.getIntHashSeed() ^ 0xffffa5ab);
               int[] codes = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int index = 0;
               while (cursor.hasNext()) {
                  int code = cursor.nextChar();
                  CharCodec codec = CharCodec.forCode(code);
                  int measured = codec.measure(code);
                  int product = index * step;
                  // (product | base) & (~product | ~base) is product XOR base.
                  int sum = (product | base) & (~product | ~base);
                  while (measured != 0) {
                     int partial = sum ^ measured;
                     measured = (sum & measured) << 1;
                     sum = partial;
                  }
                  codes[index] = codec.transform(sum);
                  index++;
               }
               String ownerMessage = new String(codes, 0, index);
               ServiceHolder holder = this.owner;
               k_2.v0(holder, ownerMessage);
               // Decodes the message for the key check.
               int seed = SlotStore.getIntHashSeed();
               short shift = (short) ((seed | 0xffffb0b6) & (~seed | ~-20298));
               int[] keyCodes = new int["".length()];
               CharCursor keyCursor = new CharCursor("");
               int keyIndex = 0;
               while (keyCursor.hasNext()) {
                  int code = keyCursor.nextChar();
                  CharCodec codec = CharCodec.forCode(code);
                  int measured = codec.measure(code);
                  // total starts at shift, and the two carry loops add shift twice more, so total
                  // is three times shift; shift 4 gives 12.
                  int total = shift;
                  int addend = shift;
                  while (addend != 0) {
                     int partial = total ^ addend;
                     addend = (total & addend) << 1;
                     total = partial;
                  }
                  int extra = shift;
                  while (extra != 0) {
                     int partial = total ^ extra;
                     extra = (total & extra) << 1;
                     total = partial;
                  }
                  // (total & keyIndex) + (total | keyIndex) equals total + keyIndex. With total
                  // 12, keyIndex 2 and measure 10, the code is transform(24).
                  keyCodes[keyIndex] = codec.transform((total & keyIndex) + (total | keyIndex) + measured);
                  int carry = 1;
                  while (carry != 0) {
                     int next = keyIndex ^ carry;
                     carry = (keyIndex & carry) << 1;
                     keyIndex = next;
                  }
               }
               String keyMessage = new String(keyCodes, 0, keyIndex);
               String key = this.key;
               k_2.v0(key, keyMessage);
               // Kind 2 looks the key up in the SavingsAccountRepository held in holder.primary.
               return ((SavingsAccountRepository) holder.primary).findById(key);
            }
         default:
            {
               // Any kind other than 0, 1 or 2 lands here and builds a query for the key from the
               // RequestFactory in holder.secondary. Both messages come from two-short decoders
               // seeded by SeedProvider and PcgRandom.
               int seed = SeedProvider.getSeedInt();
               String ownerMessage = IntegrityChecker.decodeString("", (short) (~2254 & seed | ~seed & 0x8ce), (short) (SeedProvider.getSeedInt() ^ 0x75e7));
               ServiceHolder holder = this.owner;
               k_2.v0(holder, ownerMessage);
               String keyMessage = MaskDecoder.decode("", (short) (PcgRandom.next() ^ 0xfffff0df), (short) (PcgRandom.next() ^ 0xffffd01f));
               String key = this.key;
               k_2.v0(key, keyMessage);
               return ((RequestFactory) (RequestApi) holder.secondary).createQuery(key);
            }
      }
   }
}
