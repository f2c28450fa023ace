/*
 * Runs one of many unrelated deferred tasks from a single Runnable type, choosing the task by the
 * integer given to the constructor and applying it to the stored target object. Most kinds only
 * forward the target to a static method elsewhere. A few kinds keep their logic inline: running
 * and clearing a pending callback, handling a stored hover-exit motion event, diffing Compose
 * semantics snapshots into accessibility and content-capture events, folding queued text-input
 * commands into keyboard actions, recreating an Activity, moving the process lifecycle to paused
 * or stopped, saving a queue to shared preferences, and a polling loop. Kind and target are final
 * fields, so an instance selects the same case on every call to run. A target whose type does not
 * fit its kind fails with a ClassCastException only when run executes.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.e0_2;
import androidx.compose.ui.platform.i2_2;
import androidx.compose.ui.platform.j0_2;
import androidx.compose.ui.platform.j2_2;
import androidx.compose.ui.platform.m1_2;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.braze.ui.BrazeFeedFragment;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.infra.database.DataBaseExecutor;
import com.evdedex.infra.messaging_ui.ConversationActivity;
import com.evdedex.infra.messaging_ui.uicomponents.inlinemessages.OffHours;
import com.evdedex.infra.network.http.HttpHandler;
import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.utils.FileUtils;
import com.evdedex.messaging.background.filesharing.BaseUploadTask;
import com.evdedex.messaging.commands.InitAmsSessionCommand;
import com.evdedex.messaging.commands.QueryMessagesUMSCommand;
import com.evdedex.messaging.commands.SendSetUserProfileCommand;
import com.evdedex.messaging.commands.pusher.GetIsPusherRegisteredCommand;
import com.evdedex.messaging.commands.pusher.GetUnreadMessagesCountCommand;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.network.http.QueryMessagesINCACommand;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicLong;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

import actions.ActionCallback;
import arrays.IndexIterator;
import arrays.SmallArraySet;
import arrays.SmallArraySetIterator;
import bus.EventBus;
import capture.ContentCaptureCompat;
import capture.ViewAutofill;
import app.util3.Objects2;
import collect.ListUtils;
import app.dispatch.TaskDispatcher;
import app.function.Function1;
import helpers.PropertyMaps;
import app.net.adapter.MultiHolder;
import input.InputCommand;
import input.InputMethodHolder;
import input.TextInputController;
import joining.ListJoiner;
import listeners.KeyListener;
import logging.Logger;
import polling.Poller;
import polling.PollerState;
import prefs.PreferenceQueue;
import semantics.ActionKeys;
import semantics.CustomAction;
import semantics.LabeledAction;
import semantics.NodeRole;
import semantics.NodeSemantics;
import semantics.PropertyKey;
import semantics.PropertyMap;
import semantics.ScrollRange;
import semantics.SemanticKeys;
import state.StateUpdate;
import sync.Synchronizer;
import textmodel.AnnotatedText;
import textmodel.TextSelection;
import tree.ComposeViewHelper;
import tree.SnapshotObserver;
import vectors.ItemVector;
import work.WorkItem;

import okhttp3.Headers;

/**
 * Lets many small tasks share one class, so any of them can be posted or executed as a plain
 * Runnable. Nothing here checks that the target matches the kind before run casts it.
 */
public final class n_2 implements Runnable {

    /**
     * Case selector for run. Kinds 0, 1 and 3 to 28 have their own branches. Every other value, 2
     * included, falls to the default branch, which treats the target as a
     * QueryMessagesINCACommand.
     */
    public final int b;
    /**
     * The object the selected case works on. Each case casts it to the type that case expects,
     * which is why the field is declared as Object.
     */
    public final Object c;

    /**
     * Stores kind and target unchanged with no validation, so a mismatched pair is only detected
     * later, when run casts the target.
     */
    public n_2(int kind, Object target) {
        b = kind;
        c = target;
    }

