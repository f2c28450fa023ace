/*
 * Four composable bodies share one two-argument callable, chosen by `kind`. The private
 * constructor stores eleven loosely typed slots, and the three public constructors map their typed
 * parameters into those slots. The first constructor takes `kind` from its caller, the second
 * fixes it at 2 and the third at 3. Kind 0 builds the main screen from the view model's state,
 * kind 1 wraps a kind-0 instance as content under a decoded title, and kind 2 forwards the same
 * slots to `MainScreens.MainScreen`. Any other kind forwards the slots to `y4_2.b`. `invoke` only
 * calls `render`, so the object itself is passed wherever the two-argument callable is expected.
 */
package app.state

import activity.ActivityHandle
import android.content.Context
import android.net.Uri
import androidx.compose.material3.w4_2
import androidx.compose.material3.y4_2
import apptheme.AppTheme
import app.ids.ThemeLocals
import buttons.DialogButtonAction
import com.selvenia.us.app.ui.MainViewModel
import confirm.DialogConfirmAction
import derived.DerivedFlag
import dialogcontent.DialogContent
import dialogs.Dialogs
import dismiss.DialogDismissAction
import app.flow21.EventBus
import initial.InitialValue
import kotlin.jvm.internal.Lambda
import app.cards.ui.p3_2
import app.cards.ui.s3_2
import navigation.NavigationHandler
import overlays.Overlays
import screens.MainScreens
import sheets.Sheets
import splash.SplashScreens
import startup.StartupSideEffect
import storage.Storage
import strings.Decoder
import strings.KeySource
import toolbar.Toolbars
import toolbarconfig.ToolbarConfig
import tracking.Tracker
import trackinglocals.TrackerLocals
import web.WebConfig

/**
 * The slots are typed `Any?` because each kind stores different types in them. `render` casts each
 * slot back for its kind, so a slot that holds the wrong type for the chosen kind fails with a
 * `ClassCastException`.
 */
