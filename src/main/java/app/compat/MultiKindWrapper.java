/*
 * One class implements several callback interfaces and picks its behaviour from the kind code
 * given at construction, casting the shared value field to whatever that kind expects. The same
 * kind number means different things in different methods. Kind 0 is an observer pair in run,
 * subscribe and onError, a shortcut predicate in onKeyEvent, a top-inset handler in
 * onApplyWindowInsets, and a two-argument transform in invokeMethod. The float constructors store
 * spring state, either one state or a list, which getHolder reads back. A wrapper must only be
 * used through the interface its kind was built for, or the casts throw ClassCastException.
 */
package app.compat;

import android.view.KeyEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.state.ItemKey;
import app.state.QueryKey;

import app.result.Failure;
import kotlin.Unit;

import app.text3.CollectionHelper;

import app.collections.IntCursor;

import app.state3.Report;

import com.google.android.gms.internal.measurement.f3_2;

import app.ime.base.CompatDelegate;

import app.dialog2.InsetsHandler;

import app.flow7.KeyAction;
import app.flow7.KeyCodes;
import app.flow7.KeyHandler;

import app.model15.IndexedSource;
import app.model15.SourceEntry;

import app.codec8.CodecResult;
import app.codec8.LambdaDispatcher;

import compat.InsetsBuilder;
import compat.InsetsCompat;
import compat.OnApplyInsetsListener;
import compat.ViewCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.items.Item;

import app.function.Function1;
import app.function.Function3;
import app.function.Function4;
import app.function.Function5;

import app.state11.FloatTuple;
import app.state11.Listener;
import app.state11.SpringState;
import app.state11.SpringValue;

import app.login.BaseValue;

import app.callbacks.ErrorCallback;
import app.checks.NullChecks;
import app.completion.ObserverPair;
import app.coroutines.CancellableHandle;
import app.coroutines.SuspendHandle;
import app.disposable.DisposableGroup;
import app.disposable.DisposableHandle;
import app.feed.FeedEntry;
import app.graphics.EdgeInsets;
import app.grouping.GroupResult;
import app.intrinsics.NullGuards;
import app.keyinput.KeyEventWrapper;
import app.keyinput.KeyMatcher;
import app.layout.ChildBehavior;
import app.layout.ChildLayoutParams;
import app.panel.InsetsState;
import app.ranges.IntSpan;
import app.registry.Registry;
import app.transform.BiTransform;
import app.transform.Transform;
import app.transform.TriTransform;
import app.ui.util.AppUtils;

public final class MultiKindWrapper implements OnApplyInsetsListener, KeyHandler, Transform, ErrorCallback, Listener {
   /**
    * Set once at construction; selects which cast and branch every dispatching method applies to
    * value.
    */
   public final int kind;
   /**
    * Untyped payload whose required type depends on kind and on which method reads it; it is
    * public and mutable, so storing another type breaks later casts.
    */
   public Object value;

   /**
    * General constructor: the caller must pair kind with a value of the type the intended callback
    * will cast it to.
    */
   public MultiKindWrapper(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }

   /**
    * Kind 1 holds a single SpringState with a fixed threshold of 0.01; getHolder returns it
    * whatever index is asked for.
    */
   public MultiKindWrapper(float dampingRatio, float stiffness) {
      this.kind = 1;
      this.value = new SpringState(dampingRatio, stiffness, 0.01F);
   }

   /**
    * Kind 0 holds one SpringState per threshold, all sharing the damping ratio and stiffness; for
    * example, a tuple of three thresholds yields a list of three states at indices 0, 1 and 2.
    */
   public MultiKindWrapper(float dampingRatio, float stiffness, FloatTuple thresholds) {
      this.kind = 0;
      IntSpan range = AppUtils.rangeUntil(0, thresholds.size());
      // The list's initial capacity comes from the range, with 10 as the fallback.
      ArrayList list = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(range, 10));
      Iterator iterator = ((Iterable) range).iterator();

      while (iterator.hasNext()) {
         // The iterator is cast to IntCursor to read primitive indices, so rangeUntil must return
         // a range whose iterator has that type.
         int index = ((IntCursor) iterator).nextInt();
         list.add(new SpringState(dampingRatio, stiffness, thresholds.get(index)));
      }

