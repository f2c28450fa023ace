/*
 * Builds a navigation graph. The static initializer decodes five destination names and runs each
 * through one shared StateFormatter. buildEntry checks both arguments, decodes a route and creates
 * a nested ComposeScope under the caller's navigator provider, using the primary name as the start
 * destination. It then registers five entries, each bound to onNavCommand with its own index, and
 * appends the built graph to the caller's destinations. The class initializer sets every name
 * before buildEntry can read them.
 */
package net.rentarex;

import app.cards6.EntryBuilder;
import app.cards6.NavCommandHandler;

import app.compose.util2.ComposeUtils;

import app.coroutine.Lists;

import app.graph.TextFactory;

import app.navigation.ComposeScope;
import app.navigation.NavigatorProvider;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.state.StateFormatter;

import app.store.StoredCards;

import app.util3.Objects2;

public final class RequestBuilder implements EntryBuilder {

  /**
   * All five names are assigned once, in the static block below.
   */
  public static final String quaternaryName;

  public static final String quinaryName;

  public static final String tertiaryName;

  public static final String primaryName;

  public static final String secondaryName;

  static {
    // A single formatter, created with (14, 0), formats every name.
    StateFormatter formatter = new StateFormatter(14, 0);
    int primarySeed = SlotStore.getIntHashSeed();
    // Each name uses its own decoder, with keys taken from a seed source and combined with a
    // constant, either by XOR or by the (a | c) & (~a | ~d) mask form.
    primaryName = formatter.format(SignatureUtils.decodeWith("", (short) ((primarySeed | 0xffffb2e8) & (~primarySeed | ~-19736)), (short) (SlotStore.getIntHashSeed() ^ 0xffffafec)));
    secondaryName = formatter.format(ByteOps.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0xffffab4f), (short) (MersenneRandom.nextInt() ^ 0xffffe8fd)));
    int tertiarySeed = MersenneRandom.nextInt();
    short base = (short) (~-24331 & tertiarySeed | ~tertiarySeed & ~0x5f0a);
    short step = (short) (MersenneRandom.nextInt() ^ 0xfffff262);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    // Decodes the name character by character.
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.ofCode(ch);
      int code = codec.codeOf(ch);
      short key = ShortTable.entries[i % ShortTable.entries.length];
      // The offset rule here matches the one for the other names: base + base + i * step, XOR'd
      // with a table entry that cycles with i.
      int shift = (base + base + i * step) ^ key;
      codes[i] = codec.transform(shift + code);
      i++;
    }
    tertiaryName = formatter.format(new String(codes, 0, i));
    int quaternarySeed = SeedSourceF.getSeed();
    quaternaryName = formatter.format(AppBootstrap.decodeShiftedString("", (short) (~-29730 & quaternarySeed | ~quaternarySeed & ~0x7421)));
    int quinarySeed = SeedSourceD.getSeed();
    int quinarySeed2 = SeedSourceD.getSeed();
    quinaryName = formatter.format(ByteCodec.decodeString("", (short) (~-28308 & quinarySeed | ~quinarySeed & ~0x6e93), (short) (~-3414 & quinarySeed2 | ~quinarySeed2 & ~0xd55)));
  }

  @Override
  public final void buildEntry(ComposeScope scope, NavCommandHandler onNavCommand) {

    // Both arguments are checked before any graph work starts.
    Objects2.checkNotNull(scope, CheckUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffb85e)));

    short mask = (short) (RandomSource2.nextInt() ^ 0xffffac93);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.ofCode(ch);
      // This message subtracts mask ^ i from each character; for example, with mask 5 at i = 2 the
      // subtracted amount is 7.
      codes[i] = codec.transform(codec.codeOf(ch) - (mask ^ i));
      i++;
    }
    Objects2.checkNotNull(onNavCommand, new String(codes, 0, i));

    NavigatorProvider provider = scope.provider;
    short routeKey = (short) (SeedProvider.getSeedInt() ^ 0x72c8);
    int[] routeCodes = new int["".length()];
    CharCursor routeCursor = new CharCursor("");
    int j = 0;
    while (routeCursor.hasNext()) {
      int ch = routeCursor.next();
      CharCodec codec = CharCodec.ofCode(ch);
      // The route key is added rather than subtracted, after being XOR'd with the position j.
      routeCodes[j] = codec.transform((routeKey ^ j) + codec.codeOf(ch));
      j++;
    }
    String route = new String(routeCodes, 0, j);
    String startDestination = primaryName;
    // The nested graph starts at primaryName, and that name is also the first entry registered
    // below.
    ComposeScope graph = new ComposeScope(provider, startDestination, route);

    // Each entry wraps onNavCommand with rememberComposableLambda, using a distinct index from 19
    // to 23 and a fixed key. The last argument is 6 for the plain entries and 4 for the one that
    // takes a list.
    TextFactory.entry(graph, startDestination, null, null, ComposeUtils.rememberComposableLambda(onNavCommand, 19, true, 1430484764), 6);

    String quinary = quinaryName;
    Payload payload = Payload.instance;
    int seed = MersenneRandom.nextInt();
    // Only the quinary entry receives a list: StoredCards.parseWith parses a decoded string with
    // Payload.instance, and the result passes through Lists.copyOf.
    TextFactory.entry(graph, quinary, Lists.copyOf(StoredCards.parseWith(ByteStreams.decodeString("", (short) ((seed | 0xffff8c3f) & (~seed | ~-29633))), payload)), null, ComposeUtils.rememberComposableLambda(onNavCommand, 20, true, 1323127635), 4);

    TextFactory.entry(graph, secondaryName, null, null, ComposeUtils.rememberComposableLambda(onNavCommand, 21, true, -1418752300), 6);

    TextFactory.entry(graph, tertiaryName, null, null, ComposeUtils.rememberComposableLambda(onNavCommand, 22, true, 134335061), 6);

    TextFactory.entry(graph, quaternaryName, null, null, ComposeUtils.rememberComposableLambda(onNavCommand, 23, true, 1687422422), 6);

    // The graph is built only after all five entries are added.
    scope.destinations.add(graph.build());
  }

}