class FirebaseMessage private constructor(
    val kind: Int,
    val mapping: Any?,
    val modifier: Int,
    val settings: Any?,
    val unread: Boolean,
    val index: Any?,
    val header: Any?,
    val trending: Any?,
    val notification: () -> Unit,
    val last: Any?,
    val currentImageUri: Any?,
) : Lambda<Unit>(2), Function2<n0.m_2, Int, Unit> {
    /**
     * Slot mapping for kinds 0 to 2: model goes to `mapping`, `changedFlags` to `modifier`,
     * storage to `settings`, activity to `index`, eventBus to `header`, toolbar to `trending`,
     * onBack to `notification`, webConfig to `last` and uri to `currentImageUri`. Kind 1 calls
     * this constructor with kind 0 to build its content.
     */
    constructor(
        model: MainViewModel,
        changedFlags: Int,
        storage: Storage,
        unread: Boolean,
        activity: ActivityHandle,
        eventBus: EventBus,
        toolbar: ToolbarConfig,
        onBack: () -> Unit,
        webConfig: WebConfig,
        uri: Uri?,
        kind: Int,
    ) : this(kind, model, changedFlags, storage, unread, activity, eventBus, toolbar, onBack, webConfig, uri)

    /**
     * Uses the same slot mapping as the constructor above but fixes kind 2. Its parameters come in
     * a different order, so callers must match this order and not the other one.
     */
    constructor(
        model: MainViewModel,
        activity: ActivityHandle,
        webConfig: WebConfig,
        toolbar: ToolbarConfig,
        eventBus: EventBus,
        uri: Uri?,
        storage: Storage,
        unread: Boolean,
        onBack: () -> Unit,
        changedFlags: Int,
    ) : this(2, model, changedFlags, storage, unread, activity, eventBus, toolbar, onBack, webConfig, uri)

    /**
     * Fixes kind 3, which reaches the `else` branch of `render`. Mapping: content goes to
     * `mapping`, onClick to `notification`, layoutModifier to `settings`, icon to `index`, label
     * to `header`, selected to `unread`, colors to `trending`, contentPadding to `last` and
     * interactionSource to `currentImageUri`.
     */
    constructor(
        content: (n0.m_2, Int) -> Unit,
        onClick: () -> Unit,
        layoutModifier: y0.p_2,
        icon: (n0.m_2, Int) -> Unit,
        label: (n0.m_2, Int) -> Unit,
        selected: Boolean,
        colors: w4_2,
        contentPadding: z.e1_2,
        interactionSource: y.m_2,
        changedFlags: Int,
    ) : this(3, content, changedFlags, layoutModifier, selected, icon, label, colors, onClick, contentPadding, interactionSource)

    fun render(
        composer: n0.m_2,
        changed: Int,
    ) {
        // Each kind is a separate composable body sharing this class.
        when (this.kind) {
            0 -> {
                // Only when `changed and 0xb` equals 2 can the body be skipped, and then only if
                // `C()` returns true. For example, changed = 2 gives 2 and reaches the check,
                // while changed = 3 gives 3 and always runs the body.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                // Each `b0`/`F`/`n0`/`u` group below works the same way. The value read by `F` is
                // reused unless it is the `n0.l_2.b` sentinel or an input checked with `f` reports
                // a change. In either of those cases a new value is built and handed to `n0`.
                val model = this.mapping as MainViewModel
                val composerImpl = composer as n0.b0_2
                composerImpl.b0(-492369756)
                var uiStateSlot = composerImpl.F()
                val empty = n0.l_2.b
                if (uiStateSlot === empty) {
                    // `uiState` is read from the model only while the slot still holds the
                    // sentinel. Later passes reuse the stored object even if a different model
                    // arrives.
                    uiStateSlot = model.uiState
                    composerImpl.n0(uiStateSlot)
                }
                composerImpl.u(false)
                val uiState = uiStateSlot as p3_2
                val uiController = androidx.compose.ui.platform.w1_2.a(composerImpl)
                composerImpl.b0(1618982084)
                // The navigator is rebuilt whenever the controller, the model or the ui state
                // object changes.
                val navigatorChanged =
                    composerImpl.f(uiController) or composerImpl.f(model) or composerImpl.f(uiState)
                var navigatorSlot = composerImpl.F()
                if (navigatorChanged || navigatorSlot === empty) {
                    navigatorSlot = MainNavigator(uiController, model, uiState)
                    composerImpl.n0(navigatorSlot)
                }
                composerImpl.u(false)
                val navController = ke.c0_2.g0(navigatorSlot as f4.p_2, composerImpl)
                val context = composerImpl.l(androidx.compose.ui.platform.p0_2.b) as Context
                composerImpl.b0(-492369756)
                var handlerSlot = composerImpl.F()
                if (handlerSlot === empty) {
                    // The handler has no change check, so it keeps the first `context` and
                    // `navController` it was built with.
                    handlerSlot = NavigationHandler(context, navController)
                    composerImpl.n0(handlerSlot)
                }
                composerImpl.u(false)
                val navigationHandler = handlerSlot as NavigationHandler
                val navigationEvent = (uiState.value as MainUiState).navigationEvent
                composerImpl.b0(1157296644)
                val consumeChanged = composerImpl.f(model)
                var consumeSlot = composerImpl.F()
                if (consumeChanged || consumeSlot === empty) {
                    // The consume callback is rebuilt only when the model changes. It is handed to
                    // the navigation event handler together with the current event.
                    consumeSlot = ViewModelAction(model, 0)
                    composerImpl.n0(consumeSlot)
                }
                composerImpl.u(false)
                MainScreens.NavigationEventHandler(
                    8, composerImpl, navigationEvent, navigationHandler, consumeSlot as () -> Unit
                )
                composerImpl.b0(-492369756)
                var migratedSlot = composerImpl.F()
                if (migratedSlot === empty) {
                    // The migrated flag starts false. `LegacyMigrationCoroutine` sets it to true
                    // when it finishes, and the splash flag below reads it.
                    migratedSlot = kotlin.jvm.internal.i_2.B(false, s3_2.a)
                    composerImpl.n0(migratedSlot)
                }
                composerImpl.u(false)
                val rememberLegacyMigrated = migratedSlot as n0.l1_2
                val storage = this.settings as Storage
                // The migration coroutine is launched keyed on `storage`, and it writes into
                // `rememberLegacyMigrated`.
                n0.c0_2.e(storage, LegacyMigrationCoroutine(context, storage, rememberLegacyMigrated), composerImpl)
                val startupFlag = (uiState.value as MainUiState).startupFlag
                val migrated: Boolean = rememberLegacyMigrated.value as Boolean
                composerImpl.b0(511388516)
                // `splashSlot` is rebuilt when either `startupFlag` or the migration flag changes.
                // `DerivedFlag` receives the whole ui state and the flag holder, not the two
                // values.
                val splashChanged = composerImpl.f(startupFlag) or composerImpl.f(migrated)
                var splashSlot = composerImpl.F()
                if (splashChanged || splashSlot === empty) {
                    splashSlot = kotlin.jvm.internal.i_2.r(DerivedFlag(23, uiState, rememberLegacyMigrated))
                    composerImpl.n0(splashSlot)
                }
                composerImpl.u(false)
                val splashVisible = splashSlot as p3_2
                val tracker = composerImpl.l(TrackerLocals.localTracker) as Tracker
                composerImpl.b0(1798477243)
                // The startup side effect is registered only while `model.isStarted()` returns
                // true. Its callback is rebuilt when the model or the `unread` value changes.
                if (model.isStarted()) {
                    val unread = this.unread
                    val unreadBoxed: Boolean? = unread
                    composerImpl.b0(511388516)
                    val startupChanged = composerImpl.f(model) or composerImpl.f(unreadBoxed)
                    var startupSlot = composerImpl.F()
                    if (startupChanged || startupSlot === empty) {
                        startupSlot = StartupSideEffect(unread, 3, model)
                        composerImpl.n0(startupSlot)
                    }
                    composerImpl.u(false)
                    n0.c0_2.f(startupSlot as () -> Unit, composerImpl)
                }
                composerImpl.u(false)
                // Dialog visibility comes from the ui state. The dismiss action needs the tracker,
                // the model and the ui state, and the content is wrapped with its own fixed key.
                ke.c0_2.l(
                    (uiState.value as MainUiState).dialogVisible,
                    DialogDismissAction(tracker, model, uiState, 21),
                    kotlin.jvm.internal.i_2.m(composerImpl, 988538701, DialogContent(16, uiState, model)),
                    composerImpl,
                    384,
                    0,
                )
                // The event flow is turned into a state. Its current value is the key of the
                // effect that passes events to `eventBus` and the model.
                val eventState = kotlin.jvm.internal.i_2.F((uiState.value as MainUiState).eventFlow, composerImpl)
                val eventBus = this.header as EventBus
                n0.c0_2.e(eventState.value, EventCollector(eventState, eventBus, model, null), composerImpl)
                SplashScreens.SplashEffect(8, composerImpl, this.index as ActivityHandle, splashVisible.value as Boolean?)
                composerImpl.b0(1157296644)
                val eventChanged = composerImpl.f(model)
                var eventSlot = composerImpl.F()
                if (eventChanged || eventSlot === empty) {
                    eventSlot = ViewModelCallback(model, 3)
                    composerImpl.n0(eventSlot)
                }
                composerImpl.u(false)
                // `(modifier shr 12) and 0xe` passes on bits 13 to 15 of the caller's flags. For
                // example, modifier = 0x4000 shifts to 4 and masks to 4.
                MainScreens.EventObserver(eventBus, eventSlot as (Any?) -> Unit, composerImpl, (this.modifier shr 12) and 0xe)
                // The pending action is dispatched during composition itself. It is sent again on
                // every pass for as long as `actionPending` stays true and `pendingAction` is
                // non-null.
                if ((uiState.value as MainUiState).actionPending) {
                    val pendingAction = (uiState.value as MainUiState).pendingAction
                    if (pendingAction != null) {
                        model.onEvent(PendingActionEvent(pendingAction.value))
                    }
                }
                val loading = (uiState.value as MainUiState).loading
                val toolbarVisible = (uiState.value as MainUiState).toolbarVisible
                val actionPending = (uiState.value as MainUiState).actionPending
                val toolbar = this.trending as ToolbarConfig
                val startTime = (uiState.value as MainUiState).startTime
                val endTime = (uiState.value as MainUiState).endTime
                composerImpl.b0(1157296644)
                val firstActionChanged = composerImpl.f(model)
                var firstActionSlot = composerImpl.F()
                if (firstActionChanged || firstActionSlot === empty) {
                    firstActionSlot = ViewModelAction(model, 3)
                    composerImpl.n0(firstActionSlot)
                }
                composerImpl.u(false)
                // The three toolbar callbacks wrap the same model with selectors 3, 1 and 2. Each
                // is rebuilt only when the model changes.
                val firstAction = firstActionSlot as () -> Unit
                composerImpl.b0(1157296644)
                val secondActionChanged = composerImpl.f(model)
                var secondActionSlot = composerImpl.F()
                if (secondActionChanged || secondActionSlot === empty) {
                    secondActionSlot = ViewModelAction(model, 1)
                    composerImpl.n0(secondActionSlot)
                }
                composerImpl.u(false)
                val secondAction = secondActionSlot as () -> Unit
                val badge = (uiState.value as MainUiState).badge
                composerImpl.b0(1157296644)
                val badgeActionChanged = composerImpl.f(model)
                var badgeActionSlot = composerImpl.F()
                if (badgeActionChanged || badgeActionSlot === empty) {
                    badgeActionSlot = ViewModelAction(model, 2)
                    composerImpl.n0(badgeActionSlot)
                }
                composerImpl.u(false)
                val badgeAction = badgeActionSlot as () -> Unit
                val onBack = this.notification
                // These shifts remap caller flag bits for the toolbar. `shiftedRight and 0x380`
                // moves bits 10 to 12 into bits 7 to 9, and `shiftedLeft and 0x70000000` moves
                // bits 25 to 27 into bits 28 to 30. For example, modifier = 0x400 gives 0x80.
                val shiftedRight = this.modifier shr 3
                val shiftedLeft = this.modifier shl 3
                Toolbars.MainToolbar(
                    toolbarVisible,
                    actionPending,
                    toolbar,
                    startTime,
                    endTime,
                    firstAction,
                    secondAction,
                    badge,
                    badgeAction,
                    onBack,
                    composerImpl,
                    (shiftedRight and 0x380) or (shiftedLeft and 0x70000000),
                )
                val modifierBase = y0.m_2.c
                val fillModifier = androidx.compose.foundation.layout.d_2.d(modifierBase)
                composerImpl.b0(1873806585)
                val theme = composerImpl.l(ThemeLocals.localTheme) as AppTheme
                composerImpl.u(false)
                // The box fills its parent and takes the theme's background colour, using the
                // shape `d1.f0_2.a`.
                val boxModifier = androidx.compose.foundation.a_2.c(fillModifier, theme.colors.background, d1.f0_2.a)
                val webConfig = this.last as WebConfig
                val uploadUri = this.currentImageUri as Uri?
                composerImpl.b0(733328855)
                val measurePolicy = z.v_2.c(y0.a_2.b, false, composerImpl)
                composerImpl.b0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val nodeFactory = s1.l_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.m(boxModifier)
                if (composerImpl.a !is n0.e_2) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                h0.j1_2.y(composerImpl, measurePolicy, s1.l_2.g)
                h0.j1_2.y(composerImpl, localMap, s1.l_2.f)
                val setCompositeKeyHash = s1.l_2.j
                // The composite key hash is written when `M` is true or when the stored value
                // differs from `compositeKeyHash`.
                if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                    j.e_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                j.e_2.u(0, skippableContent, n0.t2_2(composerImpl), composerImpl, 2058660585)
                val url = (uiState.value as MainUiState).url
                composerImpl.b0(1798480993)
                // The web content, the upload effect and the URI handler exist only while the ui
                // state holds a non-null url. A null url leaves the box empty.
                if (url != null) {
                    val inputs = arrayOf<Any?>()
                    composerImpl.b0(1157296644)
                    val urlChanged = composerImpl.f(url)
                    var initialSlot = composerImpl.F()
                    // The initial value factory is rebuilt when the url changes. `p7.g_2.O`
                    // receives no extra inputs.
                    if (urlChanged || initialSlot === empty) {
                        initialSlot = InitialValue(url, 1)
                        composerImpl.n0(initialSlot)
                    }
                    composerImpl.u(false)
                    val currentUrl = p7.g_2.O(inputs, null, null, initialSlot as () -> Any?, composerImpl, 6) as n0.l1_2
                    // The held url is written back only when it differs from the ui state's url,
                    // so an unchanged url causes no write.
                    if (currentUrl.value as String? != url) {
                        currentUrl.value = url
                    }
                    ke.c0_2.b(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0f)
                        ),
                        currentUrl.value as String?,
                        webConfig,
                        navController,
                        (uiState.value as MainUiState).headers,
                        kotlin.jvm.internal.i_2.m(composerImpl, 2050314322, z.x_2(loading, model, this.modifier, uiState)),
                        composerImpl,
                        201222,
                        0,
                    )
                    // The effect is keyed on `uploadUri.toString()`. A null uri becomes the string
                    // "null", so switching between null and a real uri changes the key.
                    n0.c0_2.e(uploadUri.toString(), UriEffect(uploadUri, model, null), composerImpl)
                    composerImpl.b0(1157296644)
                    val uriHandlerChanged = composerImpl.f(model)
                    var uriHandlerSlot = composerImpl.F()
                    if (uriHandlerChanged || uriHandlerSlot === empty) {
                        uriHandlerSlot = ViewModelCallback(model, 1)
                        composerImpl.n0(uriHandlerSlot)
                    }
                    composerImpl.u(false)
                    MainScreens.UriHandler(uriHandlerSlot as (Any?) -> Unit, composerImpl, 0)
                }
                // Closes the box opened above, before the overlays are drawn outside it.
                j.e_2.z(composerImpl, false, false, true, false)
                composerImpl.u(false)
                Overlays.OverlayHost(composerImpl, 0)
                val dialog = (uiState.value as MainUiState).dialog
                composerImpl.b0(1798482633)
                // The dialog effect is keyed on `Unit`, and it exists only while a dialog is
                // present. The confirm and button actions are rebuilt when either the model or the
                // dialog object changes.
                if (dialog != null) {
                    n0.c0_2.e(Unit, DialogEffect(tracker, null), composerImpl)
                    val dialogHeader = dialog.header
                    val dialogBody = dialog.body
                    composerImpl.b0(511388516)
                    val confirmChanged = composerImpl.f(model) or composerImpl.f(dialog)
                    var confirmSlot = composerImpl.F()
                    if (confirmChanged || confirmSlot === empty) {
                        confirmSlot = DialogConfirmAction(22, model, dialog)
                        composerImpl.n0(confirmSlot)
                    }
                    composerImpl.u(false)
                    val confirmAction = confirmSlot as (Any?, Any?) -> Unit
                    composerImpl.b0(511388516)
                    val buttonChanged = composerImpl.f(model) or composerImpl.f(dialog)
                    var buttonSlot = composerImpl.F()
                    if (buttonChanged || buttonSlot === empty) {
                        buttonSlot = DialogButtonAction(21, model, dialog)
                        composerImpl.n0(buttonSlot)
                    }
                    composerImpl.u(false)
                    Dialogs.MessageDialog(
                        dialogHeader,
                        dialogBody,
                        confirmAction,
                        buttonSlot as (Any?) -> Unit,
                        MainComposables.dialogContent,
                        composerImpl,
                        24576,
                        0,
                    )
                }
                composerImpl.u(false)
                val prompt = (uiState.value as MainUiState).prompt
                composerImpl.b0(1798483849)
                // The prompt dialog's callback uses selector 2 and is rebuilt only when the model
                // changes.
                if (prompt != null) {
                    composerImpl.b0(1157296644)
                    val promptChanged = composerImpl.f(model)
                    var promptSlot = composerImpl.F()
                    if (promptChanged || promptSlot === empty) {
                        promptSlot = ViewModelCallback(model, 2)
                        composerImpl.n0(promptSlot)
                    }
                    composerImpl.u(false)
                    MainScreens.PromptDialog(prompt, promptSlot as (Any?) -> Unit, composerImpl, 0)
                }
                composerImpl.u(false)
                val sheet = (uiState.value as MainUiState).sheet
                if (sheet != null) {
                    // `shiftedLeft and 0x70` moves caller bits 1 to 3 into bits 4 to 6. For
                    // example, modifier = 0x2 gives 0x10.
                    Sheets.ActionSheet(sheet, model, composerImpl, shiftedLeft and 0x70)
                }
                return
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                // Kind 1 builds a kind-0 instance from its own slots and wraps it as content.
                // Whatever kind 0 renders therefore appears inside `ke.x_2.b`.
                val content =
                    kotlin.jvm.internal.i_2.m(
                        composer,
                        -275559328,
                        FirebaseMessage(
                            this.mapping as MainViewModel,
                            this.modifier,
                            this.settings as Storage,
                            this.unread,
                            this.index as ActivityHandle,
                            this.header as EventBus,
                            this.trending as ToolbarConfig,
                            this.notification,
                            this.last as WebConfig,
                            this.currentImageUri as Uri?,
                            0,
                        ),
                    )
                // Both values are read from `KeySource.value()`, in two separate calls. `x_2Title`
                // folds `key` further before it is used in decoding.
                val firstKey = (KeySource.value() xor -0x2ffd).toShort()
                val key = KeySource.value()
                x_2Title(firstKey, key, content, composer)
                return
            }

            2 -> {
                // The flags are passed on as `modifier or 1` through `h0.j1_2.A`. Kind 3 does the
                // same.
                MainScreens.MainScreen(
                    this.mapping as MainViewModel,
                    this.index as ActivityHandle,
                    this.last as WebConfig,
                    this.trending as ToolbarConfig,
                    this.header as EventBus,
                    this.currentImageUri as Uri?,
                    this.settings as Storage,
                    this.unread,
                    this.notification,
                    composer,
                    h0.j1_2.A(this.modifier or 1),
                )
                return
            }

            else -> {
                // Reached by kind 3 and by any kind other than 0, 1 and 2. The slots are forwarded
                // in the order set by the third public constructor.
                y4_2.b(
                    this.mapping as (n0.m_2, Int) -> Unit,
                    this.notification,
                    this.settings as y0.p_2,
                    this.index as (n0.m_2, Int) -> Unit,
                    this.header as (n0.m_2, Int) -> Unit,
                    this.unread,
                    this.trending as w4_2,
                    this.last as z.e1_2,
                    this.currentImageUri as y.m_2,
                    composer,
                    h0.j1_2.A(this.modifier or 1),
                )
                return
            }
        }
    }

    /**
     * Turns `key` into a `Short` by mixing it with two constants. That value and `firstKey` go to
     * `Decoder.decode`, and the result goes to `ke.x_2.b` as the title, alongside `content`.
     */
    private fun x_2Title(
        firstKey: Short,
        key: Int,
        content: Any?,
        composer: n0.m_2,
    ) {
        ke.x_2.b(
            Decoder.decode("", firstKey, (((-26656).inv() and key) or (key.inv() and 0x681f.inv())).toShort()),
            content,
            composer,
            54,
        )
    }

    /**
     * This is the entry point of the `Function2`, and every call goes straight to `render`.
     */
    override fun invoke(
        composer: n0.m_2,
        changed: Int,
    ) {
        render(composer, changed)
    }
}
