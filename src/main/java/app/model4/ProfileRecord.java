/*
 * Holds an immutable profile entry of eleven fields (text fields, an Endpoint kind, a tag list, an
 * enabled flag, a LabelStyle config and a source string) with value equality. The constructor
 * null-checks the first eight parameters in declaration order and then assigns all fields;
 * enabled, config and source are not checked. equals, hashCode and toString all walk the fields in
 * the same declaration order. Each run-time message or label is made by shifting every character
 * of a source string through CharCodec, using masks from the seed sources and sometimes a cycling
 * entry of KeyTable.KEYS.
 */
package app.model4;

import java.util.List;

import app.reflect2.ByteCodec;
import app.reflect2.ByteDecoder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntConstants;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeyTable;
import app.reflect2.MaskSource;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.style5.LabelStyle;

import app.compose.screens.StringTables;

import app.util3.Objects2;

import app.tags.Endpoint;

public final class ProfileRecord {
    public final String title;
    public final String subtitle;
    public final Endpoint kind;
    public final List tags;
    public final String url;
    public final String body;
    public final String author;
    public final String label;
    public final boolean enabled;
    public final LabelStyle config;
    public final String source;

    public ProfileRecord(
            String title,
            String subtitle,
            Endpoint kind,
            List tags,
            String url,
            String body,
            String author,
            String label,
            boolean enabled,
            LabelStyle config,
            String source
    ) {
        // the null-check messages are decoded at run time
        short mask = (short) (MaskSource.get() ^ 0x40ae);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            decoded[length] = codec.charOf(codec.codeOf(ch) - (mask ^ length));
            length++;
        }
        // Title is checked first, so when several arguments are null the title check is the one
        // that fails; its message shifts each code down by the mask XOR the position.
        Objects2.checkNotNull(title, new String(decoded, 0, length));

