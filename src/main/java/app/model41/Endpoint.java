/*
 * Holds one immutable endpoint record: a name, a title, a summary, a kind and a Request2 of
 * details, all public final fields set once in the constructor. The constructor passes each of the
 * first four arguments to Objects2.checkNotNull with a name decoded at run time, and only then
 * assigns the fields. equals and hashCode walk the same five fields in the same order, so records
 * that match field by field hash alike. toString joins decoded labels with each field value.
 */
package app.model41;

import app.tags.CardIssueType;

import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class Endpoint {
  public final String name;
  public final String title;
  public final String summary;
  public final CardIssueType kind;
  public final Request2 details;

  public Endpoint(
      String name, String title, String summary, CardIssueType kind, Request2 details) {
    // Parameter names for the null checks are stored encoded and decoded here.
    short nameKey = (short) (AppBootstrap.seed() ^ 0xffff9488);
    int[] nameChars = new int["".length()];
    CharCursor nameCursor = new CharCursor("");
    int nameLength = 0;
    // Each decoded value lands at index nameLength, which also counts how many were written, so
    // new String reads exactly that many code points.
    while (nameCursor.hasNext()) {
      int ch = nameCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      nameChars[nameLength] =
          codec.charFor(nameKey + nameKey + nameKey + nameLength + codec.codeOf(ch));
      nameLength++;
    }
    Objects2.checkNotNull(name, new String(nameChars, 0, nameLength));
    Objects2.checkNotNull(title, ProbeUtil.decode("", (short) (AppBootstrap.seed() ^ 0xffffb5ec)));
    Objects2.checkNotNull(summary, SlotStore.decodeWithKeys("",
        (short) (MersenneRandom.seed() ^ 0xffffa114),
        (short) (MersenneRandom.seed() ^ 0xffffc2f1)));
    Objects2.checkNotNull(kind, NetProbe.decode("", (short) (PcgRandom.seed() ^ 0xffffb0f1)));
    // Fields are assigned only after all four checks, and details is the one argument stored
    // without a check.
    this.name = name;
    this.title = title;
    this.summary = summary;
    this.kind = kind;
    this.details = details;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Endpoint)) {
      return false;
    }
    Endpoint other = (Endpoint) o;
    // Fields are compared in declaration order and the first mismatch returns false. kind is
    // compared by reference rather than through Objects2.equal.
    if (!Objects2.equal(this.name, other.name)) {
      return false;
    }
    if (!Objects2.equal(this.title, other.title)) {
      return false;
    }
    if (!Objects2.equal(this.summary, other.summary)) {
      return false;
    }
    if (this.kind != other.kind) {
      return false;
    }
    if (!Objects2.equal(this.details, other.details)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This is the usual multiply-by-31 fold, and int overflow wraps. For field hashes a, b, c, d
    // and e the result is (((a*31+b)*31+c)*31+d)*31+e, over the same fields that equals checks.
    int result = this.name.hashCode();
    result = (result * 31) + this.title.hashCode();
    result = (result * 31) + this.summary.hashCode();
    result = (result * 31) + this.kind.hashCode();
    result = (result * 31) + this.details.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Labels are stored encoded and decoded at run time.
    StringBuilder builder = new StringBuilder(
        SignatureUtils.decode("", (short) (SeedSourceD.seed() ^ 0xffffaf4a))).append(this.name);
    builder.append(ProbeUtil.decodeWithKeys("",
        (short) (SeedSourceD.seed() ^ 0xffffdf6b),
        (short) (SeedSourceD.seed() ^ 0xffffb486))).append(this.title);

    short summaryKey = (short) (RandomSource2.seed() ^ 0xffffbc46);
    short summaryOffset = (short) (RandomSource2.seed() ^ 0xffff8a3d);
    int[] summaryChars = new int["".length()];
    CharCursor summaryCursor = new CharCursor("");
    int summaryLength = 0;
    while (summaryCursor.hasNext()) {
      int ch = summaryCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      summaryChars[summaryLength] =
          codec.charFor(summaryKey + summaryLength + codec.codeOf(ch) - summaryOffset);
      summaryLength++;
    }
    builder.append(new String(summaryChars, 0, summaryLength)).append(this.summary);

    short kindKey = (short) (MersenneRandom.seed() ^ 0xfffff5e5);
    short kindStep = (short) (MersenneRandom.seed() ^ 0xffff8487);
    int[] kindChars = new int["".length()];
    CharCursor kindCursor = new CharCursor("");
    int kindLength = 0;
    while (kindCursor.hasNext()) {
      int ch = kindCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // The table index wraps with the position: position 0 reads the first entry, and position
      // values.length starts over at the first entry. The mask grows by kindStep per position, so
      // at position 2 it is 2*kindKey + 2*kindStep.
      short tableValue = ShortTable.values[kindLength % ShortTable.values.length];
      int mask = kindKey + kindKey + kindLength * kindStep;
      kindChars[kindLength] = codec.charFor((tableValue ^ mask) + codec.codeOf(ch));
      kindLength++;
    }
    builder.append(new String(kindChars, 0, kindLength)).append(this.kind)
        .append(ArchiveUtils.decode("", (short) (RandomSource.seed() ^ 0x43c4)))
        .append(this.details);

    short endKey = (short) (SeedSourceD.seed() ^ 0xffffd089);
    short endOffset = (short) (SeedSourceD.seed() ^ 0xffff9f30);
    int[] endChars = new int["\r".length()];
    CharCursor endCursor = new CharCursor("\r");
    int endLength = 0;
    while (endCursor.hasNext()) {
      int ch = endCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // Here the key and the position are subtracted from the character code, while the earlier
      // loops add them.
      endChars[endLength] = codec.charFor(codec.codeOf(ch) - (endKey + endLength) - endOffset);
      endLength++;
    }
    return builder.append(new String(endChars, 0, endLength)).toString();
  }
}
