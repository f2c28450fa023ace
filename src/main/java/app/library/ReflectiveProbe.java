package app.library;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Trace;

import androidx.appcompat.widget.i4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect2.BiasSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.KeySeed;
import app.reflect2.KeyedDecoder;
import app.reflect2.LiteralDecoder;
import app.reflect2.MaskDecoder;
import app.reflect2.MaskSeed;
import app.reflect2.MixSeed;
import app.reflect2.NameDecoder;
import app.reflect2.OffsetSeed;
import app.reflect2.PadSeed;
import app.reflect2.PairDecoder;
import app.reflect2.SaltSeed;
import app.reflect2.ShiftSeed;
import app.reflect2.ShortTable;
import app.reflect2.SplitDecoder;
import app.reflect2.StringDecoder;
import app.reflect2.SymbolDecoder;
import app.reflect2.TextDecoder;

import components.Resolver;
import components.TracedResolver;

import versions.IndexedExtractor;

/**
 * Implements Resolver so that resolve either hands off to another resolver or builds a
 * LibraryVersion that pairs the tag with a text value found through reflection. When kind is
 * non-zero, source is treated as a TracedResolver and its factory runs inside an Android Trace
 * section named by tag. When kind is zero, source is treated as an indexed entry, and its index
 * selects a branch. Indexes 18 and 19 read an int field from an ApplicationInfo, 20 runs up to
 * four boolean PackageManager checks, and any other index looks up a string keyed by a name read
 * from the Context. Every class, method, field and argument name is rebuilt at run time from a
 * character cursor and seed-derived 16-bit keys, and every Throwable leaves resolve unchecked.
 */
public final class ReflectiveProbe implements Resolver {

    /**
     * Either a TracedResolver (kind non-zero) or an object cast to GmsClient and IndexedExtractor
     * (kind zero); the cast fails at resolve time, not here, if it does not match.
     */
    public final Object source;
    /**
     * Used as the Trace section name on the delegating path and as the first LibraryVersion
     * argument on the reflective path.
     */
    public final String tag;
    /**
     * Zero selects the reflective lookup; any other value selects traced delegation.
     */
    public final int kind;

    public ReflectiveProbe(int kind, Object source, String tag) {
        this.kind = kind;
        this.tag = tag;
        this.source = source;
    }

