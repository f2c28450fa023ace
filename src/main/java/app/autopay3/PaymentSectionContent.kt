/*
 * Renders one of many screen bodies picked by an integer variant, through a single three-argument
 * lambda. invoke casts its generic arguments and sends variants 0, 3, 9 and 10 to listContent,
 * which adds an items list to a ListScope, and every other variant to paddedContent, which draws
 * into a PaddingValues-padded area. paddedContent hands variants 1 and 2 to the private
 * paymentSummary and accountDetails helpers and draws the rest in its own branches. Every branch
 * reads the one shared State and casts its value to the state type that variant expects, so the
 * caller must pair state and variant correctly or the cast throws ClassCastException. Column and
 * box nodes are built by hand with composer groups, which have to be opened and closed in strict
 * nested order.
 */
package app.autopay3

import account.AccountAgreementState
import accountdetails.AccountDetailsState
import actions.StateCallback
import activity.ActivityState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import autopay.AutopayTermsState
import banners.Banners
import billing.BillingRightsState
import cardagreement.CardAgreementState
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.android.R
import components.Texts
import kotlin.jvm.internal.ComposeHelpers
import detailcontent.DetailsContent
import details.DetailsState
import dimens.DimensionLocals
import dimens.Dimensions
import disclosure.DisclosureState
import electronic.ElectronicCommunicationsState
import esign.EsignState
import fees.FeesState
import history.HistoryState
import images.ImageResource
import imageviews.Images
import info.InfoRows
import kotlin.jvm.internal.Lambda
import layout.BoxLayout
import layout.ColumnContentScope
import layout.ColumnLayout
import legal.LegalDocumentState
import listcontent.ListContent
import lists.ListScope
import notices.NoticesState
import paperless.PaperlessTermsState
import privacy.PrivacyState
import reportcard.ReportCardConfirmationState
import rewards.RewardsTermsState
import rowitems.RowItem
import rows.Rows
import scheduled.ScheduledPaymentState
import screens.ScreenContent
import statement.StatementState
import app.reflect2.CharCodec
import strings.CodePointReader
import strings.KeyTable
import strings.SeedSource
import terms.TermsState
import textresource.ResourceText
import theme.Theme
import updater.NodeUpdater
import webcontent.WebContent
import webviews.WebViewFactory
import webviews.WebViewUpdate

/**
 * Composable content lambda shared by several screens; [variant] selects the content that is drawn.
 */
