/*
 * Holds two untyped values whose meaning is fixed by the int kind chosen in the constructor, and
 * each method casts those values to the types its own kind stored. One group treats first as an
 * int slot array filled with -1 for empty and second as a list of items with positions.
 * ensureCapacity, insertGap, removeRange, removeAt and clearSlots keep the array and the positions
 * in step. A second group keeps two StatusA node sets. The remaining kinds hold a repository,
 * service or client plus a helper, and build Single pipelines from them. Because of the casts, a
 * method must only be called on an instance whose constructor stored the types that method reads.
 */
package app.net.adapter;

import app.profile.flow.CardMapper;
import app.profile.flow.ErrorMapper;
import app.profile.flow.Repository;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.x_2;
import androidx.recyclerview.widget.q2_2;

import app.fetch.RequestFactory;

import app.analytics.AnalyticsClient;
import app.state.Header;

import app.auth.AuthRepository;

import billing.BillMapper;
import app.bills.SwitchFunction;

import bills.BillConverter;

import app.service.ServiceBinding;

import callbacks.RequestCallable;

import chain.ChainLink;
import chain.ChainStep;
import chain.TerminalLink;

import client.agent.config.ServiceAssignmentProvider;

import clients.ClientConfig;

import app.util3.Objects2;

import app.coroutine.Lists;

import app.tree.ComparatorTreeSet;

import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.firebase.messaging.y_2;
import com.launchdarkly.sdk.l_2;
import com.launchdarkly.sdk.m_2;
import com.selvenia.android.R;

import combiners.ResultCombiner;

import app.ime.base.CompatDelegate;

import app.account3.ComposeUtils;

import config.BuiltValue;

import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import decoding.StringDecoderB;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

import app.mapping11.AccountResultMapper;
import delegates.ActivityDelegate;
import delegates.KeyDelegate;
import delegates.ResultDelegate;

import app.state3.DispatchFunction;

import app.connection.DispatchMapper;

import events.EventHandler;
import events.EventKey;

import fallback.FallbackSingle;

import frames.FrameType;

import freeze.FreezeAction;

import gating.DefaultFeatureGate;
import gating.FeatureGate;

import identity.IdentityConfig;

import io.sentry.TaggedHolder;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import app.dispatch6.SwitchLambda;

import layout.StatusA;

import linking.LinkConfig;

import app.orders.EnumMapper;

import mappers.DelegateMapper;
import app.model15.ErrorHandlerSelector;
import mappers.ResultMapper;
import mappers.TypedInvoker;

import app.model27.FrameKind;
import model.FreezeState;
import app.model27.Mode2;
import app.model27.NamedRef;
import model.SettingsFilter;
import app.model27.Tag;
import app.model27.Tag2;

import outcomes.Outcome;
import outcomes.OutcomeRunnable;

import app.ledger.NamePair;

import reflect.AccessorHelper;

import registry.Registry;

import app.model22.ActionSpec;
import app.model22.LogoutRequest;
import app.model22.PingRequest;
import app.model22.Task;

import results.ResultFactory;

import app.rewards.CastingInvoker;
import app.rewards.ErrorReporter;
import app.rewards.RewardListMapper;

import app.identity.DirectExecutor;
import rpc.ResultContinuation;
import rpc.RpcClient;

import app.account4.AccountScreenFactory;

import app.deps.ServiceHolder;

import app.jazz.dispatch.ShipmentHandler;
import shipments.ShipmentInvoker;

import app.order.ShipmentSelectors;

import sources.AccountsSource;

import streamops.ChainedSingle;
import streamops.FlowSingle;

import streams.Single;

import app.account.status.AccountSummaryMapper;

import support.Helpers;

import tasks.ComponentHost;
import tasks.ContinuationListener;
import tasks.Converter;
import tasks.Response2;

import typeinfo.TypeRef;

import app.api.ConstantValue;

import app.wallet.WalletFilter;

/**
 * Shared holder of two values whose meaning depends on {@code kind}.
 */
public final class MultiHolder implements Converter, u_2 {
    /**
     * Set once by a constructor; toString, buildRequest and the int-only constructor branch on it.
     */
    public final int kind;
    /**
     * Mutable and shared by all methods of the instance; its runtime type depends on kind, and the
     * slot methods may replace it with a larger array.
     */
    public Object first;
    public Object second;

    /**
     * Kind 1 starts with two empty node sets. addNode, removeNode and isNotEmpty use first for
     * lookahead nodes and second for the rest.
     */
    public MultiHolder() {
        this.kind = 1;
        this.first = new StatusA(0);
        this.second = new StatusA(0);
    }

    public MultiHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Only kind 6 gets initial values here, a string and an empty list. Every other kind leaves
     * both fields null.
     */
    public MultiHolder(int kind) {
        this.kind = kind;

        switch (this.kind) {
            case 6: {
                this.first = "";
                this.second = new ArrayList<>();
                break;
            }
        }
    }

    /**
     * Both fields stay null. The slot methods treat a null first as an array not yet allocated,
     * and ensureCapacity creates it on demand.
     */
    public MultiHolder(int kind, int ignored) {
        this.kind = kind;
    }

    public MultiHolder(Repository first, l_2 second) {
        this.kind = 23;
        this.first = first;
        this.second = second;
    }

    public MultiHolder(Repository first, AccountResultMapper second) {
        this.kind = 19;
        this.first = first;
        this.second = second;
    }

    public MultiHolder(Repository first, AccountScreenFactory second) {
        this.kind = 22;
        this.first = first;
        this.second = second;
    }

    public MultiHolder(y_2 first, ActivityDelegate second) {
        this.kind = 20;
        this.first = first;
        this.second = second;
    }

    public MultiHolder(y_2 first, ResultDelegate second) {
        this.kind = 18;
        this.first = first;
        this.second = second;
    }