    /**
     * Switches on b and returns after the chosen case. The locals declared first are shared
     * helpers that several cases reuse for different purposes.
     */
    @Override
    public final void run() {
        int kind = b;
        // Has a different meaning in each case that uses it. In kind 5 it marks, for each
        // semantics node, that a generic content-change call is needed, and it is reset to 0 after
        // every node. In kind 14 it carries the retry value from one polling pass to the next.
        int counter = 0;
        // Boxed 0 handed to calls that take an object argument: it goes to j0_2.y in the position
        // where other calls pass 64 or 2, to e in kind 5, and into the fourth relaunch argument in
        // kind 7.
        Integer zero = 0;
        // Used only by kind 7, as the value of needsRelaunch on API 26 and 27.
        int one = 1;
        switch (kind) {
            case 0:
                {
                    // Kind 0 runs the Runnable stored in host.c and then clears the field, so a
                    // later run does nothing until a new Runnable is stored there.
                    o_2 host = (o_2) c;
                    short base = (short) (PcgRandom.getInt() ^ 0xffffdce8);
                    int seed = PcgRandom.getInt();
                    // A null host is rejected by the parameter check before any field is read. The
                    // message argument comes from SignatureUtils and the two seeds computed just
                    // above.
                    Objects2.checkNotNullParameter(host, SignatureUtils.decodeWith("", base, (short) ((seed | 0xffffcb5b) & (~seed | ~-13477))));
                    Runnable pending = host.c;
                    if (pending != null) {
                        // The callback runs before the field is cleared. If it throws, host.c
                        // stays set and the next run calls it again.
                        pending.run();
                        host.c = null;
                    }
                    return;
                }
            case 1:
                // Kind 1 forwards the target to the static method v_2.a and does nothing else
                // here.
                v_2.a((v_2) c);
                return;
            case 3:
                // Kind 3 applies the StateUpdate through its static apply method.
                StateUpdate.apply((StateUpdate) c);
                return;
            case 4:
                {
                    // Kind 4 handles the motion event stored in composeView.G0. That event must be
                    // non-null and must be a hover exit.
                    AndroidComposeView composeView = (AndroidComposeView) c;
                    Class viewClass = AndroidComposeView.R0;
                    int seed = SeedSourceF.seed();
                    Objects2.checkNotNullParameter(composeView, NetProbe.decodeShifted("", (short) ((seed | 0xffffec85) & (~seed | ~-4987))));
                    // M0 is cleared before the checks below. So even when the stored event fails
                    // validation and an exception is thrown, the flag is already false.
                    composeView.M0 = false;
                    MotionEvent motionEvent = composeView.G0;
                    Objects2.checkNotNull(motionEvent);
                    // Masked action 10 is MotionEvent.ACTION_HOVER_EXIT. A stored event with any
                    // other action throws an IllegalStateException instead of being passed to C.
                    if (motionEvent.getActionMasked() != 10) {
                        int seed1;
                        throw new IllegalStateException(ProbeUtil.decodeString("",
                                (short) (((seed1 = SeedSourceF.seed()) | 0xffffc050) & (~seed1 | ~-16304))).toString());
                    }
                    // Only a validated hover-exit event reaches C, and it is the same object that
                    // was read from G0.
                    composeView.C(motionEvent);
                    return;
                }
            case 5:
                {
                    // Sends accessibility and content capture events for semantics that changed since the last pass
                    j0_2 delegate = (j0_2) c;
                    int[] ids = j0_2.H;
                    int seed = SeedProvider.getSeedInt();
                    // The delegate must be non-null before its view and maps are used. The message
                    // for the check is derived from the seed read just above.
                    Objects2.checkNotNullParameter(delegate, CheckUtils.decodeString("", (short) ((seed | 0x19be) & (~seed | ~6590))));
                    AndroidComposeView view = delegate.a;
                    // The view is prepared before its semantics owner is read, both here and again
                    // at the end of this case.
                    ComposeViewHelper.prepare(view);
                    // u and then v each receive the current semantics root and delegate.C.
                    // delegate.C is the e0_2 snapshot stored at the end of the previous run of
                    // this case, so both calls see the old root alongside the new one before the
                    // per-node diff starts.
                    delegate.u(view.getSemanticsOwner().a(), delegate.C);
                    delegate.v(view.getSemanticsOwner().a(), delegate.C);
                    // h() returns the current nodes as a Map from Integer ids to j2_2 entries. It
                    // is called again during the pane handling below, so each loop works from
                    // whatever h() returns at that moment.
                    Map nodes = delegate.h();
                    int seed1 = SlotStore.getIntHashSeed();
                    Objects2.checkNotNullParameter(nodes, ReflectiveUtils.decodeString("", (short) ((seed1 | 0xffff8b28) & (~seed1 | ~-29912))));
                    ArrayList scrollStates;
                    // The previous scroll-state list is copied before F is cleared. Old states can
                    // then be looked up by id and reused, while F is refilled with only the nodes
                    // that carry a scroll-range key in this pass.
                    ArrayList previousScrollStates = new ArrayList<>(scrollStates = delegate.F);
                    scrollStates.clear();
                    Iterator idIterator = nodes.keySet().iterator();
                    LinkedHashMap previousNodes;
                    // The outer loop visits every current node id. previousNodes is read from
                    // delegate.B on each check, so it still holds the old snapshots after the loop
                    // for the pane handling.
                    while (true) {
                        boolean hasNextId = idIterator.hasNext();
                        previousNodes = delegate.B;
                        if (!hasNextId) {
                            break;
                        }
                        // Map keys are Integers. They are read through Number so that intValue
                        // gives the plain id used for lookups.
                        int id = ((Number) idIterator.next()).intValue();
                        e0_2 previous = (e0_2) previousNodes.get(id);
                        // Ids with no snapshot from the previous pass are skipped. A node that
                        // appeared since the last pass is not diffed here; only the final loop
                        // over all nodes can announce it, as a new pane.
                        if (previous == null) {
                            continue;
                        }
                        j2_2 current = (j2_2) nodes.get(id);
                        NodeSemantics node;
                        if (current != null) {
                            node = current.a;
                        } else {
                            node = null;
                        }
                        // The id came from the key set of the same map, so a current entry and its
                        // NodeSemantics are expected to be present. A null value fails this check.
                        Objects2.checkNotNull(node);
                        PropertyMap properties = node.properties;
                        // The inner loop compares each current property entry with the entry under
                        // the same key in the previous snapshot's properties b. Most branches end
                        // with continue, so only the custom-action, labeled-action and fallback
                        // branches change counter.
                        Iterator entryIterator = properties.iterator();
                        PropertyMap previousProperties;
                        while (true) {
                            boolean hasNextEntry = entryIterator.hasNext();
                            previousProperties = previous.b;
                            if (!hasNextEntry) {
                                break;
                            }
                            Map.Entry entry = (Map.Entry) entryIterator.next();
                            Object key = entry.getKey();
                            PropertyKey horizontalScroll = SemanticKeys.horizontalScrollRange;
                            checkValue: {
                                // Scroll-range keys are tracked first, whether or not their value
                                // changed. The node's scroll state is reused from the previous
                                // list by id, or created if there is none, and added to the
                                // refreshed list.
                                if (Objects2.areEqual(key, horizontalScroll) || Objects2.areEqual(entry.getKey(), SemanticKeys.verticalScrollRange)) {
                                    // m1_2.v returns the state for this id from the given list, or
                                    // null when there is none, as the null test after it shows.
                                    i2_2 scrollState = m1_2.v(id, previousScrollStates);
                                    int created;
                                    if (scrollState != null) {
                                        created = 0;
                                    } else {
                                        // A new state is given the refreshed list itself. The
                                        // later check on scrollState.c therefore finds the state
                                        // in the list it was added to.
                                        scrollState = new i2_2(id, scrollStates);
                                        created = 1;
                                    }
                                    scrollStates.add(scrollState);
                                    // A newly created scroll state skips the equality test and
                                    // goes straight to change handling. So a node seen with a
                                    // scroll range for the first time is always processed as
                                    // changed.
                                    if (created != 0) {
                                        break checkValue;
                                    }
                                }
                                // A property is handled only when its value differs, under
                                // areEqual, from what getOrNull returns for the same key in the
                                // previous properties. Equal values move on to the next entry.
                                if (Objects2.areEqual(entry.getValue(), PropertyMaps.getOrNull(previousProperties, (PropertyKey) entry.getKey()))) {
                                    continue;
                                }
                            }
                            PropertyKey changedKey = (PropertyKey) entry.getKey();
                            PropertyKey textKey = SemanticKeys.text;
                            boolean isText = Objects2.areEqual(changedKey, textKey);
                            int nodeId = node.id;
                            // Text changes go only to content capture. They are sent only when the
                            // first entries of the old and new text lists differ; a missing list
                            // compares as null.
                            if (isText) {
                                List oldTexts = (List) PropertyMaps.getOrNull(previousProperties, textKey);
                                AnnotatedText oldText = oldTexts != null ? (AnnotatedText) ListUtils.firstOrNull(oldTexts) : null;
                                List newTexts = (List) PropertyMaps.getOrNull(properties, textKey);
                                AnnotatedText newText;
                                if (newTexts != null) {
                                    newText = (AnnotatedText) ListUtils.firstOrNull(newTexts);
                                } else {
                                    newText = null;
                                }
                                if (!Objects2.areEqual(oldText, newText)) {
                                    // String.valueOf turns a null new text into the string "null".
                                    // So a text that disappears is reported as that string, not as
                                    // an empty one.
                                    String newValue = String.valueOf(newText);
                                    MultiHolder captureSession = delegate.q;
                                    // The change is dropped when delegate.q holds no
                                    // content-capture pair, or when the device is below API 29,
                                    // where ContentCaptureSession does not exist.
                                    if (captureSession == null) {
                                        continue;
                                    }
                                    int sdk = Build.VERSION.SDK_INT;
                                    if (sdk < 29) {
                                        continue;
                                    }
                                    // The node id, widened to long, is the virtual child id under
                                    // the host view's AutofillId. Each node therefore gets its own
                                    // AutofillId within the session held in q.first.
                                    long virtualId = nodeId;
                                    AutofillId autofillId;
                                    if (sdk >= 29) {
                                        // q.first is used as the ContentCaptureSession and
                                        // q.second as the host View, matching the casts here.
                                        autofillId = ContentCaptureCompat.newAutofillId((ContentCaptureSession) captureSession.first,
                                                ViewAutofill.autofillIdOf((View) captureSession.second), virtualId);
                                    } else {
                                        autofillId = null;
                                    }
                                    if (autofillId == null) {
                                        throw new IllegalStateException(NetProbe.decodeText("",
                                                (short) (SeedSourceF.seed() ^ 0xffffa046)).toString());
                                    }
                                    if (sdk >= 29) {
                                        // The new text, in its String.valueOf form, is reported
                                        // against the node's AutofillId.
                                        ContentCaptureCompat.notifyViewTextChanged((ContentCaptureSession) captureSession.first, autofillId, newValue);
                                    }
                                }
                                continue;
                            }
                            PropertyKey paneTitleKey = SemanticKeys.paneTitle;
                            // A pane-title change needs a non-null String value. It goes to z with
                            // 8, the value of CONTENT_CHANGE_TYPE_PANE_TITLE, only when the
                            // previous properties already held a pane title. A first title is
                            // handled after this loop as a new pane.
                            if (Objects2.areEqual(changedKey, paneTitleKey)) {
                                Object value = entry.getValue();
                                int seed2 = RandomSource2.nextInt();
                                Objects2.checkNotNullValue(value,
                                        ByteStreams.decodeString("",
                                        (short) (~-12644 & seed2 | ~seed2 & ~0x3163)));
                                String title = (String) value;
                                if (previousProperties.contains(paneTitleKey)) {
                                    delegate.z(id, 8, title);
                                }
                                continue;
                            }
                            // State-description and toggle changes make two calls to y with 2048,
                            // the value of TYPE_WINDOW_CONTENT_CHANGED. The first call passes 64,
                            // the value of CONTENT_CHANGE_TYPE_STATE_DESCRIPTION; the second
                            // passes the boxed 0 that other branches use for a generic change.
                            if (Objects2.areEqual(changedKey, SemanticKeys.stateDescription) || Objects2.areEqual(changedKey, SemanticKeys.toggleState)) {
                                j0_2.y(delegate, delegate.t(id), 2048, 64, 8);
                                j0_2.y(delegate, delegate.t(id), 2048, zero, 8);
                                continue;
                            }
                            // Progress changes are reported with the same two calls as
                            // state-description changes.
                            if (Objects2.areEqual(changedKey, SemanticKeys.progressState)) {
                                j0_2.y(delegate, delegate.t(id), 2048, 64, 8);
                                j0_2.y(delegate, delegate.t(id), 2048, zero, 8);
                                continue;
                            }
                            PropertyKey selectedKey = SemanticKeys.selected;
                            boolean isSelected = Objects2.areEqual(changedKey, selectedKey);
                            androidx.compose.ui.node.a_2 layoutNode = node.layoutNode;
                            // Selection changes get special handling only for nodes whose merged
                            // role passes NodeRole.matches with 4. A missing role, or any other
                            // role, falls back to the same pair of state-description and generic
                            // calls.
                            if (isSelected) {
                                NodeRole role = (NodeRole) PropertyMaps.getOrNull(node.mergedProperties(), SemanticKeys.role);
                                if (role == null || !NodeRole.matches(role.value, 4)) {
                                    j0_2.y(delegate, delegate.t(id), 2048, 64, 8);
                                    j0_2.y(delegate, delegate.t(id), 2048, zero, 8);
                                    continue;
                                }
                                // A node that is now selected gets an event from d with 4, the
                                // value of TYPE_VIEW_SELECTED. The event is filled with the joined
                                // descriptions and texts and passed to w. A node that is now
                                // unselected gets only the generic change call.
                                if (Objects2.areEqual(PropertyMaps.getOrNull(node.mergedProperties(), selectedKey), Boolean.TRUE)) {
                                    AccessibilityEvent selectedEvent = delegate.d(delegate.t(id), 4);
                                    // A second NodeSemantics is built over the same owner, layout
                                    // node and properties, with true as its second argument.
                                    // Descriptions and texts are read from its mergedProperties,
                                    // not from the original node.
                                    NodeSemantics merged = new NodeSemantics(node.owner, true, layoutNode, properties);
                                    List descriptions = (List) PropertyMaps.getOrNull(merged.mergedProperties(), SemanticKeys.contentDescription);
                                    String description;
                                    if (descriptions != null) {
                                        description = ListJoiner.join(descriptions, LibraryLocator.decode("", (short) (SeedSourceF.seed() ^ 0xffffd3c1)));
                                    } else {
                                        description = null;
                                    }
                                    List texts = (List) PropertyMaps.getOrNull(merged.mergedProperties(), textKey);
                                    String joinedText;
                                    if (texts != null) {
                                        int seed2 = SeedProvider.getSeedInt();
                                        joinedText = ListJoiner.join(texts,
                                                IntegrityChecker.decode("", (short) (~27214 & seed2 | ~seed2 & 0x6a4e),
                                                (short) (SeedProvider.getSeedInt() ^ 0x4d33)));
                                    } else {
                                        joinedText = null;
                                    }
                                    // Both parts are optional. Without a description the event
                                    // keeps its own value, and without a text list nothing is
                                    // added to the event text.
                                    if (description != null) {
                                        selectedEvent.setContentDescription(description);
                                    }
                                    if (joinedText != null) {
                                        selectedEvent.getText().add(joinedText);
                                    }
                                    delegate.w(selectedEvent);
                                    continue;
                                }
                                // A role-4 node that is not selected after the change gets only
                                // the generic content-change call.
                                j0_2.y(delegate, delegate.t(id), 2048, zero, 8);
                                continue;
                            }
                            // Content-description changes go to x with 2048 and 4, the value of
                            // CONTENT_CHANGE_TYPE_CONTENT_DESCRIPTION, along with the new
                            // description list. That list must be non-null.
                            if (Objects2.areEqual(changedKey, SemanticKeys.contentDescription)) {
                                int virtualViewId = delegate.t(id);
                                Integer descriptionChange = 4;
                                Object value = entry.getValue();
                                int seed2 = RandomSource2.nextInt();
                                short base = (short) (~-12748 & seed2 | ~seed2 & ~0x31cb);
                                short step = (short) (RandomSource2.nextInt() ^ 0xffffc305);
                                int[] decoded = new int[""
                                        .length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int charValue = codec.decode(codePoint);
                                    short mask = ShortTable.values[index % ShortTable.values.length];
                                    int offset = index * step;
                                    int shift = (offset & base) + (offset | base);
                                    decoded[index] = codec.encode(charValue - (~shift & mask | ~mask & shift));
                                    index++;
                                }
                                Objects2.checkNotNullValue(value, new String(decoded, 0, index));
                                delegate.x(virtualViewId, 2048, descriptionChange, (List) value);
                                continue;
                            }
                            PropertyKey editableKey = SemanticKeys.editableText;
                            boolean isEditable = Objects2.areEqual(changedKey, editableKey);
                            String selectionText = "";
                            // Editable-text changes on a node that has the setText action produce
                            // a text-changed event that describes the smallest edit. Without
                            // setText, the change goes to y with 2, the value of
                            // CONTENT_CHANGE_TYPE_TEXT.
                            if (isEditable) {
                                if (properties.contains(ActionKeys.setText)) {
                                    CharSequence oldValue = (AnnotatedText) PropertyMaps.getOrNull(previousProperties, editableKey);
                                    // A missing old or new text is treated as empty. So a field
                                    // gaining its first text reports every character as added from
                                    // index 0.
                                    if (oldValue == null) {
                                        oldValue = "";
                                    }
                                    CharSequence newValue = (AnnotatedText) PropertyMaps.getOrNull(properties, editableKey);
                                    if (newValue == null) {
                                        newValue = "";
                                    }
                                    // The text placed in the event is F applied to the new value.
                                    // The lengths and the diff use the full new value.
                                    CharSequence trimmed = j0_2.F(newValue);
                                    int oldLength = oldValue.length();
                                    int newLength = newValue.length();
                                    int minLength;
                                    // minLength bounds both scans so neither string is indexed
                                    // past its end.
                                    if (oldLength > newLength) {
                                        minLength = newLength;
                                    } else {
                                        minLength = oldLength;
                                    }
                                    // Lengths of the common prefix and suffix of the old and new text
                                    int start;
                                    // start counts the matching leading characters. The update
                                    // expression equals start + 1, because (x & 1) + (x | 1) is x
                                    // + 1 for any int.
                                    for (start = 0; start < minLength && oldValue.charAt(start) == newValue.charAt(start); start = (start & 1)
                                            + (start | 1)) {}
                                    int end = 0;
                                    // end counts matching trailing characters, capped at minLength
                                    // - start so the prefix and suffix never overlap. The
                                    // right-hand index works out to newLength - 1 - end, and the
                                    // carry loop adds 1 to end. For old "cat" and new "cart":
                                    // start is 2 and end is 1, so removedCount is 0 and addedCount
                                    // is 1, an insertion at index 2. For old "aa" and new "aaa":
                                    // start is 2 and the cap stops end at 0, so again one
                                    // character is added at index 2.
                                    while (end < minLength - start && oldValue.charAt(-1 + oldLength - end)
                                            == newValue.charAt((newLength & ~0) + (0xffffffff | newLength) - end)) {
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = end ^ carry;
                                            carry = (end & carry) << 1;
                                            end = sum;
                                        }
                                    }
                                    int removedCount = oldLength - end - start;
                                    int addedCount = newLength - end - start;
                                    // Password transitions are judged against the previous
                                    // snapshot's NodeSemantics in previous.a, not against the
                                    // property map alone.
                                    NodeSemantics previousNode = previous.a;
                                    PropertyMap previousNodeProperties = previousNode.properties;
                                    PropertyKey setTextKey = ActionKeys.setText;
                                    int becamePassword;
                                    // becamePassword is 1 only when the previous node had setText,
                                    // its merged properties lacked the password key, and the
                                    // current merged properties have it. stoppedPassword is the
                                    // reverse change and also requires setText on the previous
                                    // node.
                                    if (previousNodeProperties.contains(setTextKey)) {
                                        PropertyMap previousMerged = previousNode.mergedProperties();
                                        PropertyKey passwordKey = SemanticKeys.password;
                                        if (!previousMerged.contains(passwordKey) && node.mergedProperties().contains(passwordKey)) {
                                            becamePassword = 1;
                                        } else {
                                            becamePassword = 0;
                                        }
                                    } else {
                                        becamePassword = 0;
                                    }
                                    int stoppedPassword;
                                    if (previousNode.properties.contains(setTextKey)) {
                                        PropertyMap previousMerged = previousNode.mergedProperties();
                                        PropertyKey passwordKey = SemanticKeys.password;
                                        if (previousMerged.contains(passwordKey) && !node.mergedProperties().contains(passwordKey)) {
                                            stoppedPassword = 1;
                                        } else {
                                            stoppedPassword = 0;
                                        }
                                    } else {
                                        stoppedPassword = 0;
                                    }
                                    AccessibilityEvent textEvent;
                                    // An ordinary edit uses an event from d with 16, the value of
                                    // TYPE_VIEW_TEXT_CHANGED, carrying the diff start, the removed
                                    // and added counts, and the old text. A password transition
                                    // instead gets an event from e with 0, 0, the full new length
                                    // and the text from F.
                                    if (becamePassword == 0 && stoppedPassword == 0) {
                                        textEvent = delegate.d(delegate.t(id), 16);
                                        textEvent.setFromIndex(start);
                                        textEvent.setRemovedCount(removedCount);
                                        textEvent.setAddedCount(addedCount);
                                        textEvent.setBeforeText(oldValue);
                                        textEvent.getText().add(trimmed);
                                    } else {
                                        textEvent = delegate.e(delegate.t(id), zero, zero, newLength, trimmed);
                                    }
                                    short base = (short) (RandomSource2.nextInt() ^ 0xffffa242);
                                    short step = (short) (RandomSource2.nextInt() ^ 0xffff8904);
                                    int[] decoded = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int charValue = codec.decode(codePoint);
                                        int sum = index * step ^ base;
                                        while (charValue != 0) {
                                            int partial = sum ^ charValue;
                                            charValue = (sum & charValue) << 1;
                                            sum = partial;
                                        }
                                        decoded[index] = codec.encode(sum);
                                        int carry = 1;
                                        while (carry != 0) {
                                            int next = index ^ carry;
                                            carry = (index & carry) << 1;
                                            index = next;
                                        }
                                    }
                                    // The event's class name is the string built by the loop just
                                    // above.
                                    textEvent.setClassName(new String(decoded, 0, index));
                                    delegate.w(textEvent);
                                    // An ordinary edit passes its event to w once. After a
                                    // password transition, the same event object is updated with
                                    // the selection range and passed to w a second time.
                                    if (becamePassword == 0 && stoppedPassword == 0) {
                                        continue;
                                    }
                                    // The selection is packed into a long: the high 32 bits hold
                                    // the start, and the to-index expression reduces to range &
                                    // 0xFFFFFFFF, the low 32 bits. A packed value of
                                    // 0x0000000300000007 gives from 3 and to 7.
                                    long range = ((TextSelection) properties.getValue(SemanticKeys.textSelectionRange)).packed;
                                    textEvent.setFromIndex((int) (range >> 32));
                                    textEvent.setToIndex((int) (-1L - (-1L - range | -1L - 4294967295L)));
                                    delegate.w(textEvent);
                                    continue;
                                }
                                j0_2.y(delegate, delegate.t(id), 2048, 2, 8);
                                continue;
                            }
                            PropertyKey selectionKey = SemanticKeys.textSelectionRange;
                            // A selection change sends an event from e with the unpacked start and
                            // end, the length of the current editable text, and that text passed
                            // through F. A node without editable text uses an empty string, so the
                            // length passed is 0. A is then called with the node id.
                            if (Objects2.areEqual(changedKey, selectionKey)) {
                                AnnotatedText editable = (AnnotatedText) PropertyMaps.getOrNull(properties, editableKey);
                                if (editable != null) {
                                    String editableString = editable.text;
                                    if (editableString != null) {
                                        selectionText = editableString;
                                    }
                                }
                                TextSelection selection = (TextSelection) properties.getValue(selectionKey);
                                int virtualViewId = delegate.t(id);
                                long range = selection.packed;
                                delegate.w(delegate.e(virtualViewId, (int) (range >> 32), (int) (-1L - (-1L - range | -1L - 4294967295L)), selectionText.length(),
                                        j0_2.F(selectionText)));
                                delegate.A(nodeId);
                                continue;
                            }
                            // A scroll-range change first passes the layout node to o, then
                            // updates the node's scroll state. The state is found by id in the
                            // list refreshed earlier in this pass, where the first step of the
                            // entry loop added it, so the null check holds.
                            if (Objects2.areEqual(changedKey, horizontalScroll) || Objects2.areEqual(changedKey, SemanticKeys.verticalScrollRange)) {
                                delegate.o(layoutNode);
                                i2_2 scrollState = m1_2.v(id, scrollStates);
                                Objects2.checkNotNull(scrollState);
                                // Both ranges are copied in on every change, and either may be
                                // null when the node lacks that key.
                                scrollState.f = (ScrollRange) PropertyMaps.getOrNull(properties, horizontalScroll);
                                scrollState.g = (ScrollRange) PropertyMaps.getOrNull(properties, SemanticKeys.verticalScrollRange);
                                // The state is observed only while it is still in its own list c.
                                // In that case it goes to the snapshot observer together with
                                // delegate.G and a v_2 of kind 1 holding the state and the
                                // delegate.
                                if (!scrollState.c.contains(scrollState)) {
                                    continue;
                                }
                                SnapshotObserver snapshotObserver = delegate.a.getSnapshotObserver();
                                androidx.compose.ui.platform.v_2 observer = new androidx.compose.ui.platform.v_2(1, scrollState, delegate);
                                snapshotObserver.observe(scrollState, delegate.G, observer);
                                continue;
                            }
                            // A focus change needs a non-null Boolean. Gaining focus first sends
                            // an event from d with 8, the value of TYPE_VIEW_FOCUSED; gaining and
                            // losing focus both then send the generic content change.
                            if (Objects2.areEqual(changedKey, SemanticKeys.focused)) {
                                Object value = entry.getValue();
                                int seed2 = SeedSourceD.seed();
                                short base = (short) ((seed2 | 0xffff8caa) & (~seed2 | ~-29526));
                                int[] decoded = new int[""
                                        .length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    decoded[index] = codec.encode(base + base + base + index + codec.decode(codePoint));
                                    index = (index & 1) + (index | 1);
                                }
                                Objects2.checkNotNullValue(value, new String(decoded, 0, index));
                                if ((Boolean) value) {
                                    delegate.w(delegate.d(delegate.t(nodeId), 8));
                                }
                                j0_2.y(delegate, delegate.t(nodeId), 2048, zero, 8);
                                continue;
                            }
                            PropertyKey customActionsKey = ActionKeys.customActions;
                            // Custom-action changes compare only the labels, as sets, so
                            // reordering or repeated labels do not count as a change. For old
                            // [Share, Delete] and new [Delete, Share] the sets are equal and
                            // counter becomes 0. A difference sets counter to 1. With no previous
                            // list, any non-empty new list counts as changed.
                            if (Objects2.areEqual(changedKey, customActionsKey)) {
                                List newActions = (List) properties.getValue(customActionsKey);
                                List oldActions = (List) PropertyMaps.getOrNull(previousProperties, customActionsKey);
                                if (oldActions != null) {
                                    Set newLabels = new LinkedHashSet<>();
                                    int newCount = newActions.size();
                                    // The loop update (i & 1) + (i | 1) is i + 1.
                                    for (int i = 0; i < newCount; i = (i & 1) + (i | 1)) {
                                        newLabels.add(((CustomAction) newActions.get(i)).label);
                                    }
                                    Set oldLabels = new LinkedHashSet<>();
                                    int oldCount = oldActions.size();
                                    for (int i = 0; i < oldCount; i = (i & 1) + (i | 1)) {
                                        oldLabels.add(((CustomAction) oldActions.get(i)).label);
                                    }
                                    // Two containsAll checks in both directions make this a
                                    // set-equality test.
                                    if (newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels)) {
                                        counter = 0;
                                        continue;
                                    }
                                    counter = 1;
                                    continue;
                                }
                                if (!((Collection) newActions).isEmpty()) {
                                    counter = 1;
                                }
                                continue;
                            }
                            // Any other changed value that is a LabeledAction counts as unchanged
                            // when it is the same object as before. It also counts as unchanged
                            // when the old value is a LabeledAction with an equal label and the
                            // two callbacks are both null or both non-null. The callbacks
                            // themselves are not compared.
                            if (entry.getValue() instanceof LabeledAction) {
                                Object value = entry.getValue();
                                int seed2 = SeedProvider.getSeedInt();
                                Objects2.checkNotNullValue(value,
                                        SignatureUtils.decodeString("",
                                        (short) (~24361 & seed2 | ~seed2 & 0x5f29)));
                                LabeledAction action = (LabeledAction) value;
                                Object oldValue = PropertyMaps.getOrNull(previousProperties, (PropertyKey) entry.getKey());
                                int same;
                                if (action != oldValue) {
                                    if (oldValue instanceof LabeledAction) {
                                        LabeledAction oldAction = (LabeledAction) oldValue;
                                        String oldLabel = oldAction.label;
                                        if (Objects2.areEqual(action.label, oldLabel)) {
                                            ActionCallback oldCallback = oldAction.action;
                                            ActionCallback newCallback = action.action;
                                            // True exactly when newCallback and oldCallback are
                                            // both null or both non-null.
                                            if ((newCallback != null || oldCallback == null) && (newCallback == null || oldCallback != null)) {
                                                same = 1;
                                            } else {
                                                same = 0;
                                            }
                                        } else {
                                            same = 0;
                                        }
                                    } else {
                                        same = 0;
                                    }
                                } else {
                                    same = 1;
                                }
                                // counter gets the inverse of the comparison: 1 for a changed
                                // action and 0 for an unchanged one.
                                counter = same ^ 1;
                                continue;
                            }
                            // Any changed key that no earlier branch handled marks the node for a
                            // generic content change.
                            counter = 1;
                        }
                        // After all of a node's properties, this block sends at most one generic
                        // content-change call. It fires when counter is set, or, when it is not,
                        // when some key of the previous properties is missing from the current
                        // merged properties, so removed properties are reported too.
                        report: {
                            if (counter == 0) {
                                Iterator previousIterator = previousProperties.iterator();
                                Map.Entry previousEntry;
                                do {
                                    if (!previousIterator.hasNext()) {
                                        break report;
                                    }
                                    previousEntry = (Map.Entry) previousIterator.next();
                                } while (node.mergedProperties().contains((PropertyKey) previousEntry.getKey()));
                                j0_2.y(delegate, delegate.t(id), 2048, zero, 8);
                            } else if (counter != 0) {
                                j0_2.y(delegate, delegate.t(id), 2048, zero, 8);
                            }
                        }
                        // Reset so that one node's result does not carry into the next node.
                        counter = 0;
                    }
                    // Ids in delegate.v whose current node is gone, or no longer has a pane title,
                    // are collected here. Each one goes to z with 32, the value of
                    // CONTENT_CHANGE_TYPE_PANE_DISAPPEARED, with the title from the previous
                    // snapshot, which may be null.
                    SmallArraySet removedPanes = new SmallArraySet(0);
                    SmallArraySet paneIds = delegate.v;
                    IndexIterator paneIterator = new SmallArraySetIterator(paneIds);
                    while (paneIterator.hasNext()) {
                        Integer paneId = (Integer) paneIterator.next();
                        j2_2 paneNode = (j2_2) delegate.h().get(paneId);
                        NodeSemantics paneSemantics;
                        if (paneNode != null) {
                            paneSemantics = paneNode.a;
                        } else {
                            paneSemantics = null;
                        }
                        if (paneSemantics != null && paneSemantics.mergedProperties().contains(SemanticKeys.paneTitle)) {
                            continue;
                        }
                        // Removals are collected in removedPanes and applied only after the
                        // iteration, so paneIds is not changed while SmallArraySetIterator walks
                        // it.
                        removedPanes.add(paneId);
                        short base = (short) (RandomSource.nextInt2() ^ 0xfffff681);
                        int seed2 = RandomSource.nextInt2();
                        short extra = (short) (~-22868 & seed2 | ~seed2 & ~0x5953);
                        int[] decoded = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int charValue = codec.decode(codePoint);
                            int shift = (base & index) + (base | index);
                            decoded[index] = codec.encode((shift & charValue) + (shift | charValue) + extra);
                            index = (index & 1) + (index | 1);
                        }
                        Objects2.checkNotNullExpression(paneId, new String(decoded, 0, index));
                        int paneIdValue = paneId;
                        // The old title has to be read from previousNodes here, because that map
                        // is cleared further down.
                        e0_2 previousPane = (e0_2) previousNodes.get(paneId);
                        String title;
                        PropertyMap paneProperties;
                        if (previousPane != null && (paneProperties = previousPane.b) != null) {
                            title = (String) PropertyMaps.getOrNull(paneProperties, SemanticKeys.paneTitle);
                        } else {
                            title = null;
                        }
                        delegate.z(paneIdValue, 32, title);
                    }
                    int removedSize = removedPanes.size;
                    int i = 0;
                    // The carry loop adds 1 to i, so each collected id is removed from paneIds
                    // exactly once.
                    while (i < removedSize) {
                        paneIds.remove(removedPanes.values[i]);
                        int carry = 1;
                        while (carry != 0) {
                            int next = i ^ carry;
                            carry = (i & carry) << 1;
                            i = next;
                        }
                    }
                    // previousNodes, which is delegate.B, is rebuilt from scratch so it holds one
                    // snapshot for each current node for the next pass.
                    previousNodes.clear();
                    for (Map.Entry entry : (Set<Map.Entry>) delegate.h().entrySet()) {
                        PropertyMap merged = ((j2_2) entry.getValue()).a.mergedProperties();
                        PropertyKey paneTitleKey = SemanticKeys.paneTitle;
                        // z is called with 16, the value of CONTENT_CHANGE_TYPE_PANE_APPEARED,
                        // only when the node's merged properties have a pane title and paneIds.add
                        // reports true. The announcement is therefore tied to membership in
                        // delegate.v.
                        if (merged.contains(paneTitleKey) && paneIds.add(entry.getKey())) {
                            delegate.z(((Number) entry.getKey()).intValue(), 16, (String) ((j2_2) entry.getValue()).a.properties.getValue(paneTitleKey));
                        }
                        // Each snapshot pairs the node's NodeSemantics with the current map from
                        // h(). The next pass diffs against it through previous.a and previous.b.
                        previousNodes.put(entry.getKey(),
                                new e0_2(((j2_2) entry.getValue()).a, delegate.h()));
                    }
                    // C becomes a snapshot of the current root for the u and v calls in the next
                    // pass, and D is cleared to mark this pass as done.
                    delegate.C = new e0_2(view.getSemanticsOwner().a(), delegate.h());
                    delegate.D = false;
                    return;
                }
            case 6:
                {
                    // Kind 6 applies the commands queued in controller.commands as one batch and
                    // then empties the queue.
                    TextInputController controller = (TextInputController) c;
                    int seed = MersenneRandom.nextInt();
                    short base = (short) (~-22007 & seed | ~seed & ~0x55f6);
                    short step = (short) (MersenneRandom.nextInt() ^ 0xfffff870);
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        decoded[index] = codec.encode(codec.decode(codePoint) - ((base & index) + (base | index)) - step);
                        index++;
                    }
                    Objects2.checkNotNullParameter(controller, new String(decoded, 0, index));
                    // pendingTask is cleared at the start of the batch, before the commands are
                    // read.
                    controller.pendingTask = null;
                    boolean focused = controller.view.isFocused();
                    ItemVector commands = controller.commands;
                    // When the view is not focused, queued commands are thrown away and the input
                    // method is left alone.
                    if (!focused) {
                        commands.clear();
                    } else {
                        int count = commands.size;
                        Boolean startInput;
                        Boolean showKeyboard;
                        if (count > 0) {
                            Object[] content = commands.content;
                            int i = 0;
                            startInput = null;
                            showKeyboard = null;
                            // Commands are folded, in order, into two three-state flags. Ordinal 0
                            // sets both flags to true, and ordinal 1 sets both to false. Ordinals
                            // 2 and 3 set showKeyboard to whether the command is ShowKeyboard,
                            // unless an earlier command set startInput to false. For example,
                            // [ordinal 1, ordinal 2] leaves both flags false, because the later
                            // command is ignored.
                            do {
                                InputCommand command = (InputCommand) content[i];
                                int ordinal = command.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if ((ordinal == 2 || ordinal == 3) && !Objects2.areEqual(startInput, Boolean.FALSE)) {
                                            showKeyboard = command == InputCommand.ShowKeyboard;
                                        }
                                    } else {
                                        startInput = Boolean.FALSE;
                                        showKeyboard = startInput;
                                    }
                                } else {
                                    startInput = Boolean.TRUE;
                                    showKeyboard = startInput;
                                }
                                // The carry loop adds 1 to i.
                                int carry = 1;
                                while (carry != 0) {
                                    int next = i ^ carry;
                                    carry = (i & carry) << 1;
                                    i = next;
                                }
                            } while (i < count);
                        } else {
                            startInput = null;
                            showKeyboard = null;
                        }
                        commands.clear();
                        // The order of effects matters. A true startInput restarts input before
                        // the keyboard is shown or hidden; a false startInput restarts input after
                        // the keyboard step. A null flag means no command asked for that action.
                        if (Objects2.areEqual(startInput, Boolean.TRUE)) {
                            InputMethodHolder inputMethod = controller.inputMethod;
                            ((InputMethodManager) inputMethod.manager.getValue()).restartInput(inputMethod.view);
                        }
                        if (showKeyboard != null) {
                            boolean booleanValue = showKeyboard;
                            InputMethodHolder inputMethod = controller.inputMethod;
                            if (booleanValue) {
                                inputMethod.keyboard.show();
                            } else {
                                inputMethod.keyboard.hide();
                            }
                        }
                        if (Objects2.areEqual(startInput, Boolean.FALSE)) {
                            InputMethodHolder inputMethod = controller.inputMethod;
                            ((InputMethodManager) inputMethod.manager.getValue()).restartInput(inputMethod.view);
                        }
                    }
                    return;
                }
            case 7:
                {
                    // Kind 7 recreates the Activity unless it is finishing. API 28 and later call
                    // recreate directly; earlier versions try a reflective path first.
                    Activity activity = (Activity) c;
                    int recreateMarker = androidx.core.app.h_2.b;
                    if (!activity.isFinishing()) {
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 28) {
                            Class helperClass = androidx.core.app.j_2.a;
                            activity.recreate();
                        } else {
                            Class helperClass = androidx.core.app.j_2.a;
                            // needsRelaunch is 1 only on API 26 and 27, where the reflective path
                            // also requires relaunchMethod.
                            int needsRelaunch = sdk != 26 && sdk != 27 ? 0 : one;
                            Method relaunchMethod = androidx.core.app.j_2.f;
                            // Falls back to a plain recreate() when the reflective path is unavailable or fails
                            reflective: {
                                // The reflective path is tried only when a required relaunch
                                // method was found and at least one of j_2.e and j_2.d is
                                // non-null. Otherwise control leaves the block and reaches the
                                // plain recreate at the end.
                                if ((needsRelaunch == 0 || relaunchMethod != null)
                                        && (androidx.core.app.j_2.e != null || androidx.core.app.j_2.d != null)) {
                                    failed: {
                                        Object token;
                                        Throwable error;
                                        Object activityThread;
                                        Application application;
                                        androidx.core.app.i_2 callbacks;
                                        try {
                                            // The token and activity-thread values come from
                                            // calling get on j_2.c and j_2.b with the activity. A
                                            // null for either leaves the reflective block for the
                                            // plain recreate.
                                            token = androidx.core.app.j_2.c.get(activity);
                                            if (token == null) {
                                                break reflective;
                                            }
                                            activityThread = androidx.core.app.j_2.b.get(activity);
                                            if (activityThread == null) {
                                                break reflective;
                                            }
                                            application = activity.getApplication();
                                            // callbacks wraps the activity. It is passed to the
                                            // method invoked on the application and is posted to
                                            // the main handler before and after the recreate step.
                                            callbacks = new androidx.core.app.i_2(activity);
                                        } catch (Throwable t) {
                                            // Any Throwable in setup, lookup or invocation is
                                            // stored in error, and control falls through to the
                                            // plain recreate at the end, so a failure on this path
                                            // still recreates the activity.
                                            error = t;
                                            break failed;
                                        }
                                        int seed = RandomSource.nextInt2();
                                        int seed1 = RandomSource.nextInt2();
                                        String className = ByteOps.decodeChars("",
                                                (short) ((seed | 0xffff9b61) & (~seed | ~-25759)),
                                                (short) ((seed1 | 0xffffd0c2) & (~seed1 | ~-12094)));
                                        Class targetClass;
                                        Class[] parameterTypes;
                                        try {
                                            // The class to search for the method is loaded by the
                                            // name returned from ByteOps.decodeChars.
                                            targetClass = Class.forName(className);
                                            parameterTypes = new Class[1];
                                        } catch (Throwable t) {
                                            error = t;
                                            break failed;
                                        }
                                        int seed2 = RandomSource.nextInt2();
                                        int seed3 = RandomSource.nextInt2();
                                        String parameterTypeName = ByteStreams.decodeStringWithKey("",
                                                (short) ((seed2 | 0xffff9689) & (~seed2 | ~-26999)),
                                                (short) (~-9090 & seed3 | ~seed3 & ~0x2381));
                                        Object[] arguments;
                                        try {
                                            // The method's single parameter type is loaded by
                                            // name, and the only argument is callbacks.
                                            parameterTypes[0] = Class.forName(parameterTypeName);
                                            arguments = new Object[]{callbacks};
                                        } catch (Throwable t) {
                                            error = t;
                                            break failed;
                                        }
                                        int seed4 = PcgRandom.getInt();
                                        short base = (short) (~-16745 & seed4 | ~seed4 & ~0x4168);
                                        int[] decoded = new int[""
                                                .length()];
                                        CharCursor cursor = new CharCursor("");
                                        int index = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            int charValue = codec.decode(codePoint);
                                            int sum = base;
                                            int carry = index;
                                            while (carry != 0) {
                                                int next = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = next;
                                            }
                                            decoded[index] = codec.encode(charValue - sum);
                                            index++;
                                        }
                                        String methodName = new String(decoded, 0, index);
                                        invokeFailed: {
                                            try {
                                                // The method is looked up by the name built above,
                                                // with one parameter of the loaded type, and invoked
                                                // on the application with callbacks. An
                                                // InvocationTargetException is unwrapped so that its
                                                // cause is what gets caught.
                                                Method method = targetClass.getMethod(methodName, parameterTypes);
                                                try {
                                                    method.setAccessible(true);
                                                    method.invoke(application, arguments);
                                                } catch (InvocationTargetException invocationError) {
                                                    throw invocationError.getCause();
                                                }
                                            } catch (Throwable t) {
                                                error = t;
                                                break invokeFailed;
                                            }
                                            Handler mainHandler = androidx.core.app.j_2.g;
                                            try {
                                                // A j_2 of kind 2 holding callbacks and the token is
                                                // posted to the main handler before the recreate
                                                // step.
                                                mainHandler.post(new androidx.appcompat.widget.j_2(callbacks, token, 2));
                                                try {
                                                    // On API 26 and 27 the relaunch method is invoked on
                                                    // the activity thread with nine arguments: the token
                                                    // first, the boxed 0 fourth, false fifth, eighth and
                                                    // ninth, and null in every other slot. Other
                                                    // versions below 28 call recreate here.
                                                    if (sdk != 26 && sdk != 27) {
                                                        activity.recreate();
                                                    } else {
                                                        Object[] relaunchArgs = new Object[9];
                                                        relaunchArgs[0] = token;
                                                        relaunchArgs[1] = null;
                                                        relaunchArgs[2] = null;
                                                        relaunchArgs[3] = zero;
                                                        Boolean no = Boolean.FALSE;
                                                        relaunchArgs[4] = no;
                                                        relaunchArgs[5] = null;
                                                        relaunchArgs[6] = null;
                                                        relaunchArgs[7] = no;
                                                        relaunchArgs[8] = no;
                                                        relaunchMethod.invoke(activityThread, relaunchArgs);
                                                    }
                                                } finally {
                                                    // The finally block posts a j_2 of kind 3 holding
                                                    // the application and callbacks, even when the
                                                    // recreate step throws.
                                                    mainHandler.post(new androidx.appcompat.widget.j_2(application, callbacks, 3));
                                                }
                                                // Returning here skips the fallback recreate, so a
                                                // successful reflective path recreates only once.
                                                return;
                                            } catch (Throwable t) {
                                                error = t;
                                            }
                                        }
                                    }
                                }
                            }
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 8:
                {
                    // Kind 8 dispatches lifecycle events through g.f: ON_PAUSE when c is 0, then
                    // ON_STOP when b is 0 and d is set.
                    ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) c;
                    ProcessLifecycleOwner instance = ProcessLifecycleOwner.j;
                    short base = (short) (RandomSource2.nextInt() ^ 0xffffd2c7);
                    int seed = RandomSource2.nextInt();
                    Objects2.checkNotNullParameter(processLifecycleOwner, SignatureUtils.decodeWith("", base, (short) (~-9100 & seed | ~seed & ~0x238b)));
                    // The pause check runs first, so a pause dispatched in this same call already
                    // sets d and satisfies the stop check.
                    if (processLifecycleOwner.c == 0) {
                        processLifecycleOwner.d = true;
                        processLifecycleOwner.g.f(androidx.lifecycle.m_2.ON_PAUSE);
                    }
                    if (processLifecycleOwner.b == 0 && processLifecycleOwner.d) {
                        processLifecycleOwner.g.f(androidx.lifecycle.m_2.ON_STOP);
                        // e is set only after ON_STOP has been dispatched.
                        processLifecycleOwner.e = true;
                    }
                    return;
                }
            case 9:
                // Kind 9 forwards the fragment to the static method BrazeFeedFragment.n.
                BrazeFeedFragment.n((BrazeFeedFragment) c);
                return;
            case 10:
                {
                    WorkItem workItem = (WorkItem) c;
                    // Kind 10 wraps the work item in a TaskDispatcher of kind 9 and posts it on
                    // the item's bus, instead of handling the item on this thread.
                    TaskDispatcher taskDispatcher = new TaskDispatcher(9, workItem);
                    EventBus eventBus = (EventBus) workItem.bus;
                    eventBus.post(taskDispatcher);
                    return;
                }
            case 11:
                {
                    Synchronizer synchronizer = (Synchronizer) c;
                    Object lock = Synchronizer.lock;
                    // Kind 11 runs synchronize with false.
                    synchronizer.synchronize(false);
                    return;
                }
            case 12:
                {
                    PreferenceQueue preferenceQueue = (PreferenceQueue) c;
                    // Kind 12 holds the queue's monitor while reading it, so writers that lock the
                    // same deque cannot change it during the snapshot. Every entry is written
                    // followed by the separator, the last one included, so [a, b] with separator
                    // "," is stored as "a,b,".
                    synchronized ((ArrayDeque) preferenceQueue.queue) {
                        SharedPreferences.Editor edit = ((SharedPreferences) preferenceQueue.preferences).edit();
                        String key = (String) preferenceQueue.key;
                        StringBuilder builder = new StringBuilder();
                        Iterator<String> iterator = ((ArrayDeque) preferenceQueue.queue).iterator();
                        while (iterator.hasNext()) {
                            builder.append(iterator.next());
                            builder.append((String) preferenceQueue.separator);
                        }
                        // commit writes synchronously, and this happens while the queue lock is
                        // still held. An empty queue stores an empty string under the key.
                        edit.putString(key, builder.toString()).commit();
                    }
                    return;
                }
            case 13:
                {
                    // Kind 13 reads the action of intentTask.a while building text, then passes
                    // null to intentTask.b.c.
                    com.google.firebase.messaging.k0 intentTask = (com.google.firebase.messaging.k0) c;
                    int seed;
                    int seed1;
                    StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("",
                            (short) (~-20110 & (seed = SeedSourceD.seed()) | ~seed & ~0x4e8d),
                            (short) (((seed1 = SeedSourceD.seed()) | 0xffff9674) & (~seed1 | ~-27020)))).append(intentTask.a.getAction());
                    short base = (short) (RandomSource.nextInt2() ^ 0xffffff05);
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int charValue = codec.decode(codePoint);
                        int sum = base;
                        int carry = base;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        decoded[index] = codec.encode(charValue - (sum + index));
                        index = (index & 1) + (index | 1);
                    }
                    builder.append(new String(decoded, 0, index)).toString();
                    int seed2 = SlotStore.getIntHashSeed();
                    short shift = (short) ((seed2 | 0xffffa8f6) & (~seed2 | ~-22282));
                    int[] decoded1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int codePoint = cursor1.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int charValue = codec.decode(codePoint);
                        short mask = ShortTable.values[index1 % ShortTable.values.length];
                        int sum = shift;
                        int carry = index1;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        decoded1[index1] = codec.encode(charValue - (mask ^ sum));
                        index1 = (index1 & 1) + (index1 | 1);
                    }
                    new String(decoded1, 0, index1);
                    intentTask.b.c(null);
                    return;
                }
            case 14:
                {
                    // Kind 14 polls on the current thread until the thread is interrupted or the
                    // poller state becomes SHUTDOWN. One AtomicLong is shared by every retry and
                    // poll call in this run.
                    Poller poller = (Poller) c;
                    Headers headers = Poller.defaultHeaders;
                    poller.getClass();
                    AtomicLong atomicLong = new AtomicLong();
                    try {
                        while (!Thread.currentThread().isInterrupted() && poller.state.get() != PollerState.SHUTDOWN) {
                            // The first pass skips retry and sets counter to 1, since (0 & 1) + (0
                            // | 1) is 1. Each later pass lets retry work out the next counter from
                            // the previous one and the AtomicLong's current value.
                            if (counter == 0) {
                                counter = (counter & 1) + (counter | 1);
                            } else {
                                counter = poller.retry(counter, atomicLong.get());
                            }
                            // poll gets the shared AtomicLong, whose value the next retry call
                            // reads.
                            poller.poll(atomicLong);
                        }
                    } catch (RejectedExecutionException e) {
                        poller.task = null;
                        Logger logger = poller.logger;
                        int seed = MersenneRandom.nextInt();
                        logger.logDebugTagged(e, SignatureUtils.decodeString("",
                                (short) (~-12316 & seed | ~seed & ~0x301b)));
                    }
                    return;
                }
            case 15:
                // For kind 15 the target is a Map from String keys to Sets of KeyListener. Each
                // listener's callback is invoked with its key, in the map's and set's iteration
                // order.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) c).entrySet()) {
                    for (KeyListener listener : (Set<KeyListener>) entry.getValue()) {
                        String key = (String) entry.getKey();
                        Function1 callback = listener.callback;
                        Objects2.checkNotNullParameter(callback, FileUtils2.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffaee2)));
                        // The callback is checked first and the key second. A null key fails
                        // before the callback is invoked, so a callback is never passed a null key
                        // here.
                        Objects2.checkNotNull(key);
                        callback.invoke(key);
                    }
                }
                return;
            case 16:
                // Kinds 16 to 28 each forward the target to one static method of the class named
                // in the cast and do nothing else here.
                DataBaseCommand.b((DataBaseCommand) c);
                return;
            case 17:
                DataBaseExecutor.a((Runnable) c);
                return;
            case 18:
                ConversationActivity.n((ConversationActivity) c);
                return;
            case 19:
                OffHours.a((OffHours) c);
                return;
            case 20:
                HttpHandler.a((HttpRequest) c);
                return;
            case 21:
                FileUtils.a((File) c);
                return;
            case 22:
                BaseUploadTask.a((BaseUploadTask) c);
                return;
            case 23:
                InitAmsSessionCommand.a((InitAmsSessionCommand) c);
                return;
            case 24:
                QueryMessagesUMSCommand.c((QueryMessagesUMSCommand) c);
                return;
            case 25:
                SendSetUserProfileCommand.a((SendSetUserProfileCommand) c);
                return;
            case 26:
                GetIsPusherRegisteredCommand.a((GetIsPusherRegisteredCommand) c);
                return;
            case 27:
                GetUnreadMessagesCountCommand.b((GetUnreadMessagesCountCommand) c);
                return;
            case 28:
                AmsMessages.s((AmsMessages) c);
                return;
            default:
                // Any kind without its own case, 2 included, ends here and casts the target to
                // QueryMessagesINCACommand.
                QueryMessagesINCACommand.a((QueryMessagesINCACommand) c);
                return;
        }
    }
}