        mask = (short) (RandomSource2.get() ^ 0xffffc077);
        decoded = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            decoded[length] = codec.charOf((mask ^ length) + codec.codeOf(ch));
            length++;
        }
        // Subtitle's message adds the mask-XOR-position shift instead of subtracting it.
        Objects2.checkNotNull(subtitle, new String(decoded, 0, length));

        mask = (short) (SeedSourceD.get() ^ -27448);
        decoded = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            decoded[length] = codec.charOf(mask + length + codec.codeOf(ch));
            length++;
        }
        // For kind the shift is a plain sum added to each code; at position 2, for example, it is
        // the mask plus 2.
        Objects2.checkNotNull(kind, new String(decoded, 0, length));

        // Tags and url take their messages from library decoders, ByteDecoder with one mask and
        // ByteCodec with two masks from MaskSource.
        Objects2.checkNotNull(tags, ByteDecoder.decode("", (short) (IntConstants.get() ^ -6684)));
        Objects2.checkNotNull(url, ByteCodec.decodePair("", (short) (MaskSource.get() ^ 0xede), (short) (MaskSource.get() ^ 0x7d6)));

        short offset = (short) (RandomSource.get() ^ 0xffffeb94);
        short step = (short) (RandomSource.get() ^ -896);
        decoded = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // KEYS is indexed modulo its length, so the key sequence repeats for strings longer
            // than the table; the position term starts at offset and grows by step per character.
            short key = KeyTable.KEYS[length % KeyTable.KEYS.length];
            decoded[length] = codec.charOf(codec.codeOf(ch) - (key ^ (length * step + offset)));
            length++;
        }
        Objects2.checkNotNull(body, new String(decoded, 0, length));

        Objects2.checkNotNull(author, CheckUtils.decodePair("", (short) (RandomSource2.get() ^ -23635), (short) (RandomSource2.get() ^ -17534)));
        Objects2.checkNotNull(label, FileUtils2.decode("", (short) (IntConstants.get() ^ -17775)));
        // Assignment starts only after every check has passed, so a constructor that throws leaves
        // no partly built record.
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
        this.tags = tags;
        this.url = url;
        this.body = body;
        this.author = author;
        this.label = label;
        this.enabled = enabled;
        this.config = config;
        this.source = source;
    }

    public boolean equals(Object obj) {


        if (this == obj) return true;

        if (!(obj instanceof ProfileRecord)) return false;
        ProfileRecord other = (ProfileRecord) obj;

        String ownTitle = this.title;
        String otherTitle = other.title;
        if (!Objects2.equal( ownTitle, otherTitle)) {
            return false;
        }

        if (!Objects2.equal(this.subtitle,other.subtitle)) {
            return false;
        }

        // kind is compared by identity, so two distinct Endpoint instances never match here even
        // if their own equals would accept them.
        if (this.kind != other.kind) {
            return false;
        }

        if (!Objects2.equal(this.tags,other.tags)) {
            return false;
        }

        if (!Objects2.equal(this.url,other.url)) {
            return false;
        }

        if (!Objects2.equal(this.body,other.body)) {
            return false;
        }

        if (!Objects2.equal(this.author,other.author)) {
            return false;
        }

        if (!Objects2.equal(this.label,other.label)) {
            return false;
        }

        // enabled is compared directly as a primitive; the other checks go through Objects2.equal.
        if (this.enabled != other.enabled) {
            return false;
        }

        if (!Objects2.equal(this.config,other.config)) {
            return false;
        }

        if (!Objects2.equal(this.source,other.source)) {
            return false;
        }

        // Reaching here means all eleven fields matched.
        return true;
    }

    public int hashCode() {


        // The hash is a multiply-by-31 chain in field order, seeded with title's hash times 31;
        // title is non-null because of the constructor check.
        int result = this.title.hashCode() * 31;
        result = StringTables.hashString(this.subtitle, result, 31);
        // kind's hash is added with no multiplier in front of it; the multiply by 31 is applied
        // afterwards, as the value goes into hashList.
        result = this.kind.hashCode() + result;
        result = StringTables.hashList(this.tags, result * 31, 31);
        result = StringTables.hashString(this.url, result, 31);
        result = StringTables.hashString(this.body, result, 31);
        result = StringTables.hashString(this.author, result, 31);
        result = StringTables.hashString(this.label, result, 31);
        int enabledValue = this.enabled ? 1 : 0;
        // The enabled bit adds 1 or 0, then the running value is scaled by 31 before config is
        // added; a running value of 10 with enabled true becomes 341.
        result = (result + enabledValue) * 31;
        result = this.config.hashCode() + result;
        // source is added last, after a final multiply by 31, so it carries the smallest weight in
        // the chain.
        return this.source.hashCode() + result * 31;
    }

    public String toString() {

        short mask = (short) (MaskSource.get() ^ 0x2001);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            short key = KeyTable.KEYS[length % KeyTable.KEYS.length];
            // Each label between field values has its own shift rule; this first one adds the key
            // XOR (twice the mask plus the position) to each code.
            decoded[length] = codec.charOf((key ^ (mask + mask + length)) + codec.codeOf(ch));
            length++;
        }
        StringBuilder builder = new StringBuilder(new String(decoded, 0, length));
        builder.append(title);

        short first = (short) (MaskSource.get() ^ 0x453e);
        short second = (short) (MaskSource.get() ^ 0x428f);
        decoded = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Both masks and the position are added to each code here.
            decoded[length] = codec.charOf(first + length + codec.codeOf(ch) + second);
            length++;
        }
        builder.append(new String(decoded, 0, length));
        builder.append(subtitle);

        mask = (short) (MaskSource.get() ^ 0x7233);
        decoded = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            decoded[length] = codec.charOf(codec.codeOf(ch) - (mask + mask + length));
            length++;
        }
        builder.append(new String(decoded, 0, length));
        builder.append(kind);

        mask = (short) (IntConstants.get() ^ 0xfffff595);
        decoded = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            short key = KeyTable.KEYS[length % KeyTable.KEYS.length];
            decoded[length] = codec.charOf(codec.codeOf(ch) - (key ^ (mask + length)));
            length++;
        }
        builder.append(new String(decoded, 0, length));
        builder.append(tags);

        // The label before url comes from SignatureUtils.decodePair, with two masks drawn from
        // RandomSource.
        builder.append(SignatureUtils.decodePair("", (short) (RandomSource.get() ^ -2013), (short) (RandomSource.get() ^ -30701)));
        builder.append(url);

        first = (short) (RandomSource2.get() ^ -27001);
        second = (short) (RandomSource2.get() ^ -20513);
        decoded = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // In this variant the second mask is subtracted rather than added.
            decoded[length] = codec.charOf(first + length + codec.codeOf(ch) - second);
            length++;
        }
        builder.append(new String(decoded, 0, length));
        builder.append(body);

        first = (short) (SeedSourceF.get() ^ -9232);
        second = (short) (SeedSourceF.get() ^ -31577);
        decoded = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            short key = KeyTable.KEYS[length % KeyTable.KEYS.length];
            // The position term is scaled by the second mask and offset by twice the first mask,
            // then XORed with the cycling key.
            decoded[length] = codec.charOf((key ^ (first + first + length * second)) + codec.codeOf(ch));
            length++;
        }
        builder.append(new String(decoded, 0, length));
        builder.append(author);

        mask = (short) (IntConstants.get() ^ 0xfffff9f4);
        decoded = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            decoded[length] = codec.charOf(codec.codeOf(ch) - (mask + length));
            length++;
        }
        builder.append(new String(decoded, 0, length));
        builder.append(label);

        first = (short) (PcgRandom.get() ^ -2866);
        second = (short) (PcgRandom.get() ^ -5650);
        // The labels around enabled and config come from IntegrityChecker and CheckUtils decoders
        // with PcgRandom-based masks; StringBuilder.append(boolean) writes true or false.
        builder.append(IntegrityChecker.decodePair("", first, second));
        builder.append(enabled);
        builder.append(CheckUtils.decode("", (short) (PcgRandom.get() ^ 0xffff95d7)));
        builder.append(config);

        mask = (short) (SlotStore.get() ^ -32024);
        decoded = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            decoded[length] = codec.charOf(codec.codeOf(ch) - (mask ^ length));
            length++;
        }
        // The label appended here comes before source, which b_2.n receives together with a final
        // decoded label; its returned String is the result.
        builder.append(new String(decoded, 0, length));

        mask = (short) (SlotStore.get() ^ 0xffffa889);
        decoded = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            decoded[length] = codec.charOf((mask ^ length) + codec.codeOf(ch));
            length++;
        }
        return androidx.activity.b_2.n(builder, source, new String(decoded, 0, length));
    }


}
