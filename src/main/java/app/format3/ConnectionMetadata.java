/*
 * ConnectionMetadata is an immutable record of four strings and a Scope2 style, and only the title
 * goes through a null check. equals compares the strings through Objects2.equal and the style by
 * identity. hashCode folds the same five values together with a multiplier of 31. toString
 * alternates decoded label pieces with the field values in the order title, body, footer, link and
 * style, then ends with a decoded closing piece. Each piece draws its keys from seed sources when
 * toString runs.
 */
package app.format3;

import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class ConnectionMetadata {

    public final String title;
    public final String body;
    public final String footer;
    public final String link;

    public final Scope2 style;

    public ConnectionMetadata(String title, String body, String footer, String link, Scope2 style) {
        int seed = SeedSourceD.getSeed();
        // The check message is decoded from a source string with a 16-bit key from a fresh seed;
        // the other four arguments are stored unchecked.
        Objects2.checkNotNull(title, ArchiveUtils.decodeString("", (short) (~-28413 & seed | ~seed & ~0x6efc)));
        this.title = title;
        this.body = body;
        this.footer = footer;
        this.link = link;
        this.style = style;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ConnectionMetadata)) return false;
        ConnectionMetadata other = (ConnectionMetadata) object;
        // style is compared with ==, so two records are equal only when they share the same Scope2
        // instance.
        return Objects2.equal(title, other.title) &&
               Objects2.equal(body, other.body) &&
               Objects2.equal(footer, other.footer) &&
               Objects2.equal(link, other.link) &&
               style == other.style;
    }

    @Override
    public int hashCode() {
        // The title hash is multiplied by 31 first. Each combineHash call is then given one more
        // string, the running result and 31. The style hash is added last with no further
        // multiplication.
        int result = title.hashCode() * 31;
        result = StringTables.combineHash(body, result, 31);
        result = StringTables.combineHash(footer, result, 31);
        result = StringTables.combineHash(link, result, 31);
        return style.hashCode() + result;
    }

    @Override
    public String toString() {
        int seed1 = SeedSourceF.getSeed();
        int seed2 = SeedSourceF.getSeed();
        StringBuilder builder = new StringBuilder(IntegrityChecker.decodeString("",
                (short) ((seed1 | 0xffffe0c8) & (~seed1 | ~-7992)),
                (short) ((seed2 | 0xffffa447) & (~seed2 | ~-23481)))).append(title);
        int seed3 = RandomSource.nextInt2();
        int seed4 = RandomSource.nextInt2();
        builder.append(MersenneRandom.decodeStringWithKeys("",
                (short) ((seed3 | 0xffff88a1) & (~seed3 | ~-30559)),
                (short) ((seed4 | 0xffffc227) & (~seed4 | ~-15833)))).append(body);

        // decode the next text piece
        short base = (short) (AppBootstrap.getSeed() ^ 0xffffd927);
        int seed5 = AppBootstrap.getSeed();
        short step = (short) ((seed5 | 0xffff88a8) & (~seed5 | ~-30552));
        int[] content = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int char0 = reader1.nextChar();
            CharCodec codec1 = CharCodec.forCode(char0);
            int measured = codec1.measure(char0);
            // The key is the position times step, XORed with base; at index 0 it is just base.
            int key = (index1 * step) ^ base;
            content[index1] = codec1.transform(key + measured);
            index1++;
        }
        builder.append(new String(content, 0, index1)).append(footer);

        // decode the next text piece
        int seed6 = SeedSourceF.getSeed();
        short shift = (short) (~-15655 & seed6 | ~seed6 & ~0x3d26);
        int[] content2 = new int["".length()];
        CharCursor reader2 = new CharCursor("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int char0 = reader2.nextChar();
            CharCodec codec2 = CharCodec.forCode(char0);
            int measured = codec2.measure(char0);
            // key is three times shift plus the position, and it is added to the measured
            // character.
            int key = shift + shift + shift + index2;
            content2[index2] = codec2.transform(key + measured);
            index2++;
        }
        builder.append(new String(content2, 0, index2)).append(link);

        // decode the next text piece
        short shift2 = (short) (RandomSource.nextInt2() ^ 0xfffff0c2);
        int[] content3 = new int["".length()];
        CharCursor reader3 = new CharCursor("");
        int index3 = 0;
        while (reader3.hasNext()) {
            int char0 = reader3.nextChar();
            CharCodec codec3 = CharCodec.forCode(char0);
            int measured = codec3.measure(char0);
            // The mask cycles through ShortTable.table by taking the position modulo the table
            // length.
            short mask = ShortTable.table[index3 % ShortTable.table.length];
            int key = shift2 + shift2 + index3;
            content3[index3] = codec3.transform((mask ^ key) + measured);
            index3++;
        }
        builder.append(new String(content3, 0, index3)).append(style);

        int seed7 = RandomSource2.nextInt();
        // The closing piece uses two keys, one from each of two fresh RandomSource2 draws.
        return builder.append(LibraryLocator.decodeString("\n",
                (short) ((seed7 | 0xffffcf47) & (~seed7 | ~-12473)),
                (short) (RandomSource2.nextInt() ^ 0xffffd19a))).toString();
    }
}
