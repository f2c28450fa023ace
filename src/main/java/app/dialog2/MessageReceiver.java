/*
 * Routes Android broadcasts to one of four handlers, chosen by the integer kind fixed at
 * construction, and casts the shared target object to the type that handler needs. Kind 0 forwards
 * to an item-click action, kind 1 runs a one-shot messaging task, kind 2 reports matching actions
 * to an analytics tracker, and any other kind posts network or setting changes to a state
 * monitor's handler. Names for reflection and comparison are built at run time by per-character
 * key loops. Every throwable, checked or not, leaves onReceive unwrapped through sneakyThrow.
 */
package app.dialog2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.collections.EventType;
import app.util3.Objects2;
import app.analytics2.AnalyticsTracker;
import monitor.Buffers;
import monitor.StateMonitor;

/**
 * For kind 1, register must run first so the receiver is attached to the context taken from the
 * target.
 */
public final class MessageReceiver extends BroadcastReceiver {
   /**
    * Selects the onReceive branch: 0, 1 and 2 have their own cases, and every other value falls to
    * the default branch.
    */
   public final int kind;
   /**
    * Cast per kind to ItemClickAction, b0_2, AnalyticsTracker or StateMonitor, so a mismatched
    * pair fails with ClassCastException at the first broadcast. Not final because kind 1 clears it
    * after running once.
    */
   public Object target;

