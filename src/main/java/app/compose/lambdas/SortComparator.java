/*
 * Orders objects by one of many rules, chosen by the integer self that is set at construction;
 * compare reads it once and branches. Most branches cast both arguments to one type and compare a
 * single field with Artwork.compare, and some swap the arguments to get descending order. A few
 * rules compare by elevation, by chained tie-breakers, by a rank table or by copies of Date
 * values. Both arguments must be of the type that the chosen branch casts to, or the cast throws
 * ClassCastException.
 */
package app.compose.lambdas;

import android.view.View;

import app.cards.ui.CardItem;
import app.core4.Ranked;
import app.data.mapping.ServiceRouteTable;
import app.ledger.Transaction;
import app.model25.Timestamped;
import app.model26.StringTriple;
import app.model5.EventBase;
import app.model5.TrackItem;
import app.model8.TrackInfo;
import app.reflect.type.Artwork;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSource;
import app.reflect2.ShiftSource;
import app.reflect2.TextRestorer;
import app.slots.RankedSlot;
import app.text3.StringSlices;
import app.tuple.Pair2;
import app.util3.Objects2;
import compat.ElevationHelper;
import compat.ViewCache;
import values.ContextData;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
  /**
   * Picks the rule. Values 0 through 28 select their own branch, and any other value, negatives
   * included, falls through to the Method-name comparison.
   */
  public int self;

  @Override
  public final int compare(final Object v1, final Object v2) {
    final int kind = self;
    if (kind == 0) {
      return Artwork.compare(((PayloadSource) v1).value, ((PayloadSource) v2).value);
    } else if (kind == 1) {
      return Artwork.compare(((FailureEventFactory) v1).priority, ((FailureEventFactory) v2).priority);
    } else if (kind == 2) {
      return Artwork.compare(((CardItem) v1).score, ((CardItem) v2).score);
    } else if (kind == 3) {
      androidx.compose.ui.node.a_2 first = ((androidx.compose.ui.node.a_2) v1);
      androidx.compose.ui.node.a_2 second = ((androidx.compose.ui.node.a_2) v2);
      short key = ((short) (SeedSource.get() ^ 0xfffff81f));
      int index = 0;
      int[] decoded = new int["".length()];
      CharCursor charCursor = new CharCursor("");
      for (; charCursor.hasNext(); ++index) {
        int code = charCursor.nextChar();
        CharCodec charCodec = CharCodec.forCode(code);
        decoded[index] = charCodec.transform(key + index + (charCodec.measure(code)));
      }
      Objects2.check(first, new String(decoded, 0, index));
      Objects2.check(second, TextRestorer.restore("", (short) ~(ShiftSource.get() ^ 0x4e02)));
      // The primary order is Objects2.compare on the field l of each entry; both entries are
      // passed to Objects2.check first.
      int result = Objects2.compare(first.l, second.l);
      // Equal keys fall back to the identity hash so distinct entries never compare equal.
      return result == 0 ? Objects2.compare(first.hashCode(), second.hashCode()) : result;
    } else if (kind == 4) {
      return Artwork.compare(((Ranked) v1).rank, ((Ranked) v2).rank);
    } else if (kind == 5) {
      WeakHashMap views = ViewCache.views;
      // Views are ordered by elevation from highest to lowest, so a view at 8 sorts before one at
      // 2, and equal elevations return 0.
      float firstElevation = ElevationHelper.elevationOf((View) v1);
      float secondElevation = ElevationHelper.elevationOf((View) v2);
      if (firstElevation > secondElevation) {
        return -1;
      }
      if (firstElevation < secondElevation) {
        return 1;
      }
      return 0;
    } else if (kind == 6) {
      return ((androidx.recyclerview.widget.t_2) v1).a - ((androidx.recyclerview.widget.t_2) v2).a;
    } else if (kind == 7) {
      androidx.recyclerview.widget.h0_2 firstTask = ((androidx.recyclerview.widget.h0_2) v1);
      androidx.recyclerview.widget.h0_2 secondTask = ((androidx.recyclerview.widget.h0_2) v2);
      // The rules apply in order, each only when the earlier ones tie. Entries with a non-null d
      // come before those with null, then entries with a true come first, then larger b comes
      // first, then smaller c comes first.
      if (((firstTask.d) == null) != ((secondTask.d) == null)) {
        return ((firstTask.d) == null ? 1 : -1);
      }
      if (firstTask.a != secondTask.a) {
        return firstTask.a ? -1 : 1;
      }
      // For example, if the first entry's b is 5 and the second's is 3, this gives 3 - 5 = -2, so
      // the entry with 5 sorts first.
      if ((secondTask.b - firstTask.b) != 0) {
        return secondTask.b - firstTask.b;
      }
      if ((firstTask.c - secondTask.c) != 0) {
        return firstTask.c - secondTask.c;
      }
      return 0;
    } else if (kind == 8) {
      return ((androidx.viewpager.widget.d_2) v1).b - ((androidx.viewpager.widget.d_2) v2).b;
    } else if (kind == 9) {
      return ((Comparable) v1).compareTo(((Comparable) v2));
    } else if (kind == 10) {
      return Artwork.compare(((ContextData) v1).order, ((ContextData) v2).order);
    } else if (kind == 11) {
      // The arguments are swapped, so larger order values sort first; kinds 14, 15, 16, 22 and 24
      // use the same swap.
      return Artwork.compare(((Transaction) v2).order, ((Transaction) v1).order);
    } else if (kind == 12) {
      return Artwork.compare(((RankedSlot) v1).entry.order, ((RankedSlot) v2).entry.order);
    } else if (kind == 13) {
      // Each argument is a Pair2 whose second element is a StringTriple. Its third element is
      // looked up in ServiceRouteTable.ranks, and the two Integer ranks are compared.
      StringTriple entry = (StringTriple) ((Pair2) v1).second;
      Map ranks = ServiceRouteTable.ranks;
      return Artwork.compare((Integer) ranks.get(entry.third), (Integer) ranks.get(((StringTriple) ((Pair2) v2).second).third));
    } else if (kind == 14) {
      return Artwork.compare(((TrackInfo) v2).order, ((TrackInfo) v1).order);
    } else if (kind == 15) {
      return Artwork.compare(((TrackInfo) v2).order, ((TrackInfo) v1).order);
    } else if (kind == 16) {
      return Artwork.compare(((TrackInfo) v2).order, ((TrackInfo) v1).order);
    } else if (kind == 17) {
      return Artwork.compare(((EventBase) v1).getTime(), ((EventBase) v2).getTime());
    } else if (kind == 18) {
      // Only the result of StringSlices.takeLast with 4 on each genre is compared, so two items
      // tie whenever those results match.
      return Artwork.compare(StringSlices.takeLast(4, ((TrackItem) v1).genre), StringSlices.takeLast(4, ((TrackItem) v2).genre));
    } else if (kind == 19) {
      return Artwork.compare(((TrackItem) v1).year, ((TrackItem) v2).year);
    } else if (kind == 20) {
      return Artwork.compare(((TrackItem) v1).artworkUrl, ((TrackItem) v2).artworkUrl);
    } else if (kind == 21) {
      return Artwork.compare(((Timestamped) v1).getTimestamp(), ((Timestamped) v2).getTimestamp());
    } else if (kind == 22) {
      return Artwork.compare(((Timestamped) v2).getTimestamp(), ((Timestamped) v1).getTimestamp());
    } else if (kind == 23) {
      return Artwork.compare(((Timestamped) v1).getTimestamp(), ((Timestamped) v2).getTimestamp());
    } else if (kind == 24) {
      return Artwork.compare(((Timestamped) v2).getTimestamp(), ((Timestamped) v1).getTimestamp());
    } else if (kind == 25) {
      return ((Comparable) v1).compareTo(((Comparable) v2));
    } else if (kind == 26) {
      return ((Comparable) v1).compareTo(((Comparable) v2));
    } else if (kind == 27) {
      return ((Comparable) v1).compareTo(v2);
    } else if (kind == 28) {
      final io.sentry.e_2 firstEntry = ((io.sentry.e_2) v1);
      final io.sentry.e_2 secondEntry = ((io.sentry.e_2) v2);
      // Both dates are cloned before compareTo, so the comparison reads copies of each field b.
      Date date = ((Date) ((firstEntry).b.clone()));
      return date.compareTo(((Date) ((secondEntry).b.clone())));
    } else {
      // Fallback for every value of self not matched above: methods are ordered by name, so
      // overloads that share a name compare equal.
      return Artwork.compare(((Method) v1).getName(), ((Method) v2).getName());
    }
  }

  public SortComparator() {
    // The no-argument constructor selects kind 28, the branch that compares the cloned Date
    // fields.
    this(0x1c);
  }

  public SortComparator(final int self) {
    this.self = self;
  }
}