    public MultiHolder(AuthRepository first, IdentityConfig second) {
        this.kind = 28;
        this.first = first;
        this.second = second;
    }

    /**
     * The variant argument is not stored. It only separates this overload from the two-argument
     * one, so the instance gets kind 24 instead of 23.
     */
    public MultiHolder(Repository first, l_2 second, int variant) {
        this.kind = 24;
        this.first = first;
        this.second = second;
    }

    public MultiHolder(Repository first, LinkConfig second) {
        this.kind = 25;
        this.first = first;
        this.second = second;
    }

    public MultiHolder(x_2 first, LinkConfig second) {
        this.kind = 26;
        this.first = first;
        this.second = second;
    }

    public MultiHolder(WalletFilter first, m_2 second) {
        this.kind = 27;
        this.first = first;
        this.second = second;
    }

    public MultiHolder(ServiceHolder first, AccountSummaryMapper second) {
        this.kind = 29;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 14 keeps the name in first and no map. buildConfig turns a null second into an empty
     * map.
     */
    public MultiHolder(String name) {
        this.kind = 14;
        this.second = null;
        this.first = name;
    }

    /**
     * Kind 16: getConstructor reads first as a map of registered creators keyed by Type or Class,
     * and uses the helper in second to open non-public constructors. toString prints this map.
     */
    public MultiHolder(Map map) {
        this.kind = 16;
        this.first = map;
        this.second = AccessorHelper.INSTANCE;
    }

    /**
     * Kind 21 wraps another holder; mapSettings calls observeSettings on it, so the inner holder
     * must carry a ServiceHolder in first.
     */
    public MultiHolder(MultiHolder first, ResultFactory second) {
        this.kind = 21;
        this.first = first;
        this.second = second;
    }

    /**
     * Only second is set; first stays null for kind 11.
     */
    public MultiHolder(AnalyticsClient second) {
        this.kind = 11;
        this.second = second;
    }

    public MultiHolder(Registry first) {
        this.kind = 15;
        this.first = first;
        // A synchronized map is used so callers on different threads can share the holder's map
        // without extra locking.
        this.second = Collections.synchronizedMap(new HashMap<>());
    }

    /**
     * Kind 13 keeps the preference key in second. It reaches a SharedPreferences object through
     * two reflective calls: a no-argument method on the context gives a second Context, and a
     * two-argument method on that one gives the preferences. Any exception from lookup or
     * invocation propagates out of the constructor.
     */
    public MultiHolder(Context context, String key) throws Throwable {
        this.kind = 13;
        this.second = key;

        // resolve the context class through its obfuscated name
        short key1 = (short) (SeedProvider.seed() ^ 0x6ec);
        // One slot per char of the source text is enough, because each code point takes at least
        // one char. Only the first count slots are turned into the string.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            int value = charCodec.toValue(codePoint);
            // The key starts as three times key1, and the loop below adds count with XOR for the
            // sum bits and a shifted AND for the carries until none is left. For example, 5 plus 3
            // goes 6 and 2, then 4 and 4, then 0 and 8, and ends at 8.
            int sum = key1 + key1 + key1;
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The form (a & b) + (a | b) equals a + b, so each code point is shifted up by the
            // key. For example, 6 and 3 give 2 + 7 = 9.
            codes[count] = charCodec.fromValue((sum & value) + (sum | value));
            count++;
        }
        Class<?> contextClass = Class.forName(new String(codes, 0, count));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];

