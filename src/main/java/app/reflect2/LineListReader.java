/*
 * Builds a set of text entries from lines and hands them out as an Enumeration. Lines come from a
 * file (the no-argument constructor or loadFile) or from one text split by a decoded separator
 * (parseText). Each line goes through addLine, which splits it by a decoded delimiter, drops lines
 * with too few parts, picks and rejoins parts, and can cut the entry after a decoded marker. The
 * cursor is created only after all lines are added.
 */
package app.reflect2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class LineListReader
implements Enumeration {
    /**
     * A HashSet, so duplicate entries collapse to one and iteration order does not follow input
     * order.
     */
    public HashSet<String> entries;
    /**
     * Created once the set is filled; if the set is changed after that, the iterator's next call
     * throws ConcurrentModificationException.
     */
    public Iterator<String> cursor;

    public LineListReader(String text) {
        this.parseText(text);
    }

    /**
     * The file path comes from LibraryLocator.decryptString, keyed by a MersenneRandom value
     * combined with a constant.
     */
    public LineListReader() throws IOException {
        int mask = (0x3F9CE65F | 0x7BECB734) & (~1067247199 | ~2079110964);
        int key = (mask | 0xBB8FEEF9) & (~mask | ~-1148195079);
        int seed = MersenneRandom.nextInt();
        File file = new File(LibraryLocator.decryptString("", (short)((seed | key) & (~seed | ~key))));
        this.loadFile(file);
    }

    public void loadFile(File file) throws IOException {
        // A null file is rejected before the existing entries are replaced.
        if (file == null) {
            throw new FileNotFoundException();
        }
        // Starting a fresh set means a second loadFile replaces earlier entries instead of adding
        // to them.
        this.entries = new HashSet<>();
        // try-with-resources closes both readers even when a read or addLine throws.
        try (FileReader fileReader = new FileReader(file); BufferedReader reader = new BufferedReader(fileReader)) {
            String line = reader.readLine();
            while (line != null) {
                this.addLine(line);
                line = reader.readLine();
            }
        }
        this.cursor = this.entries.iterator();
    }

    /**
     * First decodes the delimiter one code point at a time, then keeps or reshapes the line before
     * adding it to entries.
     */
    public void addLine(String line) {
        int seed = RandomSource.nextInt2();
        int key = (seed | 0x492705D) & (~seed | ~76705885);
        int seed1 = RandomSource.nextInt2();
        int key1 = ~76678684 & seed1 | ~seed1 & 0x492061C;
        int seed2 = SlotStore.getIntHashSeed();
        short shift = (short)((seed2 | key) & (~seed2 | ~key));
        int seed3 = SlotStore.getIntHashSeed();
        short step = (short)((seed3 | key1) & (~seed3 | ~key1));
        int[] codes = new int["".length()];
        CharCursor chars = new CharCursor("");
        int count = 0;
        while (chars.hasNext()) {
            int ch = chars.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // Cycles through ShortTable.table by position, so a delimiter longer than the table
            // reuses its values from the start.
            short tableValue = ShortTable.table[count % ShortTable.table.length];
            int offset = count * step;
            int carry = shift;
            // The carry loop adds shift to offset; with count 2, step 3 and shift 5, offset
            // becomes 6 + 5 = 11.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[count] = codec.transform(code - (tableValue ^ offset));
            count++;
        }
        // String.split treats the decoded delimiter as a regular expression.
        String[] parts = line.split(new String(codes, 0, count));
        int length = parts.length;
        int seed4 = RandomSource.nextInt2();
        int mask = ~-134479169 & 0xC91D3E2 | ~210883554 & 0xF7FC02BF;
        int minParts = ~mask & seed4 | ~seed4 & mask;
        // Lines with fewer than minParts parts are skipped without error.
        if (length < minParts) {
            return;
        }
        // The part index comes from a RandomSource value XORed with a constant; it must fall
        // inside parts, or ArrayIndexOutOfBoundsException is thrown.
        String entry = parts[RandomSource.nextInt2() ^ 0xFB6DD15E];
        if (parts.length > minParts) {
            // joins the remaining parts back onto the entry
            for (int index = (0x5BCEEA1D | 0x5BCEEA1B) & (~1540287005 | ~1540287003); index < parts.length; index = (index & 1) + (index | 1)) {
                int mask1 = ~1788038231 & 0x1589FEAA | ~361365162 & 0x6A934C57;
                int key2 = ~2132467745 & mask1 | ~mask1 & 0x7F1AE021;
                int key3 = (~2071402065 & 0x64A78061 | ~1688698977 & 0x7B771651) ^ 0x1FD0BF06;
                int seed5 = SeedProvider.getSeedInt();
                int seed6 = SeedProvider.getSeedInt();
                entry = entry + CheckUtils.decodeWithKeys("", (short)((seed5 | key2) & (~seed5 | ~key2)), (short)(~key3 & seed6 | ~seed6 & key3)) + parts[index];
            }
        }
        int key4 = 0x3E2D1691 ^ 0xC1D2D27C;
        int seed7 = SeedSourceD.nextInt();
        // An entry that starts with neither decoded prefix is stored unchanged.
        if (!entry.startsWith(FileUtils2.decodeString("", (short)((seed7 | key4) & (~seed7 | ~key4))))) {
            int seed8 = PcgRandom.getInt();
            int key5 = ~1011877897 & seed8 | ~seed8 & 0x3C500809;
            int seed9 = SlotStore.getIntHashSeed();
            if (!entry.startsWith(SignatureUtils.decodeString("", (short)((seed9 | key5) & (~seed9 | ~key5))))) {
                this.entries.add(entry);
                return;
            }
        }
        // For prefixed entries, a marker string is decoded with a base and a bias, each taken from
        // a seed mixed with a constant.
        int seed10 = SeedSourceF.nextInt();
        int key6 = ~1127120253 & seed10 | ~seed10 & 0x432E7D7D;
        int key7 = 0x46156E3E ^ 0xB9EAAF44;
        int seed11 = SlotStore.getIntHashSeed();
        short base = (short)((seed11 | key6) & (~seed11 | ~key6));
        int seed12 = SlotStore.getIntHashSeed();
        short bias = (short)((seed12 | key7) & (~seed12 | ~key7));
        int[] codes1 = new int["".length()];
        CharCursor chars1 = new CharCursor("");
        int count1 = 0;
        while (chars1.hasNext()) {
            int ch = chars1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // The three carry loops compute base + count1 + code + bias; for base 4, count1 1,
            // code 70 and bias -2, the result is 73.
            int sum = base;
            int carry = count1;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            int carry1 = bias;
            while (carry1 != 0) {
                int next = sum ^ carry1;
                carry1 = (sum & carry1) << 1;
                sum = next;
            }
            codes1[count1] = codec.transform(sum);
            // Adds one to count1 through the same carry loop.
            int one = 1;
            while (one != 0) {
                int next = count1 ^ one;
                one = (count1 & one) << 1;
                count1 = next;
            }
        }
        // The search starts at a position computed from a RandomSource value.
        int indexOf = entry.indexOf(new String(codes1, 0, count1),
                RandomSource.nextInt2() ^ (~-1150741442 & 0x4004C56F | ~1074054511 & 0xBB69143E));
        int mask2 = (0x2834B2D6 | 0x39636D46) & (~674542294 | ~962817350);
        // When indexOf differs from the computed sentinel, only the text after the found position
        // is kept; a marker at position 4 keeps the characters from position 5 on.
        if (indexOf != ((mask2 | 0xEEA8206F) & (~mask2 | ~-290971537))) {
            String name = entry.substring(indexOf + 1);
            this.entries.add(name);
            return;
        }
        // Otherwise the whole entry is kept.
        this.entries.add(entry);
    }

    /**
     * Reports whether the cursor built at load time has more entries.
     */
    @Override
    public boolean hasMoreElements() {
        return this.cursor.hasNext();
    }

    /**
     * Returns the next entry; once the set is exhausted, the iterator throws
     * NoSuchElementException.
     */
    @Override
    public String nextElement() {
        return this.cursor.next();
    }

    /**
     * Replaces the entries with the lines of text and then builds the cursor.
     */
    public void parseText(String text) {
        this.entries = new HashSet<>();
        int key = SlotStore.getIntHashSeed() ^ (0x79417134 | 0xD87302C4) & (~2034331956 | ~-663551292);
        int key1 = ~-1697973874 & 0x6535011F | ~1697972511 & 0x9ACAF98E;
        int seed = SeedSourceD.nextInt();
        short shift = (short)(~key & seed | ~seed & key);
        int seed1 = SeedSourceD.nextInt();
        short step = (short)((seed1 | key1) & (~seed1 | ~key1));
        int[] codes = new int["".length()];
        CharCursor chars = new CharCursor("");
        int count = 0;
        while (chars.hasNext()) {
            int ch = chars.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int offset = count * step;
            // (offset | shift) & (~offset | ~shift) is offset XOR shift; with count 2, step 3 and
            // shift 5, each code is lowered by 6 ^ 5 = 3.
            codes[count] = codec.transform(code - ((offset | shift) & (~offset | ~shift)));
            count = (count & 1) + (count | 1);
        }
        // The decoded separator is used as a regular expression, and each resulting line goes to
        // addLine.
        String[] lines = text.split(new String(codes, 0, count));
        int length = lines.length;
        int index = 0;
        while (index < length) {
            this.addLine(lines[index]);
            int one = 1;
            while (one != 0) {
                int next = index ^ one;
                one = (index & one) << 1;
                index = next;
            }
        }
        // The cursor is created only after every line is in the set.
        this.cursor = this.entries.iterator();
    }
}
