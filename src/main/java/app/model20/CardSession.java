/*
 * Immutable record of a title, author, summary and a list of sections. The constructor requires
 * the three strings to be non-null via Objects2.checkNotNull, with messages produced by seed-keyed
 * decode calls, and stores the sections reference as given. equals compares all four fields
 * through Objects2.areEqual. hashCode folds title, author and summary with multiplier 31 through
 * StringTables.hashMixString and adds the sections hash last. toString appends labels and values
 * in field order, then hands the sections and a runtime-built suffix to
 * StringTables.appendWithSuffix.
 */
package app.model20;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.ArchiveUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.FileUtils2;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedProvider;
import app.reflect2.Config;
import app.reflect2.KeySource;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.util3.Objects2;

import app.compose.screens.StringTables;

/**
 * Value object for CardSession.
 */
public final class CardSession {
    public final String title;

    public final String author;

    public final String summary;

    /**
     * Raw List stored without copying, so changes the caller makes to the ArrayList afterwards
     * show up in equals, hashCode and toString.
     */
    public final List sections;

    /**
     * sections is not checked here, yet hashCode calls sections.hashCode() directly, so hashCode
     * needs a non-null list.
     */
    public CardSession(String title, String author, String summary, ArrayList sections) {
        Objects2.checkNotNull(title, AppBootstrap.decode("", (short) (Config.seed() ^ 0xffff9f47)));
        Objects2.checkNotNull(author, ArchiveUtils.decode("", (short) (SeedProvider.getSeedInt() ^ 0x666e), (short) (SeedProvider.getSeedInt() ^ 0x496e)));
        Objects2.checkNotNull(summary, IntegrityChecker.decode("", (short) (KeySource.nextInt() ^ 0xffff9564), (short) (KeySource.nextInt() ^ 0xffffcb03)));
        this.title = title;
        this.author = author;
        this.summary = summary;
        this.sections = sections;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardSession)) {
            return false;
        }
        CardSession other = (CardSession) o;
        String title = other.title;
        if (!Objects2.areEqual(this.title, title)) {
            return false;
        }
        if (!Objects2.areEqual(author, other.author)) {
            return false;
        }
        if (!Objects2.areEqual(summary, other.summary)) {
            return false;
        }
        if (!Objects2.areEqual(sections, other.sections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title is non-null after construction, so its hash is taken directly; the product by 31
        // seeds the fold that follows.
        int i = title.hashCode() * 31;
        // Each hashMixString step receives the running value and 31, so author feeds into
        // summary's step in turn.
        int withAuthor = StringTables.hashMixString(author, i, 31);
        int withSummary = StringTables.hashMixString(summary, withAuthor, 31);
        // The sections hash is added to the running value with no further multiply.
        return sections.hashCode() + withSummary;
    }

    @Override
    public final String toString() {
        // Labels come from separate decode helpers, each keyed by a seed value XOR a constant, and
        // interleave with title, author and summary in that order.
        StringBuilder builder = new StringBuilder(CheckUtils.decode("", (short) (Config.seed() ^ 0xffff895b), (short) (Config.seed() ^ 0xfffffa88)))
            .append(title)
            .append(FileUtils2.decode("", (short) (SeedProvider.getSeedInt() ^ 0x4ca5)))
            .append(author)
            .append(SignatureUtils.decode("", (short) (Config.seed() ^ 0xffffc350)))
            .append(summary)
            .append(LibraryLocator.decode("", (short) (Config.seed() ^ 0xffffc78b), (short) (Config.seed() ^ 0xffffe9fa)));
        List sections = this.sections;
        // closing text is decoded at runtime from keyed code points
        short suffixKey = (short) (RandomSource.nextInt2() ^ 0xffffa0f6);
        // Each suffix unit is reduced by twice suffixKey plus its position; the key derives from
        // RandomSource.nextInt2.
        int[] suffixChars = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int unit = codec.toValue(codePoint);
            suffixChars[suffixLength] = codec.fromValue(unit - (suffixKey + suffixKey + suffixLength));
            suffixLength++;
        }
        // The result is whatever appendWithSuffix builds from the builder, the section list and
        // the suffix.
        return StringTables.appendWithSuffix(builder, sections, new String(suffixChars, 0, suffixLength));
    }
}
