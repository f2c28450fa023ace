/*
 * Collector placed between an upstream flow and a downstream collector, doing one of two jobs
 * chosen by kind. Kind 0 turns each Value into a CompositeRecord of screen texts, with details for
 * Credentials and an error message for Empty, and emits it. Any other kind treats each value as a
 * key, fetches a Single from a TileFlowProvider's data source, awaits it and emits the result.
 * Both paths run as state machines that keep their progress in a LicenseMapContinuation or
 * LicenseFlowContinuation and resume when its invokeSuspend calls emit again with a null value.
 */
package app.licenses;

import app.account4.AccountScreenFactory;
import app.clause.PlainText;
import app.clause.ResourceText;
import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;
import app.model23.Credentials;
import app.model23.Empty;
import app.model23.Value;
import app.option.IndexedOption;
import app.reflect.type.Artwork;
import app.util3.Objects2;
import app.reflect2.ByteOps;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import reactive.Single;
import app.text.TextFactory;

public final class LicenseMapCollector implements FlowCollector {
    public final Object argument;
    public final FlowCollector downstream;
    /**
     * 0 selects the Value-mapping path with an AccountScreenFactory argument; any other value
     * selects the fetch path with a TileFlowProvider argument.
     */
    public final int kind;

    public LicenseMapCollector(FlowCollector downstream, Object argument, int kind) {
        this.kind = kind;
        this.downstream = downstream;
        this.argument = argument;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        // Decoded on every call in both paths, though it is used only when an unexpected state
        // number is found.
        String wrongStateMessage = SignatureUtils.decodeWith("", (short) (SeedSourceD.seed() ^ -28074), (short) (SeedSourceD.seed() ^ -2592));
        switch (this.kind) {
            case 0: {
                LicenseMapContinuation mapContinuation;
                // Reuse the continuation only when it is this path's own type and carries the sign
                // bit set by invokeSuspend, meaning this call is a resumption; clearing the bit
                // restores the plain state number. Any other continuation belongs to the caller,
                // so a new one wraps it.
                reuseMap: {
                    if (continuation instanceof LicenseMapContinuation) {
                        mapContinuation = (LicenseMapContinuation) continuation;
                        int pendingState = mapContinuation.state;
                        if ((pendingState & Integer.MIN_VALUE) != 0) {
                            mapContinuation.state = pendingState - Integer.MIN_VALUE;
                            break reuseMap;
                        }
                    }
                    mapContinuation = new LicenseMapContinuation(this, continuation);
                }
                Object result = mapContinuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = mapContinuation.state;
                // State 0 is a fresh call. State 1 means the downstream emit suspended and has now
                // resumed, so all that remains is to return Unit.
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(wrongStateMessage);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // On resumption value is null, so the cast and mapping happen only in state 0.
                    Value licenseValue = (Value) value;
                    ((AccountScreenFactory) this.argument).getClass();
                    Objects2.checkNotNull(licenseValue, ByteOps.decodeChars("", (short) (SeedSourceF.seed() ^ -2700), (short) (SeedSourceF.seed() ^ -2940)));
                    SubtitleLabel subtitleLabel = SubtitleLabel.INSTANCE;
                    CompositeRecord compositeRecord;
                    if (licenseValue instanceof Credentials) {
                        Credentials credentials = (Credentials) licenseValue;
                        String title = credentials.first;
                        // A missing title becomes empty text and keeps the header; the other
                        // optional strings drop their text entirely when null.
                        LabeledConfig header = new LabeledConfig(TextFactory.fromString(title == null ? "" : title, null, false, 3), subtitleLabel, true);
                        String subtitle = credentials.third;
                        PlainText subtitleText = subtitle != null ? TextFactory.fromString(subtitle, null, false, 3) : null;
                        String notice = credentials.fifth;
                        // Notice and license each bring a resource header together with their
                        // plain text, or neither of them when the string is null.
                        ResourceText noticeHeader = notice != null ? TextFactory.fromResource(R.string.profile_privacy_and_legal_license_details_notice_header, null, null, false, 14) : null;
                        PlainText noticeText = notice != null ? TextFactory.fromString(notice, null, false, 3) : null;
                        String license = credentials.sixth;
                        ResourceText licenseHeader = license != null ? TextFactory.fromResource(R.string.profile_privacy_and_legal_license_details_license_header, null, null, false, 14) : null;
                        PlainText licenseText = license != null ? TextFactory.fromString(license, null, false, 3) : null;
                        String licenseLink = credentials.fourth;
                        ResourceText readButton = TextFactory.fromResource(R.string.profile_privacy_and_legal_license_details_read_license_button_text, null, null, false, 14);
                        String linkToCheck = credentials.fourth;
                        // The read button is only shown when there is a license link.
                        if (linkToCheck == null || linkToCheck.length() == 0) {
                            readButton = null;
                        }
                        // Argument order: header, subtitle, notice header, notice text, license
                        // header, license text, read button, link. The link is passed even when
                        // the button was removed.
                        compositeRecord = new CompositeRecord(header, subtitleText, noticeHeader, noticeText, licenseHeader, licenseText, readButton, licenseLink);
                    } else if (licenseValue instanceof Empty) {
                        // Empty yields only an error header and error text; the remaining six
                        // parts are null.
                        compositeRecord = new CompositeRecord(new LabeledConfig(TextFactory.fromResource(R.string.profile_privacy_and_legal_license_details_error_header, new IndexedOption(null, 3), null, false, 12), subtitleLabel, true), TextFactory.fromResource(R.string.profile_privacy_and_legal_license_details_error_text, new IndexedOption(null, 3), null, false, 12), null, null, null, null, null, null);
                    } else {
                        // Any other Value type is rejected by throwing y_2 with 12.
                        throw new androidx.fragment.app.y_2(12);
                    }
                    // The state is stored before emitting, so a resumption after the downstream
                    // suspends lands in state 1 and does not map the value again.
                    mapContinuation.state = 1;
                    if (this.downstream.emit(compositeRecord, mapContinuation) == suspended) {
                        return suspended;
                    }
                }
                return unit;
            }
            default: {
                LicenseFlowContinuation flowContinuation;
                reuseFlow: {
                    if (continuation instanceof LicenseFlowContinuation) {
                        flowContinuation = (LicenseFlowContinuation) continuation;
                        int pendingState = flowContinuation.state;
                        if ((pendingState & Integer.MIN_VALUE) != 0) {
                            flowContinuation.state = pendingState - Integer.MIN_VALUE;
                            break reuseFlow;
                        }
                    }
                    flowContinuation = new LicenseFlowContinuation(this, continuation);
                }
                Object result = flowContinuation.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                FlowCollector collector = this.downstream;
                int state = flowContinuation.state;
                // State 1 resumes after the await, with the fetched value in result and the
                // collector saved before suspending. State 2 resumes after the final emit and only
                // returns.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw new IllegalStateException(wrongStateMessage);
                        }
                        f3_2.q1(result);
                        return unit;
                    }
                    collector = flowContinuation.downstream;
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // value is the key string; a non-String value fails here with
                    // ClassCastException.
                    String key = (String) value;
                    Single single = ((TileFlowProvider) this.argument).dataSource.fetch(key);
                    flowContinuation.downstream = collector;
                    flowContinuation.state = 1;
                    // Artwork.await either returns the value at once, which falls through to the
                    // emit below, or returns the suspended marker.
                    result = Artwork.await(single, flowContinuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                flowContinuation.downstream = null;
                flowContinuation.state = 2;
                if (collector.emit(result, flowContinuation) != suspended) {
                    return unit;
                }
                return suspended;
            }
        }
    }
}