   /**
    * Both constructors store the same two fields; only the argument order differs.
    */
   public MessageReceiver(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   public MessageReceiver(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   /**
    * Only valid when target is a b0_2, since its a() supplies the registering context.
    */
   public final void register() {
      // Level 3 is Log.DEBUG, so the debug line is written only when that tag is enabled for
      // debug.
      if (Log.isLoggable("", 3)) {
         Log.d("", "");
      }

      // The filter holds one action, so only broadcasts with that action reach onReceive through
      // this registration.
      IntentFilter iFilter = new IntentFilter("");
      ((com.google.firebase.messaging.b0_2)this.target).a().registerReceiver(this, iFilter);
   }

   /**
    * Runs on the receiver's thread. Wrapping the switch in one try lets reflective calls throw
    * checked exceptions without declaring them.
    */
   @Override
   public final void onReceive(Context context, Intent intent) {
      try {
         switch (this.kind) {
            // Ignores context and intent and delegates straight to the target.
            case 0:
               ((ItemClickAction)this.target).handleBroadcast();
               break;
            case 1:
               // The null test makes this case run at most once per receiver, because the block
               // ends by clearing target; b() must also report true.
               if (this.target != null && ((com.google.firebase.messaging.b0_2)this.target).b()) {
                  // Decode the log tag character by character.
                  short tagKey = (short)(MersenneRandom.nextInt() ^ 0xffffd1f4);
                  // Each loop in this method maps a character to a numeric value through its
                  // codec, shifts it by a key and the index, and maps it back.
                  int[] tagChars = new int["".length()];
                  CharCursor tagCursor = new CharCursor("");
                  int tagLength = 0;
                  while (tagCursor.hasNext()) {
                     int code = tagCursor.next();
                     CharCodec codec = CharCodec.of(code);
                     int value = codec.toValue(code);
                     // The shift grows by one per position: with tagKey 5, index 0 adds 10 and
                     // index 2 adds 12.
                     tagChars[tagLength] = codec.fromValue(value + (tagKey + tagKey + tagLength));
                     tagLength++;
                  }

                  // The message below is built only when debug logging is on for the decoded tag.
                  if (Log.isLoggable(new String(tagChars, 0, tagLength), 3)) {
                     int seed = RandomSource.nextInt2();
                     // Since ~-30577 equals 0x7770, this selects bits equal in seed and 0x7770,
                     // that is ~(seed ^ 0x7770) cut to 16 bits.
                     short messageKey = (short)(~-30577 & seed | ~seed & ~0x7770);
                     int seed2 = RandomSource.nextInt2();
                     // The form (s | M) & (~s | ~M) equals s ^ M, so the step is seed2 ^
                     // 0xfffffa00 cut to 16 bits.
                     short messageStep = (short)((seed2 | 0xfffffa00) & (~seed2 | ~-1536));
                     int[] messageChars = new int["".length()];
                     CharCursor messageCursor = new CharCursor("");
                     int messageLength = 0;
                     while (messageCursor.hasNext()) {
                        int code = messageCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        int value = codec.toValue(code);
                        // Subtracts (index * step) ^ key; with step 3 and key 1, index 2 subtracts
                        // 6 ^ 1 = 7.
                        messageChars[messageLength] = codec.fromValue(value - ((messageLength * messageStep) ^ messageKey));
                        messageLength++;
                     }

                     // The decoded message is built but not logged.
                     new String(messageChars, 0, messageLength);
                  }

                  // A zero delay asks the FirebaseMessaging instance in e_3 to schedule the task
                  // at once.
                  com.google.firebase.messaging.b0_2 task = (com.google.firebase.messaging.b0_2)this.target;
                  ((FirebaseMessaging)task.e_3).enqueueTaskWithDelaySeconds(task, 0L);
                  Context taskContext = ((com.google.firebase.messaging.b0_2)this.target).a();
                  int ownerSeed = RandomSource2.nextInt();
                  int ownerSeed2 = RandomSource2.nextInt();
                  // The owner class and its single parameter type are resolved by name, so a wrong
                  // name surfaces as ClassNotFoundException through sneakyThrow.
                  Class<?> ownerClass = Class.forName(
                     AppBootstrap.decodeStringTable("", (short)(~-19648 & ownerSeed | ~ownerSeed & ~0x4cbf), (short)(~-18288 & ownerSeed2 | ~ownerSeed2 & ~0x476f))
                  );
                  Class[] parameterTypes = new Class[1];
                  int typeSeed = MersenneRandom.nextInt();
                  int typeSeed2 = MersenneRandom.nextInt();
                  parameterTypes[0] = Class.forName(
                     CheckUtils.decodeWithKeys(
                        "", (short)((typeSeed | 0xffffd4b1) & (~typeSeed | ~-11087)), (short)((typeSeed2 | 0xffff81c4) & (~typeSeed2 | ~-32316))
                     )
                  );
                  // The receiver itself is the only argument passed to the reflected method.
                  Object[] arguments = new Object[]{this};
                  int nameSeed = SeedSourceD.nextInt();
                  short nameKey = (short)(~-26049 & nameSeed | ~nameSeed & ~0x65c0);
                  int[] nameChars = new int["".length()];
                  CharCursor nameCursor = new CharCursor("");
                  int nameLength = 0;
                  while (nameCursor.hasNext()) {
                     int code = nameCursor.next();
                     CharCodec codec = CharCodec.of(code);
                     int value = codec.toValue(code);
                     // Adds three times the key plus the index, so with key 2 index 4 adds 10.
                     nameChars[nameLength] = codec.fromValue(nameKey + nameKey + nameKey + nameLength + value);
                     nameLength++;
                  }

                  // getMethod finds only public methods, inherited ones included; the name and
                  // one-element type array must match exactly.
                  Method method = ownerClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);

                  try {
                     // The invocation target is the context from a(), not the class object, so the
                     // method is an instance method.
                     method.setAccessible(true);
                     method.invoke(taskContext, arguments);
                  } catch (InvocationTargetException e) {
                     // Rethrows the exception the invoked method raised instead of the reflection
                     // wrapper.
                     throw e.getCause();
                  }

                  // Cleared only after a successful invoke; if anything above throws, target stays
                  // set and a later broadcast retries.
                  this.target = null;
               }
               break;
            // Both arguments are checked first, so a null context or intent throws before the
            // action is read.
            case 2: {
               int contextSeed = RandomSource2.nextInt();
               Objects2.checkNotNull(context, AppBootstrap.decodeString("", (short)((contextSeed | 0xffffda91) & (~contextSeed | ~-9583))));
               int intentSeed = RandomSource.nextInt2();
               Objects2.checkNotNull(
                  intent,
                  ByteCodec.decodeString(
                     "", (short)((intentSeed | 0xffffd56e) & (~intentSeed | ~-10898)), (short)(RandomSource.nextInt2() ^ 0xffff8324)
                  )
               );
               // A null action is skipped silently rather than treated as an error.
               String action = intent.getAction();
               if (action != null) {
                  EventType eventType = EventType.DEFAULT;
                  // The hash code picks a candidate and equals confirms it, so a colliding action
                  // with a different text is ignored.
                  switch (action.hashCode()) {
                     case -790971095:
                        int actionSeed = RandomSource.nextInt2();
                        // On a match the tracker receives a decoded event name with
                        // EventType.DEFAULT.
                        if (action.equals(NetProbe.decodeText("", (short)(~-29236 & actionSeed | ~actionSeed & ~0x7233)))) {
                           AnalyticsTracker tracker = (AnalyticsTracker)this.target;
                           int eventSeed = MersenneRandom.nextInt();
                           tracker.track(ByteStreams.decodeString("", (short)(~-17175 & eventSeed | ~eventSeed & ~0x4316)), eventType);
                        }
                        break;
                     case 226373380:
                        if (action.equals(CheckUtils.decodeString("", (short)(PcgRandom.getInt() ^ 0xffff9ab4)))) {
                           AnalyticsTracker tracker = (AnalyticsTracker)this.target;
                           short eventKey = (short)(PcgRandom.getInt() ^ 0xffff80bc);
                           int[] eventChars = new int["".length()];
                           CharCursor eventCursor = new CharCursor("");
                           int eventLength = 0;
                           while (eventCursor.hasNext()) {
                              int code = eventCursor.next();
                              CharCodec codec = CharCodec.of(code);
                              // Subtracts index ^ key; with key 8, index 3 subtracts 11.
                              eventChars[eventLength] = codec.fromValue(codec.toValue(code) - (eventLength ^ eventKey));
                              eventLength++;
                           }

                           // The same DEFAULT event type is used by both branches; unmatched
                           // actions track nothing.
                           tracker.track(new String(eventChars, 0, eventLength), eventType);
                        }
                  }
               }
               break;
            }
            // A null intent is ignored here, unlike case 2 which throws on it.
            default:
               if (intent != null) {
                  String action = intent.getAction();
                  int actionSeed = MersenneRandom.nextInt();
                  short actionKey = (short)(~-29982 & actionSeed | ~actionSeed & ~0x751d);
                  int[] actionChars = new int["".length()];
                  CharCursor actionCursor = new CharCursor("");
                  int actionLength = 0;
                  while (actionCursor.hasNext()) {
                     int code = actionCursor.next();
                     CharCodec codec = CharCodec.of(code);
                     int value = codec.toValue(code);
                     short tableKey = ShortTable.values[actionLength % ShortTable.values.length];
                     // The table entry cycles by index modulo table length: for a four-entry
                     // table, index 6 uses entry 2.
                     actionChars[actionLength] = codec.fromValue(((actionKey + actionKey + actionLength) ^ tableKey) + value);
                     actionLength++;
                  }

                  // Two actions are recognised; anything else matches neither comparison and does
                  // nothing.
                  if (new String(actionChars, 0, actionLength).equals(action)) {
                     // The extra's name uses two keys plus the index, added to each value.
                     short extraKey = (short)(SeedSourceF.nextValue() ^ 0xffff8672);
                     short extraOffset = (short)(SeedSourceF.nextValue() ^ 0xffffc1ba);
                     int[] extraChars = new int["".length()];
                     CharCursor extraCursor = new CharCursor("");
                     int extraLength = 0;
                     while (extraCursor.hasNext()) {
                        int code = extraCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        int value = codec.toValue(code);
                        extraChars[extraLength] = codec.fromValue(extraKey + extraLength + value + extraOffset);
                        extraLength++;
                     }

                     String extraName = new String(extraChars, 0, extraLength);
                     // Without the extra nothing is posted, so a missing value is never read as
                     // false.
                     if (intent.hasExtra(extraName)) {
                        StateMonitor monitor = (StateMonitor)this.target;
                        // The boolean travels as arg1, 1 for true and 0 for false, because Message
                        // fields are ints.
                        int enabled = intent.getBooleanExtra(extraName, false) ? 1 : 0;
                        Handler handler = monitor.handler;
                        // What code 10 means is defined by whoever handles the monitor's Handler;
                        // this side only sends it.
                        handler.sendMessage(handler.obtainMessage(10, enabled, 0));
                     }
                  } else {
                     // The second action's text is compared only after the first fails.
                     int otherSeed = SlotStore.getIntHashSeed();
                     short otherKey = (short)(~-12939 & otherSeed | ~otherSeed & ~0x328a);
                     int[] otherChars = new int["".length()];
                     CharCursor otherCursor = new CharCursor("");
                     int otherLength = 0;
                     while (otherCursor.hasNext()) {
                        int code = otherCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        otherChars[otherLength] = codec.fromValue(codec.toValue(code) - (otherKey + otherKey + otherLength));
                        otherLength++;
                     }

                     if (new String(otherChars, 0, otherLength).equals(action)) {
                        StringBuilder builder = Buffers.builder;
                        short serviceKey = (short)(SeedProvider.nextInt() ^ 0x404a);
                        int[] serviceChars = new int["".length()];
                        CharCursor serviceCursor = new CharCursor("");
                        int serviceLength = 0;
                        while (serviceCursor.hasNext()) {
                           int code = serviceCursor.next();
                           CharCodec codec = CharCodec.of(code);
                           int value = codec.toValue(code);
                           short tableKey = ShortTable.values[serviceLength % ShortTable.values.length];
                           // Uses the same cycling table as the action loop, but subtracts
                           // tableKey ^ (key + index).
                           serviceChars[serviceLength] = codec.fromValue(value - (tableKey ^ (serviceKey + serviceLength)));
                           serviceLength++;
                        }

                        String serviceName = new String(serviceChars, 0, serviceLength);
                        int ownerSeed = MersenneRandom.nextInt();
                        int ownerSeed2 = MersenneRandom.nextInt();
                        // The lookup name is resolved with the decoded service name as its single
                        // argument, in the way Context.getSystemService takes a name.
                        Class<?> ownerClass = Class.forName(
                           SignatureUtils.decodeString(
                              "", (short)(~-14643 & ownerSeed | ~ownerSeed & ~0x3932), (short)((ownerSeed2 | 0xffff861a) & (~ownerSeed2 | ~-31206))
                           )
                        );
                        Class[] parameterTypes = new Class[1];
                        short typeKey = (short)(SlotStore.getIntHashSeed() ^ 0xffffb51d);
                        int typeSeed = SlotStore.getIntHashSeed();
                        short typeOffset = (short)((typeSeed | 0xffffd222) & (~typeSeed | ~-11742));
                        int[] typeChars = new int["".length()];
                        CharCursor typeCursor = new CharCursor("");
                        int typeLength = 0;
                        while (typeCursor.hasNext()) {
                           int code = typeCursor.next();
                           CharCodec codec = CharCodec.of(code);
                           int value = codec.toValue(code);
                           typeChars[typeLength] = codec.fromValue(typeKey + typeLength + value - typeOffset);
                           typeLength++;
                        }

                        // The one parameter type is also built by a key loop, adding typeKey plus
                        // index and subtracting typeOffset.
                        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                        Object[] arguments = new Object[]{serviceName};
                        int methodSeed = SlotStore.getIntHashSeed();
                        int methodSeed2 = SlotStore.getIntHashSeed();
                        Method method = ownerClass.getMethod(
                           ByteStreams.decodeWithKeys(
                              "", (short)((methodSeed | 0xffffa799) & (~methodSeed | ~-22631)), (short)((methodSeed2 | 0xffffac31) & (~methodSeed2 | ~-21455))
                           ),
                           parameterTypes
                        );
                        Object service;

                        try {
                           method.setAccessible(true);
                           // Invoked on the received context, and the result is cast to
                           // ConnectivityManager below; a different type throws
                           // ClassCastException.
                           service = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                           throw e.getCause();
                        }

                        // getActiveNetworkInfo returns null when there is no active network, and
                        // that null is posted unchanged.
                        ConnectivityManager manager = (ConnectivityManager)service;
                        StateMonitor monitor = (StateMonitor)this.target;
                        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                        Handler handler = monitor.handler;
                        // Code 9 carries the NetworkInfo as obj, while code 10 above carries a
                        // flag in arg1.
                        handler.sendMessage(handler.obtainMessage(9, activeNetworkInfo));
                     }
                  }
               }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw keyword only tells the compiler the branch ends
         // here.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from the reflective calls without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased to Throwable, so the cast is never checked at run time and the original
      // exception leaves unchanged.
      throw (T)thrown;
   }
}