        short key2 = (short) (MersenneRandom.seed() ^ 0xffffb994);
        int[] methodCodes = new int["".length()];
        CharCursor methodCursor = new CharCursor("");
        int methodCount = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            int value = charCodec.toValue(codePoint);
            // The per-position key cycles through ShortTable.KEYS by taking the index modulo the
            // table length.
            short tableKey = ShortTable.KEYS[methodCount % ShortTable.KEYS.length];
            // Starting sum and carry at the same value makes the carry loop double key2. The next
            // loop then adds the position.
            int sum = key2;
            int carry = key2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int step = methodCount;
            while (step != 0) {
                int partial = sum ^ step;
                step = (sum & step) << 1;
                sum = partial;
            }
            // (a | b) & (~a | ~b) is a XOR b. For example, 12 and 10 give 14 & ~8 = 6.
            int mixed = (tableKey | sum) & (~tableKey | ~sum);
            methodCodes[methodCount] = charCodec.fromValue((mixed & value) + (mixed | value));
            // (n & 1) + (n | 1) equals n + 1. For example, 4 gives 0 + 5 and 5 gives 1 + 5.
            methodCount = (methodCount & 1) + (methodCount | 1);
        }
        // getMethod finds only public methods, here with no parameters. A missing method raises
        // NoSuchMethodException out of the constructor.
        Method method = contextClass.getMethod(new String(methodCodes, 0, methodCount), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            // Unwrapping rethrows the exception raised inside the invoked method, not the
            // reflection wrapper.
            throw e.getCause();
        }
        Context targetContext = (Context) result;

        int seed = RandomSource2.seed();
        int seed2 = RandomSource2.seed();
        // Each short key has the form (s | c) & (~s | ~c), which is the runtime seed XORed with a
        // constant.
        String name = ArchiveUtils.decode("", (short) ((seed | 0xffffa3d8) & (~seed | ~-23592)),
                (short) ((seed2 | 0xfffff869) & (~seed2 | ~-1943)));
        int seed3 = SeedSourceD.seed();
        Class<?> targetClass = Class.forName(NetProbe.decode("",
                (short) ((seed3 | 0xfffffa5e) & (~seed3 | ~-1442))));
        Class[] parameterTypes2 = {Class.forName(StringDecoderB.decode("",
                (short) (RandomSource2.seed() ^ 0xffffc413))), int.class};
        // The decoded name is passed with mode 0 to the two-parameter method resolved below. The
        // first parameter type is itself resolved by name at runtime.
        Object[] arguments2 = {name, 0};

        short key3 = (short) (SeedProvider.seed() ^ 0x3849);
        short key4 = (short) (SeedProvider.seed() ^ 0x5505);
        int[] lookupCodes = new int["".length()];
        CharCursor lookupCursor = new CharCursor("");
        int lookupCount = 0;
        while (lookupCursor.hasNext()) {
            int codePoint = lookupCursor.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            // Each code point is moved down by key3 plus its position and up by key4.
            lookupCodes[lookupCount] = charCodec.fromValue(charCodec.toValue(codePoint) - (key3 + lookupCount) + key4);
            // The carry loop increments lookupCount by one, moving to the next output slot.
            int carry = 1;
            while (carry != 0) {
                int partial = lookupCount ^ carry;
                carry = (lookupCount & carry) << 1;
                lookupCount = partial;
            }
        }
        Method lookupMethod = targetClass.getMethod(new String(lookupCodes, 0, lookupCount), parameterTypes2);
        Object preferences;
        try {
            lookupMethod.setAccessible(true);
            preferences = lookupMethod.invoke(targetContext, arguments2);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The cast fails if the reflective call returned anything other than SharedPreferences.
        // readBytes later reads this object under the key in second.
        this.first = (SharedPreferences) preferences;
    }

    /**
     * Kind 8 gets the context's Resources through a reflective no-argument call. It stores the
     * package name that owns a known string resource, so getStringByName can look up names in that
     * package.
     */
    public MultiHolder(Context context) {
        this.kind = 8;
        Helpers.checkContext(context);
        Resources resources = null;

        try {
            int seed = PcgRandom.seed();
            int seed2 = PcgRandom.seed();
            // With c equal to ~k, the form (c & s) | (~s & ~c) keeps the bits where s and k agree,
            // which is ~(s XOR k).
            Class<?> contextClass = Class.forName(AppBootstrap.decodeStringTable("",
                    (short) (~-29131 & seed | ~seed & ~0x71ca), (short) (~-17233 & seed2 | ~seed2 & ~0x4350)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int seed3 = SlotStore.seed();
            int seed4 = SlotStore.seed();
            Method method = contextClass.getMethod(CheckUtils.decodeWithKeys("", (short) (~-28051 & seed3 | ~seed3 & ~0x6d92),
                    (short) ((seed4 | 0xffffa320) & (~seed4 | ~-23776))), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            resources = (Resources) result;
        } catch (Throwable ex) {
            // Every failure from the reflective lookup is rethrown unchanged but unchecked,
            // because this constructor declares no exceptions.
            throw sneakyThrow(ex);
        }

        this.first = resources;
        // If the reflective call returned null, resources is still null here and this call throws
        // NullPointerException.
        this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Records a layout node in one of the two sets. Lookahead nodes always go to first. Other
     * nodes go to second only if first does not already hold them. A lookahead add does not remove
     * the node from second.
     */
    public final void addNode(androidx.compose.ui.node.a_2 layoutNode, boolean lookahead) {
        int seed = SeedProvider.seed();
        // (~k & s) | (~s & k) is s XOR k, so key is the seed XORed with a constant.
        short key = (short) (~5603 & seed | ~seed & 0x15e3);
        int seed2 = SeedProvider.seed();
        short offset = (short) ((seed2 | 0xf2b) & (~seed2 | ~3883));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            int value = charCodec.toValue(codePoint);
            int shift = key + count;
            // Each output code point is the input value plus key and position, minus offset.
            codes[count] = charCodec.fromValue((shift & value) + (shift | value) - offset);
            count = (count & 1) + (count | 1);
        }
        // The label built above is passed with the node to Objects2.checkParameter before either
        // set is touched.
        Objects2.checkParameter(layoutNode, new String(codes, 0, count));
        if (lookahead) {
            ((StatusA) this.first).add(layoutNode);
        } else if (!((StatusA) this.first).contains(layoutNode)) {
            ((StatusA) this.second).add(layoutNode);
        }
    }

    /**
     * first is the RPC client and second is the request bundle. A successful result that carries a
     * specific key makes the client send the request again. A new ComponentHost is returned in
     * place of the original response and is completed through a ContinuationListener on the resent
     * task. In every other case the incoming response is returned as is.
     */
    @Override
    public final Object handleResult(Response2 response) {
        RpcClient client = (RpcClient) this.first;
        Bundle request = (Bundle) this.second;
        // getClass() on a null client throws NullPointerException, so a missing client fails here
        // before the response is inspected.
        client.getClass();
        if (response.isSuccessful()) {
            BaseBundle bundle = (Bundle) response.getResult();
            if (bundle != null && bundle.containsKey("")) {
                ComponentHost pending = client.send(request);
                DirectExecutor executor = DirectExecutor.INSTANCE;
                ResultContinuation continuation = ResultContinuation.INSTANCE;
                pending.getClass();
                // The caller gets this fresh host immediately. The listener, which holds the
                // direct executor and the continuation, links it to the pending resend.
                ComponentHost next = new ComponentHost();
                response = next;
                ContinuationListener listener = new ContinuationListener(executor, continuation, next);
                pending.listeners.enqueue(listener);
                pending.flushListeners();
            }
        }

        return response;
    }

    /**
     * The map is copied and wrapped read-only, so later changes to second do not reach the built
     * value. A null second yields an empty map.
     */
    public final BuiltValue buildConfig() {
        return new BuiltValue((String) this.first, (Map) this.second == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>((Map) this.second)));
    }

    /**
     * Opens gap empty slots at pageIndex. Nothing happens if the array is unallocated or pageIndex
     * is past its end. For example, with length 11, pageIndex 2 and gap 3, slots 2..7 move to
     * 5..10, slots 2..4 become -1, and an item at position 4 moves to 7.
     */
    public final void insertGap(int pageIndex, int gap) {
        if (this.first != null && pageIndex < ((int[]) this.first).length) {
            // (a & b) + (a | b) is a + b, so end is pageIndex + gap.
            int end = (pageIndex & gap) + (pageIndex | gap);
            // Growing first makes sure end is a valid index. The array is read again afterwards
            // because ensureCapacity may replace it.
            this.ensureCapacity(end);
            int[] slots = (int[]) this.first;
            // The last gap entries are shifted off the end and lost; the array does not grow to
            // keep them.
            System.arraycopy(slots, pageIndex, slots, end, slots.length - pageIndex - gap);
            Arrays.fill((int[]) this.first, pageIndex, end, -1);
            List items = (List) this.second;
            if (items != null) {
                for (int index = items.size() - 1; index >= 0; index--) {
                    q2_2 item = (q2_2) ((List) this.second).get(index);
                    int position = item.b;
                    if (position >= pageIndex) {
                        item.b = (position & gap) + (position | gap);
                    }
                }
            }
        }

    }

    /**
     * Deletes count slots at pageIndex and closes the hole. For example, with length 11, pageIndex
     * 2 and count 3, slots 5..10 move to 2..7 and slots 8..10 become -1. An item at position 3 is
     * dropped, and one at 6 moves to 3.
     */
    public final void removeRange(int pageIndex, int count) {
        if (this.first != null && pageIndex < ((int[]) this.first).length) {
            int end = pageIndex + count;
            this.ensureCapacity(end);
            int[] slots = (int[]) this.first;
            System.arraycopy(slots, end, slots, pageIndex, slots.length - pageIndex - count);
            int[] current = (int[]) this.first;
            Arrays.fill(current, current.length - count, current.length, -1);
            List items = (List) this.second;
            if (items != null) {
                // The step (i & ~0) + (i | -1) is i - 1. Walking backward lets items be removed by
                // index without skipping ones not yet visited.
                for (int index = items.size() - 1; index >= 0; index = (index & ~0) + (index | 0xffffffff)) {
                    q2_2 item = (q2_2) ((List) this.second).get(index);
                    int position = item.b;
                    if (position >= pageIndex) {
                        // Items inside the deleted range are removed outright. Later items shift
                        // down by count so they keep pointing at the same slot contents.
                        if (position < end) {
                            ((List) this.second).remove(index);
                        } else {
                            item.b = position - count;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a linked chain in a fixed order: the provider step if second is set, then the
     * application step if first is set, then a terminal link that is always present. With both
     * fields null the head is the terminal link itself.
     */
    public final ChainLink buildChain() {
        ArrayList links = new ArrayList<>();
        if ((ServiceAssignmentProvider) this.second != null) {
            links.add(new ChainStep(1, (ServiceAssignmentProvider) this.second));
        }

        if ((Application) this.first != null) {
            links.add(new ChainStep(0, (Application) this.first));
        }

        links.add(new TerminalLink());

        int index = 0;
        // Each link's next points at the following list entry. The last entry, always the terminal
        // link, keeps its own next.
        while (index < links.size() - 1) {
            ChainLink link = (ChainLink) links.get(index);
            index++;
            link.next = (ChainLink) links.get(index);
        }

        return (ChainLink) links.get(0);
    }

    /**
     * Delivers the outcome through the Handler in second, so the CompatDelegate in first is called
     * on that handler's thread. Code 0 posts the result value; any other code posts the code
     * itself.
     */
    public final void postResult(Outcome result) {
        int code = result.code;
        if (code == 0) {
            CompatDelegate delegate = (CompatDelegate) this.first;
            ((Handler) this.second).post(new OutcomeRunnable(this, delegate, result.value, 0));
        } else {
            CompatDelegate delegate = (CompatDelegate) this.first;
            ((Handler) this.second).post(new androidx.core.app.a_2(this, delegate, code, 1));
        }

    }

    /**
     * On first use the array gets max(requested, 10) + 1 slots, all -1, so a request of 4 gives
     * 11. Later, the length doubles until it exceeds the request: 11 grows to 22 and then 44 for a
     * request of 30. The old entries are copied over and the new tail is filled with -1.
     */
    public final void ensureCapacity(int requestedCapacity) {
        if (this.first == null) {
            this.first = new int[Math.max(requestedCapacity, 10) + 1];
            Arrays.fill((int[]) this.first, -1);
        } else if (requestedCapacity >= ((int[]) this.first).length) {
            int[] previous = (int[]) this.first;
            int length;
            // double the size until the requested index fits
            for (length = previous.length; length <= requestedCapacity; length *= 2) {
            }

            this.first = new int[length];
            System.arraycopy(previous, 0, (int[]) this.first, 0, previous.length);
            Arrays.fill((int[]) this.first, previous.length, ((int[]) this.first).length, -1);
        }

    }

    /**
     * Checks the three parameters against labels built from code points, then maps the
     * repository's fetchAll result through a RequestCallable that holds this holder and the
     * parameters. Kind 22 uses callable variant 8 and mapper 15; every other kind uses 9 and 24.
     */
    public final Single buildRequest(String param1, String param2, String param3) {
        int requestKind = this.kind;
        short key = (short) (SeedProvider.seed() ^ 0x482d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            // Each code point moves down by key plus its position.
            codes[count] = charCodec.fromValue(charCodec.toValue(codePoint) - (key + count));
            count++;
        }
        String param2Label = new String(codes, 0, count);
        short key2 = (short) (SlotStore.seed() ^ 0xffff876c);
        int seed = SlotStore.seed();
        short key3 = (short) (~-23649 & seed | ~seed & ~0x5c60);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            int value = charCodec.toValue(codePoint);
            int sum = key2;
            int carry = count2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Here the shift is key2 plus position, with key3 subtracted as well.
            codes2[count2] = charCodec.fromValue(value - sum - key3);
            count2 = (count2 & 1) + (count2 | 1);
        }
        String param1Label = new String(codes2, 0, count2);
        switch (requestKind) {
            case 22: {
                Objects2.checkParameter(param1, param1Label);
                Objects2.checkParameter(param2, param2Label);
                short key4 = (short) (SeedProvider.seed() ^ 0x2f9e);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                    // (a | b) & (~a | ~b) is a XOR b, so this subtracts key4 XOR position.
                    codes3[count3] = charCodec.fromValue(charCodec.toValue(codePoint) - ((key4 | count3) & (~key4 | ~count3)));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = count3 ^ carry;
                        carry = (count3 & carry) << 1;
                        count3 = partial;
                    }
                }
                Objects2.checkParameter(param3, new String(codes3, 0, count3));
                // first must be both an AccountsSource and a Repository, since both casts are
                // applied.
                FallbackSingle source = ((Repository) (AccountsSource) this.first).fetchAll();
                RequestCallable callable = new RequestCallable(this, param1, param2, param3, 8);
                ResultMapper mapper = new ResultMapper(15, callable);
                return new FlowSingle(source, mapper, 0);
            }
            default: {
                Objects2.checkParameter(param1, param1Label);
                Objects2.checkParameter(param2, param2Label);
                short key4 = (short) (RandomSource.seed() ^ 0xffffeb90);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                    // The subtracted amount is three times key4 plus the position.
                    codes3[count3] = charCodec.fromValue(charCodec.toValue(codePoint) - (key4 + key4 + key4 + count3));
                    count3 = (count3 & 1) + (count3 | 1);
                }
                Objects2.checkParameter(param3, new String(codes3, 0, count3));
                FallbackSingle source = ((Repository) (AccountsSource) this.first).fetchAll();
                RequestCallable callable = new RequestCallable(this, param1, param2, param3, 9);
                ResultMapper mapper = new ResultMapper(24, callable);
                return new FlowSingle(source, mapper, 0);
            }
        }
    }

    /**
     * getIdentifier returns 0 when no resource of that name exists in the stored package; that
     * case maps to null rather than an exception.
     */
    public final String getStringByName(String name) {
        int identifier = ((Resources) this.first).getIdentifier(name, "", (String) this.second);
        return identifier == 0 ? null : ((Resources) this.first).getString(identifier);
    }

    /**
     * Resets every slot to -1 but keeps the array and its size, and drops the item list entirely.
     */
    public final void clearSlots() {
        if (this.first != null) {
            Arrays.fill((int[]) this.first, -1);
        }

        this.second = null;
    }

    /**
     * The map is created lazily. The handler is keyed by EventKey.class, so a later registration
     * replaces the earlier one.
     */
    public final void registerHandler(EventHandler handler) {
        if (this.second == null) {
            this.second = new HashMap<>();
        }

        ((Map) this.second).put(EventKey.class, handler);
    }

    /**
     * Works on the object returned by x() on first, not on first itself. It applies the config
     * under the name in second, records that name as TRUE in the object's f map, and returns it.
     */
    @Override
    public final y_2 e(com.google.android.gms.internal.measurement.n_2 config) {
        y_2 copy = ((y_2) this.first).x();
        String name = (String) this.second;
        copy.C(name, config);
        ((Map) copy.f).put(name, Boolean.TRUE);
        return copy;
    }

    /**
     * Checks the token, then sends an ActionSpec tagged with it through the wallet's request
     * factory. The response is zipped with the holder's current state using combiner variant 1,
     * rewards are mapped through RewardListMapper, and failures go to ErrorReporter.
     */
    public final FallbackSingle loadConfig(String token) {
        int seed = SeedSourceF.seed();
        short key = (short) ((seed | 0xffffc219) & (~seed | ~-15847));
        int seed2 = SeedSourceF.seed();
        short factor = (short) (~-1005 & seed2 | ~seed2 & ~0x3ec);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            // Java gives ^ lower precedence than * and +, so the subtracted amount is KEYS[i] XOR
            // (i * factor + key).
            codes[count] = charCodec.fromValue(charCodec.toValue(codePoint) - (ShortTable.KEYS[count % ShortTable.KEYS.length] ^ count * factor + key));
            int carry = 1;
            while (carry != 0) {
                int partial = count ^ carry;
                carry = (count & carry) << 1;
                count = partial;
            }
        }
        Objects2.checkParameter(token, new String(codes, 0, count));
        ServiceHolder holder = (ServiceHolder) this.first;
        // getClass() is used as a null check, so a holder or gate that is missing fails here
        // before any request is built.
        holder.getClass();
        ((DefaultFeatureGate) (FeatureGate) holder.featureGate).getClass();
        FrameType frameType = FrameKind.TYPE;
        Tag tag = new Tag(token);
        WalletFilter walletFilter = (WalletFilter) holder.wallet;
        walletFilter.getClass();
        ActionSpec spec = new ActionSpec(tag);
        FlowSingle response = ((RequestFactory) walletFilter.requestFactory).perform(spec);

        Single state = holder.currentState();
        ResultCombiner combiner = new ResultCombiner(holder, 1);
        Single zipped = Single.zip(response, state, new TypedInvoker(5, combiner));

        RewardListMapper rewardMapper = new RewardListMapper(this, 0);
        DispatchMapper dispatchMapper = new DispatchMapper(29, rewardMapper);

        FlowSingle mapped = new FlowSingle(zipped, dispatchMapper, 1);

        ErrorReporter reporter = new ErrorReporter(this, 0);

        return new FallbackSingle(mapped, reporter, null, 1);
    }

    /**
     * Removes the node from both sets whichever one holds it, so a node added in both passes is
     * fully forgotten.
     */
    public final void removeNode(androidx.compose.ui.node.a_2 layoutNode) {
        Objects2.checkParameter(layoutNode, CheckUtils.decodeWithKeys("", (short) (SeedProvider.seed() ^ 0x638b), (short) (SeedProvider.seed() ^ 0xbca)));
        ((StatusA) this.first).remove(layoutNode);
        ((StatusA) this.second).remove(layoutNode);
    }

    /**
     * Checks both names of the pair, then sends a LogoutRequest through the wallet reached from
     * the nested x_2 in first. The bill converter maps the result, failures go to error handler
     * 22, and the final step maps through a SwitchLambda bound to this holder.
     */
    public final FlowSingle createLink(NamePair pair) {
        ((LinkConfig) this.second).getClass();
        int seed = RandomSource2.seed();
        short key = (short) ((seed | 0xffffbaf8) & (~seed | ~-17672));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            // Each code point moves up by key XOR position.
            codes[count] = charCodec.fromValue((key ^ count) + charCodec.toValue(codePoint));
            count++;
        }
        String primaryLabel = new String(codes, 0, count);
        String primary = pair.primary;
        Objects2.checkParameter(primary, primaryLabel);
        int seed2 = SlotStore.seed();
        short key2 = (short) ((seed2 | 0xfffff60b) & (~seed2 | ~-2549));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            int value = charCodec.toValue(codePoint);
            int shift = key2 + count2;
            // (a & b) + (a | b) is a + b, so this adds key2 plus position.
            codes2[count2] = charCodec.fromValue((shift & value) + (shift | value));
            int carry = 1;
            while (carry != 0) {
                int partial = count2 ^ carry;
                carry = (count2 & carry) << 1;
                count2 = partial;
            }
        }
        String secondaryLabel = new String(codes2, 0, count2);
        String secondary = pair.secondary;
        Objects2.checkParameter(secondary, secondaryLabel);
        x_2 outer = (x_2) this.first;
        outer.getClass();
        x_2 inner = (x_2) outer.c;
        ((ClientConfig) outer.f).getClass();
        inner.getClass();
        ((BillConverter) inner.f).getClass();
        // The tag takes the secondary name first and the primary name second.
        Tag2 tag = new Tag2(secondary, primary);
        WalletFilter walletFilter = (WalletFilter) inner.c;
        walletFilter.getClass();
        LogoutRequest request = new LogoutRequest(tag);
        FlowSingle response = ((RequestFactory) walletFilter.requestFactory).logout(request);

        BillMapper billMapper = new BillMapper(1, (BillConverter) inner.f);
        SwitchFunction switchFunction = new SwitchFunction(1, billMapper);

        ChainedSingle chained = ComposeUtils.attach(new FlowSingle(response, switchFunction, 1));
        ErrorHandlerSelector errorHandler = new ErrorHandlerSelector(22);

        FallbackSingle fallback = new FallbackSingle(chained, errorHandler, null, 1);
        SwitchLambda switchLambda = new SwitchLambda(28, this);
        DispatchFunction dispatchFunction = new DispatchFunction(3, switchLambda);
        return new FlowSingle(fallback, dispatchFunction, 1);
    }

    /**
     * Pings with a settings filter limited to the PRIMARY mode and zips the reply with the
     * holder's current state using combiner variant 0. Rewards are mapped with RewardListMapper
     * variant 1, and failures go to ErrorReporter variant 1.
     */
    public final Single observeSettings() {
        ServiceHolder holder = (ServiceHolder) this.first;
        WalletFilter walletFilter = (WalletFilter) holder.wallet;
        walletFilter.getClass();
        PingRequest request = new PingRequest(new SettingsFilter(new ConstantValue(Lists.listOf(Mode2.PRIMARY))));
        FlowSingle response = ((RequestFactory) walletFilter.requestFactory).ping(request);

        Single state = holder.currentState();
        ResultCombiner combiner = new ResultCombiner(holder, 0);
        Single zipped = Single.zip(response, state, new TypedInvoker(6, combiner));

        RewardListMapper rewardMapper = new RewardListMapper(this, 1);
        CastingInvoker invoker = new CastingInvoker(1, rewardMapper);
        FlowSingle mapped = new FlowSingle(zipped, invoker, 1);
        ErrorReporter reporter = new ErrorReporter(this, 1);
        return new FallbackSingle(mapped, reporter, null, 1);
    }

    /**
     * Builds on the wrapped holder's settings pipeline and adds a mapping step bound to this
     * holder, with errors routed to handler 5.
     */
    public final Single mapSettings() {
        Single settings = ((MultiHolder) this.first).observeSettings();
        SwitchLambda switchLambda = new SwitchLambda(17, this);
        ResultMapper mapper = new ResultMapper(11, switchLambda);
        FlowSingle mapped = new FlowSingle(settings, mapper, 1);
        ErrorHandlerSelector errorHandler = new ErrorHandlerSelector(5);
        return new FallbackSingle(mapped, errorHandler, null, 1);
    }

    /**
     * Sends a task that sets the freeze state of the account and customer. The service response
     * goes through the shipment handler, then the card mapper, with the repository's selectors
     * handling errors, and a final step bound to this holder.
     */
    public final FlowSingle updateFreezeState(String accountId, String customerId, boolean isFreeze) {
        int seed = PcgRandom.seed();
        short key = (short) (~-6966 & seed | ~seed & ~0x1b35);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            int value = charCodec.toValue(codePoint);
            // doubled is key + key, so each output code point is the input value plus twice the
            // key plus its position.
            int doubled = (key & key) + (key | key);
            int sum = (doubled & count) + (doubled | count);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[count] = charCodec.fromValue(sum);
            int carry = 1;
            while (carry != 0) {
                int partial = count ^ carry;
                carry = (count & carry) << 1;
                count = partial;
            }
        }
        Objects2.checkParameter(accountId, new String(codes, 0, count));
        int seed2 = PcgRandom.seed();
        int seed3 = PcgRandom.seed();
        Objects2.checkParameter(customerId,
                IntegrityChecker.decode("", (short) (~-32568 & seed2 | ~seed2 & ~0x7f37),
                (short) ((seed3 | 0xffff8206) & (~seed3 | ~-32250))));
        // The switch below maps action ordinal 0 to FROZEN and 1 to UNFROZEN; any other ordinal
        // throws.
        FreezeAction action = isFreeze ? FreezeAction.FREEZE : FreezeAction.UNFREEZE;

        Repository repository = (Repository) (AccountsSource) this.first;
        repository.getClass();
        x_2 service = (x_2) repository.service;
        service.getClass();
        ServiceBinding binding = (ServiceBinding) service.c;
        ((EnumMapper) service.d).getClass();

        FreezeState state;
        switch (action.ordinal()) {
            case 0:
                state = FreezeState.FROZEN;
                break;
            case 1:
                state = FreezeState.UNFROZEN;
                break;
            default:
                throw new androidx.fragment.app.y_2(12);
        }

        NamedRef ref = new NamedRef(accountId, customerId, state);
        binding.getClass();
        Task task = new Task(ref);
        FlowSingle response = ((RequestFactory) binding.requestFactory).runTask(task);

        ShipmentHandler shipmentHandler = new ShipmentHandler(service, 5);
        ShipmentInvoker shipmentInvoker = new ShipmentInvoker(2, shipmentHandler);
        FlowSingle handled = new FlowSingle(response, shipmentInvoker, 0);

        ShipmentSelectors selectors = repository.selectors;
        CardMapper cardMapper = new CardMapper(6, selectors);
        CastingInvoker castingInvoker = new CastingInvoker(17, cardMapper);

        ChainedSingle chainedSingle = ComposeUtils.attach(new FlowSingle(handled, castingInvoker, 1));

        ErrorMapper errorMapper = new ErrorMapper(selectors, 2);
        FallbackSingle fallback = new FallbackSingle(chainedSingle, errorMapper, null, 1);

        SwitchLambda switchLambda = new SwitchLambda(22, this);
        ResultMapper resultMapper = new ResultMapper(19, switchLambda);

        return new FlowSingle(fallback, resultMapper, 1);
    }

    /**
     * True when either set still holds a node; false only when both sets are empty.
     */
    public final boolean isNotEmpty() {
        return !(((ComparatorTreeSet) ((StatusA) this.second).entries).isEmpty() && ((ComparatorTreeSet) ((StatusA) this.first).entries).isEmpty());
    }

    /**
     * Checks the key, fetches data for it from the repository in first, and maps the result
     * through the KeyDelegate in second. Failures go to error handler 1.
     */
    public final Single observeKey(String key) {
        int seed = SlotStore.seed();
        int seed2 = SlotStore.seed();
        Objects2.checkParameter(key,
                ByteStreams.decode("", (short) (~-6181 & seed | ~seed & ~0x1824), (short) (~-8796 & seed2 | ~seed2 & ~0x225b)));
        FallbackSingle source = ((Repository) (AccountsSource) this.first).fetchByKey(key);
        DelegateMapper delegateMapper = new DelegateMapper(3, (KeyDelegate) this.second);
        ResultMapper mapper = new ResultMapper(4, delegateMapper);
        FlowSingle mapped = new FlowSingle(source, mapper, 1);
        ErrorHandlerSelector errorHandler = new ErrorHandlerSelector(1);
        return new FallbackSingle(mapped, errorHandler, null, 1);
    }

    /**
     * Picks a creator for a type in a fixed order. Lookups by exact type and by raw class in the
     * registered map come first, then the raw class's no-argument constructor, then defaults for
     * collection and map interfaces, and finally a generic y_2 fallback.
     */
    public final com.google.gson.internal.l_2 getConstructor(TypeRef typeRef) {
        Type type = typeRef.type;
        androidx.activity.b_2.C(((Map) this.first).get(type));
        Map creators = (Map) this.first;
        Class rawType = typeRef.rawType;
        androidx.activity.b_2.C(creators.get(rawType));
        com.google.gson.internal.l_2 constructor = null;
        j3_2 defaultConstructor = null;
        try {
            // Interfaces and other classes without a no-argument constructor throw
            // NoSuchMethodException here and fall through to the defaults.
            AccessibleObject declaredConstructor = rawType.getDeclaredConstructor();
            if (!declaredConstructor.isAccessible()) {
                ((AccessorHelper) this.second).makeAccessible(declaredConstructor);
            }
            defaultConstructor = new j3_2(this, declaredConstructor, 18);
        } catch (NoSuchMethodException e) {
            // no no-argument constructor; fall back to the collection and map defaults below
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }
        select: {
            // More specific interfaces are tested before broader ones: SortedSet and EnumSet
            // before Set, ConcurrentNavigableMap before ConcurrentMap and SortedMap. For example,
            // a raw List reaches Header(7).
            if (Collection.class.isAssignableFrom(rawType)) {
                if (SortedSet.class.isAssignableFrom(rawType)) {
                    constructor = new Header(4);
                } else if (EnumSet.class.isAssignableFrom(rawType)) {
                    constructor = new TaggedHolder(18, this, type);
                } else if (Set.class.isAssignableFrom(rawType)) {
                    constructor = new Header(5);
                } else if (Queue.class.isAssignableFrom(rawType)) {
                    constructor = new Header(6);
                } else {
                    constructor = new Header(7);
                }
            } else if (Map.class.isAssignableFrom(rawType)) {
                if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                    constructor = new Header(8);
                } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                    constructor = new Header(0);
                } else if (SortedMap.class.isAssignableFrom(rawType)) {
                    constructor = new Header(1);
                } else {
                    // A parameterized map whose key type is not a String, such as Map<Integer,
                    // String>, gets Header(2). String-keyed or raw maps get Header(3).
                    if (type instanceof ParameterizedType) {
                        Class<String> stringClass = String.class;
                        Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                        if (!stringClass.isAssignableFrom(new TypeRef<>(keyType).rawType)) {
                            constructor = new Header(2);
                            // Leaving the labeled block skips the Header(3) assignment.
                            break select;
                        }
                    }
                    constructor = new Header(3);
                }
            }
        }
        if (constructor != null) {
            return constructor;
        }
        return new y_2(this, rawType, type);
    }

    /**
     * Clears the slot at pageIndex and the run after it up to the next tracked item, and returns
     * the exclusive end of the cleared run. It returns -1 when the array is missing or too short.
     * For example, with length 11, pageIndex 3 and items at 3 and 7, both items are removed, slots
     * 3..7 become -1, and the result is 8.
     */
    public final int removeAt(int pageIndex) {
        int[] slots = (int[]) this.first;
        if (slots == null) {
            return -1;
        } else if (pageIndex >= slots.length) {
            return -1;
        } else {
            int nextPosition = -1;
            if ((List) this.second != null) {
                List items = (List) this.second;
                q2_2 match = null;
                if (items != null) {
                    // Only an item whose position equals pageIndex exactly is removed here; the
                    // search runs from the back.
                    for (int index = items.size() - 1; index >= 0; index--) {
                        q2_2 item = (q2_2) ((List) this.second).get(index);
                        if (item.b == pageIndex) {
                            match = item;
                            break;
                        }
                    }
                }

                if (match != null) {
                    ((List) this.second).remove(match);
                }

                int size = ((List) this.second).size();
                int found = -1;

                // The scan runs in list order and takes the first remaining item at or after
                // pageIndex, which is then removed as well.
                for (int index = 0; index < size; index++) {
                    if (((q2_2) ((List) this.second).get(index)).b >= pageIndex) {
                        found = index;
                        break;
                    }
                }

                if (found != -1) {
                    q2_2 item = (q2_2) ((List) this.second).get(found);
                    ((List) this.second).remove(found);
                    nextPosition = item.b;
                }
            }

            // With no item found, or no list at all, everything from pageIndex to the end is
            // cleared and the array length is returned.
            if (nextPosition == -1) {
                Arrays.fill((int[]) this.first, pageIndex, ((int[]) this.first).length, -1);
                return ((int[]) this.first).length;
            } else {
                // Clearing includes the found item's own slot and is capped at the array length.
                int end = Math.min(nextPosition + 1, ((int[]) this.first).length);
                Arrays.fill((int[]) this.first, pageIndex, end, -1);
                return end;
            }
        }
    }

    @Override
    public final String toString() {
        // Only kind 16 prints its map; every other kind uses the default Object form.
        switch (this.kind) {
            case 16:
                return ((Map) this.first).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Reads the string stored under the key in second from the SharedPreferences in first and
     * decodes it into bytes. A missing entry raises FileNotFoundException. A value that is not a
     * string, or that fails with IllegalArgumentException while being read or decoded, raises
     * CharConversionException.
     */
    public final byte[] readBytes() throws CharConversionException, FileNotFoundException {
        try {
            String stored = ((SharedPreferences) this.first).getString((String) this.second, null);
            if (stored == null) {
                throw new FileNotFoundException(String.format("", (String) this.second));
            }
            return Helpers.decodeBytes(stored);
        } catch (ClassCastException | IllegalArgumentException e) {
            throw new CharConversionException(String.format("", (String) this.second));
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast is erased at runtime. The
     * original Throwable therefore propagates without being declared, and the return type lets
     * callers write throw sneakyThrow(ex).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the value for the key in second, cached in static maps on e3_2. On first use the
     * cache is created and a content observer is registered. When the flag d has been set, all
     * caches are cleared and the token j is replaced. A cached entry, even a cached null, is
     * returned without querying.
     */
    public final Object queryValue() {
        j3_2 cs = (j3_2) this.first;
        String key = (String) this.second;
        ContentResolver resolver = ((Context) cs.c).getContentResolver();
        Uri uri = e3_2.a;
        Object lock;
        synchronized (e3_2.class) {
            if (e3_2.e == null) {
                e3_2.d.set(false);
                e3_2.e = new HashMap<>();
                e3_2.j = new Object();
                resolver.registerContentObserver(e3_2.a, true, new d3_2(0));
            } else if (e3_2.d.getAndSet(false)) {
                e3_2.e.clear();
                e3_2.f.clear();
                e3_2.g.clear();
                e3_2.h.clear();
                e3_2.i.clear();
                e3_2.j = new Object();
            }
            // The token is captured under the lock so the result of the query below can be stored
            // only if no reset happened while the query ran outside the lock.
            lock = e3_2.j;
            if (e3_2.e.containsKey(key)) {
                String cached = (String) e3_2.e.get(key);
                return cached != null ? cached : null;
            }
            int length = e3_2.k.length;
        }
        // The query runs outside the lock with the key as its only selection argument, and the
        // value is read from column 1 of the first row.
        Cursor cursor = resolver.query(
                e3_2.a,
                null,
                null,
                new String[]{key},
                null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String result = cursor.getString(1);
                    if (result != null && result.equals(null)) {
                        result = null;
                    }
                    synchronized (e3_2.class) {
                        // A reset during the query replaces j, so a stale result is returned to
                        // this caller but not cached.
                        if (lock == e3_2.j) {
                            e3_2.e.put(key, result);
                        }
                    }
                    return (result != null) ? result : null;
                } else {
                    synchronized (e3_2.class) {
                        if (lock == e3_2.j) {
                            // A key with no row is cached as null, so later calls skip the query
                            // until the next reset.
                            e3_2.e.put(key, null);
                        }
                    }
                }
            } finally {
                // The cursor is closed on every path, including when reading or caching throws. A
                // null cursor returns null without caching anything.
                cursor.close();
            }
        }
        return null;
    }
}
