/*
 * Dispatches image-loading messages on the looper it is built with, and what it does depends on
 * the type fixed at construction. Type 4 rejects every message, type 6 reposts a message to itself
 * every second, and other types fall back to the plain Handler behaviour. Type 5 is the main
 * dispatcher: it cancels a single action (what 3), delivers finished tasks to every waiting action
 * (what 8), or serves a batch of actions from the memory cache and enqueues the misses (what 13).
 * All loader state it touches is reached through each action's or task's loader.
 */
package ipc.support;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.MaskSource;
import app.reflect2.NetProbe;
import app.reflect2.PairDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import imageloader.BitmapTask;
import imageloader.CacheStats;
import imageloader.CachedBitmap;
import imageloader.ImageLoader;
import imageloader.LoadAction;
import imageloader.LoadSource;
import imageloader.LogUtils;

/**
 * One instance handles one mode, chosen by the type field, so separate handlers are needed for the
 * different roles.
 */
public class BitmapDispatchHandler extends Handler {
    /**
     * Mode selector read on every message: 4 throws, 5 dispatches loader work, 6 reposts itself,
     * and any other value uses Handler's default.
     */
    public final int type;

    public BitmapDispatchHandler(Looper looper, int type) {
        super(looper);
        this.type = type;
    }

    /**
     * Handler consults the callback first and calls handleMessage only when the callback does not
     * consume the message, so the type-based handling applies only then.
     */
    public BitmapDispatchHandler(Looper looper, Handler.Callback callback, int type) {
        super(looper, callback);
        this.type = type;
    }