      this.value = list;
   }

   /**
    * Kind 2 wraps an existing SpringValue, which getHolder returns as is.
    */
   public MultiKindWrapper(SpringValue spring) {
      this.kind = 2;
      this.value = spring;
   }

   @Override
   public void run() {
      switch (this.kind) {
         case 0: {
            ObserverPair pair = (ObserverPair) this.value;
            ((DisposableGroup) pair.disposables).dispose();
            ((ErrorCallback) pair.downstream).run();
            return;
         }
         default: {
            SuspendHandle handle = (SuspendHandle) this.value;
            ((CancellableHandle) handle).resumeWith(Unit.INSTANCE);
            return;
         }
      }
   }

   @Override
   public Object apply(Object input) {
      switch (this.kind) {
         case 0:
            return invokeMethod((Object[]) input);
         case 1:
            return invokeMethod((Object[]) input);
         case 2:
            return invokeMethod((Object[]) input);
         case 3:
            return invokeMethod((Object[]) input);
         case 4:
            return ((Class) this.value).cast(input);
         default: {
            Object result = ((Transform) ((Item) this.value).transform).apply(new Object[]{input});
            int seed = SeedSourceD.seed();
            short key = (short) (~-11040 & seed | ~seed & ~0x2b1f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               CharCodec codec = CharCodec.forCode(ch);
               codes[i] = codec.transform(codec.measure(ch) - (key + key + i));
               i++;
            }
            // Throws when the transform returned null, using the message built by the loop above.
            NullChecks.requireNonNull(result, new String(codes, 0, i));
            return result;
         }
      }
   }

   @Override
   public void subscribe(DisposableHandle disposable) {
      switch (this.kind) {
         case 0: {
            ((DisposableGroup) ((ObserverPair) this.value).disposables).add(disposable);
            return;
         }
         default: {
            SuspendHandle handle = (SuspendHandle) this.value;
            LambdaDispatcher dispatcher = new LambdaDispatcher(29, disposable);
            ((CancellableHandle) handle).onCancel(dispatcher);
            return;
         }
      }
   }

   @Override
   public KeyAction onKeyEvent(KeyEvent event) {
      switch (this.kind) {
         case 0: {
            // Predicate that decides whether the shortcut modifier is held; it is invoked again
            // below, so it must answer the same way for the same event.
            Function1 shortcutModifier = (Function1) this.value;
            boolean shortcutPressed = (Boolean) shortcutModifier.invoke(new KeyEventWrapper(event));
            // Shortcut+Shift is checked first, so Shift+Z gives REDO before the plain shortcut
            // block could map Z to UNDO; any other shifted shortcut yields null.
            if (shortcutPressed && event.isShiftPressed()) {
               if (!KeyMatcher.matches(androidx.compose.ui.input.key.a_2.b(event), KeyCodes.KEY_Z)) {
                  return null;
               }
               return KeyAction.REDO;
            }

            // With only the shortcut modifier held, C and Insert both give COPY, and Y gives REDO
            // just as Shift+Z does above.
            if ((Boolean) shortcutModifier.invoke(new KeyEventWrapper(event))) {
               long key = androidx.compose.ui.input.key.a_2.b(event);
               if (KeyMatcher.matches(key, KeyCodes.KEY_C) || KeyMatcher.matches(key, KeyCodes.INSERT)) {
                  return KeyAction.COPY;
               }
               if (KeyMatcher.matches(key, KeyCodes.KEY_V)) {
                  return KeyAction.PASTE;
               }
               if (KeyMatcher.matches(key, KeyCodes.KEY_X)) {
                  return KeyAction.CUT;
               }
               if (KeyMatcher.matches(key, KeyCodes.KEY_A)) {
                  return KeyAction.SELECT_ALL;
               }
               if (KeyMatcher.matches(key, KeyCodes.KEY_Y)) {
                  return KeyAction.REDO;
               }
               if (KeyMatcher.matches(key, KeyCodes.KEY_Z)) {
                  return KeyAction.UNDO;
               }
               return null;
            }

            // Ctrl without the shortcut modifier maps to nothing here, so such events never reach
            // the Shift or plain-key tables.
            if (event.isCtrlPressed()) {
               return null;
            }

            // Shift alone extends the selection using the navigation keys; Shift+Insert maps to
            // PASTE.
            if (event.isShiftPressed()) {
               long key = androidx.compose.ui.input.key.a_2.b(event);
               if (KeyMatcher.matches(key, KeyCodes.DIRECTION_LEFT)) {
                  return KeyAction.SELECT_LEFT_CHAR;
               }
               if (KeyMatcher.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                  return KeyAction.SELECT_RIGHT_CHAR;
               }
               if (KeyMatcher.matches(key, KeyCodes.DIRECTION_UP)) {
                  return KeyAction.SELECT_UP;
               }
               if (KeyMatcher.matches(key, KeyCodes.DIRECTION_DOWN)) {
                  return KeyAction.SELECT_DOWN;
               }
               if (KeyMatcher.matches(key, KeyCodes.PAGE_UP)) {
                  return KeyAction.SELECT_PAGE_UP;
               }
               if (KeyMatcher.matches(key, KeyCodes.PAGE_DOWN)) {
                  return KeyAction.SELECT_PAGE_DOWN;
               }
               if (KeyMatcher.matches(key, KeyCodes.MOVE_HOME)) {
                  return KeyAction.SELECT_LINE_START;
               }
               if (KeyMatcher.matches(key, KeyCodes.MOVE_END)) {
                  return KeyAction.SELECT_LINE_END;
               }
               if (KeyMatcher.matches(key, KeyCodes.INSERT)) {
                  return KeyAction.PASTE;
               }
               return null;
            }

            // Unmodified keys cover navigation, Enter, Backspace and Delete, the dedicated
            // clipboard keys and Tab; an unmatched key returns null.
            long key = androidx.compose.ui.input.key.a_2.b(event);
            if (KeyMatcher.matches(key, KeyCodes.DIRECTION_LEFT)) {
               return KeyAction.LEFT_CHAR;
            }
            if (KeyMatcher.matches(key, KeyCodes.DIRECTION_RIGHT)) {
               return KeyAction.RIGHT_CHAR;
            }
            if (KeyMatcher.matches(key, KeyCodes.DIRECTION_UP)) {
               return KeyAction.UP;
            }
            if (KeyMatcher.matches(key, KeyCodes.DIRECTION_DOWN)) {
               return KeyAction.DOWN;
            }
            if (KeyMatcher.matches(key, KeyCodes.PAGE_UP)) {
               return KeyAction.PAGE_UP;
            }
            if (KeyMatcher.matches(key, KeyCodes.PAGE_DOWN)) {
               return KeyAction.PAGE_DOWN;
            }
            if (KeyMatcher.matches(key, KeyCodes.MOVE_HOME)) {
               return KeyAction.LINE_START;
            }
            if (KeyMatcher.matches(key, KeyCodes.MOVE_END)) {
               return KeyAction.LINE_END;
            }
            if (KeyMatcher.matches(key, KeyCodes.ENTER)) {
               return KeyAction.NEW_LINE;
            }
            if (KeyMatcher.matches(key, KeyCodes.BACKSPACE)) {
               return KeyAction.DELETE_PREV_CHAR;
            }
            if (KeyMatcher.matches(key, KeyCodes.DELETE)) {
               return KeyAction.DELETE_NEXT_CHAR;
            }
            if (KeyMatcher.matches(key, KeyCodes.PASTE)) {
               return KeyAction.PASTE;
            }
            if (KeyMatcher.matches(key, KeyCodes.CUT)) {
               return KeyAction.CUT;
            }
            if (KeyMatcher.matches(key, KeyCodes.COPY)) {
               return KeyAction.COPY;
            }
            if (KeyMatcher.matches(key, KeyCodes.TAB)) {
               return KeyAction.TAB;
            }
            return null;
         }
         default: {
            KeyAction action;
            // Ctrl+Shift must be tested before Ctrl alone; in the other order, Ctrl+Shift arrows
            // would fall into the word moves that do not select.
            if (event.isShiftPressed() && event.isCtrlPressed()) {
               long key = androidx.compose.ui.input.key.a_2.b(event);
               if (KeyMatcher.matches(key, KeyCodes.DIRECTION_LEFT)) {
                  action = KeyAction.SELECT_LEFT_WORD;
               } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                  action = KeyAction.SELECT_RIGHT_WORD;
               } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_UP)) {
                  action = KeyAction.SELECT_PREV_PARAGRAPH;
               } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_DOWN)) {
                  action = KeyAction.SELECT_NEXT_PARAGRAPH;
               } else {
                  action = null;
               }
            } else if (event.isCtrlPressed()) {
               long key = androidx.compose.ui.input.key.a_2.b(event);
               if (KeyMatcher.matches(key, KeyCodes.DIRECTION_LEFT)) {
                  action = KeyAction.LEFT_WORD;
               } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                  action = KeyAction.RIGHT_WORD;
               } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_UP)) {
                  action = KeyAction.PREV_PARAGRAPH;
               } else if (KeyMatcher.matches(key, KeyCodes.DIRECTION_DOWN)) {
                  action = KeyAction.NEXT_PARAGRAPH;
               } else if (KeyMatcher.matches(key, KeyCodes.KEY_H)) {
                  action = KeyAction.DELETE_PREV_CHAR;
               } else if (KeyMatcher.matches(key, KeyCodes.DELETE)) {
                  action = KeyAction.DELETE_NEXT_WORD;
               } else if (KeyMatcher.matches(key, KeyCodes.BACKSPACE)) {
                  action = KeyAction.DELETE_PREV_WORD;
               } else if (KeyMatcher.matches(key, KeyCodes.BACKSLASH)) {
                  action = KeyAction.DESELECT;
               } else {
                  action = null;
               }
            } else if (event.isShiftPressed()) {
               long key = androidx.compose.ui.input.key.a_2.b(event);
               if (KeyMatcher.matches(key, KeyCodes.MOVE_HOME)) {
                  action = KeyAction.SELECT_LINE_LEFT;
               } else if (KeyMatcher.matches(key, KeyCodes.MOVE_END)) {
                  action = KeyAction.SELECT_LINE_RIGHT;
               } else {
                  action = null;
               }
            } else if (event.isAltPressed()) {
               long key = androidx.compose.ui.input.key.a_2.b(event);
               if (KeyMatcher.matches(key, KeyCodes.BACKSPACE)) {
                  action = KeyAction.DELETE_FROM_LINE_START;
               } else if (KeyMatcher.matches(key, KeyCodes.DELETE)) {
                  action = KeyAction.DELETE_TO_LINE_END;
               } else {
                  action = null;
               }
            } else {
               action = null;
            }

            // Fall back to the wrapped handler when no platform mapping applies
            return action == null ? ((KeyHandler) this.value).onKeyEvent(event) : action;
         }
      }
   }

   @Override
   public InsetsCompat onApplyWindowInsets(InsetsCompat insets, View view) {
      switch (this.kind) {
         case 0: {
            int top = insets.getTop();
            int adjustedTop = ((InsetsHandler) this.value).adjustTopInset(insets, null);
            // Example: a top of 48 adjusted to 0 gives new insets with top 0, copying left, right
            // and bottom; if the values are equal, no rebuild happens.
            if (top != adjustedTop) {
               int left = insets.getLeft();
               int right = insets.getRight();
               int bottom = insets.getBottom();
               CompatDelegate builder = new CompatDelegate(insets);
               EdgeInsets edges = EdgeInsets.of(left, adjustedTop, right, bottom);
               ((InsetsBuilder) builder.delegate).setInsets(edges);
               insets = builder.getWrappedInfo();
            }
            return ViewCache.applyInsets(insets, view);
         }
         case 1: {
            CoordinatorLayout layout = (CoordinatorLayout) this.value;
            // Insets equal to the stored ones are ignored entirely, which avoids a second dispatch
            // and layout request.
            if (!Objects.equals(layout.p, insets)) {
               layout.p = insets;
               // A positive top inset is recorded in q and keeps drawing on; with no top inset and
               // no background, the layout opts out of drawing.
               boolean hasTopInset = insets.getTop() > 0;
               layout.q = hasTopInset;
               layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
               // Children get the insets in index order, and only while they are unconsumed. Only
               // children that fit system windows and have a behavior take part. Each behavior may
               // return replaced insets, and the first consumption stops the loop, so later
               // children are skipped.
               if (!insets.impl.isConsumed()) {
                  int childCount = layout.getChildCount();
                  for (int i = 0; i < childCount; i++) {
                     View child = layout.getChildAt(i);
                     WeakHashMap cache = ViewCache.cache;
                     if (child.getFitsSystemWindows()) {
                        ChildBehavior behavior = ((ChildLayoutParams) child.getLayoutParams()).behavior;
                        if (behavior != null) {
                           insets = behavior.onApplyWindowInsets(layout, child, insets);
                           if (insets.impl.isConsumed()) {
                              break;
                           }
                        }
                     }
                  }
               }

               // A layout pass is requested whenever the stored insets changed, even when no child
               // behavior ran.
               layout.requestLayout();
            }

            return insets;
         }
         default: {
            // Top is not copied; update runs only after bottom, left and right are all set.
            InsetsState state = (InsetsState) this.value;
            state.bottom = insets.getBottom();
            state.left = insets.getLeft();
            state.right = insets.getRight();
            state.update();
            return insets;
         }
      }
   }

   /**
    * Calls the stored function with an argument array whose length must equal the kind's arity: 2
    * for kind 0, 3 for kind 1, 4 for kind 2 and 5 for the rest. On a mismatch it throws
    * IllegalArgumentException with the actual length appended to the message. The label is built
    * on every call and serves only as the null-check message.
    */
   public Object invokeMethod(Object[] args) {
      int kind = this.kind;
      // Each code point of the label is shifted by the sum of this key and the index, XORed with a
      // rotating entry of ShortTable.VALUES.
      short key = (short) (PcgRandom.seed() ^ 0xffffddfa);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // The modulo wraps the index, so labels longer than the table reuse its entries from the
         // start.
         short mask = ShortTable.VALUES[i % ShortTable.VALUES.length];
         codes[i] = codec.transform(codec.measure(ch) - ((key + i) ^ mask));
         i++;
      }
      String label = new String(codes, 0, i);
      Object source = this.value;

      switch (kind) {
         case 0: {
            if (args.length == 2) {
               return ((BiTransform) source).apply(args[0], args[1]);
            }
            short errorKey = (short) (MersenneRandom.seed() ^ 0xffffda94);
            int[] errorCodes = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int j = 0;
            while (errorCursor.hasNext()) {
               int ch = errorCursor.nextChar();
               CharCodec codec = CharCodec.forCode(ch);
               errorCodes[j] = codec.transform(codec.measure(ch) - (errorKey + j));
               j++;
            }
            String message = new String(errorCodes, 0, j);
            // For example, passing three arguments to kind 0 produces the message followed by 3.
            throw new IllegalArgumentException(new StringBuilder(message).append(args.length).toString());
         }
         case 1: {
            if (args.length == 3) {
               TriTransform transform = (TriTransform) source;
               Object first = args[0];
               Object second = args[1];
               Object third = args[2];
               // The transform must actually be an IndexedSource. Its own kind selects the cast
               // applied to the function's result, and a result of the wrong type throws
               // ClassCastException.
               IndexedSource indexed = (IndexedSource) transform;
               int index = indexed.kind;
               Function3 function = indexed.function;
               Object result;
               switch (index) {
                  case 0:
                     NullGuards.checkNotNull(function, label);
                     result = (SourceEntry) function.call(first, second, third);
                     break;
                  case 1:
                     NullGuards.checkNotNull(function, label);
                     result = (Report) function.call(first, second, third);
                     break;
                  case 2:
                     NullGuards.checkNotNull(function, label);
                     result = (GroupResult) function.call(first, second, third);
                     break;
                  case 3: {
                     List items = Registry.ITEMS;
                     NullGuards.checkNotNull(function, label);
                     result = (Boolean) function.call(first, second, third);
                     break;
                  }
                  case 4:
                     NullGuards.checkNotNull(function, label);
                     result = (List) function.call(first, second, third);
                     break;
                  case 5:
                     NullGuards.checkNotNull(function, label);
                     result = (BaseValue) function.call(first, second, third);
                     break;
                  case 6:
                     NullGuards.checkNotNull(function, label);
                     result = (QueryKey) function.call(first, second, third);
                     break;
                  // Any index above 6 falls through to the CodecResult cast.
                  default:
                     NullGuards.checkNotNull(function, label);
                     result = (CodecResult) function.call(first, second, third);
                     break;
               }
               return result;
            }
            short first = (short) (SeedSourceD.seed() ^ 0xffff9e7e);
            int seed = SeedSourceD.seed();
            String message = ByteOps.decode("", first,
                    (short) ((seed | 0xffffd088) & (~seed | ~-12152)));
            throw new IllegalArgumentException(new StringBuilder(message).append(args.length).toString());
         }
         case 2: {
            if (args.length == 4) {
               // Kind 2 and the default kind both expect the same holder type; they differ only in
               // whether field c holds a Function4 or a Function5.
               com.evdedex.messaging.controller.a_2 holder = (com.evdedex.messaging.controller.a_2) source;
               Object first = args[0];
               Object second = args[1];
               Object third = args[2];
               Object fourth = args[3];
               Function4 function = (Function4) holder.c;
               NullGuards.checkNotNull(function, label);
               return (ItemKey) function.call(first, second, third, fourth);
            }
            int seed = SeedSourceF.seed();
            int secondSeed = SeedSourceF.seed();
            String message = ByteStreams.decode("",
                    (short) ((seed | 0xffffd7ca) & (~seed | ~-10294)), (short) (~-5314 & secondSeed | ~secondSeed & ~0x14c1));
            throw new IllegalArgumentException(new StringBuilder(message).append(args.length).toString());
         }
         default: {
            if (args.length == 5) {
               com.evdedex.messaging.controller.a_2 holder = (com.evdedex.messaging.controller.a_2) source;
               Object first = args[0];
               Object second = args[1];
               Object third = args[2];
               Object fourth = args[3];
               Object fifth = args[4];
               Function5 function = (Function5) holder.c;
               NullGuards.checkNotNull(function, label);
               return (FeedEntry) function.call(first, second, third, fourth, fifth);
            }
            int seed = SeedSourceD.seed();
            short firstKey = (short) ((seed | 0xffffbf1a) & (~seed | ~-16614));
            int secondSeed = SeedSourceD.seed();
            short secondKey = (short) (~-27465 & secondSeed | ~secondSeed & ~0x6b48);
            int[] errorCodes = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int j = 0;
            while (errorCursor.hasNext()) {
               int ch = errorCursor.nextChar();
               CharCodec codec = CharCodec.forCode(ch);
               errorCodes[j] = codec.transform(codec.measure(ch) - (firstKey + j) + secondKey);
               j++;
            }
            String message = new String(errorCodes, 0, j);
            throw new IllegalArgumentException(new StringBuilder(message).append(args.length).toString());
         }
      }
   }

   /**
    * Kind 0 returns the SpringState at index from the list, throwing IndexOutOfBoundsException
    * outside 0 to size-1. Kind 1 returns its single state whatever the index. Other kinds return
    * the stored SpringValue. The inner switches repeat the outer kind, so only one inner branch
    * can run in each case.
    */
   public SpringValue getHolder(int index) {
      Object value = this.value;
      int kind = this.kind;
      switch (kind) {
         case 0: {
            SpringState state;
            switch (kind) {
               case 0:
                  state = (SpringState) ((List) value).get(index);
                  break;
               default:
                  state = (SpringState) value;
                  break;
            }
            return state;
         }
         case 1: {
            SpringState state;
            switch (kind) {
               case 0:
                  state = (SpringState) ((List) value).get(index);
                  break;
               default:
                  state = (SpringState) value;
                  break;
            }
            return state;
         }
         default:
            return (SpringValue) value;
      }
   }

   /**
    * Both branches return the raw value, so the result is the same for every kind.
    */
   public Object getValue() {
      switch (this.kind) {
         case 0:
            return this.value;
         default:
            return this.value;
      }
   }

   @Override
   public void onError(Throwable error) {
      switch (this.kind) {
         case 0: {
            ObserverPair pair = (ObserverPair) this.value;
            ((DisposableGroup) pair.disposables).dispose();
            ((ErrorCallback) pair.downstream).onError(error);
            return;
         }
         default: {
            SuspendHandle handle = (SuspendHandle) this.value;
            Failure failure = f3_2.h0(error);
            ((CancellableHandle) handle).resumeWith(failure);
            return;
         }
      }
   }
}
