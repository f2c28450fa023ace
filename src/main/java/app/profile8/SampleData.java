/*
 * Builds, once at class initialization, a lookup table that pairs each form field type with a
 * sample text value. Each value is produced from an encoded literal and one or two 16-bit keys.
 * The keys are derived from integers returned by several seed sources, each mixed with a constant.
 * About half the values are decoded inline: a loop maps every character through CharCodec with a
 * position-dependent shift, and the other half are handed to a decoder helper. Every value is
 * wrapped in a Pair2 with its FieldType, and all the pairs are passed to MapBuilder.hashMapOf to
 * form the shared map.
 */
package app.profile8;

import app.collections.MapBuilder;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PairKeyDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.tuples.Pair2;

import java.util.HashMap;

/**
 * Holds only the static table and its initializer, with no instance members, so callers use
 * SampleData.sampleValues directly. If any decoder or seed call below throws, the static block
 * fails and Java reports an ExceptionInInitializerError; later uses of the class then fail with
 * NoClassDefFoundError.
 */
public abstract class SampleData {
  // Maps each form field type to its decoded sample value.
  public static final HashMap sampleValues;

  static {
    // The key expression below has the form (~A & s) | (~s & ~B), where ~-6096 equals 0x17cf, so A
    // and B name the same mask. The result therefore has a 1 bit wherever the seed and 0x17cf
    // agree, which is ~(s ^ 0x17cf). For s = 1 that is ~0x17ce, and the short cast keeps the low
    // 16 bits, 0xe831.
    int emailSeed = SlotStore.getIntHashSeed();
    String emailAddress = AppBootstrap.decodeShiftedString("", (short) (~-6096 & emailSeed | ~emailSeed & ~0x17cf));
    Pair2 emailAddressPair = new Pair2(FieldType.EmailAddress, emailAddress);

    int usernameSeed = SlotStore.getIntHashSeed();
    // (s | 0xffffa052) & (~s | ~-24494) is the second form of the same identity: 0xffffa052 is
    // ~0x5fad, so the key is ~(s ^ 0x5fad) cut to 16 bits. The offset on the next lines uses the
    // first form with 0x32de.
    short usernameKey = (short) ((usernameSeed | 0xffffa052) & (~usernameSeed | ~-24494));
    int usernameOffsetSeed = SlotStore.getIntHashSeed();
    short usernameOffset = (short) (~-13023 & usernameOffsetSeed | ~usernameOffsetSeed & ~0x32de);
    // The array is sized by the UTF-16 length of the literal, which is an upper bound on the
    // number of entries the cursor yields. usernameIndex counts the slots actually filled, and
    // that count is what the String constructor later reads.
    int[] usernameCodes = new int["".length()];
    CharCursor usernameCursor = new CharCursor("");
    int usernameIndex = 0;
    while (usernameCursor.hasNext()) {
      int ch = usernameCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // Each output code is the character's measured value minus (key + position) minus the
      // offset, all in int arithmetic. With key 5, offset 2 and position 3, the value 100 becomes
      // 100 - 8 - 2 = 90 before transform is applied.
      usernameCodes[usernameIndex] = c.transform(c.measure(ch) - (usernameKey + usernameIndex) - usernameOffset);
      usernameIndex++;
    }
    // String(int[], int, int) treats the entries as Unicode code points and throws
    // IllegalArgumentException for any invalid one. Only the first usernameIndex slots are used,
    // so unfilled trailing slots are ignored.
    String username = new String(usernameCodes, 0, usernameIndex);
    Pair2 usernamePair = new Pair2(FieldType.Username, username);

    // This key comes from MersenneRandom rather than SlotStore, using the first-form identity with
    // 0x5300. Each field draws its seeds at its own point in this block, so reordering the
    // sections changes which seed value each key receives whenever a source returns a different
    // value per call.
    int passwordSeed = MersenneRandom.nextSeed();
    short passwordKey = (short) (~-21249 & passwordSeed | ~passwordSeed & ~0x5300);
    int[] passwordCodes = new int["".length()];
    CharCursor passwordCursor = new CharCursor("");
    int passwordIndex = 0;
    while (passwordCursor.hasNext()) {
      int ch = passwordCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // The key is added three times, then the position, in int arithmetic, so the sum can go past
      // the short range without wrapping. With key 4 and position 2, the amount subtracted is 14.
      passwordCodes[passwordIndex] = c.transform(c.measure(ch) - (passwordKey + passwordKey + passwordKey + passwordIndex));
      passwordIndex++;
    }
    String password = new String(passwordCodes, 0, passwordIndex);
    Pair2 passwordPair = new Pair2(FieldType.Password, password);

    int newUsernameSeed = PcgRandom.nextSeed();
    // Second-form identity with 0x5710: the key is ~(s ^ 0x5710) truncated to a short.
    short newUsernameKey = (short) ((newUsernameSeed | 0xffffa8ef) & (~newUsernameSeed | ~-22289));
    int[] newUsernameCodes = new int["".length()];
    CharCursor newUsernameCursor = new CharCursor("");
    int newUsernameIndex = 0;
    while (newUsernameCursor.hasNext()) {
      int ch = newUsernameCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // Here the position is XORed into the key instead of added. With key 6 and position 3, the
      // amount subtracted is 6 ^ 3 = 5.
      newUsernameCodes[newUsernameIndex] = c.transform(c.measure(ch) - (newUsernameKey ^ newUsernameIndex));
      newUsernameIndex++;
    }
    String newUsername = new String(newUsernameCodes, 0, newUsernameIndex);
    Pair2 newUsernamePair = new Pair2(FieldType.NewUsername, newUsername);

    int newPasswordSeed = MersenneRandom.nextSeed();
    short newPasswordKey = (short) ((newPasswordSeed | 0xffffd8dc) & (~newPasswordSeed | ~-10020));
    int[] newPasswordCodes = new int["".length()];
    CharCursor newPasswordCursor = new CharCursor("");
    int newPasswordIndex = 0;
    while (newPasswordCursor.hasNext()) {
      int ch = newPasswordCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // Unlike the sections above, this one adds the shift (key ^ position) to the measured value
      // rather than subtracting it.
      newPasswordCodes[newPasswordIndex] = c.transform((newPasswordKey ^ newPasswordIndex) + c.measure(ch));
      newPasswordIndex++;
    }
    String newPassword = new String(newPasswordCodes, 0, newPasswordIndex);
    Pair2 newPasswordPair = new Pair2(FieldType.NewPassword, newPassword);

    int postalAddressSeed = SeedSourceD.getInt();
    short postalAddressKey = (short) (~-11934 & postalAddressSeed | ~postalAddressSeed & ~0x2e9d);
    int[] postalAddressCodes = new int["".length()];
    CharCursor postalAddressCursor = new CharCursor("");
    int postalAddressIndex = 0;
    while (postalAddressCursor.hasNext()) {
      int ch = postalAddressCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // Adds key + position to the measured value. With key 10 and position 1, the value 60
      // becomes 71.
      postalAddressCodes[postalAddressIndex] = c.transform(postalAddressKey + postalAddressIndex + c.measure(ch));
      postalAddressIndex++;
    }
    String postalAddress = new String(postalAddressCodes, 0, postalAddressIndex);
    Pair2 postalAddressPair = new Pair2(FieldType.PostalAddress, postalAddress);

    int postalCodeSeed = SeedSourceF.getInt();
    // The postal code is decoded by SignatureUtils from the literal and a single key built from a
    // SeedSourceF value.
    String postalCode = SignatureUtils.decodeString("", (short) (~-10403 & postalCodeSeed | ~postalCodeSeed & ~0x28a2));
    Pair2 postalCodePair = new Pair2(FieldType.PostalCode, postalCode);

    int cardNumberSeed = MersenneRandom.nextSeed();
    short cardNumberKey = (short) (~-23044 & cardNumberSeed | ~cardNumberSeed & ~0x5a03);
    int cardNumberStepSeed = MersenneRandom.nextSeed();
    // The step is multiplied by the position inside the loop, so every character gets a different
    // shift even when the key stays the same.
    short cardNumberStep = (short) ((cardNumberStepSeed | 0xffffa537) & (~cardNumberStepSeed | ~-23241));
    int[] cardNumberCodes = new int["".length()];
    CharCursor cardNumberCursor = new CharCursor("");
    int cardNumberIndex = 0;
    while (cardNumberCursor.hasNext()) {
      int ch = cardNumberCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // Multiplication binds tighter than XOR, so index * step is computed first and then XORed
      // with the key. With position 2, step 3 and key 1, the result is 6 ^ 1 = 7.
      cardNumberCodes[cardNumberIndex] = c.transform(c.measure(ch) - (cardNumberIndex * cardNumberStep ^ cardNumberKey));
      cardNumberIndex++;
    }
    String cardNumber = new String(cardNumberCodes, 0, cardNumberIndex);
    Pair2 cardNumberPair = new Pair2(FieldType.CreditCardNumber, cardNumber);

    // A plain XOR with a constant, which is a different key rule from the agree-bit form used
    // elsewhere. The two SeedSourceF calls on this line and the next supply separate keys.
    short securityCodeKey = (short) (SeedSourceF.getInt() ^ 0xffffdc2f);
    int securityCodeSeed = SeedSourceF.getInt();
    // The first key argument is the plain-XOR value and the second is the agree-bit value from
    // securityCodeSeed. Swapping them would hand the decoder different keys.
    String securityCode = AppBootstrap.decodeStringTable("", securityCodeKey,
        (short) (~-26811 & securityCodeSeed | ~securityCodeSeed & ~0x68ba));
    Pair2 securityCodePair = new Pair2(FieldType.CreditCardSecurityCode, securityCode);

    int expirationDateSeed = SeedSourceD.getInt();
    // Java evaluates arguments left to right, so the second SeedSourceD call inside the argument
    // list runs after expirationDateSeed was drawn on the previous line.
    String expirationDate = CheckUtils.decodeWithKeys("",
        (short) (~-9414 & expirationDateSeed | ~expirationDateSeed & ~0x24c5), (short) (SeedSourceD.getInt() ^ 0xffffc621));
    Pair2 expirationDatePair = new Pair2(FieldType.CreditCardExpirationDate, expirationDate);

    int expirationMonthSeed = RandomSource.nextInt2();
    short expirationMonthKey = (short) (~-15887 & expirationMonthSeed | ~expirationMonthSeed & ~0x3e0e);
    int[] expirationMonthCodes = new int["".length()];
    CharCursor expirationMonthCursor = new CharCursor("");
    int expirationMonthIndex = 0;
    while (expirationMonthCursor.hasNext()) {
      int ch = expirationMonthCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // The same tripled-key shape as the password loop, but the shift is added to the measured
      // value instead of subtracted.
      expirationMonthCodes[expirationMonthIndex] =
          c.transform(expirationMonthKey + expirationMonthKey + expirationMonthKey + expirationMonthIndex + c.measure(ch));
      expirationMonthIndex++;
    }
    String expirationMonth = new String(expirationMonthCodes, 0, expirationMonthIndex);
    Pair2 expirationMonthPair = new Pair2(FieldType.CreditCardExpirationMonth, expirationMonth);

    // The expiration year uses a single plain-XOR key taken directly from a fresh SlotStore seed.
    String expirationYear = TextDecoder.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffffef89));
    Pair2 expirationYearPair = new Pair2(FieldType.CreditCardExpirationYear, expirationYear);

    int expirationDaySeed = SeedSourceD.getInt();
    // The first key uses the second-form identity with 0x7057, and the second key is a plain XOR
    // of a later SeedSourceD value.
    String expirationDay = PairKeyDecoder.decode("", (short) ((expirationDaySeed | 0xffff8fa9) & (~expirationDaySeed | ~-28759)),
        (short) (SeedSourceD.getInt() ^ 0xffffcc10));
    Pair2 expirationDayPair = new Pair2(FieldType.CreditCardExpirationDay, expirationDay);

    int countrySeed = MersenneRandom.nextSeed();
    // The country is decoded by NetProbe with a second-form key built from 0x1dfd.
    String country = NetProbe.decodeShifted("", (short) ((countrySeed | 0xffffe203) & (~countrySeed | ~-7677)));
    Pair2 countryPair = new Pair2(FieldType.AddressCountry, country);

    int regionSeed = RandomSource2.nextInt();
    short regionKey = (short) (~-18121 & regionSeed | ~regionSeed & ~0x46c8);
    int[] regionCodes = new int["".length()];
    CharCursor regionCursor = new CharCursor("");
    int regionIndex = 0;
    while (regionCursor.hasNext()) {
      int ch = regionCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // The table is indexed modulo its length, so its entries repeat across the text. With 4
      // entries, position 5 reads entry 1. An empty table would make the modulo throw
      // ArithmeticException.
      short tableValue = ShortTable.table[regionIndex % ShortTable.table.length];
      // The table entry is XORed with (key + position), and the result is subtracted from the
      // measured value. With entry 3, key 8 and position 1, the subtraction is 3 ^ 9 = 10.
      regionCodes[regionIndex] = c.transform(c.measure(ch) - (tableValue ^ (regionKey + regionIndex)));
      regionIndex++;
    }
    String region = new String(regionCodes, 0, regionIndex);
    Pair2 regionPair = new Pair2(FieldType.AddressRegion, region);

    int localitySeed = MersenneRandom.nextSeed();
    short localityKey = (short) ((localitySeed | 0xffffdf5b) & (~localitySeed | ~-8357));
    // The offset is a plain XOR of a second MersenneRandom value. In the loop it is added back
    // after (key + position) is removed.
    short localityOffset = (short) (MersenneRandom.nextSeed() ^ 0xfffff91e);
    int[] localityCodes = new int["".length()];
    CharCursor localityCursor = new CharCursor("");
    int localityIndex = 0;
    while (localityCursor.hasNext()) {
      int ch = localityCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      localityCodes[localityIndex] = c.transform(c.measure(ch) - (localityKey + localityIndex) + localityOffset);
      localityIndex++;
    }
    String locality = new String(localityCodes, 0, localityIndex);
    Pair2 localityPair = new Pair2(FieldType.AddressLocality, locality);

    int streetSeed = MersenneRandom.nextSeed();
    int streetSeed2 = MersenneRandom.nextSeed();
    // Two keys from two consecutive MersenneRandom draws, each mixed with its own constant, 0x40ee
    // and 0x6f0c.
    String street = ByteOps.decodeChars("",
        (short) (~-16623 & streetSeed | ~streetSeed & ~0x40ee), (short) (~-28429 & streetSeed2 | ~streetSeed2 & ~0x6f0c));
    Pair2 streetPair = new Pair2(FieldType.AddressStreet, street);

    int auxiliarySeed = RandomSource2.nextInt();
    // Second-form identity with 0x798e for the key, and a plain XOR for the step. The step is
    // scaled by the position in the loop.
    short auxiliaryKey = (short) ((auxiliarySeed | 0xffff8672) & (~auxiliarySeed | ~-31118));
    short auxiliaryStep = (short) (RandomSource2.nextInt() ^ 0xffffcc2b);
    int[] auxiliaryCodes = new int["".length()];
    CharCursor auxiliaryCursor = new CharCursor("");
    int auxiliaryIndex = 0;
    while (auxiliaryCursor.hasNext()) {
      int ch = auxiliaryCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      short tableValue = ShortTable.table[auxiliaryIndex % ShortTable.table.length];
      auxiliaryCodes[auxiliaryIndex] =
          c.transform((tableValue ^ (auxiliaryKey + auxiliaryKey + auxiliaryIndex * auxiliaryStep)) + c.measure(ch));
      auxiliaryIndex++;
    }
    String auxiliaryDetails = new String(auxiliaryCodes, 0, auxiliaryIndex);
    Pair2 auxiliaryDetailsPair = new Pair2(FieldType.AddressAuxiliaryDetails, auxiliaryDetails);

    int postalCodeExtendedSeed = SeedSourceD.getInt();
    // The extended postal code uses the same decoder as the email address, with a different seed
    // source and a different mask.
    String postalCodeExtended = AppBootstrap.decodeShiftedString("",
        (short) ((postalCodeExtendedSeed | 0xffffe4c1) & (~postalCodeExtendedSeed | ~-6975)));
    Pair2 postalCodeExtendedPair = new Pair2(FieldType.PostalCodeExtended, postalCodeExtended);

    int fullNameSeed = SeedSourceF.getInt();
    short fullNameKey = (short) (~-4710 & fullNameSeed | ~fullNameSeed & ~0x1265);
    int fullNameOffsetSeed = SeedSourceF.getInt();
    short fullNameOffset = (short) ((fullNameOffsetSeed | 0xffffae62) & (~fullNameOffsetSeed | ~-20894));
    int[] fullNameCodes = new int["".length()];
    CharCursor fullNameCursor = new CharCursor("");
    int fullNameIndex = 0;
    while (fullNameCursor.hasNext()) {
      int ch = fullNameCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // The same shape as the username loop: subtract key + position, then subtract the offset.
      // Here both keys come from SeedSourceF.
      fullNameCodes[fullNameIndex] = c.transform(c.measure(ch) - (fullNameKey + fullNameIndex) - fullNameOffset);
      fullNameIndex++;
    }
    String fullName = new String(fullNameCodes, 0, fullNameIndex);
    Pair2 fullNamePair = new Pair2(FieldType.PersonFullName, fullName);

    // The first name uses one plain-XOR key, taken straight from a RandomSource value.
    String firstName = CheckUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff8499));
    Pair2 firstNamePair = new Pair2(FieldType.PersonFirstName, firstName);

    int lastNameSeed = SeedSourceD.getInt();
    short lastNameKey = (short) (~-13357 & lastNameSeed | ~lastNameSeed & ~0x342c);
    int[] lastNameCodes = new int["".length()];
    CharCursor lastNameCursor = new CharCursor("");
    int lastNameIndex = 0;
    while (lastNameCursor.hasNext()) {
      int ch = lastNameCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // The same XOR-with-position shift as the new-username loop, but keyed from SeedSourceD.
      lastNameCodes[lastNameIndex] = c.transform(c.measure(ch) - (lastNameKey ^ lastNameIndex));
      lastNameIndex++;
    }
    String lastName = new String(lastNameCodes, 0, lastNameIndex);
    Pair2 lastNamePair = new Pair2(FieldType.PersonLastName, lastName);

    int middleNameSeed = PcgRandom.nextSeed();
    // The middle name and middle initial each use one second-form key and a different decoder
    // helper.
    String middleName = NetProbe.decodeText("", (short) ((middleNameSeed | 0xffff9f1f) & (~middleNameSeed | ~-24801)));
    Pair2 middleNamePair = new Pair2(FieldType.PersonMiddleName, middleName);

    int middleInitialSeed = SeedSourceF.getInt();
    String middleInitial = ByteStreams.decodeString("", (short) ((middleInitialSeed | 0xffffc275) & (~middleInitialSeed | ~-15755)));
    Pair2 middleInitialPair = new Pair2(FieldType.PersonMiddleInitial, middleInitial);

    int prefixSeed = SeedProvider.getSeedInt();
    // Here 11175 is 0x2ba7 itself, and the second mask is not complemented, so the expression
    // reduces to s ^ 0x2ba7, a plain XOR, unlike the agree-bit keys elsewhere. For s = 0x2ba6 the
    // key is 1.
    short prefixKey = (short) (~11175 & prefixSeed | ~prefixSeed & 0x2ba7);
    int[] prefixCodes = new int["".length()];
    CharCursor prefixCursor = new CharCursor("");
    int prefixIndex = 0;
    while (prefixCursor.hasNext()) {
      int ch = prefixCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // Adds twice the key plus the position. With key 1 and position 2, the value 65 becomes 69.
      prefixCodes[prefixIndex] = c.transform(prefixKey + prefixKey + prefixIndex + c.measure(ch));
      prefixIndex++;
    }
    String namePrefix = new String(prefixCodes, 0, prefixIndex);
    Pair2 namePrefixPair = new Pair2(FieldType.PersonNamePrefix, namePrefix);

    short suffixKey = (short) (SeedSourceF.getInt() ^ 0xffffde1d);
    short suffixStep = (short) (SeedSourceF.getInt() ^ 0xffffbcff);
    int[] suffixCodes = new int["".length()];
    CharCursor suffixCursor = new CharCursor("");
    int suffixIndex = 0;
    while (suffixCursor.hasNext()) {
      int ch = suffixCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // The parentheses make position * step XOR key the amount subtracted. With position 1, step
      // 2 and key 3, that is 2 ^ 3 = 1.
      suffixCodes[suffixIndex] = c.transform(c.measure(ch) - ((suffixIndex * suffixStep) ^ suffixKey));
      suffixIndex++;
    }
    String nameSuffix = new String(suffixCodes, 0, suffixIndex);
    Pair2 nameSuffixPair = new Pair2(FieldType.PersonNameSuffix, nameSuffix);

    int phoneSeed = PcgRandom.nextSeed();
    short phoneKey = (short) ((phoneSeed | 0xffffe6bd) & (~phoneSeed | ~-6467));
    short phoneStep = (short) (PcgRandom.nextSeed() ^ 0xffffb6a9);
    int[] phoneCodes = new int["".length()];
    CharCursor phoneCursor = new CharCursor("");
    int phoneIndex = 0;
    while (phoneCursor.hasNext()) {
      int ch = phoneCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // The table entry XOR (position * step + key) is subtracted. Both the step and the key come
      // from PcgRandom, and the table again cycles by position.
      phoneCodes[phoneIndex] = c.transform(
          c.measure(ch) - (ShortTable.table[phoneIndex % ShortTable.table.length] ^ (phoneIndex * phoneStep + phoneKey)));
      phoneIndex++;
    }
    String phoneNumber = new String(phoneCodes, 0, phoneIndex);
    Pair2 phoneNumberPair = new Pair2(FieldType.PhoneNumber, phoneNumber);

    int phoneDeviceSeed = RandomSource.nextInt2();
    // The phone device value uses the same two-key decoder as the expiration date, with both keys
    // taken from RandomSource.
    String phoneDevice = CheckUtils.decodeWithKeys("", (short) (~-7102 & phoneDeviceSeed | ~phoneDeviceSeed & ~0x1bbd),
        (short) (RandomSource.nextInt2() ^ 0xffffa234));
    Pair2 phoneDevicePair = new Pair2(FieldType.PhoneNumberDevice, phoneDevice);

    short countryCodeKey = (short) (RandomSource2.nextInt() ^ 0xffffa7fa);
    int[] countryCodeCodes = new int["".length()];
    CharCursor countryCodeCursor = new CharCursor("");
    int countryCodeIndex = 0;
    while (countryCodeCursor.hasNext()) {
      int ch = countryCodeCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // Tripled key plus position added to the measured value, with a plain-XOR key from
      // RandomSource2.
      countryCodeCodes[countryCodeIndex] =
          c.transform(countryCodeKey + countryCodeKey + countryCodeKey + countryCodeIndex + c.measure(ch));
      countryCodeIndex++;
    }
    String countryCode = new String(countryCodeCodes, 0, countryCodeIndex);
    Pair2 countryCodePair = new Pair2(FieldType.PhoneCountryCode, countryCode);

    int nationalSeed = SeedSourceF.getInt();
    short nationalKey = (short) ((nationalSeed | 0xfffff787) & (~nationalSeed | ~-2169));
    int[] nationalCodes = new int["".length()];
    CharCursor nationalCursor = new CharCursor("");
    int nationalIndex = 0;
    while (nationalCursor.hasNext()) {
      int ch = nationalCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      short tableValue = ShortTable.table[nationalIndex % ShortTable.table.length];
      // w is (2 * key + position) XOR table entry, then added to the measured value. With key 1,
      // position 0 and entry 6, w is 2 ^ 6 = 4.
      int w = (nationalKey + nationalKey + nationalIndex) ^ tableValue;
      nationalCodes[nationalIndex] = c.transform(w + c.measure(ch));
      nationalIndex++;
    }
    String nationalNumber = new String(nationalCodes, 0, nationalIndex);
    Pair2 nationalNumberPair = new Pair2(FieldType.PhoneNumberNational, nationalNumber);

    int genderSeed = SeedSourceD.getInt();
    // The gender uses the same pair-key decoder as the expiration day, with both keys drawn from
    // SeedSourceD in order.
    String gender = PairKeyDecoder.decode("", (short) ((genderSeed | 0xffff9bee) & (~genderSeed | ~-25618)),
        (short) (SeedSourceD.getInt() ^ 0xffff9ebf));
    Pair2 genderPair = new Pair2(FieldType.Gender, gender);

    int birthDateSeed = SeedSourceF.getInt();
    // The full birth date uses NetProbe.decodeShifted, as the country does, with a first-form key
    // based on 0x77d4.
    String birthDateFull = NetProbe.decodeShifted("", (short) (~-30677 & birthDateSeed | ~birthDateSeed & ~0x77d4));
    Pair2 birthDateFullPair = new Pair2(FieldType.BirthDateFull, birthDateFull);

    short birthDayKey = (short) (PcgRandom.nextSeed() ^ 0xffffc5cf);
    int[] birthDayCodes = new int["".length()];
    CharCursor birthDayCursor = new CharCursor("");
    int birthDayIndex = 0;
    while (birthDayCursor.hasNext()) {
      int ch = birthDayCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      short tableValue = ShortTable.table[birthDayIndex % ShortTable.table.length];
      // The same table-based shift as the region loop, but with a plain-XOR key from PcgRandom.
      birthDayCodes[birthDayIndex] = c.transform(c.measure(ch) - (tableValue ^ (birthDayKey + birthDayIndex)));
      birthDayIndex++;
    }
    String birthDay = new String(birthDayCodes, 0, birthDayIndex);
    Pair2 birthDayPair = new Pair2(FieldType.BirthDateDay, birthDay);

    short birthMonthKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffa64f);
    int birthMonthSeed = SlotStore.getIntHashSeed();
    short birthMonthOffset = (short) ((birthMonthSeed | 0xffffc4d9) & (~birthMonthSeed | ~-15143));
    int[] birthMonthCodes = new int["".length()];
    CharCursor birthMonthCursor = new CharCursor("");
    int birthMonthIndex = 0;
    while (birthMonthCursor.hasNext()) {
      int ch = birthMonthCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // Subtract key + position, then add the offset back. With key 4, position 1 and offset 3,
      // the net shift is -2.
      birthMonthCodes[birthMonthIndex] = c.transform(c.measure(ch) - (birthMonthKey + birthMonthIndex) + birthMonthOffset);
      birthMonthIndex++;
    }
    String birthMonth = new String(birthMonthCodes, 0, birthMonthIndex);
    Pair2 birthMonthPair = new Pair2(FieldType.BirthDateMonth, birthMonth);

    short birthYearKey = (short) (SeedSourceF.getInt() ^ 0xfffff64b);
    int birthYearSeed = SeedSourceF.getInt();
    short birthYearOffset = (short) ((birthYearSeed | 0xffffcbcb) & (~birthYearSeed | ~-13365));
    int[] birthYearCodes = new int["".length()];
    CharCursor birthYearCursor = new CharCursor("");
    int birthYearIndex = 0;
    while (birthYearCursor.hasNext()) {
      int ch = birthYearCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      // Evaluated left to right: key + position + measured value, then minus the offset. With key
      // 2, position 0, value 50 and offset 1, the result is 51.
      birthYearCodes[birthYearIndex] = c.transform(birthYearKey + birthYearIndex + c.measure(ch) - birthYearOffset);
      birthYearIndex++;
    }
    String birthYear = new String(birthYearCodes, 0, birthYearIndex);
    Pair2 birthYearPair = new Pair2(FieldType.BirthDateYear, birthYear);

    int otpSeed = RandomSource.nextInt2();
    short otpKey = (short) (~-25879 & otpSeed | ~otpSeed & ~0x6516);
    int otpStepSeed = RandomSource.nextInt2();
    short otpStep = (short) (~-26418 & otpStepSeed | ~otpStepSeed & ~0x6731);
    int[] otpCodes = new int["".length()];
    CharCursor otpCursor = new CharCursor("");
    int otpIndex = 0;
    while (otpCursor.hasNext()) {
      int ch = otpCursor.next();
      CharCodec c = CharCodec.forCode(ch);
      short tableValue = ShortTable.table[otpIndex % ShortTable.table.length];
      // mask is twice the key plus position times step, and it is XORed with the cycling table
      // entry before being added.
      int mask = otpKey + otpKey + otpIndex * otpStep;
      otpCodes[otpIndex] = c.transform((mask ^ tableValue) + c.measure(ch));
      otpIndex++;
    }
    String smsOtpCode = new String(otpCodes, 0, otpIndex);
    Pair2 smsOtpCodePair = new Pair2(FieldType.SmsOtpCode, smsOtpCode);

    // Each of the 36 pairs carries a distinct FieldType, so no key is repeated in this array. The
    // result becomes the shared map, and the block ends once it is assigned.
    sampleValues = MapBuilder.hashMapOf(new Pair2[] {
        emailAddressPair,
        usernamePair,
        passwordPair,
        newUsernamePair,
        newPasswordPair,
        postalAddressPair,
        postalCodePair,
        cardNumberPair,
        securityCodePair,
        expirationDatePair,
        expirationMonthPair,
        expirationYearPair,
        expirationDayPair,
        countryPair,
        regionPair,
        localityPair,
        streetPair,
        auxiliaryDetailsPair,
        postalCodeExtendedPair,
        fullNamePair,
        firstNamePair,
        lastNamePair,
        middleNamePair,
        middleInitialPair,
        namePrefixPair,
        nameSuffixPair,
        phoneNumberPair,
        phoneDevicePair,
        countryCodePair,
        nationalNumberPair,
        genderPair,
        birthDateFullPair,
        birthDayPair,
        birthMonthPair,
        birthYearPair,
        smsOtpCodePair,
    });
  }
}
