/*
 * Turns one input into the result picked by [variant]: a navigation command, a stream of profile
 * screen items, a social-links section, a load state or a reactive summary pipeline. invoke
 * switches on variant, and many branches build their strings with decodeString, using a key value
 * made from a seed's get() xored with a constant. Some branches hand work to a new ProfileMapper
 * of another variant: variant 3 maps profile data through variant 2, and the default branch maps
 * summary states through variant 9. decodeString reads its per-position keys through keyAt, which
 * cycles over KeyTable.values.
 */
package profile

import actions.ActionButtons
import adapters.FunctionWrapper
import cipher.BiasSeed
import app.reflect2.CharCodec
import cipher.CodePointReader
import cipher.KeyTable
import cipher.MaskSeed
import cipher.OffsetSeed
import cipher.PadSeed
import cipher.PairDecoder
import cipher.RotationDecoder
import cipher.SaltSeed
import cipher.ShiftDecoder
import cipher.StepSeed
import cipher.StringDecoder
import cipher.TableSeed
import cipher.XorDecoder
import com.selvenia.android.R
import errors.ErrorContent
import flags.FeatureFlags
import functions.FunctionAdapter
import images.ImageSpec
import kotlin.jvm.internal.Lambda
import loading.LoaderFunction
import local.LocalSummaryStore
import mapping.MappingFunction
import maps.MapValues
import navigation.NavigationTarget
import navigation.RouteTarget
import navigation.UrlTarget
import profiledata.ProfileData
import profiledata.ProfileDataFailed
import profiledata.ProfileDataLoaded
import reactive.FlowSource
import reactive.SingleValue
import reactive.Stream
import reactive.ValueSource
import reactivebridge.FlowToStream
import reactivechecks.Preconditions
import reactiveflow.ArrayFlow
import reactiveflow.ConcatFlow
import reactivemapping.MappedSingle
import reactivemerge.SingleToStream
import reactivesingle.CallableSingle
import reactivesingle.StreamToSingle
import reactivestream.OperatorWrapper
import reactivestream.StreamOperator
import remote.RemoteSummarySource
import remote.ResponseMapper
import social.SocialLink
import store.StoreFunction
import styles.LinkStyle
import summary.SummaryAvailable
import summary.SummaryFunction
import summary.SummaryRepository
import summary.SummaryState
import summary.SummaryUnavailable
import summaryevents.SummaryUpdate
import summarysources.SummarySources
import summaryui.SummaryCardContent
import tasks.SourceCallable
import text.Text
import textspecs.TextSpecs

/**
 * Maps profile events and data to screen items, navigation and streams; [variant] selects the mapping.
 */
