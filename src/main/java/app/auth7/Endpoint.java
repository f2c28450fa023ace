/*
 * Describes an endpoint by scheme, user, host and path. It also holds a query string that the
 * constructor derives itself instead of taking it as an argument. equals compares all five fields
 * in declaration order. hashCode folds the first four through a running product with 31, then adds
 * the query's hash. toString alternates decoded labels with the fields and hands the builder, the
 * query and a closing text to b_2.n. Each label is built by walking a source string code point by
 * code point and shifting each one through its CharCodec.
 */
package app.auth7;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.reflect2.TextDecoder;

import androidx.activity.b_2;

import app.compose.screens.l0_2;

import app.util3.k_2;

public final class Endpoint {

  public final String scheme;
  public final String user;
  public final String host;
  public final String path;
  public final String query;

  public Endpoint(
      String scheme,
      String user,
      String host,
      String path) {
    this.scheme = scheme;
    this.user = user;
    this.host = host;
    this.path = path;
    // The last field holds a fixed decoded string
    short queryKey = (short) (KeySource.getKey() ^ 0xffffd268);
    short queryOffset = (short) (KeySource.getKey() ^ 0xffff93ea);
    int[] queryChars = new int["".length()];
    CharCursor queryCursor = new CharCursor("");
    int queryLength = 0;
    while (queryCursor.hasNext()) {
      int codePoint = queryCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      // Key, index and offset are all added. Key 3 and offset 5 at index 2 add 10.
      queryChars[queryLength] = codec.encode(queryKey + queryLength + decoded + queryOffset);
      queryLength++;
    }
    // query is assigned after the other four fields, and both equals and hashCode include it.
    this.query = new String(queryChars, 0, queryLength);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Endpoint)) return false;
    Endpoint that = (Endpoint) o;
    if (!k_2.m0(this.scheme, that.scheme)) return false;
    if (!k_2.m0(this.user, that.user)) return false;
    if (!k_2.m0(this.host, that.host)) return false;
    if (!k_2.m0(this.path, that.path)) return false;
    if (!k_2.m0(this.query, that.query)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // scheme is dereferenced directly and throws NullPointerException when null. query is always
    // set by the constructor and is added last without a further multiply by 31.
    int result = this.scheme.hashCode() * 31;
    result = l0_2.e(this.user, result, 31);
    result = l0_2.e(this.host, result, 31);
    result = l0_2.e(this.path, result, 31);
    return this.query.hashCode() + result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(StringTables.decodeString("", (short) (KeySource.getKey() ^ 0xffff825b)))
        .append(this.scheme);
    // Each label below is decoded in place before its field
    short userKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffa407);
    int[] userChars = new int["".length()];
    CharCursor userCursor = new CharCursor("");
    int userLength = 0;
    while (userCursor.hasNext()) {
      int codePoint = userCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      // ShortTable.values is cycled by index modulo its length. With four entries, index 5 uses
      // entry 1.
      short tableValue = ShortTable.values[userLength % ShortTable.values.length];
      // The table entry is XORed with key plus index, and that result is subtracted from the
      // decoded value.
      userChars[userLength] = codec.encode(decoded - ((userKey + userLength) ^ tableValue));
      userLength++;
    }
    builder.append(new String(userChars, 0, userLength)).append(this.user);
    short hostKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffa3fe);
    short hostOffset = (short) (SlotStore.getIntHashSeed() ^ 0xfffff243);
    int[] hostChars = new int["".length()];
    CharCursor hostCursor = new CharCursor("");
    int hostLength = 0;
    while (hostCursor.hasNext()) {
      int codePoint = hostCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      // This loop subtracts key plus index and then adds the offset. Key 6 and offset 2 at index 1
      // give a net shift of -5.
      hostChars[hostLength] = codec.encode(codec.decode(codePoint) - (hostKey + hostLength) + hostOffset);
      hostLength++;
    }
    builder.append(new String(hostChars, 0, hostLength)).append(this.host);
    short pathKey = (short) (RandomSource.nextInt() ^ 0xffffa957);
    short pathOffset = (short) (RandomSource.nextInt() ^ -16233);
    int[] pathChars = new int["".length()];
    CharCursor pathCursor = new CharCursor("");
    int pathLength = 0;
    while (pathCursor.hasNext()) {
      int codePoint = pathCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      // The sign of the offset is the reverse of the host loop. Key 6 and offset 2 at index 1 give
      // +5.
      pathChars[pathLength] = codec.encode(pathKey + pathLength + decoded - pathOffset);
      pathLength++;
    }
    builder.append(new String(pathChars, 0, pathLength)).append(this.path);
    short queryKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff92a5);
    short queryStep = (short) (SlotStore.getIntHashSeed() ^ 0xffffa413);
    int[] queryChars = new int["".length()];
    CharCursor queryCursor = new CharCursor("");
    int queryLength = 0;
    while (queryCursor.hasNext()) {
      int codePoint = queryCursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      short tableValue = ShortTable.values[queryLength % ShortTable.values.length];
      // Unlike the other loops, the index is scaled by queryStep. Key 2 and step 3 at index 4 give
      // 16 before the XOR with the table entry.
      int shift = (queryKey + queryKey + queryLength * queryStep) ^ tableValue;
      queryChars[queryLength] = codec.encode(shift + decoded);
      queryLength++;
    }
    builder.append(new String(queryChars, 0, queryLength));
    // The query field and a decoded closing text go to b_2.n, whose result is returned.
    return b_2.n(builder, this.query, TextDecoder.decodeText("", (short) (SlotStore.getIntHashSeed() ^ 0xffffc695)));
  }

}
