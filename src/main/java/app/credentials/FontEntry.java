/*
 * Immutable record of one font: name, url, source, sha, file name, size, MIME type, four
 * timestamps, a cached flag, optional weight and width, bold and italic flags, a status, a kind,
 * two file handles, a fallback name and a version. The constructor passes each required String to
 * Objects2.checkNotNullParameter, then stores all twenty-two final fields. equals, hashCode and
 * toString each walk the fields in declaration order. Every message or label text is built at call
 * time, either by a per-character loop keyed from a seed source or by a helper decode call given
 * seeded keys.
 */
package app.credentials;

import androidx.activity.b_2;

import app.dispatch3.BalanceHeader;

import app.reflect2.ByteDecoder;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class FontEntry extends ActivityDelegate {
   /**
    * Passed to Objects2.checkNotNullParameter in the constructor; hashCode starts from
    * name.hashCode().
    */
   public final String name;
   public final String url;
   /**
    * Not checked by the constructor, but hashCode calls source.hashCode() directly, so it is
    * expected to be non-null.
    */
   public final BalanceHeader source;
   public final String sha;
   public final String fileName;
   public final long size;
   public final String mimeType;
   public final long createdAt;
   public final long updatedAt;
   public final long expiresAt;
   public final boolean cached;
   public final long lastModified;
   /**
    * May be null: hashCode counts a null weight as 0, and equals compares it with
    * Objects2.areEqual.
    */
   public final Long weight;
   /**
    * Nullable like weight; a null width adds 0 to the hash.
    */
   public final Long width;
   public final boolean bold;
   public final boolean italic;
   /**
    * May be null; hashCode counts null as 0, and equals compares it by reference, not with
    * equals().
    */
   public final Item status;
   /**
    * Compared by reference in equals; hashCode calls kind.hashCode() directly, so it is expected
    * to be non-null.
    */
   public final Context2 kind;
   /**
    * Not checked by the constructor, but dereferenced in hashCode, as boldFile is.
    */
   public final Tab regularFile;
   public final Tab boldFile;
   public final String fallbackName;
   public final String version;

   /**
    * name, url, sha, fileName, mimeType, fallbackName and version are each passed to
    * Objects2.checkNotNullParameter with a message text before any field is assigned. The other
    * reference parameters are stored without any check.
    */
   public FontEntry(
      String name,
      String url,
      BalanceHeader source,
      String sha,
      String fileName,
      long size,
      String mimeType,
      long createdAt,
      long updatedAt,
      long expiresAt,
      boolean cached,
      long lastModified,
      Long weight,
      Long width,
      boolean bold,
      boolean italic,
      Item status,
      Context2 kind,
      Tab regularFile,
      Tab boldFile,
      String fallbackName,
      String version
   ) {
      // Both key values are bitwise mixes of a seed with a fixed mask. The pattern (x | C) & (~x |
      // ~C) equals x ^ C; for example, x = 1010 and C = 0110 give 1100. The cast to short keeps
      // only the low 16 bits.
      int nameSeed = RandomSource2.nextInt();
      short nameKey = (short)(~-14548 & nameSeed | ~nameSeed & ~0x38d3);
      int nameSeed2 = RandomSource2.nextInt();
      short nameStep = (short)((nameSeed2 | 0xffffecc2) & (~nameSeed2 | ~-4926));
      // One output slot per source character. nameLength both indexes the next slot and counts the
      // characters written, which new String later uses as its length.
      int[] nameChars = new int["".length()];
      CharCursor nameCursor = new CharCursor("");
      int nameLength = 0;
      while (nameCursor.hasNext()) {
         int code = nameCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // The offset for each position is (index * nameStep) XOR nameKey, because (a | b) & (~a |
         // ~b) equals a ^ b. That offset is added to the measured value, and the sum is passed to
         // transform.
         int scaled = nameLength * nameStep;
         nameChars[nameLength] = codec.transform(((scaled | nameKey) & (~scaled | ~nameKey)) + value);
         // Increments nameLength through a carry loop. Each pass XORs in the carry and shifts the
         // common bits left. For nameLength = 3: sum 2 with carry 2, then sum 0 with carry 4, then
         // sum 4 with carry 0, giving 4.
         int step = 1;
         while (step != 0) {
            int sum = nameLength ^ step;
            step = (nameLength & step) << 1;
            nameLength = sum;
         }
      }
      Objects2.checkNotNullParameter(name, new String(nameChars, 0, nameLength));
      // url and sha take their message from a single-key decode helper, while fileName and version
      // below use two-key decodePair variants.
      Objects2.checkNotNullParameter(url, FileUtils2.decode("", (short)(SeedSourceD.nextInt() ^ 0xffff9985)));
      Objects2.checkNotNullParameter(sha, SignatureUtils.decode("", (short)(RandomSource2.nextInt() ^ 0xffff8902)));
      short fileNameKey = (short)(SeedProvider.getSeedInt() ^ 0x6d74);
      int fileNameSeed = SeedProvider.getSeedInt();
      Objects2.checkNotNullParameter(
         fileName,
         ArchiveUtils.decodePair("", fileNameKey, (short)(~10141 & fileNameSeed | ~fileNameSeed & 0x279d))
      );
      int mimeTypeSeed = RandomSource.nextInt();
      Objects2.checkNotNullParameter(
         mimeType,
         NetProbe.decode("", (short)((mimeTypeSeed | 0xffffb37a) & (~mimeTypeSeed | ~-19590)))
      );
      int fallbackNameSeed = SeedProvider.getSeedInt();
      short fallbackNameKey = (short)((fallbackNameSeed | 0x2326) & (~fallbackNameSeed | ~8998));
      int[] fallbackNameChars = new int["".length()];
      CharCursor fallbackNameCursor = new CharCursor("");
      int fallbackNameLength = 0;
      // The offset here is fallbackNameKey + index, built by the carry loop. It is XORed with a
      // per-position entry from ShortTable.KEYS, cycling through the table by index modulo its
      // length, and the result is subtracted from the measured value.
      while (fallbackNameCursor.hasNext()) {
         int code = fallbackNameCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // The modulo keeps the index inside ShortTable.KEYS however long the text is. With a
         // table of 4 entries, position 5 reads entry 1.
         short tableKey = ShortTable.KEYS[fallbackNameLength % ShortTable.KEYS.length];
         int offset = fallbackNameKey;
         int carry = fallbackNameLength;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         // (~offset & tableKey | ~tableKey & offset) equals offset ^ tableKey.
         fallbackNameChars[fallbackNameLength] = codec.transform(value - (~offset & tableKey | ~tableKey & offset));
         fallbackNameLength++;
      }
      Objects2.checkNotNullParameter(fallbackName, new String(fallbackNameChars, 0, fallbackNameLength));
      int versionSeed = SlotStore.getIntHashSeed();
      int versionSeed2 = SlotStore.getIntHashSeed();
      Objects2.checkNotNullParameter(
         version,
         SignatureUtils.decodePair(
            "",
            (short)((versionSeed | 0xffffcee2) & (~versionSeed | ~-12574)),
            (short)(~-15648 & versionSeed2 | ~versionSeed2 & ~0x3d1f)
         )
      );
      // Assignment follows all the checks, so a failing check stops construction before any field
      // is set.
      this.name = name;
      this.url = url;
      this.source = source;
      this.sha = sha;
      this.fileName = fileName;
      this.size = size;
      this.mimeType = mimeType;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.expiresAt = expiresAt;
      this.cached = cached;
      this.lastModified = lastModified;
      this.weight = weight;
      this.width = width;
      this.bold = bold;
      this.italic = italic;
      this.status = status;
      this.kind = kind;
      this.regularFile = regularFile;
      this.boldFile = boldFile;
      this.fallbackName = fallbackName;
      this.version = version;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FontEntry)) {
         return false;
      } else {
         FontEntry entry = (FontEntry)other;
         return !Objects2.areEqual(this.name, entry.name)
            ? false
            : (
               !Objects2.areEqual(this.url, entry.url)
                  ? false
                  : (
                     !Objects2.areEqual(this.source, entry.source)
                        ? false
                        : (
                           !Objects2.areEqual(this.sha, entry.sha)
                              ? false
                              : (
                                 !Objects2.areEqual(this.fileName, entry.fileName)
                                    ? false
                                    : (
                                       this.size != entry.size
                                          ? false
                                          : (
                                             !Objects2.areEqual(this.mimeType, entry.mimeType)
                                                ? false
                                                : (
                                                   this.createdAt != entry.createdAt
                                                      ? false
                                                      : (
                                                         this.updatedAt != entry.updatedAt
                                                            ? false
                                                            : (
                                                               this.expiresAt != entry.expiresAt
                                                                  ? false
                                                                  : (
                                                                     this.cached != entry.cached
                                                                        ? false
                                                                        : (
                                                                           this.lastModified != entry.lastModified
                                                                              ? false
                                                                              : (
                                                                                 !Objects2.areEqual(this.weight, entry.weight)
                                                                                    ? false
                                                                                    : (
                                                                                       !Objects2.areEqual(this.width, entry.width)
                                                                                          ? false
                                                                                          : (
                                                                                             this.bold != entry.bold
                                                                                                ? false
                                                                                                : (
                                                                                                   this.italic != entry.italic
                                                                                                      ? false
                                                                                                      : (
                                                                                                         this.status != entry.status
                                                                                                            ? false
                                                                                                            : (
                                                                                                               this.kind != entry.kind
                                                                                                                  ? false
                                                                                                                  : (
                                                                                                                     !Objects2.areEqual(this.regularFile, entry.regularFile)
                                                                                                                        ? false
                                                                                                                        : (
                                                                                                                           !Objects2.areEqual(this.boldFile, entry.boldFile)
                                                                                                                              ? false
                                                                                                                              : (
                                                                                                                                 !Objects2.areEqual(this.fallbackName, entry.fallbackName)
                                                                                                                                    ? false
                                                                                                                                    : Objects2.areEqual(this.version, entry.version)
                                                                                                                              )
                                                                                                                        )
                                                                                                                  )
                                                                                                            )
                                                                                                      )
                                                                                                )
                                                                                          )
                                                                                    )
                                                                              )
                                                                        )
                                                                  )
                                                            )
                                                      )
                                                )
                                          )
                                    )
                              )
                        )
                  )
            );
      }
   }

   @Override
   public final int hashCode() {
      // Builds a 31-based polynomial over every field in declaration order. The StringTables step
      // helpers fold in string and long fields, taking the running value and the multiplier 31,
      // and the other fields are added inline. Every field that equals compares contributes, so
      // equal entries get equal hashes.
      int result = this.name.hashCode() * 31;
      int afterUrl = StringTables.hashStringStep(this.url, result, 31);
      int sourceHash = this.source.hashCode();
      // (a & b) + (a | b) equals a + b. For example, a = 5 and b = 3 give 1 + 7 = 8. So this line
      // adds sourceHash to the running value, then multiplies by 31.
      int afterSha = StringTables.hashStringStep(this.sha, ((sourceHash & afterUrl) + (sourceHash | afterUrl)) * 31, 31);
      int afterFileName = StringTables.hashStringStep(this.fileName, afterSha, 31);
      int afterSize = StringTables.hashLongStep(this.size, afterFileName, 31);
      int afterMimeType = StringTables.hashStringStep(this.mimeType, afterSize, 31);
      int afterCreatedAt = StringTables.hashLongStep(this.createdAt, afterMimeType, 31);
      int afterUpdatedAt = StringTables.hashLongStep(this.updatedAt, afterCreatedAt, 31);
      int afterExpiresAt = StringTables.hashLongStep(this.expiresAt, afterUpdatedAt, 31);
      // italicBit starts at 1 and is reset to 0 at the italic step when italic is false, so it
      // ends up equal to italic ? 1 : 0.
      int italicBit = 1;
      // cached adds 1 or 0 through the carry-add loop. The *31 for this step is applied when the
      // value is passed on at the lastModified step.
      int cachedHash = this.cached ? 1 : 0;
      if (cachedHash != 0) {
         cachedHash = 1;
      }
      while (cachedHash != 0) {
         int sum = afterExpiresAt ^ cachedHash;
         cachedHash = (afterExpiresAt & cachedHash) << 1;
         afterExpiresAt = sum;
      }
      int afterLastModified = StringTables.hashLongStep(this.lastModified, afterExpiresAt * 31, 31);
      int statusHash = 0;
      Long weightValue = this.weight;
      int weightHash;
      // A null weight contributes 0. Otherwise Long.hashCode() is added to the running value by
      // the carry loop.
      if (weightValue == null) {
         weightHash = 0;
      } else {
         weightHash = weightValue.hashCode();
      }
      while (weightHash != 0) {
         int sum = afterLastModified ^ weightHash;
         weightHash = (afterLastModified & weightHash) << 1;
         afterLastModified = sum;
      }
      Long widthValue = this.width;
      // The running value already includes weight. It is multiplied by 31, the width hash is added
      // (0 when width is null), and the result is multiplied by 31 again for the next field.
      int afterWidth = (afterLastModified * 31 + (widthValue == null ? 0 : widthValue.hashCode())) * 31;
      int boldHash = this.bold ? 1 : 0;
      // bold adds 1 when true and 0 when false.
      int afterBold = (afterWidth + (boldHash != 0 ? 1 : boldHash)) * 31;
      int italicHash = this.italic ? 1 : 0;
      if (italicHash == 0) {
         italicBit = italicHash;
      }
      int afterItalic = ((afterBold & italicBit) + (afterBold | italicBit)) * 31;
      Item statusValue = this.status;
      if (statusValue != null) {
         statusHash = statusValue.hashCode();
      }
      // A null status leaves statusHash at its initial 0, so it adds nothing here.
      int afterStatus = ((afterItalic & statusHash) + (afterItalic | statusHash)) * 31;
      // kind, regularFile and boldFile are dereferenced without a null check.
      int afterKind = (this.kind.hashCode() + afterStatus) * 31;
      int regularFileHash = this.regularFile.hashCode();
      int afterRegularFile = ((regularFileHash & afterKind) + (regularFileHash | afterKind)) * 31;
      int boldFileHash = this.boldFile.hashCode();
      // The carry loop runs on afterRegularFile until no carry remains, adding it into
      // boldFileHash. For example, 6 and 2 give 4 with carry 4, then 0 with carry 8, then 8.
      while (afterRegularFile != 0) {
         int sum = boldFileHash ^ afterRegularFile;
         afterRegularFile = (boldFileHash & afterRegularFile) << 1;
         boldFileHash = sum;
      }
      int afterFallbackName = StringTables.hashStringStep(this.fallbackName, boldFileHash * 31, 31);
      int versionHash = this.version.hashCode();
      // The final step adds version's hash to the accumulated value; the sum is returned without a
      // trailing *31.
      while (afterFallbackName != 0) {
         int sum = versionHash ^ afterFallbackName;
         afterFallbackName = (versionHash & afterFallbackName) << 1;
         versionHash = sum;
      }
      return versionHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(ByteOps.decodePair("", (short)(SeedProvider.getSeedInt() ^ 0x4175),
            (short)(SeedProvider.getSeedInt() ^ 0x4ec))).append(this.name);
      int urlSeed = SlotStore.getIntHashSeed();
      int urlSeed2 = SlotStore.getIntHashSeed();
      StringBuilder withSource = builder.append(ByteStreams.decodePair("",
            (short)(~-31978 & urlSeed | ~urlSeed & ~0x7ce9), (short)((urlSeed2 | 0xffffb034) & (~urlSeed2 | ~-20428)))).append(this.url)
            .append(AppBootstrap.decode("", (short)(RandomSource.nextInt() ^ 0xffffa714))).append(this.source);
      int shaSeed = MersenneRandom.nextInt();
      StringBuilder withFileName = withSource.append(ByteCodec.decodePair("",
            (short)((shaSeed | 0xffffd71a) & (~shaSeed | ~-10470)), (short)(MersenneRandom.nextInt() ^ 0xffffb5fb))).append(this.sha)
            .append(CheckUtils.decode("", (short)(RandomSource.nextInt() ^ 0xffffedbd))).append(this.fileName);

      // Each character is adjusted by subtracting sizeKey XOR index from its measured value before
      // transform.
      int sizeSeed = SeedProvider.getSeedInt();
      short sizeKey = (short)((sizeSeed | 0x498b) & (~sizeSeed | ~18827));
      int[] sizeChars = new int["".length()];
      CharCursor sizeCursor = new CharCursor("");
      int sizeLength = 0;
      while (sizeCursor.hasNext()) {
         int code = sizeCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         sizeChars[sizeLength] = codec.transform(codec.measure(code) - ((sizeKey | sizeLength) & (~sizeKey | ~sizeLength)));
         // (n & 1) + (n | 1) equals n + 1. For n = 4: 0 + 5 = 5. For n = 3: 1 + 3 = 4.
         sizeLength = (sizeLength & 1) + (sizeLength | 1);
      }
      StringBuilder withSize = withFileName.append(new String(sizeChars, 0, sizeLength)).append(this.size);

      short mimeTypeKey = (short)(RandomSource.nextInt() ^ 0xffff827f);
      int[] mimeTypeChars = new int["".length()];
      CharCursor mimeTypeCursor = new CharCursor("");
      int mimeTypeLength = 0;
      while (mimeTypeCursor.hasNext()) {
         int code = mimeTypeCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // mask is index XOR mimeTypeKey. The next line adds it to the measured value through the
         // (a & b) + (a | b) identity.
         int mask = ~mimeTypeLength & mimeTypeKey | ~mimeTypeKey & mimeTypeLength;
         mimeTypeChars[mimeTypeLength] = codec.transform((mask & value) + (mask | value));
         int step = 1;
         while (step != 0) {
            int sum = mimeTypeLength ^ step;
            step = (mimeTypeLength & step) << 1;
            mimeTypeLength = sum;
         }
      }
      StringBuilder withMimeType = withSize.append(new String(mimeTypeChars, 0, mimeTypeLength)).append(this.mimeType);

      int createdAtSeed = SlotStore.getIntHashSeed();
      // The offset is createdAtKey + index, built by the carry loop, and it is added to the
      // measured value.
      short createdAtKey = (short)(~-31392 & createdAtSeed | ~createdAtSeed & ~0x7a9f);
      int[] createdAtChars = new int["".length()];
      CharCursor createdAtCursor = new CharCursor("");
      int createdAtLength = 0;
      while (createdAtCursor.hasNext()) {
         int code = createdAtCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         int offset = createdAtKey;
         int carry = createdAtLength;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         createdAtChars[createdAtLength] = codec.transform(offset + value);
         createdAtLength = (createdAtLength & 1) + (createdAtLength | 1);
      }
      // updatedAt's label comes from a single-key ByteDecoder.decode call rather than an inline
      // loop.
      StringBuilder withUpdatedAt = withMimeType.append(new String(createdAtChars, 0, createdAtLength)).append(this.createdAt)
            .append(ByteDecoder.decode("", (short)(RandomSource.nextInt() ^ 0xffff90a5))).append(this.updatedAt);

      int expiresAtSeed = SeedProvider.getSeedInt();
      short expiresAtKey = (short)((expiresAtSeed | 0x5814) & (~expiresAtSeed | ~22548));
      int expiresAtSeed2 = SeedProvider.getSeedInt();
      short expiresAtStep = (short)((expiresAtSeed2 | 0x2faa) & (~expiresAtSeed2 | ~12202));
      int[] expiresAtChars = new int["".length()];
      CharCursor expiresAtCursor = new CharCursor("");
      int expiresAtLength = 0;
      while (expiresAtCursor.hasNext()) {
         int code = expiresAtCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         // Java's * binds tighter than ^, so the subtracted term is (index * expiresAtStep) XOR
         // expiresAtKey.
         expiresAtChars[expiresAtLength] = codec.transform(codec.measure(code) - (expiresAtLength * expiresAtStep ^ expiresAtKey));
         expiresAtLength = (expiresAtLength & 1) + (expiresAtLength | 1);
      }
      StringBuilder withCached = withUpdatedAt.append(new String(expiresAtChars, 0, expiresAtLength)).append(this.expiresAt)
            .append(AppBootstrap.decodePair("", (short)(SeedSourceD.nextInt() ^ 0xffffaa35),
            (short)(SeedSourceD.nextInt() ^ 0xffff8168))).append(this.cached);
      int lastModifiedSeed = SlotStore.getIntHashSeed();
      int lastModifiedSeed2 = SlotStore.getIntHashSeed();
      StringBuilder withLastModified = withCached.append(CheckUtils.decodePair("",
            (short)((lastModifiedSeed | 0xffff8b77) & (~lastModifiedSeed | ~-29833)),
            (short)(~-15186 & lastModifiedSeed2 | ~lastModifiedSeed2 & ~0x3b51))).append(this.lastModified);

      short weightKey = (short)(SlotStore.getIntHashSeed() ^ 0xffffb85a);
      int[] weightChars = new int["".length()];
      CharCursor weightCursor = new CharCursor("");
      int weightLength = 0;
      while (weightCursor.hasNext()) {
         int code = weightCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // The carry loop adds weightKey to itself, giving 2 * weightKey. The next line adds
         // weightKey once more, so each character's measured value is raised by 3 * weightKey plus
         // its index.
         int doubled = weightKey;
         int carry = weightKey;
         while (carry != 0) {
            int sum = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = sum;
         }
         weightChars[weightLength] = codec.transform((doubled & weightKey) + (doubled | weightKey) + weightLength + value);
         weightLength = (weightLength & 1) + (weightLength | 1);
      }
      StringBuilder withWeight = withLastModified.append(new String(weightChars, 0, weightLength)).append(this.weight);
      int widthSeed = PcgRandom.nextInt();
      StringBuilder withWidth = withWeight.append(SignatureUtils.decode("",
            (short)((widthSeed | 0xffff8469) & (~widthSeed | ~-31639)))).append(this.width);

      int boldSeed = MersenneRandom.nextInt();
      short boldKey = (short)(~-6569 & boldSeed | ~boldSeed & ~0x19a8);
      short boldShift = (short)(MersenneRandom.nextInt() ^ 0xffffd503);
      int[] boldChars = new int["".length()];
      CharCursor boldCursor = new CharCursor("");
      int boldLength = 0;
      while (boldCursor.hasNext()) {
         int code = boldCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // The offset is boldKey + index. Both it and boldShift are added to the measured value.
         int offset = (boldKey & boldLength) + (boldKey | boldLength);
         boldChars[boldLength] = codec.transform((offset & value) + (offset | value) + boldShift);
         boldLength = (boldLength & 1) + (boldLength | 1);
      }
      StringBuilder withBold = withWidth.append(new String(boldChars, 0, boldLength)).append(this.bold);

      short italicKey = (short)(SeedSourceF.nextInt() ^ 0xffffc2b6);
      int[] italicChars = new int["".length()];
      CharCursor italicCursor = new CharCursor("");
      int italicLength = 0;
      while (italicCursor.hasNext()) {
         int code = italicCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // The offset starts at 2 * italicKey and the carry loop adds the index. The result is
         // subtracted from the measured value.
         int offset = italicKey + italicKey;
         int carry = italicLength;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         italicChars[italicLength] = codec.transform(value - offset);
         int step = 1;
         while (step != 0) {
            int sum = italicLength ^ step;
            step = (italicLength & step) << 1;
            italicLength = sum;
         }
      }
      StringBuilder withItalic = withBold.append(new String(italicChars, 0, italicLength)).append(this.italic);
      int statusSeed = RandomSource.nextInt();
      StringBuilder withStatus = withItalic.append(ProbeUtil.decode("",
            (short)((statusSeed | 0xffffb7bd) & (~statusSeed | ~-18499)))).append(this.status);

      short kindKey = (short)(RandomSource2.nextInt() ^ 0xfffff4ba);
      int kindSeed = RandomSource2.nextInt();
      short kindShift = (short)((kindSeed | 0xffff8edb) & (~kindSeed | ~-28965));
      int[] kindChars = new int["".length()];
      CharCursor kindCursor = new CharCursor("");
      int kindLength = 0;
      while (kindCursor.hasNext()) {
         int code = kindCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         // This subtracts kindKey + index from the measured value, then adds kindShift.
         kindChars[kindLength] = codec.transform(codec.measure(code) - ((kindKey & kindLength) + (kindKey | kindLength)) + kindShift);
         int step = 1;
         while (step != 0) {
            int sum = kindLength ^ step;
            step = (kindLength & step) << 1;
            kindLength = sum;
         }
      }
      StringBuilder withKind = withStatus.append(new String(kindChars, 0, kindLength)).append(this.kind);
      int regularFileSeed = SeedSourceD.nextInt();
      int regularFileSeed2 = SeedSourceD.nextInt();
      StringBuilder withRegularFile = withKind.append(ByteOps.decodePair("",
            (short)(~-26654 & regularFileSeed | ~regularFileSeed & ~0x681d),
            (short)((regularFileSeed2 | 0xfffffb08) & (~regularFileSeed2 | ~-1272)))).append(this.regularFile);

      int boldFileSeed = SlotStore.getIntHashSeed();
      short boldFileKey = (short)(~-24986 & boldFileSeed | ~boldFileSeed & ~0x6199);
      short boldFileStep = (short)(SlotStore.getIntHashSeed() ^ 0xffffc96f);
      int[] boldFileChars = new int["".length()];
      CharCursor boldFileCursor = new CharCursor("");
      int boldFileLength = 0;
      while (boldFileCursor.hasNext()) {
         int code = boldFileCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         short tableKey = ShortTable.KEYS[boldFileLength % ShortTable.KEYS.length];
         // (k & k) + (k | k) is k + k, so doubled is 2 * boldFileKey.
         int doubled = (boldFileKey & boldFileKey) + (boldFileKey | boldFileKey);
         int scaled = boldFileLength * boldFileStep;
         // + binds tighter than ^, so mixed is tableKey XOR (2 * boldFileKey + index *
         // boldFileStep). The next line then adds it to the measured value.
         int mixed = tableKey ^ (doubled & scaled) + (doubled | scaled);
         boldFileChars[boldFileLength] = codec.transform((mixed & value) + (mixed | value));
         boldFileLength++;
      }
      StringBuilder withBoldFile = withRegularFile.append(new String(boldFileChars, 0, boldFileLength)).append(this.boldFile);

      int fallbackNameSeed = PcgRandom.nextInt();
      short fallbackNameKey = (short)(~-23022 & fallbackNameSeed | ~fallbackNameSeed & ~0x59ed);
      int[] fallbackNameChars = new int["".length()];
      CharCursor fallbackNameCursor = new CharCursor("");
      int fallbackNameLength = 0;
      while (fallbackNameCursor.hasNext()) {
         int code = fallbackNameCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         // This subtracts fallbackNameKey + index from each measured value.
         fallbackNameChars[fallbackNameLength] = codec.transform(codec.measure(code) - (fallbackNameKey + fallbackNameLength));
         fallbackNameLength = (fallbackNameLength & 1) + (fallbackNameLength | 1);
      }
      StringBuilder withFallbackName = withBoldFile.append(new String(fallbackNameChars, 0, fallbackNameLength)).append(this.fallbackName);
      // The version label is appended now, but version itself is not appended here. It is passed
      // separately to b_2.n along with the suffix text.
      short versionKey = (short)(MersenneRandom.nextInt() ^ 0xffff8fa0);
      int versionSeed = MersenneRandom.nextInt();
      StringBuilder withVersionLabel = withFallbackName.append(ByteCodec.decodePair("", versionKey,
            (short)((versionSeed | 0xffffa2db) & (~versionSeed | ~-23845))));
      String versionValue = this.version;

      int suffixSeed = RandomSource2.nextInt();
      short suffixKey = (short)((suffixSeed | 0xffffc37f) & (~suffixSeed | ~-15489));
      int[] suffixChars = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixLength = 0;
      while (suffixCursor.hasNext()) {
         int code = suffixCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // doubled becomes 2 * suffixKey through the carry loop. The next line subtracts 2 *
         // suffixKey + suffixKey + index, that is 3 * suffixKey plus the position, from each
         // measured value.
         int doubled = suffixKey;
         int carry = suffixKey;
         while (carry != 0) {
            int sum = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = sum;
         }
         suffixChars[suffixLength] = codec.transform(value - (doubled + suffixKey + suffixLength));
         int step = 1;
         while (step != 0) {
            int sum = suffixLength ^ step;
            step = (suffixLength & step) << 1;
            suffixLength = sum;
         }
      }
      // b_2.n receives the builder holding every earlier label and field, plus version and the
      // suffix, and its return value is the string this method gives back.
      return b_2.n(withVersionLabel, versionValue, new String(suffixChars, 0, suffixLength));
   }
}