    @Override
    public void handleMessage(Message message) {
        // The prefix is computed for every message, whatever the type, before the switch picks a
        // branch.
        int keySeed = KeySource.nextKey();
        int keySeed2 = KeySource.nextKey();
        // Message prefix for unknown message codes
        String prefix = PairDecoder.decode("",
                (short) (~-1243 & keySeed | ~keySeed & ~0x4da), (short) ((keySeed2 | 0xffff9e85) & (~keySeed2 | ~-24955)));
        switch (type) {
            case 4:
                // Every message reaching a type 4 handler ends in an AssertionError naming its
                // what code.
                throw new AssertionError(new StringBuilder(prefix).append(message.what).toString());
            case 5:
                int what = message.what;
                int maskSeed = MaskSource.nextMask();
                // The tag is built for every type 5 message and serves as the log tag in the what
                // 3 and what 13 branches.
                String tag = NetProbe.decodeShifted("", (short) ((maskSeed | 0xffffe00d) & (~maskSeed | ~-8179)));
                // Only what codes 3, 8 and 13 are handled, and any other code ends in the
                // AssertionError at the innermost check.
                if (what != 3) {

                    if (what != 8) {
                        if (what != 13) {
                            throw new AssertionError(new StringBuilder(prefix).append(message.what).toString());
                        }
                        // Batch of actions: serve from the memory cache when allowed, else enqueue
                        List actions = (List) message.obj;
                        // Each element is cast to LoadAction, so an element of another type throws
                        // ClassCastException partway through the batch, after earlier actions were
                        // already handled.
                        int size = actions.size();
                        for (int i = 0; i < size; i++) {
                            LoadAction action = (LoadAction) actions.get(i);
                            ImageLoader loader = action.loader;
                            Bitmap cached;
                            // Bit 0 of memoryPolicy set means the cache is not read and no hit or
                            // miss is counted. For example, policy 1 leaves cached null and the
                            // action is enqueued, while policy 2 gives 2 & 1 = 0, so the cache is
                            // checked.
                            if ((action.memoryPolicy & 1) == 0) {
                                // The lookup uses action.key, and a missing entry is treated the
                                // same as a miss; LruCache.get also marks a found entry as
                                // recently used.
                                CachedBitmap entry = (CachedBitmap) ((LruCache) loader.memoryCache.lruCache).get(action.key);
                                if (entry != null) {
                                    cached = entry.bitmap;
                                } else {
                                    cached = null;
                                }
                                CacheStats stats = loader.stats;
                                if (cached != null) {
                                    // Hits are reported as what 0 and misses as what 1 to the
                                    // stats handler, which counts them later on its own looper.
                                    stats.handler.sendEmptyMessage(0);
                                } else {
                                    stats.handler.sendEmptyMessage(1);
                                }
                            } else {
                                cached = null;
                            }
                            if (cached != null) {
                                LoadSource source = LoadSource.MEMORY;
                                // A memory hit is delivered at once with source MEMORY and no
                                // exception, so no load is started for it.
                                loader.deliverAction(cached, source, action, null);
                                if (loader.loggingEnabled) {
                                    String logId = action.request.logId();
                                    int shiftSeed = SeedProvider.getSeedInt();
                                    String detail = new StringBuilder(ShiftDecoder.decode("",
                                            (short) ((shiftSeed | 0x4b47) & (~shiftSeed | ~19271)))).append(source)
                                            .toString();
                                    int pairSeed = RandomSource.nextInt2();
                                    int pairSeed2 = RandomSource.nextInt2();
                                    LogUtils.logWithDetail(tag,
                                            SignatureUtils.decodeWith("",
                                                    (short) ((pairSeed | 0xffffd589) & (~pairSeed | ~-10871)),
                                                    (short) ((pairSeed2 | 0xffff8f2c) & (~pairSeed2 | ~-28884))),
                                            logId, detail);
                                }
                            } else {
                                // Misses, and actions that skipped the cache, are handed to the
                                // loader to be loaded.
                                loader.enqueueAction(action);
                                if (loader.loggingEnabled) {
                                    String logId = action.request.logId();
                                    short offset = (short) (KeySource.nextKey() ^ 0xffffc4a1);
                                    int keySeed3 = KeySource.nextKey();
                                    short shift = (short) ((keySeed3 | 0xffffdda8) & (~keySeed3 | ~-8792));
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int next = cursor.nextChar();
                                        CharCodec codec = CharCodec.forCode(next);
                                        int measured = codec.measure(next);
                                        codes[index] = codec.transform(offset + index + measured - shift);
                                        index++;
                                    }
                                    LogUtils.log(tag, new String(codes, 0, index), logId);
                                }
                            }
                        }
                    } else {
                        // Finished tasks: deliver the result to the task's action and to all joined actions
                        List tasks = (List) message.obj;
                        int size = tasks.size();
                        for (int i = 0; i < size; i++) {
                            BitmapTask task = (BitmapTask) tasks.get(i);
                            ImageLoader loader = task.loader;
                            LoadAction single = task.action;
                            ArrayList joined = task.actions;
                            // A null list and an empty list both count as having no joined
                            // actions.
                            boolean hasJoined = joined != null && !joined.isEmpty();
                            // A task with neither a main action nor joined actions is skipped
                            // without any delivery.
                            if (single != null || hasJoined) {
                                Uri imageUri = task.data.uri;
                                Exception e = task.exception;
                                Bitmap bitmap = task.result;
                                LoadSource loadedFrom = task.loadedFrom;
                                if (single != null) {
                                    // The main action is served first, then each joined action in
                                    // list order, all with the same bitmap, source and exception
                                    // from the task.
                                    loader.deliverAction(bitmap, loadedFrom, single, e);
                                }
                                if (hasJoined) {
                                    int joinedSize = joined.size();
                                    for (int j = 0; j < joinedSize; j++) {
                                        loader.deliverAction(bitmap, loadedFrom, (LoadAction) joined.get(j), e);
                                    }
                                }
                            }
                        }
                        break;
                    }
                } else {
                    // For what 3 the message carries one LoadAction rather than a list.
                    LoadAction action = (LoadAction) message.obj;
                    if (action.loader.loggingEnabled) {
                        String logId = action.request.logId();
                        int saltSeed = SaltSource.nextSalt();
                        short base = (short) (~-16378 & saltSeed | ~saltSeed & ~0x3ff9);
                        short step = (short) (SaltSource.nextSalt() ^ 0xffffbab6);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.nextChar();
                            CharCodec codec = CharCodec.forCode(next);
                            int measured = codec.measure(next);
                            short key = ShortTable.table[index % ShortTable.table.length];
                            codes[index] = codec.transform((key ^ (base + base + index * step)) + measured);
                            index++;
                        }
                        String detail = new String(codes, 0, index);
                        int seed = SeedSourceD.nextSeed();
                        short shift = (short) ((seed | 0xffff817c) & (~seed | ~-32388));
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int next = cursor2.nextChar();
                            CharCodec codec = CharCodec.forCode(next);
                            codes2[index2] = codec.transform(codec.measure(next) - (shift + index2));
                            index2++;
                        }
                        LogUtils.logWithDetail(tag, new String(codes2, 0, index2), logId, detail);
                    }
                    // Cancellation uses the action's target and runs whether or not logging is
                    // enabled, after the log line when it is.
                    action.loader.cancelRequest(action.getTarget());
                }
                break;
            case 6:
                // obtainMessage targets this handler, and because type 6 treats every message this
                // way, each delivered message schedules the next one 1000 ms later.
                sendMessageDelayed(obtainMessage(), 1000);
                break;
            default:
                // Handler's own handleMessage does nothing, so messages for other types are
                // dropped here.
                super.handleMessage(message);
                break;
        }
    }
}