    /**
     * Produces the component value for this entry. The object returned by resolver.a for
     * Context.class is cast to Context and is the receiver of every zero-argument reflective
     * getter below. Checked exceptions from reflection are not declared; the outer catch rethrows
     * them unchanged.
     */
    @Override
    public final Object resolve(i4_2 resolver) {
        try {
            // Delegation skips all reflection and the Context lookup, so a traced entry costs one
            // cast plus the factory call.
            if (kind != 0) {

                // A source of another type throws ClassCastException here, which the outer catch
                // rethrows.
                TracedResolver real = (TracedResolver) source;

                try {
                    // Ending the section in finally keeps begin and end paired even when the
                    // factory throws, so later sections on this thread are not nested under a
                    // stale one.
                    Trace.beginSection(tag);
                    return real.factory.resolve(resolver);
                } finally {
                    Trace.endSection();
                }
            }

            // The same source object is later cast to IndexedExtractor to read the branch index,
            // so it must be both types at once.
            GmsClient ref = (GmsClient) source;
            Context ctx = (Context) resolver.a(Context.class);

            // Stays empty whenever a branch finds nothing: a null ApplicationInfo, all
            // PackageManager checks false, or a null lookup result. It is still wrapped and
            // returned in those cases.
            String resolvedVersion = "";

            // class, method and field names below are decoded from obfuscated literals at runtime
            switch (((IndexedExtractor) ref).index) {

                // Reads an int field from the ApplicationInfo returned by a zero-argument method
                // called on the Context.
                case 18: {
                    int ownerSeed = KeySeed.get();
                    // The form (C & s) | (~C & ~s), with C = ~-24939 = 0x616a, keeps the bits
                    // where seed and constant agree, which is the complement of s ^ 0x616a; the
                    // short cast keeps the low 16 bits.
                    short ownerKey = (short) (~-24939 & ownerSeed | ~ownerSeed & ~0x616a);
                    int[] ownerCodes = new int["".length()];
                    CharCursor ownerCursor = new CharCursor("");
                    // The counter is both the write index into the code array and the final string
                    // length.
                    int ownerLength = 0;
                    while (ownerCursor.hasNext()) {
                        int ch = ownerCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each character is turned into a number by its codec, lowered by key plus
                        // position, and turned back; with key 5, the character at position 2 is
                        // lowered by 7.
                        ownerCodes[ownerLength] = codec.charOf(codec.codeOf(ch) - (ownerKey + ownerLength));
                        // (n & 1) + (n | 1) equals n + 1: for n = 2 it gives 0 + 3 = 3, for n = 3
                        // it gives 1 + 3 = 4.
                        ownerLength = (ownerLength & 1) + (ownerLength | 1);
                    }
                    // A name that does not resolve throws ClassNotFoundException, which reaches
                    // the outer catch.
                    Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));
                    // Empty types and arguments select and call a no-argument method.
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    int getterSeed = MaskSeed.get();
                    // (s | C) & (~s | ~C) equals s ^ C; here C = 0xfffff06b, whose complement is
                    // 3988, and the short cast keeps the low 16 bits.
                    short getterKey = (short) ((getterSeed | 0xfffff06b) & (~getterSeed | ~-3989));
                    int getterMaskSeed = MaskSeed.get();
                    short getterMask = (short) (~-14330 & getterMaskSeed | ~getterMaskSeed & ~0x37f9);
                    int[] getterCodes = new int["".length()];
                    CharCursor getterCursor = new CharCursor("");
                    int getterLength = 0;
                    while (getterCursor.hasNext()) {
                        int ch = getterCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // (k & n) + (k | n) equals k + n, so each code is lowered by key plus
                        // position and then by the mask; key 10 at position 3 subtracts 13 before
                        // the mask.
                        getterCodes[getterLength] = codec.charOf(codec.codeOf(ch)
                                - ((getterKey & getterLength) + (getterKey | getterLength)) - getterMask);
                        getterLength++;
                    }
                    // getMethod matches only public methods, inherited ones included, with exactly
                    // the given parameter types; no match throws NoSuchMethodException.
                    Method getter = ownerClass.getMethod(new String(getterCodes, 0, getterLength), paramTypes);
                    Object result;
                    try {
                        // The getter is invoked on the Context, so ctx must be an instance of the
                        // class just resolved, or invoke throws IllegalArgumentException.
                        getter.setAccessible(true);
                        result = getter.invoke(ctx, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause makes callers see the exception thrown by the
                        // called method rather than the reflection wrapper.
                        throw e.getCause();
                    }

                    ApplicationInfo info = (ApplicationInfo) result;

                    // A null ApplicationInfo leaves the version text empty and skips the field
                    // read.
                    if (info != null) {
                        int classSeed = KeySeed.get();
                        // Both decoders receive a 16-bit key built as seed XOR constant by the
                        // same (s | C) & (~s | ~C) identity; the results serve as a class name and
                        // a public field name.
                        String className = TextDecoder.decode("",
                                (short) ((classSeed | 0xffffd536) & (~classSeed | ~-10954)));
                        int fieldSeed = PadSeed.get();
                        String fieldName = NameDecoder.decode("",
                                (short) ((fieldSeed | 0xfffffb6a) & (~fieldSeed | ~-1174)));
                        Object extracted = null;
                        // Any failure to resolve, find, open or read the field is swallowed here,
                        // leaving extracted null.
                        try {
                            Class<?> infoClass = Class.forName(className);
                            Field field;
                            if (1 != 0) {
                                // getField searches public fields, including inherited ones.
                                field = infoClass.getField(fieldName);
                            } else {
                                field = infoClass.getDeclaredField(fieldName);
                            }
                            field.setAccessible(true);
                            // The field is read from the ApplicationInfo instance returned above,
                            // not from a static slot.
                            extracted = field.get(info);
                        } catch (Throwable ignored) {}

                        // The boxed int is formatted in decimal, so a value of 34 becomes "34".
                        resolvedVersion = String.valueOf(((Integer) extracted).intValue());
                    }

                    break;
                }

                // Same flow as index 18, an ApplicationInfo from a Context getter and then an int
                // field, with different name-building steps.
                case 19: {
                    int ownerSeed = BiasSeed.get();
                    // ~13889 & s | ~s & 13889 is s ^ 13889 (0x3641 = 13889), cut to 16 bits.
                    short ownerKey = (short) (~13889 & ownerSeed | ~ownerSeed & 0x3641);
                    int[] ownerCodes = new int["".length()];
                    CharCursor ownerCursor = new CharCursor("");
                    int ownerLength = 0;
                    while (ownerCursor.hasNext()) {
                        int ch = ownerCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        // The table is indexed by position modulo its length, so it repeats; with
                        // a table of 4 entries, position 5 uses entry 1.
                        short tableKey = ShortTable.values[ownerLength % ShortTable.values.length];
                        int offset = ownerKey + ownerLength;
                        // (t | o) & (~t | ~o) is t ^ o, so each code is lowered by the table entry
                        // XOR (key + position).
                        ownerCodes[ownerLength] = codec.charOf(code - ((tableKey | offset) & (~tableKey | ~offset)));
                        // Adds 1 to the counter with XOR for the sum and a shifted AND for the
                        // carry; 3 (011) becomes 010 carry 010, then 000 carry 100, then 100 carry
                        // 0, giving 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = ownerLength ^ carry;
                            carry = (ownerLength & carry) << 1;
                            ownerLength = sum;
                        }
                    }
                    Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    int getterSeed = ShiftSeed.get();
                    int getterMaskSeed = ShiftSeed.get();
                    // PairDecoder takes two independently derived 16-bit keys, each from its own
                    // ShiftSeed read.
                    Method getter = ownerClass.getMethod(PairDecoder.decode("",
                            (short) ((getterSeed | 0xffff8cfe) & (~getterSeed | ~-29442)),
                            (short) (~-27811 & getterMaskSeed | ~getterMaskSeed & ~0x6ca2)), paramTypes);
                    Object result;
                    try {
                        getter.setAccessible(true);
                        result = getter.invoke(ctx, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    ApplicationInfo info = (ApplicationInfo) result;

                    if (info != null) {
                        int classSeed = OffsetSeed.get();
                        int classMaskSeed = OffsetSeed.get();
                        // Both DualKeyDecoder keys use the complement-of-XOR form, with constants
                        // 0x29e8 and 0x2ded.
                        String className = DualKeyDecoder.decode("",
                                (short) (~-10729 & classSeed | ~classSeed & ~0x29e8),
                                (short) (~-11758 & classMaskSeed | ~classMaskSeed & ~0x2ded));
                        int fieldSeed = OffsetSeed.get();
                        short fieldKey = (short) (~-23647 & fieldSeed | ~fieldSeed & ~0x5c5e);
                        int fieldStepSeed = OffsetSeed.get();
                        short fieldStep = (short) ((fieldStepSeed | 0xffff9e1c) & (~fieldStepSeed | ~-25060));
                        int[] fieldCodes = new int["".length()];
                        CharCursor fieldCursor = new CharCursor("");
                        int fieldLength = 0;
                        while (fieldCursor.hasNext()) {
                            int ch = fieldCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.codeOf(ch);
                            short tableKey = ShortTable.values[fieldLength % ShortTable.values.length];
                            // The field offset is twice the key plus position times step, since (a
                            // & b) + (a | b) equals a + b; key 3, step 2, position 4 gives 6 + 8 =
                            // 14.
                            int doubled = fieldKey + fieldKey;
                            int step = fieldLength * fieldStep;
                            int offset = (doubled & step) + (doubled | step);
                            // ~o & t | ~t & o is t ^ o; unlike the class-name loops, this step
                            // adds the mixed value to the code instead of subtracting it.
                            fieldCodes[fieldLength] = codec.charOf((~offset & tableKey | ~tableKey & offset) + code);
                            // Increment by one through the (n & 1) + (n | 1) identity.
                            fieldLength = (fieldLength & 1) + (fieldLength | 1);
                        }
                        String fieldName = new String(fieldCodes, 0, fieldLength);
                        Object extracted = null;
                        try {
                            Class<?> infoClass = Class.forName(className);
                            Field field;
                            if (1 != 0) {
                                field = infoClass.getField(fieldName);
                            } else {
                                field = infoClass.getDeclaredField(fieldName);
                            }
                            field.setAccessible(true);
                            extracted = field.get(info);
                        } catch (Throwable ignored) {}

                        // The int field is again rendered as decimal text.
                        resolvedVersion = String.valueOf(((Integer) extracted).intValue());
                    }

                    break;
                }

                // Runs up to four probes in order. Each fetches a PackageManager through a
                // no-argument Context getter, builds one String argument, resolves a one-parameter
                // method and calls it on that manager. The first probe that returns true sets the
                // version text and leaves the switch. If all four return false, the text stays
                // empty.
                case 20: {
                    int firstOwnerSeed = KeySeed.get();
                    Class<?> firstOwner = Class.forName(KeyedDecoder.decode("",
                            (short) (~-10806 & firstOwnerSeed | ~firstOwnerSeed & ~0x2a35)));
                    Class[] firstParamTypes = new Class[0];
                    Object[] firstArgs = new Object[0];
                    Method firstGetter = firstOwner.getMethod(MaskDecoder.decode("",
                            (short) (PadSeed.get() ^ 0xffffd87c)), firstParamTypes);
                    Object firstResult;
                    try {
                        firstGetter.setAccessible(true);
                        firstResult = firstGetter.invoke(ctx, firstArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The getter result must be a PackageManager or the cast throws into the outer
                    // catch.
                    PackageManager firstManager = (PackageManager) firstResult;
                    int firstArgumentSeed = SaltSeed.get();
                    String firstArgument = StringDecoder.decode("",
                            (short) ((firstArgumentSeed | 0xffff979c) & (~firstArgumentSeed | ~-26724)));
                    // Two BiasSeed reads feed the two SplitDecoder keys; the first is a plain XOR
                    // with 0x5289, the second the XOR identity with 0x6322.
                    short firstTypeKey = (short) (BiasSeed.get() ^ 0x5289);
                    int firstTypeSeed = BiasSeed.get();
                    Class<?> firstManagerType = Class.forName(SplitDecoder.decode("",
                            firstTypeKey, (short) (~25378 & firstTypeSeed | ~firstTypeSeed & 0x6322)));
                    // One slot, filled below with a class resolved from a name, so the check
                    // method is looked up with exactly one parameter of that type.
                    Class[] firstCheckTypes = new Class[1];
                    short firstParamKey = (short) (SaltSeed.get() ^ 0xffffb8a7);
                    int firstParamSeed = SaltSeed.get();
                    short firstParamStep = (short) (~-31341 & firstParamSeed | ~firstParamSeed & ~0x7a6c);
                    int[] firstParamCodes = new int["".length()];
                    CharCursor firstParamCursor = new CharCursor("");
                    int firstParamLength = 0;
                    while (firstParamCursor.hasNext()) {
                        int ch = firstParamCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        short tableKey = ShortTable.values[firstParamLength % ShortTable.values.length];
                        // The offset is position times step plus key, with the addition done by
                        // the carry loop; step 3, position 2, key 5 gives 6 + 5 = 11.
                        int offset = firstParamLength * firstParamStep;
                        int carry = firstParamKey;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // Each code is lowered by the table entry XOR the offset.
                        firstParamCodes[firstParamLength] = codec.charOf(code - ((tableKey | offset) & (~tableKey | ~offset)));
                        firstParamLength = (firstParamLength & 1) + (firstParamLength | 1);
                    }
                    firstCheckTypes[0] = Class.forName(new String(firstParamCodes, 0, firstParamLength));
                    // The argument array lines up with the single parameter type in
                    // firstCheckTypes.
                    Object[] firstCheckArgs = {firstArgument};
                    int firstCheckSeed = MixSeed.get();
                    short firstCheckKey = (short) ((firstCheckSeed | 0xffff9f75) & (~firstCheckSeed | ~-24715));
                    short firstCheckStep = (short) (MixSeed.get() ^ 0xffffaf41);
                    int[] firstCheckCodes = new int["".length()];
                    CharCursor firstCheckCursor = new CharCursor("");
                    int firstCheckLength = 0;
                    while (firstCheckCursor.hasNext()) {
                        int ch = firstCheckCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Multiplication binds before XOR, so the code is raised by (position *
                        // step) ^ key; position 2, step 3, key 5 adds 6 ^ 5 = 3.
                        firstCheckCodes[firstCheckLength] = codec.charOf((firstCheckLength * firstCheckStep ^ firstCheckKey) + codec.codeOf(ch));
                        firstCheckLength = (firstCheckLength & 1) + (firstCheckLength | 1);
                    }
                    // getMethod needs the parameter type to equal the declared one exactly; a
                    // subtype or supertype does not match.
                    Method firstCheck = firstManagerType.getMethod(new String(firstCheckCodes, 0, firstCheckLength), firstCheckTypes);
                    Object firstChecked;
                    try {
                        firstCheck.setAccessible(true);
                        firstChecked = firstCheck.invoke(firstManager, firstCheckArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Unboxing expects a Boolean; another result type throws ClassCastException,
                    // and null throws NullPointerException.
                    if ((Boolean) firstChecked) {
                        int firstValueSeed = OffsetSeed.get();
                        // A true first check sets the text from LiteralDecoder and breaks out of
                        // the switch, so the later probes never run.
                        resolvedVersion = LiteralDecoder.decode("",
                                (short) ((firstValueSeed | 0xffffe945) & (~firstValueSeed | ~-5819)));
                        break;
                    }

                    // The second probe fetches its PackageManager again through its own reflective
                    // getter instead of reusing firstManager.
                    int secondOwnerSeed = MaskSeed.get();
                    Class<?> secondOwner = Class.forName(PairDecoder.restore("",
                            (short) ((secondOwnerSeed | 0xffff949b) & (~secondOwnerSeed | ~-27493))));
                    Class[] secondParamTypes = new Class[0];
                    Object[] secondArgs = new Object[0];
                    short secondGetterKey = (short) (OffsetSeed.get() ^ 0xfffff484);
                    int secondGetterSeed = OffsetSeed.get();
                    short secondGetterMask = (short) ((secondGetterSeed | 0xffff87d9) & (~secondGetterSeed | ~-30759));
                    int[] secondGetterCodes = new int["".length()];
                    CharCursor secondGetterCursor = new CharCursor("");
                    int secondGetterLength = 0;
                    while (secondGetterCursor.hasNext()) {
                        int ch = secondGetterCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        // key + position, then the carry loop adds the code, so the result is code
                        // + key + position; key 4, position 1, code 100 gives 105 before the mask
                        // is added.
                        int offset = (secondGetterKey & secondGetterLength) + (secondGetterKey | secondGetterLength);
                        while (code != 0) {
                            int sum = offset ^ code;
                            code = (offset & code) << 1;
                            offset = sum;
                        }
                        secondGetterCodes[secondGetterLength] = codec.charOf(offset + secondGetterMask);
                        secondGetterLength = (secondGetterLength & 1) + (secondGetterLength | 1);
                    }
                    Method secondGetter = secondOwner.getMethod(new String(secondGetterCodes, 0, secondGetterLength), secondParamTypes);
                    Object secondResult;
                    try {
                        secondGetter.setAccessible(true);
                        secondResult = secondGetter.invoke(ctx, secondArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    PackageManager secondManager = (PackageManager) secondResult;
                    int secondArgumentSeed = MixSeed.get();
                    // The second argument comes from KeyedDecoder.restore with a key built as the
                    // complement of seed XOR 0x695.
                    String secondArgument = KeyedDecoder.restore("",
                            (short) (~-1686 & secondArgumentSeed | ~secondArgumentSeed & ~0x695));
                    int secondTypeSeed = MaskSeed.get();
                    short secondTypeKey = (short) ((secondTypeSeed | 0xfffff05b) & (~secondTypeSeed | ~-4005));
                    int[] secondTypeCodes = new int["".length()];
                    CharCursor secondTypeCursor = new CharCursor("");
                    int secondTypeLength = 0;
                    while (secondTypeCursor.hasNext()) {
                        int ch = secondTypeCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        short tableKey = ShortTable.values[secondTypeLength % ShortTable.values.length];
                        // offset = key + position through the carry loop; the code is then lowered
                        // by the table entry XOR that sum.
                        int offset = secondTypeKey;
                        int carry = secondTypeLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        secondTypeCodes[secondTypeLength] = codec.charOf(code - (~offset & tableKey | ~tableKey & offset));
                        secondTypeLength = (secondTypeLength & 1) + (secondTypeLength | 1);
                    }
                    Class<?> secondManagerType = Class.forName(new String(secondTypeCodes, 0, secondTypeLength));
                    Class[] secondCheckTypes = new Class[1];
                    short secondParamKey = (short) (BiasSeed.get() ^ 0x472);
                    int secondParamSeed = BiasSeed.get();
                    // (s | 0x60b0) & (~s | ~24752) is s ^ 0x60b0, since 0x60b0 equals 24752.
                    secondCheckTypes[0] = Class.forName(PairDecoder.decode("", secondParamKey,
                            (short) ((secondParamSeed | 0x60b0) & (~secondParamSeed | ~24752))));
                    Object[] secondCheckArgs = {secondArgument};
                    int secondCheckSeed = MixSeed.get();
                    short secondCheckKey = (short) ((secondCheckSeed | 0xffffdd60) & (~secondCheckSeed | ~-8864));
                    int secondCheckMaskSeed = MixSeed.get();
                    short secondCheckMask = (short) ((secondCheckMaskSeed | 0xffffec87) & (~secondCheckMaskSeed | ~-4985));
                    int[] secondCheckCodes = new int["".length()];
                    CharCursor secondCheckCursor = new CharCursor("");
                    int secondCheckLength = 0;
                    while (secondCheckCursor.hasNext()) {
                        int ch = secondCheckCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        // Gives code + key + position - mask, because (o & c) + (o | c) equals o +
                        // c.
                        int offset = (secondCheckKey & secondCheckLength) + (secondCheckKey | secondCheckLength);
                        secondCheckCodes[secondCheckLength] = codec.charOf((offset & code) + (offset | code) - secondCheckMask);
                        secondCheckLength = (secondCheckLength & 1) + (secondCheckLength | 1);
                    }
                    Method secondCheck = secondManagerType.getMethod(new String(secondCheckCodes, 0, secondCheckLength), secondCheckTypes);
                    Object secondChecked;
                    try {
                        secondCheck.setAccessible(true);
                        secondChecked = secondCheck.invoke(secondManager, secondCheckArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // A true second check builds the version text below and leaves the switch.
                    if ((Boolean) secondChecked) {
                        int secondValueSeed = BiasSeed.get();
                        short secondValueKey = (short) ((secondValueSeed | 0x48c2) & (~secondValueSeed | ~18626));
                        int secondValueStepSeed = BiasSeed.get();
                        short secondValueStep = (short) ((secondValueStepSeed | 0x53ab) & (~secondValueStepSeed | ~21419));
                        int[] secondValueCodes = new int["".length()];
                        CharCursor secondValueCursor = new CharCursor("");
                        int secondValueLength = 0;
                        while (secondValueCursor.hasNext()) {
                            int ch = secondValueCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.codeOf(ch);
                            short tableKey = ShortTable.values[secondValueLength % ShortTable.values.length];
                            // The carry loop adds the key to itself, doubling it; key 3 becomes 6,
                            // and position 1 with step 2 then adds 2 for an offset of 8.
                            int doubled = secondValueKey;
                            int carry = secondValueKey;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            int offset = doubled + secondValueLength * secondValueStep;
                            // The offset is mixed with the repeating table entry by XOR, and the
                            // code is then added by the next carry loop.
                            int mixed = (tableKey | offset) & (~tableKey | ~offset);
                            while (code != 0) {
                                int sum = mixed ^ code;
                                code = (mixed & code) << 1;
                                mixed = sum;
                            }
                            secondValueCodes[secondValueLength] = codec.charOf(mixed);
                            // Adds 1 to the counter with the same carry loop used to advance the
                            // cursor position.
                            int step = 1;
                            while (step != 0) {
                                int sum = secondValueLength ^ step;
                                step = (secondValueLength & step) << 1;
                                secondValueLength = sum;
                            }
                        }
                        resolvedVersion = new String(secondValueCodes, 0, secondValueLength);
                        break;
                    }

                    // The third probe rebuilds owner, getter, argument, manager type and check
                    // name with another set of key formulas.
                    int thirdOwnerSeed = MixSeed.get();
                    short thirdOwnerKey = (short) (~-24719 & thirdOwnerSeed | ~thirdOwnerSeed & ~0x608e);
                    int[] thirdOwnerCodes = new int["".length()];
                    CharCursor thirdOwnerCursor = new CharCursor("");
                    int thirdOwnerLength = 0;
                    while (thirdOwnerCursor.hasNext()) {
                        int ch = thirdOwnerCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        // offset = key + position through the carry loop; each code is lowered by
                        // that sum.
                        int offset = thirdOwnerKey;
                        int carry = thirdOwnerLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        thirdOwnerCodes[thirdOwnerLength] = codec.charOf(code - offset);
                        thirdOwnerLength++;
                    }
                    Class<?> thirdOwner = Class.forName(new String(thirdOwnerCodes, 0, thirdOwnerLength));
                    Class[] thirdParamTypes = new Class[0];
                    Object[] thirdArgs = new Object[0];
                    int thirdGetterSeed = MixSeed.get();
                    short thirdGetterKey = (short) (~-27843 & thirdGetterSeed | ~thirdGetterSeed & ~0x6cc2);
                    short thirdGetterMask = (short) (MixSeed.get() ^ 0xffff9a42);
                    int[] thirdGetterCodes = new int["".length()];
                    CharCursor thirdGetterCursor = new CharCursor("");
                    int thirdGetterLength = 0;
                    while (thirdGetterCursor.hasNext()) {
                        int ch = thirdGetterCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code is lowered by key + position and then by the mask; key 10,
                        // position 2, mask 4 subtracts 16.
                        thirdGetterCodes[thirdGetterLength] = codec.charOf(codec.codeOf(ch)
                                - ((thirdGetterKey & thirdGetterLength) + (thirdGetterKey | thirdGetterLength)) - thirdGetterMask);
                        thirdGetterLength = (thirdGetterLength & 1) + (thirdGetterLength | 1);
                    }
                    Method thirdGetter = thirdOwner.getMethod(new String(thirdGetterCodes, 0, thirdGetterLength), thirdParamTypes);
                    Object thirdResult;
                    try {
                        thirdGetter.setAccessible(true);
                        thirdResult = thirdGetter.invoke(ctx, thirdArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    PackageManager thirdManager = (PackageManager) thirdResult;
                    int thirdArgumentSeed = MaskSeed.get();
                    short thirdArgumentKey = (short) (~-10262 & thirdArgumentSeed | ~thirdArgumentSeed & ~0x2815);
                    int[] thirdArgumentCodes = new int["".length()];
                    CharCursor thirdArgumentCursor = new CharCursor("");
                    int thirdArgumentLength = 0;
                    while (thirdArgumentCursor.hasNext()) {
                        int ch = thirdArgumentCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        // doubled is 2 * key and offset is doubled + key, so 3 * key; each code is
                        // then lowered by 3 * key + position, so key 2 at position 4 subtracts 10.
                        int doubled = thirdArgumentKey + thirdArgumentKey;
                        int offset = (doubled & thirdArgumentKey) + (doubled | thirdArgumentKey);
                        thirdArgumentCodes[thirdArgumentLength] = codec.charOf(code
                                - ((offset & thirdArgumentLength) + (offset | thirdArgumentLength)));
                        thirdArgumentLength++;
                    }
                    String thirdArgument = new String(thirdArgumentCodes, 0, thirdArgumentLength);
                    short thirdTypeKey = (short) (BiasSeed.get() ^ 0x5833);
                    int[] thirdTypeCodes = new int["".length()];
                    CharCursor thirdTypeCursor = new CharCursor("");
                    int thirdTypeLength = 0;
                    while (thirdTypeCursor.hasNext()) {
                        int ch = thirdTypeCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // ~n & k | ~k & n is n ^ k, so each code is lowered by key XOR position.
                        thirdTypeCodes[thirdTypeLength] = codec.charOf(codec.codeOf(ch)
                                - (~thirdTypeLength & thirdTypeKey | ~thirdTypeKey & thirdTypeLength));
                        thirdTypeLength = (thirdTypeLength & 1) + (thirdTypeLength | 1);
                    }
                    Class<?> thirdManagerType = Class.forName(new String(thirdTypeCodes, 0, thirdTypeLength));
                    // The parameter type comes from KeyedDecoder with a key that is ShiftSeed XOR
                    // 0xfffffd42, cut to 16 bits.
                    Class[] thirdCheckTypes = {Class.forName(KeyedDecoder.decode("",
                            (short) (ShiftSeed.get() ^ 0xfffffd42)))};
                    Object[] thirdCheckArgs = {thirdArgument};
                    int thirdCheckSeed = ShiftSeed.get();
                    Method thirdCheck = thirdManagerType.getMethod(MaskDecoder.decode("",
                            (short) ((thirdCheckSeed | 0xffffd89b) & (~thirdCheckSeed | ~-10085))), thirdCheckTypes);
                    Object thirdChecked;
                    try {
                        thirdCheck.setAccessible(true);
                        thirdChecked = thirdCheck.invoke(thirdManager, thirdCheckArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // A true third check builds its text from the loop below and breaks, skipping
                    // the fourth probe.
                    if ((Boolean) thirdChecked) {
                        int thirdValueSeed = ShiftSeed.get();
                        short thirdValueKey = (short) ((thirdValueSeed | 0xffffd3b0) & (~thirdValueSeed | ~-11344));
                        int[] thirdValueCodes = new int["".length()];
                        CharCursor thirdValueCursor = new CharCursor("");
                        int thirdValueLength = 0;
                        while (thirdValueCursor.hasNext()) {
                            int ch = thirdValueCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.codeOf(ch);
                            // The first carry loop doubles the key, the second adds the position,
                            // the third adds the code: key 5, position 1, code 90 gives 10 + 1 +
                            // 90 = 101.
                            int offset = thirdValueKey;
                            int carry = thirdValueKey;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            int step = thirdValueLength;
                            while (step != 0) {
                                int sum = offset ^ step;
                                step = (offset & step) << 1;
                                offset = sum;
                            }
                            while (code != 0) {
                                int sum = offset ^ code;
                                code = (offset & code) << 1;
                                offset = sum;
                            }
                            thirdValueCodes[thirdValueLength] = codec.charOf(offset);
                            thirdValueLength++;
                        }
                        resolvedVersion = new String(thirdValueCodes, 0, thirdValueLength);
                        break;
                    }

                    // The fourth and last probe; its outcome decides the case whether or not it
                    // passes.
                    int fourthOwnerSeed = ShiftSeed.get();
                    short fourthOwnerKey = (short) (~-6656 & fourthOwnerSeed | ~fourthOwnerSeed & ~0x19ff);
                    int fourthOwnerStepSeed = ShiftSeed.get();
                    short fourthOwnerStep = (short) (~-14780 & fourthOwnerStepSeed | ~fourthOwnerStepSeed & ~0x39bb);
                    int[] fourthOwnerCodes = new int["".length()];
                    CharCursor fourthOwnerCursor = new CharCursor("");
                    int fourthOwnerLength = 0;
                    while (fourthOwnerCursor.hasNext()) {
                        int ch = fourthOwnerCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        // Each code is lowered by (position * step) XOR key.
                        int offset = fourthOwnerLength * fourthOwnerStep;
                        fourthOwnerCodes[fourthOwnerLength] = codec.charOf(code
                                - ((offset | fourthOwnerKey) & (~offset | ~fourthOwnerKey)));
                        // Advance by one with the carry loop, the same as in the second probe's
                        // value loop.
                        int step = 1;
                        while (step != 0) {
                            int sum = fourthOwnerLength ^ step;
                            step = (fourthOwnerLength & step) << 1;
                            fourthOwnerLength = sum;
                        }
                    }
                    Class<?> fourthOwner = Class.forName(new String(fourthOwnerCodes, 0, fourthOwnerLength));
                    Class[] fourthParamTypes = new Class[0];
                    Object[] fourthArgs = new Object[0];
                    int fourthGetterSeed = KeySeed.get();
                    short fourthGetterKey = (short) (~-14120 & fourthGetterSeed | ~fourthGetterSeed & ~0x3727);
                    short fourthGetterStep = (short) (KeySeed.get() ^ 0xffffd7ea);
                    int[] fourthGetterCodes = new int["".length()];
                    CharCursor fourthGetterCursor = new CharCursor("");
                    int fourthGetterLength = 0;
                    while (fourthGetterCursor.hasNext()) {
                        int ch = fourthGetterCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        short tableKey = ShortTable.values[fourthGetterLength % ShortTable.values.length];
                        // mixed is position * step + key through the (a & b) + (a | b) identity,
                        // then XOR'd with the table entry and subtracted.
                        int offset = fourthGetterLength * fourthGetterStep;
                        int mixed = (offset & fourthGetterKey) + (offset | fourthGetterKey);
                        fourthGetterCodes[fourthGetterLength] = codec.charOf(code - ((tableKey | mixed) & (~tableKey | ~mixed)));
                        int step = 1;
                        while (step != 0) {
                            int sum = fourthGetterLength ^ step;
                            step = (fourthGetterLength & step) << 1;
                            fourthGetterLength = sum;
                        }
                    }
                    Method fourthGetter = fourthOwner.getMethod(new String(fourthGetterCodes, 0, fourthGetterLength), fourthParamTypes);
                    Object fourthResult;
                    try {
                        fourthGetter.setAccessible(true);
                        fourthResult = fourthGetter.invoke(ctx, fourthArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    PackageManager fourthManager = (PackageManager) fourthResult;
                    int fourthArgumentSeed = BiasSeed.get();
                    short fourthArgumentKey = (short) ((fourthArgumentSeed | 0x114f) & (~fourthArgumentSeed | ~4431));
                    short fourthArgumentStep = (short) (BiasSeed.get() ^ 0xb6f);
                    int[] fourthArgumentCodes = new int["".length()];
                    CharCursor fourthArgumentCursor = new CharCursor("");
                    int fourthArgumentLength = 0;
                    while (fourthArgumentCursor.hasNext()) {
                        int ch = fourthArgumentCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // As in the first probe's check name, the code is raised by (position *
                        // step) ^ key.
                        fourthArgumentCodes[fourthArgumentLength] = codec.charOf((fourthArgumentLength * fourthArgumentStep ^ fourthArgumentKey) + codec.codeOf(ch));
                        int step = 1;
                        while (step != 0) {
                            int sum = fourthArgumentLength ^ step;
                            step = (fourthArgumentLength & step) << 1;
                            fourthArgumentLength = sum;
                        }
                    }
                    String fourthArgument = new String(fourthArgumentCodes, 0, fourthArgumentLength);
                    int fourthTypeSeed = KeySeed.get();
                    Class<?> fourthManagerType = Class.forName(LiteralDecoder.decode("",
                            (short) (~-27337 & fourthTypeSeed | ~fourthTypeSeed & ~0x6ac8)));
                    Class[] fourthCheckTypes = new Class[1];
                    int fourthParamSeed = MixSeed.get();
                    fourthCheckTypes[0] = Class.forName(PairDecoder.restore("",
                            (short) ((fourthParamSeed | 0xffffbb7e) & (~fourthParamSeed | ~-17538))));
                    Object[] fourthCheckArgs = {fourthArgument};
                    short fourthCheckKey = (short) (SaltSeed.get() ^ 0xffff997b);
                    short fourthCheckMask = (short) (SaltSeed.get() ^ 0xffffc3a8);
                    int[] fourthCheckCodes = new int["".length()];
                    CharCursor fourthCheckCursor = new CharCursor("");
                    int fourthCheckLength = 0;
                    while (fourthCheckCursor.hasNext()) {
                        int ch = fourthCheckCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // offset is key + position + code, and the mask is then added through (a &
                        // b) + (a | b), giving code + key + position + mask.
                        int offset = fourthCheckKey + fourthCheckLength + codec.codeOf(ch);
                        fourthCheckCodes[fourthCheckLength] = codec.charOf((offset & fourthCheckMask) + (offset | fourthCheckMask));
                        fourthCheckLength = (fourthCheckLength & 1) + (fourthCheckLength | 1);
                    }
                    Method fourthCheck = fourthManagerType.getMethod(new String(fourthCheckCodes, 0, fourthCheckLength), fourthCheckTypes);
                    Object fourthChecked;
                    try {
                        fourthCheck.setAccessible(true);
                        fourthChecked = fourthCheck.invoke(fourthManager, fourthCheckArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Only a true result sets the text; the break that follows runs either way, so
                    // four false checks leave it empty.
                    if ((Boolean) fourthChecked) {
                        int fourthValueSeed = OffsetSeed.get();
                        resolvedVersion = KeyedDecoder.restore("",
                                (short) (~-3427 & fourthValueSeed | ~fourthValueSeed & ~0xd62));
                    }
                    break;
                }

                // Any index other than 18, 19 or 20 lands here. A PackageManager and a String both
                // come from zero-argument Context getters; the String is passed to a one-parameter
                // method on the manager, and a non-null result is turned into the version text.
                default: {
                    int ownerSeed = MixSeed.get();
                    // Both PairDecoder keys come from MixSeed reads: the first as the complement
                    // of seed XOR 0x743d, the second as seed XOR 0xfffffcf2.
                    Class<?> ownerClass = Class.forName(PairDecoder.decode("",
                            (short) (~-29758 & ownerSeed | ~ownerSeed & ~0x743d), (short) (MixSeed.get() ^ 0xfffffcf2)));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    int getterSeed = ShiftSeed.get();
                    short getterKey = (short) (~-7466 & getterSeed | ~getterSeed & ~0x1d29);
                    int getterMaskSeed = ShiftSeed.get();
                    short getterMask = (short) (~-26112 & getterMaskSeed | ~getterMaskSeed & ~0x65ff);
                    int[] getterCodes = new int["".length()];
                    CharCursor getterCursor = new CharCursor("");
                    int getterLength = 0;
                    while (getterCursor.hasNext()) {
                        int ch = getterCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        // Each code becomes code + key + position - mask, using the (a & b) + (a |
                        // b) addition identity.
                        int offset = getterKey + getterLength;
                        getterCodes[getterLength] = codec.charOf((offset & code) + (offset | code) - getterMask);
                        getterLength++;
                    }
                    Method getter = ownerClass.getMethod(new String(getterCodes, 0, getterLength), paramTypes);
                    Object result;
                    try {
                        getter.setAccessible(true);
                        result = getter.invoke(ctx, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The getter result must be a PackageManager; it becomes the receiver of the
                    // lookup further down.
                    PackageManager manager = (PackageManager) result;
                    short nameOwnerKey = (short) (PadSeed.get() ^ 0xfffff14a);
                    int nameOwnerSeed = PadSeed.get();
                    short nameOwnerStep = (short) (~-861 & nameOwnerSeed | ~nameOwnerSeed & ~0x35c);
                    int[] nameOwnerCodes = new int["".length()];
                    CharCursor nameOwnerCursor = new CharCursor("");
                    int nameOwnerLength = 0;
                    while (nameOwnerCursor.hasNext()) {
                        int ch = nameOwnerCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        short tableKey = ShortTable.values[nameOwnerLength % ShortTable.values.length];
                        // Starts at twice the key and adds position * step with the carry loop;
                        // key 2, step 3, position 2 gives 4 + 6 = 10.
                        int offset = nameOwnerKey + nameOwnerKey;
                        int step = nameOwnerLength * nameOwnerStep;
                        while (step != 0) {
                            int sum = offset ^ step;
                            step = (offset & step) << 1;
                            offset = sum;
                        }
                        // XOR with the table entry, after which the code is added by the next
                        // carry loop.
                        int mixed = ~offset & tableKey | ~tableKey & offset;
                        while (code != 0) {
                            int sum = mixed ^ code;
                            code = (mixed & code) << 1;
                            mixed = sum;
                        }
                        nameOwnerCodes[nameOwnerLength] = codec.charOf(mixed);
                        nameOwnerLength++;
                    }
                    Class<?> nameOwner = Class.forName(new String(nameOwnerCodes, 0, nameOwnerLength));
                    Class[] nameTypes = new Class[0];
                    Object[] nameArgs = new Object[0];
                    int nameGetterSeed = MixSeed.get();
                    short nameGetterKey = (short) (~-32706 & nameGetterSeed | ~nameGetterSeed & ~0x7fc1);
                    int[] nameGetterCodes = new int["".length()];
                    CharCursor nameGetterCursor = new CharCursor("");
                    int nameGetterLength = 0;
                    while (nameGetterCursor.hasNext()) {
                        int ch = nameGetterCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.codeOf(ch);
                        // offset = key + position; each code is lowered by that sum.
                        int offset = nameGetterKey;
                        int carry = nameGetterLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        nameGetterCodes[nameGetterLength] = codec.charOf(code - offset);
                        nameGetterLength++;
                    }
                    Method nameGetter = nameOwner.getMethod(new String(nameGetterCodes, 0, nameGetterLength), nameTypes);
                    Object nameResult;
                    try {
                        nameGetter.setAccessible(true);
                        nameResult = nameGetter.invoke(ctx, nameArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The lookup argument is the String returned by this second Context getter.
                    String ownName = (String) nameResult;
                    int lookupSeed = MixSeed.get();
                    int lookupMaskSeed = MixSeed.get();
                    // SymbolDecoder gets two keys built by the two XOR forms used throughout this
                    // method.
                    Class<?> lookupClass = Class.forName(SymbolDecoder.decode("",
                            (short) (~-25583 & lookupSeed | ~lookupSeed & ~0x63ee),
                            (short) ((lookupMaskSeed | 0xffffb8c2) & (~lookupMaskSeed | ~-18238))));
                    // One parameter type, resolved from the TextDecoder result keyed by BiasSeed
                    // XOR 0xc.
                    Class[] lookupTypes = {Class.forName(TextDecoder.decode("",
                            (short) (BiasSeed.get() ^ 0xc)))};
                    Object[] lookupArgs = {ownName};
                    int lookupNameSeed = ShiftSeed.get();
                    Method lookup = lookupClass.getMethod(NameDecoder.decode("",
                            (short) ((lookupNameSeed | 0xffff917f) & (~lookupNameSeed | ~-28289))), lookupTypes);
                    Object lookupResult;
                    try {
                        lookup.setAccessible(true);
                        // Invoked on the PackageManager obtained at the start of this branch, with
                        // the getter's String as the only argument.
                        lookupResult = lookup.invoke(manager, lookupArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String found = (String) lookupResult;
                    // A null result leaves the version text empty.
                    if (found != null) {
                        resolvedVersion = FirebaseCommonRegistrar.a(found);
                    }
                    break;
                }
            }

            // Pairs the tag with whatever text the chosen branch found, the empty string included.
            return new LibraryVersion(tag, resolvedVersion);
        } catch (Throwable thrown) {
            // Every Throwable, including checked reflection exceptions and unwrapped causes,
            // leaves unchanged through sneakyThrow; the throw keyword only tells the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable is
        // thrown as it is without being wrapped; the method never returns normally, and the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