class SectionContentLambda(
    val state: State<*>,
    val variant: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Draws the payment summary: a column holding the calendar icon, a compact gap, then the title
     * and subtitle from PaymentScheduledState.summary. It is reached only from paddedContent
     * variant 1, and state.value must be a PaymentScheduledState.
     */
    private fun paymentSummary(padding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 0..3 hold the change state of [padding]
        if ((dirty and 0xe) == 0) {
            // When the caller left padding's bits at 0 (not yet known), the composer compares
            // padding with the value stored at the last composition: 4 means changed, 2 means the
            // same. Bits the caller already set are left as they are.
            dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
        }
        // The mask 0x5b keeps bits 0, 1, 3, 4 and 6; only the pattern 18 (padding same, bit 4 set,
        // no force bit) can skip. Example: dirty 18 gives 18 & 0x5b = 18, so skipping is possible;
        // dirty 20 (padding changed) gives 16 and the body is redrawn; dirty 19 (force bit set)
        // gives 19 and is also redrawn.
        if ((dirty and 0x5b) == 18) {
            val skippingComposer = composer as ComposerImpl
            // Even with unchanged inputs, the old output is reused only while the composer reports
            // skipping; otherwise the body is built again.
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        // Builds the column's modifier from Modifier, padding, the theme's regular spacing and a
        // value read from the composer. The materializer applies it to the column node.
        val contentModifier = androidx.compose.foundation.a_2.k(
            androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(modifier), padding),
                Theme.spacing(composer).regular
            ),
            androidx.compose.foundation.a_2.i(composer)
        )
        val horizontalAlignment = Alignment.o
        val composerImpl = composer as ComposerImpl
        // Inlined column layout: measure policy, node creation and content group
        composerImpl.startReplaceableGroup(-483455358)
        // The measure policy has to be produced inside the -483455358 group so that it gets the
        // same slot position on every recomposition.
        val measurePolicy = ColumnLayout.measurePolicy(Arrangement.c, horizontalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        // The key hash and the local map are read before the node starts, because they describe
        // this position in the tree and are then written into the node.
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val materializer = androidx.compose.ui.layout.a_2.m(contentModifier)
        // A node can only be emitted through an Applier. Any other applier ends in a
        // NullPointerException before any node is started, so no group is left half open.
        if (composerImpl.applier !is Applier<*>) {
            o0_2.b1()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // On the first composition (inserting) a new node is made from the constructor. On later
        // passes the node already at this slot is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        // The measure policy and the resolved composition locals are written into the node on
        // every pass, so a new theme or policy reaches an existing node.
        NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when the node is new or when the stored value differs from
        // the current hash, so unchanged recompositions skip that write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        // The modifier is applied to the node before any child is emitted, so the children are
        // laid out inside the padded area.
        materializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
        // Key 2058660585 opens the children's group. Every column and box in this class uses the
        // same key at this point.
        composerImpl.startReplaceableGroup(2058660585)
        // The calendar icon is sized by the theme's iconSize and spaced by the regular spacing.
        Images.ResourceImage(
            ImageResource(R.drawable.jazz_payment_calendar, null, null, 6),
            androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.d_2.n(modifier, Theme.spacing(composerImpl).iconSize),
                Theme.spacing(composerImpl).regular
            ),
            null, null, 0.0f, null, composerImpl, 0, 60
        )
        androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.d_2.f(modifier, Theme.spacing(composerImpl).compact),
            composerImpl,
            0
        )
        // The state is read once here for the title and again through spacerThenValue for the
        // subtitle. The result of that helper is cast to PaymentScheduledState, so it has to hand
        // back the state's value.
        val summaryState = state
        Texts.AppText(
            (summaryState.value as PaymentScheduledState).summary.title, null, 0, false, 0, null,
            Theme.typography(composerImpl).title, TextAlign.Center,
            Theme.colors(composerImpl).text.primary, composerImpl, 0, 62
        )
        Texts.AppText(
            (ComposeHelpers.spacerThenValue(modifier, Theme.spacing(composerImpl).regular, composerImpl, 0, summaryState)
                    as PaymentScheduledState).summary.subtitle,
            null, 0, false, 0, null, Theme.typography(composerImpl).body,
            TextAlign.Center, Theme.colors(composerImpl).text.primary, composerImpl, 0, 62
        )
        // The groups opened above, content group included, must be closed in reverse order. Any
        // change to the opening calls has to be matched here, or the composer's group stack falls
        // out of step.
        ComposeHelpers.endGroups(composerImpl, false, true, false, false)
    }

    /**
     * Draws the account details column: up to seven optional rows, a weighted element, then an
     * optional footnote. state.value must be an AccountDetailsState, and the method is reached
     * only from paddedContent variant 2.
     */
    private fun accountDetails(padding: PaddingValues, composer: Composer, changed: Int) {
        // The change bits work as in paymentSummary: 0 in bits 1 to 3 means the composer decides,
        // with 4 for changed and 2 for unchanged. The bits are held in a val because they are not
        // updated later.
        val dirty = if ((0xe and changed) == 0) {
            changed or if ((composer as ComposerImpl).changed(padding)) 4 else 2
        } else {
            changed
        }
        // The skip test and its worked numbers are the same as in paymentSummary: only dirty
        // patterns equal to 18 under mask 0x5b can skip.
        if ((dirty and 0x5b) == 18) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        // When details is null, nothing is emitted at all, not even the column, so the screen
        // stays empty until the state supplies details.
        val details = (state.value as AccountDetailsState).details
        if (details != null) {
            val modifier: Modifier = Modifier
            // This modifier takes the theme's medium spacing, where paymentSummary uses the
            // regular spacing.
            val contentModifier = androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(modifier), padding),
                Theme.spacing(composer).medium
            )
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.c, Alignment.n, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            // The materializer is built from the modifier before the node exists. The helper that
            // follows node setup applies it.
            val materializer = androidx.compose.ui.layout.a_2.m(contentModifier)
            if (composerImpl.applier !is Applier<*>) {
                o0_2.b1()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            // The arguments show materializer and updater being invoked and key 2058660585 being
            // opened for the children, so everything up to the final closing calls is column
            // content.
            ComposeHelpers.startContent(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // Each optional row sits in its own replaceable group with a distinct key. If, say,
            // headerRow is null on one pass and present on the next, only that group changes, and
            // the slots of primaryRow and the rows after it stay in place.
            composerImpl.startReplaceableGroup(-1005021203)
            val headerRow = details.headerRow
            if (headerRow != null) {
                // Each row uses the same ContentRow call with default arguments. The trailing 0
                // and 126 are passed unchanged for all seven rows.
                Rows.ContentRow(headerRow, null, null, false, null, null, false, composerImpl, 0, 126)
            }
            // The row group is closed whether or not the row was drawn, so the group count stays
            // the same in both cases.
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(-1005021128)
            val primaryRow = details.primaryRow
            if (primaryRow != null) {
                Rows.ContentRow(primaryRow, null, null, false, null, null, false, composerImpl, 0, 126)
            }
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(-1005021057)
            val secondaryRow = details.secondaryRow
            if (secondaryRow != null) {
                Rows.ContentRow(secondaryRow, null, null, false, null, null, false, composerImpl, 0, 126)
            }
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(-1005020971)
            val detailRow = details.detailRow
            if (detailRow != null) {
                Rows.ContentRow(detailRow, null, null, false, null, null, false, composerImpl, 0, 126)
            }
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(-1005020893)
            val extraRow = details.extraRow
            if (extraRow != null) {
                Rows.ContentRow(extraRow, null, null, false, null, null, false, composerImpl, 0, 126)
            }
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(-1005020819)
            val supportRow = details.supportRow
            if (supportRow != null) {
                Rows.ContentRow(supportRow, null, null, false, null, null, false, composerImpl, 0, 126)
            }
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(-1005020742)
            val trailingRow = details.trailingRow
            if (trailingRow != null) {
                Rows.ContentRow(trailingRow, null, null, false, null, null, false, composerImpl, 0, 126)
            }
            composerImpl.end(false)
            // Weight check of the inlined weight modifier
            if (!(1.0f > 0.0)) {
                val seed = SeedSource.seed()
                val base = ((15357.inv() and seed) or (seed.inv() and 0x3bfd)).toShort()
                val step = (SeedSource.seed() xor 0x4366).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    val key = KeyTable.keys[index % KeyTable.keys.size]
                    val offset = base + base + index * step
                    codePoints[index] = codec.fromValue((key.toInt() xor offset) + value)
                    index++
                }
                val message = String(codePoints, 0, index)
                throw IllegalArgumentException(message)
            }
            // A weight element with weight 1.0 and fill true is made and handed to the following
            // call. The footnote below comes after it.
            val element = LayoutWeightElement(1.0f, true)
            modifier.then(element)
            androidx.compose.foundation.layout.a_2.d(element, composerImpl, 0)
            // The footnote has its own group with key 307542390, so adding or removing it does not
            // disturb the slots before it.
            composerImpl.startReplaceableGroup(307542390)
            val footnote = details.footnote
            if (footnote != null) {
                // The footnote is drawn with the theme's secondary text color given in its
                // TextStyle, with medium spacing passed to the modifier call. A small
                // extraSmall-sized element follows it.
                Texts.AppText(
                    footnote,
                    androidx.compose.foundation.layout.a_2.t(modifier, Theme.spacing(composerImpl).medium, 0.0f, 2),
                    0, false, 0, null,
                    TextStyle(color = Theme.colors(composerImpl).text.secondary),
                    null, Color(0UL), composerImpl, 0, 444
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifier, Theme.spacing(composerImpl).extraSmall),
                    composerImpl,
                    0
                )
            }
            // These calls close the footnote group and the column's content, node and layout
            // groups in reverse order of opening. They sit inside the null check because the
            // groups were opened only when details existed.
            ComposeHelpers.endGroups(composerImpl, false, false, true, false)
            composerImpl.end(false)
        }
    }

    /**
     * Adds the items list for list-based variants: 0 reads PaymentScheduledState, 3
     * StatementState, 9 ActivityState, and any other variant HistoryState. The changed value is
     * not used; each call passes its own fixed flags.
     */
    fun listContent(scope: ListScope, composer: Composer, changed: Int) {
        val variant = this.variant
        val listState = state
        when (variant) {
            0 -> {
                // Variants 0 and 3 pass true with flags 24584 and 6, while variants 9 and the else
                // branch pass false with 8 and 14. A new list variant should copy the pair it
                // belongs with.
                ListContent.items(scope, (listState.value as PaymentScheduledState).items, null, null, true, composer, 24584, 6)
                return
            }
            3 -> {
                ListContent.items(scope, (listState.value as StatementState).items, null, null, true, composer, 24584, 6)
                return
            }
            9 -> {
                ListContent.items(scope, (listState.value as ActivityState).items, null, null, false, composer, 8, 14)
                return
            }
            else -> {
                // Variant 10 ends up here, as does any variant not named above, so state.value
                // must then be a HistoryState.
                ListContent.items(scope, (listState.value as HistoryState).items, null, null, false, composer, 8, 14)
                return
            }
        }
    }

    /**
     * Draws the padded body for every variant that invoke does not treat as a list. Each branch
     * checks whether padding changed, may skip, then casts state.value to that variant's state
     * type. Variants 0, 3, 9 and 10 fall into the else branch here, but invoke never sends them.
     */
    fun paddedContent(padding: PaddingValues, composer: Composer, changed: Int) {
        // columnAlignment is shared by the columns of variants 6, 8 and 12, and zero is the
        // changed value passed to the content-group helpers.
        val columnAlignment = Alignment.n
        val zero: Int = 0
        val modifier = Modifier
        val variant = this.variant
        val contentState = state
        var dirty = changed
        when (variant) {
            1 -> {
                // changed is passed through as it is, because both helpers run their own padding
                // check and skip test.
                paymentSummary(padding, composer, changed)
                return
            }
            2 -> {
                accountDetails(padding, composer, changed)
                return
            }
            4 -> {
                // Variant 4 hands the statement screen to ScreenContent.StatementContent once the
                // usual padding check has passed.
                if ((dirty and 14) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // padding is the callee's second parameter, so its three change bits move from
                // bits 1 to 3 up to bits 4 to 6. Example: dirty 4 (changed) becomes 32, and 32 &
                // 112 = 32. dirty 2 becomes 16.
                ScreenContent.StatementContent(
                    contentState.value as StatementState, padding, composer, (dirty shl 3) and 112
                )
                return
            }
            5 -> {
                // The condition is written negated, but the result is the same as in the other
                // branches: 2 for an unchanged padding, 4 for a changed one.
                if ((dirty and 14) == 0) {
                    dirty = dirty or if (!(composer as ComposerImpl).changed(padding)) 2 else 4
                }
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 5 draws the scheduled-payment confirmation. It is a column with the
                // title, a 90-sized box holding the calendar image, the message, a fixed subtitle,
                // a flexible gap and a bottom element that gets a remembered callback.
                val contentModifier =
                    androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(modifier), padding)
                val defaultArrangement = Arrangement.a
                val spacedArrangement = Arrangement.g(Theme.spacing(composer).large)
                val horizontalAlignment = Alignment.o
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                // The column uses spacedArrangement, built from the theme's large spacing.
                // defaultArrangement is not passed to any call.
                val measurePolicy = ColumnLayout.measurePolicy(spacedArrangement, horizontalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.m(contentModifier)
                // The applier check is computed once and reused for the nested box, since both
                // nodes go through the same composer.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                NodeUpdater.set(composerImpl, localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeHelpers.startContentGroup(composerImpl, materializer, composerImpl, zero, 2058660585)
                // The helper is called first, with the large spacing, and its result is cast to
                // ScheduledPaymentState to read the title. The title uses the headline style, is
                // centered and gets Color(0UL).
                Texts.AppText(
                    (ComposeHelpers.spacerThenValue(modifier, Theme.spacing(composerImpl).large, composerImpl, 0, contentState)
                            as ScheduledPaymentState).title,
                    null, 0, false, 0, null, Theme.typography(composerImpl).headline, TextAlign.Center,
                    Color(0UL), composerImpl, 0, 318
                )
                // The box is sized from 90f and holds only the calendar image.
                val iconModifier = androidx.compose.foundation.layout.d_2.n(modifier, 90f)
                // Inlined box layout around the calendar image
                composerImpl.startReplaceableGroup(733328855)
                // The box gets its own layout group (733328855) and node groups, nested inside the
                // column's content group.
                val boxPolicy = BoxLayout.measurePolicy(Alignment.b, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap = composerImpl.currentCompositionLocalMap
                val boxMaterializer = androidx.compose.ui.layout.a_2.m(iconModifier)
                // The box reuses the applier check and the node constructor from the column.
                // Neither can differ within one composer pass.
                if (!validApplier) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // The box node gets its own measure policy, locals and key hash, written the same
                // way as for the column: the hash only on insert or when it differs.
                NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, boxLocalMap, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                boxMaterializer.invoke(SkippableUpdater(composerImpl), composerImpl, zero)
                composerImpl.startReplaceableGroup(2058660585)
                Images.ResourceImage(
                    ImageResource(R.drawable.jazz_payment_calendar, null, null, 6),
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.d_2.d(modifier),
                        Theme.spacing(composerImpl).tiny
                    ),
                    null, null, 0.0f, null, composerImpl, 0, 60
                )
                // The box's groups are closed here, before the message, so the message and
                // everything after it become column children and not box children.
                ComposeHelpers.endGroups(composerImpl, false, true, false, false)
                Texts.AppText(
                    (contentState.value as ScheduledPaymentState).message, null, 0, false, 0, null,
                    Theme.typography(composerImpl).headline, TextAlign.Center, Color(0UL), composerImpl, 0, 318
                )
                // The subtitle is a fixed string resource, not state data. Its text call passes 8
                // as the changed value, where the other texts pass 0.
                val subtitle = ResourceText(R.string.jazz_payment_scheduled_subtitle, null, null, false, 14)
                val bodyStyle = Theme.typography(composerImpl).body
                Texts.AppText(
                    subtitle,
                    androidx.compose.foundation.layout.a_2.t(modifier, Theme.spacing(composerImpl).small, 0.0f, 2),
                    0, false, 0, null, bodyStyle, TextAlign.Center, Color(0UL), composerImpl, 8, 316
                )
                ListContent.FlexibleSpacer(composerImpl, 0)
                // Group 1157296644 holds the remembered callback. It is rebuilt only when
                // contentState differs from the remembered key or when the slot is still
                // Composer.Empty on the first composition, so recompositions keep the same
                // callback instance.
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(contentState)
                var callback = composerImpl.rememberedValue()
                if (stateChanged || callback == Composer.Empty) {
                    callback = StateCallback(contentState, 7)
                    composerImpl.updateRememberedValue(callback)
                }
                composerImpl.end(false)
                // The remembered StateCallback is cast unchecked to () -> Unit and passed in. It
                // must implement that function type, or the call fails at run time.
                @Suppress("UNCHECKED_CAST")
                kotlin.jvm.internal.i_2.c(
                    null, null, null, false, null, null, null, false, callback as () -> Unit, composerImpl, 0, 255
                )
                // The column's groups are closed last, after the callback group has already been
                // ended.
                ComposeHelpers.endGroups(composerImpl, false, true, false, false)
                return
            }
            // Variant 6 draws the report card confirmation: three labelled info rows, each
            // followed by a divider, shown only when a confirmation exists.
            6 -> {
                if ((dirty and 14) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val paddedModifier =
                    androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.e(modifier), padding)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1369751458)
                // The dimensions are read from a composition local inside their own group and must
                // be a Dimensions instance. Their horizontalPadding is added to the modifier
                // below.
                val dimensions = composerImpl.consume(DimensionLocals.localDimensions) as Dimensions
                composerImpl.end(false)
                val contentModifier =
                    androidx.compose.foundation.layout.a_2.t(paddedModifier, dimensions.horizontalPadding, 0.0f, 2)
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangement.c, columnAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.m(contentModifier)
                if (composerImpl.applier !is Applier<*>) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeHelpers.startContentGroup(composerImpl, materializer, composerImpl, zero, 2058660585)
                // When confirmation is null, only the empty group is written and the column stays
                // blank.
                val confirmation = (contentState.value as ReportCardConfirmationState).confirmation
                composerImpl.startReplaceableGroup(-1013203869)
                if (confirmation != null) {
                    // The account row passes 8 as its changed value, while the shipping and
                    // arrival rows pass 72. Both values are kept as the calls expect them.
                    InfoRows.InfoRow(
                        Rows.resourceText(
                            R.string.jazz_report_card_confirmation_information_account, null, null, false, 14
                        ),
                        confirmation.account, composerImpl, 8
                    )
                    InfoRows.RowDivider(null, composerImpl, 0, 1)
                    InfoRows.InfoRow(
                        Rows.resourceText(
                            R.string.jazz_report_card_confirmation_information_shipping_to, null, null, false, 14
                        ),
                        confirmation.shippingAddress, composerImpl, 72
                    )
                    InfoRows.RowDivider(null, composerImpl, 0, 1)
                    // The expected arrival row takes both its label and its value from string
                    // resources, so it does not depend on confirmation data.
                    InfoRows.InfoRow(
                        Rows.resourceText(
                            R.string.jazz_report_card_confirmation_information_expected_arrival, null, null, false, 14
                        ),
                        Rows.resourceText(
                            R.string.jazz_report_card_confirmation_information_expected_arrival_days, null, null,
                            false, 14
                        ),
                        composerImpl, 72
                    )
                    InfoRows.RowDivider(null, composerImpl, 0, 1)
                }
                // These calls close the confirmation group, the column content and the node, then
                // end the layout group. This mirrors the order in which they were opened.
                ComposeHelpers.endGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
                return
            }
            7 -> {
                if ((0xe and dirty) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 7 shows TermsState.html in an HtmlView with factory and updater number
                // 1. A null html draws nothing.
                val html = (contentState.value as TermsState).html
                if (html != null) {
                    WebContent.HtmlView(
                        html, WebViewFactory(1), WebViewUpdate(1),
                        androidx.compose.foundation.layout.a_2.q(modifier, padding), composer, 576, 0
                    )
                }
                return
            }
            // Variant 8 draws a details column: a header, a banner and each row of DetailsContent,
            // in list order.
            8 -> {
                if ((dirty and 14) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val contentModifier = androidx.compose.foundation.a_2.k(
                    androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(modifier), padding),
                    androidx.compose.foundation.a_2.i(composer)
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangement.c, columnAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.m(contentModifier)
                if (composerImpl.applier !is Applier<*>) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeHelpers.startContentGroup(composerImpl, materializer, composerImpl, zero, 2058660585)
                val content = (contentState.value as DetailsState).content
                composerImpl.startReplaceableGroup(-312982927)
                // Content of any other type than DetailsContent is ignored, and only the group is
                // written.
                if (content != null && content is DetailsContent) {
                    ScreenContent.Header(content, composerImpl, 0)
                    Banners.Banner(content.banner, null, false, composerImpl, 0, 6)
                    // rows is cast unchecked to List<RowItem>. An element of another type fails
                    // only when the loop reaches it.
                    @Suppress("UNCHECKED_CAST")
                    for (row in content.rows as List<RowItem>) {
                        Rows.ContentRow(row, null, null, false, null, null, false, composerImpl, 0, 126)
                    }
                }
                // The details group and the column groups are closed here, whether or not content
                // was drawn.
                ComposeHelpers.endGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
                return
            }
            11 -> {
                if ((0xe and dirty) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 11 shows PrivacyState.html with factory and updater number 5. Every HTML
                // branch pairs a factory and an updater with the same number.
                val html = (contentState.value as PrivacyState).html
                if (html != null) {
                    WebContent.HtmlView(
                        html, WebViewFactory(5), WebViewUpdate(5),
                        androidx.compose.foundation.layout.a_2.q(modifier, padding), composer, 576, 0
                    )
                }
                return
            }
            // Variant 12 draws a column where the disclosure text sits between two elements built
            // from the same weighted(modifier, true) modifier.
            12 -> {
                if ((dirty and 14) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val contentModifier =
                    androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(modifier), padding)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangement.c, columnAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.m(contentModifier)
                if (composerImpl.applier !is Applier<*>) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeHelpers.startContentGroup(composerImpl, materializer, composerImpl, zero, 2058660585)
                val columnScope = ColumnContentScope.INSTANCE
                androidx.compose.foundation.layout.a_2.d(columnScope.weighted(modifier, true), composerImpl, 0)
                val disclosure = (contentState.value as DisclosureState).disclosure
                // The disclosure sits in group 1249118306, so a null disclosure leaves the same
                // slot layout apart from this group's contents.
                composerImpl.startReplaceableGroup(1249118306)
                if (disclosure != null) {
                    Theme.DisclosureText(disclosure, null, true, null, composerImpl, 384, 10)
                }
                composerImpl.end(false)
                androidx.compose.foundation.layout.a_2.d(columnScope.weighted(modifier, true), composerImpl, 0)
                // The closing runs in reverse of the opening: the content group, the node
                // (end(true)), the -1323940314 group and finally the -483455358 layout group.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                return
            }
            13 -> {
                if ((0xe and dirty) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 13 shows EsignState.html with number 6. A null html leaves the area
                // empty.
                val html = (contentState.value as EsignState).html
                if (html != null) {
                    WebContent.HtmlView(
                        html, WebViewFactory(6), WebViewUpdate(6),
                        androidx.compose.foundation.layout.a_2.q(modifier, padding), composer, 576, 0
                    )
                }
                return
            }
            14 -> {
                if ((dirty and 14) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 14 shows CardAgreementState.html with number 7. The padded modifier is
                // built only when html exists.
                val html = (contentState.value as CardAgreementState).html
                if (html != null) {
                    val contentModifier = androidx.compose.foundation.layout.a_2.q(modifier, padding)
                    WebContent.HtmlView(html, WebViewFactory(7), WebViewUpdate(7), contentModifier, composer, 576, 0)
                }
                return
            }
            15 -> {
                if ((dirty and 14) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 15 shows RewardsTermsState.html with number 8.
                val html = (contentState.value as RewardsTermsState).html
                if (html != null) {
                    val contentModifier = androidx.compose.foundation.layout.a_2.q(modifier, padding)
                    WebContent.HtmlView(html, WebViewFactory(8), WebViewUpdate(8), contentModifier, composer, 576, 0)
                }
                return
            }
            16 -> {
                if ((dirty and 14) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 16 shows BillingRightsState.html with number 9.
                val html = (contentState.value as BillingRightsState).html
                if (html != null) {
                    val contentModifier = androidx.compose.foundation.layout.a_2.q(modifier, padding)
                    WebContent.HtmlView(html, WebViewFactory(9), WebViewUpdate(9), contentModifier, composer, 576, 0)
                }
                return
            }
            17 -> {
                if ((dirty and 14) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 17 shows ElectronicCommunicationsState.html with number 10.
                val html = (contentState.value as ElectronicCommunicationsState).html
                if (html != null) {
                    val contentModifier = androidx.compose.foundation.layout.a_2.q(modifier, padding)
                    WebContent.HtmlView(html, WebViewFactory(10), WebViewUpdate(10), contentModifier, composer, 576, 0)
                }
                return
            }
            18 -> {
                if ((dirty and 14) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 18 shows AccountAgreementState.html with number 12.
                val html = (contentState.value as AccountAgreementState).html
                if (html != null) {
                    val contentModifier = androidx.compose.foundation.layout.a_2.q(modifier, padding)
                    WebContent.HtmlView(html, WebViewFactory(12), WebViewUpdate(12), contentModifier, composer, 576, 0)
                }
                return
            }
            19 -> {
                if ((dirty and 14) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 19 shows FeesState.html with number 14.
                val html = (contentState.value as FeesState).html
                if (html != null) {
                    WebContent.HtmlView(
                        html, WebViewFactory(14), WebViewUpdate(14),
                        androidx.compose.foundation.layout.a_2.q(modifier, padding), composer, 576, 0
                    )
                }
                return
            }
            20 -> {
                if ((dirty and 14) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 20 shows NoticesState.html with number 16.
                val html = (contentState.value as NoticesState).html
                if (html != null) {
                    WebContent.HtmlView(
                        html, WebViewFactory(16), WebViewUpdate(16),
                        androidx.compose.foundation.layout.a_2.q(modifier, padding), composer, 576, 0
                    )
                }
                return
            }
            21 -> {
                if ((0xe and dirty) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 21 shows LegalDocumentState.html with number 17.
                val html = (contentState.value as LegalDocumentState).html
                if (html != null) {
                    WebContent.HtmlView(
                        html, WebViewFactory(17), WebViewUpdate(17),
                        androidx.compose.foundation.layout.a_2.q(modifier, padding), composer, 576, 0
                    )
                }
                return
            }
            22 -> {
                if ((dirty and 14) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 22 shows AutopayTermsState.html with number 20.
                val html = (contentState.value as AutopayTermsState).html
                if (html != null) {
                    val contentModifier = androidx.compose.foundation.layout.a_2.q(modifier, padding)
                    WebContent.HtmlView(html, WebViewFactory(20), WebViewUpdate(20), contentModifier, composer, 576, 0)
                }
                return
            }
            else -> {
                if ((dirty and 14) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(padding)) 4 else 2
                }
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Every variant not handled above ends here, including any number above 22, so
                // state.value must then be a PaperlessTermsState. It is shown with number 21.
                val html = (contentState.value as PaperlessTermsState).html
                if (html != null) {
                    val contentModifier = androidx.compose.foundation.layout.a_2.q(modifier, padding)
                    WebContent.HtmlView(html, WebViewFactory(21), WebViewUpdate(21), contentModifier, composer, 576, 0)
                }
                return
            }
        }
    }

    /**
     * Entry point for the three-argument lambda: p1 is the list scope or the padding, p2 the
     * composer, and p3 the changed bits as a Number. It always returns Unit. Variants 0, 3, 9 and
     * 10 need a ListScope and all others a PaddingValues, and a wrong argument type fails at the
     * cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                // Variant 0 is a list, so p1 must be a ListScope, and listContent then picks the
                // PaymentScheduledState items.
                listContent(p1 as ListScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            1 -> {
                // Variant 1 goes through paddedContent, which hands it on to paymentSummary.
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            2 -> {
                // Variant 2 goes through paddedContent, which hands it on to accountDetails.
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            3 -> {
                listContent(p1 as ListScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            4 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            5 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            6 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            7 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            8 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            9 -> {
                listContent(p1 as ListScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            10 -> {
                // Variant 10 reaches listContent's else branch, which reads HistoryState.
                listContent(p1 as ListScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            11 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            12 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            13 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            14 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            15 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            16 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            17 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            18 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            19 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            20 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            21 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            22 -> {
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            else -> {
                // Any variant above 22 or below 0 is treated as padded content and ends in
                // paddedContent's PaperlessTermsState branch.
                paddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
