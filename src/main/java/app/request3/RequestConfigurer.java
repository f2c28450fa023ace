/*
 * Adds one composed child to a ComposeScope. configure checks both arguments, then builds a second
 * ComposeScope on the caller's navigator with two decoded strings. It registers one field and
 * three texts on that scope and appends the built result to the caller's items. Every entry gets a
 * composable block made from navCommandHandler with its own key, 23 through 26, so one handler is
 * shared by all four entries. build runs only after all four are added.
 */
package app.request3;

import app.navigation.ComposeScope;

import app.cards6.GmsClient;

import app.cards6.NavCommandHandler;

import app.reflect2.AppHooks;

import app.reflect2.ByteCodec;

import app.reflect2.CharCodec;

import app.reflect2.CharCursor;

import app.reflect2.MersenneRandom;

import app.reflect2.PcgRandom;

import app.reflect2.ProbeUtil;

import app.reflect2.RandomSource;

import app.reflect2.SeedSourceF;

import app.reflect2.ShortTable;

import app.reflect2.SignatureUtils;

import app.reflect2.SlotStore;

import app.reflect2.AppBootstrap;

import app.compose.util2.ComposeUtils;

import app.util3.Objects2;

import app.core3.AbstractRecord;

import app.text.TextFactory;

public final class RequestConfigurer implements GmsClient {

  @Override
  public final void configure(ComposeScope composeScope,
      NavCommandHandler navCommandHandler) {
    int nextInt = RandomSource.nextInt2();
    // Each argument is checked before anything is built, each with its own decoded message.
    Objects2.check(composeScope, AppHooks.decodeShifted("", (short) (~-13453 & nextInt | ~nextInt & ~0x348c)));
    Objects2.check(navCommandHandler, ProbeUtil.decodeString("", (short) (0xffffa8fe ^ SeedSourceF.nextSeedValue())));
    int mersenneNext1 = MersenneRandom.nextInt();
    int mersenneNext2 = MersenneRandom.nextInt();
    String s = SignatureUtils.decodeWith("", (short) (~-28412 & mersenneNext1 | ~mersenneNext1 & ~0x6efb), (short) (~-25846 & mersenneNext2 | ~mersenneNext2 & ~0x64f5));
    int nextInt1 = RandomSource.nextInt2();
    // (x | C) & (~x | ~D) with D equal to C is x ^ C. Here -8361 is 0xffffdf57.
    short s3 = (short) ((nextInt1 | 0xffffdf57) & (~nextInt1 | ~-8361));
    int nextInt2 = RandomSource.nextInt2();
    short s4 = (short) ((nextInt2 | 0xffffd252) & (~nextInt2 | ~-11694));
    int[] rowData2 = new int["".length()];
    CharCursor fastCharRangeInclusive2 = new CharCursor("");
    int i2 = 0;
    while (fastCharRangeInclusive2.hasNext()) {
      int code2 = fastCharRangeInclusive2.nextChar();
      CharCodec charCode2 = CharCodec.forCode(code2);
      int measure2 = charCode2.measure(code2);
      // (s3 & i2) + (s3 | i2) equals s3 + i2. For s3 = 5 and i2 = 2 it gives 0 + 7 = 7. Each char
      // gets that plus its measure, minus s4.
      int sum2 = ((s3 & i2) + (s3 | i2)) + measure2;
      rowData2[i2] = charCode2.transform(sum2 - s4);
      i2 = (i2 & 1) + (i2 | 1);
    }
    String str3 = new String(rowData2, 0, i2);
    // The new scope keeps the caller's navigator and takes s and str3 as its two strings. Every
    // entry below goes onto it, not onto the caller's scope.
    ComposeScope composeScope2 = new ComposeScope(composeScope.navigator, s, str3);
    short s2 = (short) (RandomSource.nextInt2() ^ 0xffffc67c);
    short s5 = (short) (RandomSource.nextInt2() ^ 0xffffeb3e);
    int[] rowData = new int["".length()];
    CharCursor fastCharRangeInclusive = new CharCursor("");
    int thungOrX = 0;
    while (fastCharRangeInclusive.hasNext()) {
      int code = fastCharRangeInclusive.nextChar();
      CharCodec charCode = CharCodec.forCode(code);
      int measure = charCode.measure(code);
      short tableValue = ShortTable.TABLE[thungOrX % ShortTable.TABLE.length];
      int sum = s2 + s2 + thungOrX * s5;
      // ~sum & t | ~t & sum is sum ^ t. The cycled table entry is xored with 2*s2 + index*s5.
      int mixed = ~sum & tableValue | ~tableValue & sum;
      rowData[thungOrX] = charCode.transform(mixed + measure);
      thungOrX = (thungOrX & 1) + (thungOrX | 1);
    }
    String subject = new String(rowData, 0, thungOrX);
    // The field gets the block keyed 23. The trailing 14 here and the 6 in the text calls are
    // passed unchanged to the helpers.
    AbstractRecord.addField(composeScope2, subject, null, null, ComposeUtils.createComposableBlock(navCommandHandler, 23, true, 931160027), 14);
    int slotSeed = SlotStore.getIntHashSeed();
    String value13 = AppBootstrap.decodeTable("", (short) ((slotSeed | 0xffffb5fd) & (~slotSeed | ~-18947)));
    // Text entries follow the field in call order, each with a fresh block from the same handler.
    TextFactory.addText(composeScope2, value13, null, null, ComposeUtils.createComposableBlock(navCommandHandler, 24, true, -2590824), 6);
    short s11 = (short) (PcgRandom.getInt() ^ 0xffffbfd6);
    int pcgNext3 = PcgRandom.getInt();
    String value14 = ByteCodec.decodeString("", s11, (short) (~-26110 & pcgNext3 | ~pcgNext3 & ~0x65fd));
    TextFactory.addText(composeScope2, value14, null, null, ComposeUtils.createComposableBlock(navCommandHandler, 25, true, 1471814657), 6);
    int i4 = SeedSourceF.nextSeedValue();
    short s6 = (short) (i4 ^ 0xffffe760);
    int[] rowData4 = new int["".length()];
    CharCursor fastCharRangeInclusive4 = new CharCursor("");
    int i5 = 0;
    while (fastCharRangeInclusive4.hasNext()) {
      int code4 = fastCharRangeInclusive4.nextChar();
      CharCodec charCode4 = CharCodec.forCode(code4);
      int measure4 = charCode4.measure(code4);
      int sumWithOverflow4 = s6 + s6;
      // sum starts at 2*s6, this line adds s6 again to reach 3*s6, and the next line adds the
      // index.
      sumWithOverflow4 = (sumWithOverflow4 & s6) + (sumWithOverflow4 | s6);
      sumWithOverflow4 += i5;
      rowData4[i5] = charCode4.transform(measure4 - sumWithOverflow4);
      i5 = (i5 & 1) + (i5 | 1);
    }
    String message = new String(rowData4, 0, i5);
    TextFactory.addText(composeScope2, message, null, null, ComposeUtils.createComposableBlock(navCommandHandler, 26, true, -185293600), 6);
    // Only the built result is appended, and composeScope2 itself is not kept.
    composeScope.items.add(composeScope2.build());
  }
}