class ProfileMapper(
    @JvmField val viewModel: ProfileViewModel,
    @JvmField val variant: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Only variants 2, 8 and 9 read event, casting it to ProfileData, DestinationSelected and
     * SummaryState; a null or a value of another type makes that cast throw, while every other
     * variant ignores event.
     */
    override fun invoke(event: Any?): Any? {
        val variant = this.variant
        // Every mask and step here is made the same way: the seed is xored with a constant, then
        // toShort().toInt() keeps the low 16 bits and sign-extends them, so the result always lies
        // in -32768..32767.
        val linkMask = (TableSeed.get() xor 0xffff8e1e.toInt()).toShort().toInt()
        // websiteLink is built before the when so that variant 4 can bind it to the website text
        // and variant 8 can check a selected link against it. Each code point gets keyAt(index)
        // xor (2 * linkMask + index) added; with linkMask 1 and a key of 5 at index 0, that adds 5
        // xor 2 = 7.
        val websiteLink = decodeString("") { value, index ->
            (keyAt(index) xor (linkMask + linkMask + index)) + value
        }
        when (variant) {
            0 -> {
                // Variant 0 returns navigation to a route whose name comes from subtracting
                // (routeMask + index) xor keyAt(index) from each code point.
                val routeMask = (TableSeed.get() xor 0xffffcf41.toInt()).toShort().toInt()
                val route = decodeString("") { value, index ->
                    value - ((routeMask + index) xor keyAt(index))
                }
                return NavigateTo(RouteTarget(route, false, null, 6))
            }
            1 -> {
                // Variant 1 builds the footer: the decoded versionNameKey is looked up in
                // buildProperties, and a second key, decoded by PairDecoder from two
                // OffsetSeed-derived Shorts, selects the version code from
                // buildProperties.properties.
                val versionMask = (MaskSeed.get() xor 0xffffcc45.toInt()).toShort().toInt()
                val versionNameKey = decodeString("") { value, index ->
                    (keyAt(index) xor (versionMask + versionMask + index)) + value
                }
                val buildProperties = viewModel.buildProperties
                val versionName = buildProperties.lookup(versionNameKey)
                // The value returned by MapValues.require is cast to Int, so anything stored under
                // that key that is not an Int makes this branch throw.
                val versionCode = MapValues.require(
                    PairDecoder.decode(
                        "",
                        (OffsetSeed.get() xor 0xffffcc76.toInt()).toShort(),
                        (OffsetSeed.get() xor 0xffff904a.toInt()).toShort(),
                    ),
                    buildProperties.properties,
                ) as Int
                val contactInfo = TextSpecs.resource(R.string.profile_button_contact_info, null, null, false, 14)
                // versionName and versionCode go to the app-version resource in a list, name first
                // and code second.
                val appVersion = TextSpecs.resource(
                    R.string.profile_footer_app_version,
                    null,
                    listOf(versionName, versionCode),
                    false,
                    10,
                )
                // The footer button is built with both flags false, unlike variant 2, which takes
                // them from the loaded data and a feature flag.
                val button = ActionButtons.build(false, false)
                // The emitted order is fixed: a StatusItem with no error content first, then the
                // footer.
                return Stream.fromArray(
                    arrayOf<ProfileItem>(StatusItem(null), FooterItem(contactInfo, appVersion, button))
                )
            }
            2 -> {
                // Variant 2 maps one ProfileData value to screen items; variant 3 applies it to
                // whatever the profile loader yields.
                val data = event as ProfileData
                return when (data) {
                    is ProfileDataLoaded -> {
                        val mapper = viewModel.uiMapper as ProfileUiMapper
                        val title = TextSpecs.plain(data.title, null, false, 3)
                        val subtitle = TextSpecs.plain(data.subtitle, null, false, 3)
                        val profileFlags = mapper.featureFlags as FeatureFlags
                        // Offset and step both come from StepSeed with different constants, so the
                        // amount subtracted, (index * flagStep + flagOffset) xor keyAt(index),
                        // changes at each position.
                        val flagOffset = (StepSeed.get() xor 0xffff878f.toInt()).toShort().toInt()
                        val flagStep = (StepSeed.get() xor 0xffffe786.toInt()).toShort().toInt()
                        val buttonFlag = decodeString("") { value, index ->
                            value - ((index * flagStep + flagOffset) xor keyAt(index))
                        }
                        // This flag is read from the flags held by the UI mapper, defaulting to
                        // false, while the disclosure flag below is read from the view model's own
                        // flags.
                        val buttonFlagEnabled = profileFlags.isEnabled(buttonFlag, false)
                        val button = ActionButtons.build(data.actionEnabled, buttonFlagEnabled)
                        val account = AccountItem(title, subtitle, button)
                        val viewModelFlags = viewModel.featureFlags as FeatureFlags
                        val disclosureMask = (TableSeed.get() xor 0xffffd6e3.toInt()).toShort().toInt()
                        val disclosureStep = (TableSeed.get() xor 0xffffe1c1.toInt()).toShort().toInt()
                        val disclosureFlag = decodeString("") { value, index ->
                            ((index * disclosureStep) xor disclosureMask) + value
                        }
                        // The disclosure shows only when its flag is on and the data marks the
                        // user eligible; with the flag off, && skips reading eligibility.
                        val disclosureVisible =
                            viewModelFlags.isEnabled(disclosureFlag, false) && data.disclosureEligible
                        // Both cases hand DisclosureItem a Text: the resource caption when the
                        // data asks for it, otherwise a plain Text built from a literal.
                        val caption: Text = if (data.showsCreditCardCaption) {
                            TextSpecs.resource(R.string.profile_fdic_credit_cards_caption_text, null, null, false, 14)
                        } else {
                            TextSpecs.plain("", null, false, 3)
                        }
                        // Loaded data yields exactly three items in this order: an error-free
                        // StatusItem, the account item, then the disclosure item.
                        Stream.fromArray(
                            arrayOf<ProfileItem>(StatusItem(null), account, DisclosureItem(caption, disclosureVisible))
                        )
                    }
                    is ProfileDataFailed -> {
                        // A failed load yields one StatusItem carrying a message and a retry
                        // label, so no account or disclosure item is emitted.
                        val message = TextSpecs.resource(R.string.profile_load_data_error_message, null, null, false, 14)
                        val retry = TextSpecs.resource(R.string.profile_load_data_error_cta, null, null, false, 14)
                        val errorContent = ErrorContent(null, message, retry, 1)
                        Stream.just(StatusItem(errorContent))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                // Variant 3 maps the loader's result with a new variant-2 mapper wrapped in
                // FunctionWrapper, so each ProfileData it delivers becomes a stream of items.
                val profileData = viewModel.profileLoader.load()
                return profileData.map(FunctionWrapper(12, ProfileMapper(viewModel, 2)))
            }
            4 -> {
                // Variant 4 builds the website text as suffix, then separator, then the link text
                // bound to websiteLink, joined by two nested concat calls.
                val suffix = TextSpecs.resource(R.string.profile_main_website_suffix, null, null, false, 14)
                val separatorShift = (MaskSeed.get() xor 0xffffc129.toInt()).toShort().toInt()
                val separatorOffset = (MaskSeed.get() xor 0xfffff932.toInt()).toShort().toInt()
                // Each code point has separatorShift + index + separatorOffset subtracted; with a
                // shift of 2 and an offset of 3, index 1 subtracts 6.
                val separator = decodeString("") { value, index ->
                    value - (separatorShift + index) - separatorOffset
                }
                val website = TextSpecs.concat(
                    TextSpecs.concat(suffix, TextSpecs.plain(separator, null, false, 3)),
                    TextSpecs.linked(
                        TextSpecs.resource(R.string.profile_main_website_link_text, LinkStyle(), null, false, 12),
                        websiteLink,
                    ),
                )

                val facebookDescription =
                    TextSpecs.resource(R.string.profile_social_facebook_content_description, null, null, false, 14)
                val facebookImage = ImageSpec(R.drawable.large_social_facebook, null, facebookDescription, 2)
                val facebookMask = (OffsetSeed.get() xor 0xffffd5b7.toInt()).toShort().toInt()
                // facebookMask is added three times, so the amount subtracted at index i is 3 *
                // facebookMask + i; a mask of 4 gives 12 at index 0 and 13 at index 1.
                val facebookUrl = decodeString("") { value, index ->
                    value - (facebookMask + facebookMask + facebookMask + index)
                }
                val facebook = SocialLink(facebookImage, facebookUrl)

                val instagramDescription =
                    TextSpecs.resource(R.string.profile_social_instagram_content_description, null, null, false, 14)
                val instagramImage = ImageSpec(R.drawable.large_social_instagram, null, instagramDescription, 2)
                // Instagram, YouTube and X get their links from separate decoder helpers, each
                // given one seed-derived Short, instead of decodeString.
                val instagramUrl = ShiftDecoder.decode("", (SaltSeed.get() xor 0xffffa9cb.toInt()).toShort())
                val instagram = SocialLink(instagramImage, instagramUrl)

                val linkedinDescription =
                    TextSpecs.resource(R.string.profile_social_linkedin_content_description, null, null, false, 14)
                val linkedinImage = ImageSpec(R.drawable.large_social_linkedin, null, linkedinDescription, 2)
                val linkedinMask = (OffsetSeed.get() xor 0xffffceda.toInt()).toShort().toInt()
                // Each code point has index xor linkedinMask added; with a mask of 0, index 3 adds
                // 3.
                val linkedinUrl = decodeString("") { value, index -> (index xor linkedinMask) + value }
                val linkedin = SocialLink(linkedinImage, linkedinUrl)

                val youtubeDescription =
                    TextSpecs.resource(R.string.profile_social_youtube_content_description, null, null, false, 14)
                val youtubeImage = ImageSpec(R.drawable.large_social_youtube, null, youtubeDescription, 2)
                val youtubeUrl = StringDecoder.decodeShifted("", (TableSeed.get() xor 0xffff8acb.toInt()).toShort())
                val youtube = SocialLink(youtubeImage, youtubeUrl)

                val xDescription = TextSpecs.resource(R.string.profile_social_x_content_description, null, null, false, 14)
                val xImage = ImageSpec(R.drawable.large_social_x_corp, null, xDescription, 2)
                val xUrl = RotationDecoder.decode("", (OffsetSeed.get() xor 0xffff897e.toInt()).toShort())
                val x = SocialLink(xImage, xUrl)

                // The links are listed in a fixed order: Facebook, Instagram, LinkedIn, YouTube,
                // X.
                return SocialLinks(website, listOf(facebook, instagram, linkedin, youtube, x))
            }
            // Variant 5 asks the UI mapper for its load state with false, while variant 6 passes
            // true.
            5 -> return (viewModel.uiMapper as ProfileUiMapper).loadState(false)
            6 -> {
                // Variant 6 places two sources in an array in this order: the loadState(true)
                // value, then the refreshed session mapped through the UI mapper by
                // UiMapperFunction. ConcatFlow receives that array, so the array order is the
                // order in which they are combined.
                val refreshedState = SingleValue.wrap((viewModel.uiMapper as ProfileUiMapper).loadState(true))
                val refreshed = viewModel.sessionSource.refresh()
                val uiMapper = viewModel.uiMapper
                val mapperFunction = FunctionWrapper(13, UiMapperFunction(0, uiMapper))
                val sources = arrayOf<ValueSource>(refreshedState, MappedSingle(refreshed, mapperFunction, 1))
                val bufferSize = FlowSource.bufferSize
                val flow = ArrayFlow(0, sources)
                Preconditions.requirePositive(2, XorDecoder.decode("", (PadSeed.get() xor 0xffffa322.toInt()).toShort()))
                val concatenated = ConcatFlow(flow)
                // FlowToStream turns the concatenated flow into the Stream this variant returns.
                return FlowToStream(5, concatenated)
            }
            7 -> {
                // Variant 7, like variant 0, returns navigation to a route, but its name comes
                // from StringDecoder.decodePaired with two SaltSeed-derived Shorts.
                val route = StringDecoder.decodePaired(
                    "",
                    (SaltSeed.get() xor 0xffff8939.toInt()).toShort(),
                    (SaltSeed.get() xor 0xffffa26b.toInt()).toShort(),
                )
                return NavigateTo(RouteTarget(route, false, null, 6))
            }
            8 -> {
                // Variant 8 turns a selected destination into navigation: a website destination
                // must carry exactly websiteLink, while URL and route destinations pass their own
                // link straight through.
                val destination = (event as DestinationSelected).destination
                val target: NavigationTarget = when (destination) {
                    is WebsiteDestination -> {
                        val link = destination.link
                        // Only the known website link may be opened here.
                        if (link != websiteLink) {
                            // The rejected link and a decoded prefix are passed to a helper whose
                            // result becomes the exception message, so a mismatched link throws
                            // instead of navigating.
                            val messageShift = (BiasSeed.get() xor 0xfffffb8b.toInt()).toShort().toInt()
                            val messageOffset = (BiasSeed.get() xor 0xffffd5ef.toInt()).toShort().toInt()
                            val messagePrefix = decodeString("") { value, index ->
                                (messageShift + index) + value - messageOffset
                            }
                            throw IllegalStateException(androidx.activity.b_2.l(messagePrefix, link))
                        }
                        // After the check passes, the URL opened is a separately decoded string,
                        // not the selected link: each code point minus (urlShift + index), plus
                        // urlOffset.
                        val urlShift = (MaskSeed.get() xor 0xffffc616.toInt()).toShort().toInt()
                        val urlOffset = (MaskSeed.get() xor 0xffff89ac.toInt()).toShort().toInt()
                        val url = decodeString("") { value, index -> value - (urlShift + index) + urlOffset }
                        UrlTarget(url, null, null, 14)
                    }
                    is UrlDestination -> UrlTarget(destination.link, null, null, 14)
                    is RouteDestination -> RouteTarget(destination.link, false, null, 6)
                    else -> throw NoWhenBranchMatchedException()
                }
                return NavigateTo(target)
            }
            9 -> {
                // Variant 9 turns a summary state into a card: an available summary gives title,
                // detail and a fixed drawable id, and an unavailable one gives a card with no
                // content.
                val state = event as SummaryState
                return when (state) {
                    is SummaryAvailable -> {
                        val title = TextSpecs.plain(state.title, null, false, 3)
                        val detail = TextSpecs.plain(state.detail, null, false, 3)
                        val image = ImageSpec(2131231213, null, null, 6)
                        SummaryCard(SummaryCardContent(title, detail, image))
                    }
                    is SummaryUnavailable -> SummaryCard(null)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Every variant above 9, and any negative one, lands here and builds the summary
                // pipeline.
                val summaryLoader = viewModel.summaryLoader
                val sources = summaryLoader.sources as SummarySources
                val remote = sources.remote as RemoteSummarySource
                // The remote fetch is wrapped in a callable-backed single, and its result is
                // mapped by ResponseMapper.instance and passed through an operator before it
                // reaches the local store.
                val fetched = CallableSingle(SourceCallable(7, remote))
                val responses = SingleToStream(1, fetched, MappingFunction(17, ResponseMapper.instance))
                val filtered = responses.transform(OperatorWrapper(com.launchdarkly.sdk.android.g_2(7), 0))
                val local = sources.local as LocalSummaryStore
                // Results pass through two StoreFunction steps on the same local store, built with
                // 0 and then 1, and only SummaryUpdate values are kept after that.
                val stored = StreamOperator(filtered, MappingFunction(3, StoreFunction(0, local)), 1)
                val updates = StreamOperator(stored, MappingFunction(4, StoreFunction(1, local)), 2)
                    .ofType(SummaryUpdate::class.java)
                // StreamToSingle narrows the updates to a single, and SingleToStream then maps it
                // through a LoaderFunction bound to the summary loader.
                val firstUpdate = StreamToSingle(2, updates, null)
                val loaded = SingleToStream(2, firstUpdate, FunctionAdapter(2, LoaderFunction(28, summaryLoader)))
                val repository = summaryLoader.repository as SummaryRepository
                // The repository's SummaryFunction produces the values handed to the variant-9
                // mapper, which requires each one to be a SummaryState.
                val summaries = StreamOperator(loaded, FunctionAdapter(3, SummaryFunction(0, repository)), 2)
                return StreamOperator(summaries, FunctionWrapper(14, ProfileMapper(viewModel, 9)), 1)
            }
        }
    }
}

/** Decodes an obfuscated string literal code point by code point. */
private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // index counts the entries written, and String(codes, 0, index) keeps only those, so any
    // unused slots at the end of the array are dropped.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        // A CharCodec chosen for each code point turns it into a working value with read and back
        // with write, so the transform works on that value together with the position index.
        val codec = CharCodec.of(codePoint)
        codes[index] = codec.write(transform(codec.read(codePoint), index))
        index++
    }
    return String(codes, 0, index)
}

/**
 * The index wraps modulo the table size, so strings longer than KeyTable.values reuse keys from
 * the start; with 4 entries, index 5 reads entry 1. An empty table makes the modulo throw
 * ArithmeticException.
 */
private fun keyAt(index: Int): Int = KeyTable.values[index % KeyTable.values.size].toInt()
