/*
 * Holds either a plain event (kind 0: origin, name, Bundle params, timestamp) that converts to and
 * from Item, or (kind 1) a cache that processEvent uses to join follow-up events to a stored main
 * event. processEvent reads an id parameter from the incoming event. A new main event is saved
 * with a remaining count. For a follow-up, the main event is loaded from the database when the
 * cached id differs, the count is decremented, the row is deleted or resaved, and the main event's
 * missing params are prepended. The result is a rebuilt event, or null when a main event or
 * replacement app id can't be found.
 */
package app.analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

public final class EventRecord {
    /**
     * Set only by the constructor: 0 for the Bundle-backed record and 1 for the
     * ConfirmTransferDataHolder-backed processor; toString and the casts in the other methods
     * depend on it.
     */
    public final int kind;
    // With kind 1, origin caches the main event, name its id and timestamp the remaining count.
    public Object origin;
    public Object name;
    /**
     * A Bundle when kind is 0 and a ConfirmTransferDataHolder when kind is 1.
     */
    public final Object params;
    public long timestamp;

    public EventRecord(long timestamp, Bundle params, String origin, String name) {
        this.kind = 0;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.timestamp = timestamp;
    }

    /**
     * Leaves origin and name null and timestamp 0, so the first follow-up event that processEvent
     * sees always triggers a database load.
     */
    public EventRecord(ConfirmTransferDataHolder params) {
        this.kind = 1;
        this.params = params;
    }

    /**
     * Produces a kind 0 record, turning the Item's params back into a Bundle.
     */
    public static EventRecord fromRecord(Item item) {
        return new EventRecord(item.timestamp, item.params.toBundle(), item.origin, item.name);
    }

    /**
     * Valid only for kind 0, since params, origin and name are cast to Bundle and String. The
     * params are wrapped in a new Bundle copy, so the Item and this record don't share one Bundle
     * object.
     */
    public final Item toRecord() {
        return new Item((String) this.origin, new Context2(new Bundle((Bundle) this.params)), (String) this.name, timestamp);
    }

    /**
     * Requires kind 1 because params is cast to ConfirmTransferDataHolder. Returns a rebuilt copy
     * of the event, or null when the replacement app id is empty or no main event can be loaded;
     * database errors are logged, not thrown.
     */
    public final com.google.android.gms.internal.measurement.g2_2 processEvent(com.google.android.gms.internal.measurement.g2_2 event, String eventName) {
        String appId = event.w();
        Collection collection = event.x();
        ConfirmTransferDataHolder holder = (ConfirmTransferDataHolder) this.params;
        holder.tracker.helper();
        // Builds the parameter key one character at a time: each code is reduced by the seed plus
        // its index, so index 0 shifts by the seed and index 3 by seed+3. The seed is
        // RandomSource.getInt() XOR a constant, truncated to a short.
        short idKeySeed = (short) (RandomSource.getInt() ^ 0xffff89f5);
        int[] idKeyChars = new int["".length()];
        CharCursor idKeyCursor = new CharCursor("");
        int idKeyLength = 0;
        while (idKeyCursor.hasNext()) {
            int ch = idKeyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            idKeyChars[idKeyLength] = codec.fromInt(codec.toInt(ch) - (idKeySeed + idKeyLength));
            idKeyLength++;
        }
        String eventIdKey = new String(idKeyChars, 0, idKeyLength);
        // A null id means the event takes no part in main-event tracking and goes straight to the
        // rebuild with its own app id and params.
        Long stored = (Long) ProtoHelper.getParamValue(event, eventIdKey);
        if (stored != null) {
            // Same per-character shift as the key, with a second seeded offset subtracted from
            // every character.
            short markerSeed = (short) (RandomSource2.getInt() ^ 0xffffacaa);
            short markerOffset = (short) (RandomSource2.getInt() ^ 0xffff905a);
            int[] markerChars = new int["".length()];
            CharCursor markerCursor = new CharCursor("");
            int markerLength = 0;
            while (markerCursor.hasNext()) {
                int ch = markerCursor.next();
                CharCodec codec = CharCodec.of(ch);
                markerChars[markerLength] = codec.fromInt(codec.toInt(ch) - (markerSeed + markerLength) - markerOffset);
                markerLength++;
            }
            // A matching app id marks the event as a follow-up to a stored main event; any other
            // value makes this event the new main event.
            if (appId.equals(new String(markerChars, 0, markerLength))) {
                holder.tracker.helper();
                // The app id is replaced by another parameter's value. TextUtils.isEmpty treats
                // null as empty, so a missing value also logs the id and drops the event.
                appId = (String) ProtoHelper.getParamValue(event, CheckUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff8f59)));
                if (TextUtils.isEmpty(appId)) {
                    DiagnosticsManager diagnostics = ((AppContext) holder.context).logger;
                    AppContext.ensureInitialized(diagnostics);
                    String message = ReflectiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffceb3));
                    diagnostics.warningLog.logValue(stored, message);
                    return null;
                }
                // Reuses the cached main event only when one is cached and its id equals the
                // incoming id. For example, cached 5 with incoming 5 reuses it, while incoming 7
                // reloads from the database.
                if (((com.google.android.gms.internal.measurement.g2_2) this.origin) == null || ((Long) this.name) == null || stored.longValue() != ((Long) this.name).longValue()) {
                    Detail detail = holder.tracker.detail;
                    EventTracker.checkRegistered(detail);
                    Object obj = detail.context;
                    detail.checkState();
                    detail.checkInitialized();
                    Pair<com.google.android.gms.internal.measurement.g2_2, Long> pair = null;
                    Cursor rawQuery = null;
                    try {
                        // The query is bound to the event name and the id as text. Only the first
                        // row is read, with the serialized event in column 0 and its count in
                        // column 1.
                        SQLiteDatabase database = detail.getDatabase();
                        String[] strArr = {eventName, stored.toString()};
                        String sql = NetProbe.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffcd15));
                        rawQuery = database.rawQuery(sql, strArr);
                        if (rawQuery.moveToFirst()) {
                            byte[] blob = rawQuery.getBlob(0);
                            Long valueOf = rawQuery.getLong(1);
                            try {
                                // parseInto can throw IOException without declaring it
                                if (false) {
                                    throw (IOException) null;
                                }
                                // A parse failure is logged with the event name and id and leaves
                                // pair null.
                                com.google.android.gms.internal.measurement.g2_2 mainEvent = (com.google.android.gms.internal.measurement.g2_2) ((com.google.android.gms.internal.measurement.f2_2) ProtoHelper.parseInto(com.google.android.gms.internal.measurement.g2_2.u(), blob)).e();
                                pair = Pair.create(mainEvent, valueOf);
                            } catch (IOException e) {
                                DiagnosticsManager diagnostics2 = ((AppContext) obj).logger;
                                AppContext.ensureInitialized(diagnostics2);
                                EventLogger errorLog = diagnostics2.errorLog;
                                String message = LibraryLocator.decryptString("", (short) (MersenneRandom.getInt() ^ 0xffff900f));
                                errorLog.logFormatted(message, DiagnosticsManager.safeForLog(eventName), stored, e);
                            }
                        } else {
                            // A missing row only produces a debug message and leaves pair null.
                            DiagnosticsManager diagnostics3 = ((AppContext) obj).logger;
                            AppContext.ensureInitialized(diagnostics3);
                            EventLogger debugLog = diagnostics3.debugLog;
                            short missingSeed = (short) (RandomSource2.getInt() ^ 0xffff839f);
                            int[] missingChars = new int["".length()];
                            CharCursor missingCursor = new CharCursor("");
                            int missingLength = 0;
                            while (missingCursor.hasNext()) {
                                int ch = missingCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                missingChars[missingLength] = codec.fromInt((missingSeed + missingLength) + codec.toInt(ch));
                                missingLength++;
                            }
                            debugLog.log(new String(missingChars, 0, missingLength));
                        }
                    } catch (SQLiteException e2) {
                        // Query errors are logged rather than thrown, again leaving pair null.
                        DiagnosticsManager diagnostics4 = ((AppContext) obj).logger;
                        AppContext.ensureInitialized(diagnostics4);
                        EventLogger errorLog = diagnostics4.errorLog;
                        int firstSeed = PcgRandom.getInt();
                        int secondSeed = PcgRandom.getInt();
                        String message = IntegrityChecker.decodeString("", (short) (firstSeed ^ 0xffffce91), (short) (secondSeed ^ 0xffffab5f));
                        errorLog.logValue(e2, message);
                    } finally {
                        if (rawQuery != null) {
                            rawQuery.close();
                        }
                    }
                    // Every failure above ends here with a warning that carries the app id and id,
                    // and null is returned in place of a rebuilt event. The cache keeps its old
                    // contents.
                    if (pair == null || pair.first == null) {
                        DiagnosticsManager diagnostics6 = ((AppContext) holder.context).logger;
                        AppContext.ensureInitialized(diagnostics6);
                        EventLogger warningLog = diagnostics6.warningLog;
                        int firstSeed = SeedSourceD.getInt();
                        int secondSeed = SeedSourceD.getInt();
                        String message = ArchiveUtils.decodeString("", (short) (firstSeed ^ 0xffffa1ad), (short) (secondSeed ^ 0xffff9d1d));
                        warningLog.logValues(appId, stored, message);
                        return null;
                    }
                    // Caches the loaded event and its count, and rereads the id from the loaded
                    // event itself, so later events compare against the stored event's own value.
                    this.origin = (com.google.android.gms.internal.measurement.g2_2) pair.first;
                    this.timestamp = ((Long) pair.second).longValue();
                    holder.tracker.helper();
                    this.name = (Long) ProtoHelper.getParamValue((com.google.android.gms.internal.measurement.g2_2) this.origin, eventIdKey);
                }
                // Each follow-up uses up one unit of the count. With 3 left, this leaves 2 and the
                // row is resaved; with 1 left, it reaches 0 and the row is deleted. The cached
                // event stays for the param merge below.
                long j = this.timestamp;
                this.timestamp = j - 1;
                if (this.timestamp <= 0) {
                    Detail detail2 = holder.tracker.detail;
                    EventTracker.checkRegistered(detail2);
                    detail2.checkState();
                    AppContext context = (AppContext) detail2.context;
                    DiagnosticsManager diagnostics7 = context.logger;
                    AppContext.ensureInitialized(diagnostics7);
                    // Builds the debug message by subtracting, from each character code, a table
                    // value XOR (index times step plus base). The index is taken modulo the table
                    // length, so text of any length cycles through the table.
                    short clearBase = (short) (RandomSource2.getInt() ^ 0xffffd1e0);
                    short clearStep = (short) (RandomSource2.getInt() ^ 0xffffdf7b);
                    int[] clearChars = new int["".length()];
                    CharCursor clearCursor = new CharCursor("");
                    int clearLength = 0;
                    while (clearCursor.hasNext()) {
                        int ch = clearCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        short mask = ShortTable.VALUES[clearLength % ShortTable.VALUES.length];
                        int offset = clearLength * clearStep + clearBase;
                        clearChars[clearLength] = codec.fromInt(codec.toInt(ch) - (mask ^ offset));
                        clearLength++;
                    }
                    String clearMessage = new String(clearChars, 0, clearLength);
                    diagnostics7.debugLog.logValue(eventName, clearMessage);
                    // A delete failure is only logged, so the merge below still runs with the
                    // cached event.
                    try {
                        SQLiteDatabase database2 = detail2.getDatabase();
                        String[] strArr2 = {eventName};
                        // Builds the statement text by adding (index times step) XOR base to each
                        // character code; the event name is its only bind argument.
                        short sqlBase = (short) (SeedSourceF.getInt() ^ 0xffffb8c2);
                        short sqlStep = (short) (SeedSourceF.getInt() ^ 0xffffd994);
                        int[] deleteChars = new int["".length()];
                        CharCursor deleteCursor = new CharCursor("");
                        int deleteLength = 0;
                        while (deleteCursor.hasNext()) {
                            int ch = deleteCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int offset = (deleteLength * sqlStep) ^ sqlBase;
                            deleteChars[deleteLength] = codec.fromInt(offset + codec.toInt(ch));
                            deleteLength++;
                        }
                        String deleteSql = new String(deleteChars, 0, deleteLength);
                        database2.execSQL(deleteSql, strArr2);
                    } catch (SQLiteException e4) {
                        DiagnosticsManager diagnostics8 = context.logger;
                        AppContext.ensureInitialized(diagnostics8);
                        String message = FileUtils2.decodeString("", (short) (RandomSource.getInt() ^ 0xffff9281));
                        diagnostics8.errorLog.logValue(e4, message);
                    }
                } else {
                    Detail detail3 = holder.tracker.detail;
                    EventTracker.checkRegistered(detail3);
                    // Persists the decremented count together with the cached event under this
                    // name and id.
                    detail3.saveMainEvent(eventName, stored, this.timestamp, (com.google.android.gms.internal.measurement.g2_2) this.origin);
                }
                ArrayList arrayList = new ArrayList();
                // Collects each param of the cached main event for which findParam finds nothing
                // on the incoming event. For example, cached params P1, P2, P3, with only P2
                // present on the event, give P1, P3 followed by the event's own collection.
                for (com.google.android.gms.internal.measurement.k2_2 param : (Iterable<com.google.android.gms.internal.measurement.k2_2>) ((com.google.android.gms.internal.measurement.g2_2) this.origin).x()) {
                    holder.tracker.helper();
                    if (ProtoHelper.findParam(event, param.v()) == null) {
                        arrayList.add(param);
                    }
                }
                if (!arrayList.isEmpty()) {
                    arrayList.addAll(collection);
                    collection = arrayList;
                } else {
                    // Having nothing to add is logged as a warning with the app id, and the event
                    // keeps its own params.
                    DiagnosticsManager diagnostics9 = ((AppContext) holder.context).logger;
                    AppContext.ensureInitialized(diagnostics9);
                    diagnostics9.warningLog.logValue(appId, SignatureUtils.decodeString("", (short) (RandomSource2.getInt() ^ 0xffffee7f)));
                }
            } else {
                // The incoming event becomes the cached main event, and its id is kept for
                // comparison with later follow-ups.
                this.name = stored;
                this.origin = event;
                holder.tracker.helper();
                Long valueOf2 = (Long) ProtoHelper.getParamValue(event, NetProbe.decodeKey("", (short) (SlotStore.getIntHashSeed() ^ 0xffffe912)));
                // A missing count parameter counts as 0. A count of 4 is saved with the event and
                // allows four follow-ups before the row is deleted. A count of 0 or less only logs
                // a warning and saves nothing, though the cache is still set.
                this.timestamp = valueOf2 != null ? valueOf2.longValue() : 0L;
                if (this.timestamp <= 0) {
                    DiagnosticsManager diagnostics10 = ((AppContext) holder.context).logger;
                    AppContext.ensureInitialized(diagnostics10);
                    // Same table-based subtraction as the delete message, but the offset is base
                    // plus index.
                    short warnBase = (short) (PcgRandom.getInt() ^ 0xfffff21b);
                    int[] warnChars = new int["".length()];
                    CharCursor warnCursor = new CharCursor("");
                    int warnLength = 0;
                    while (warnCursor.hasNext()) {
                        int ch = warnCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        short mask = ShortTable.VALUES[warnLength % ShortTable.VALUES.length];
                        int offset = warnBase + warnLength;
                        warnChars[warnLength] = codec.fromInt(codec.toInt(ch) - (mask ^ offset));
                        warnLength++;
                    }
                    String decodeString = new String(warnChars, 0, warnLength);
                    diagnostics10.warningLog.logValue(appId, decodeString);
                } else {
                    Detail detail4 = holder.tracker.detail;
                    EventTracker.checkRegistered(detail4);
                    detail4.saveMainEvent(eventName, stored, this.timestamp, event);
                }
            }
        }
        // Rebuilds the event through its builder, calling n.g() before each static g2_2 call on
        // n.c. appId, possibly replaced above, goes to D, and the merged or original collection
        // goes to A.
        com.google.android.gms.internal.measurement.t4 n = (com.google.android.gms.internal.measurement.f2_2) event.n();
        n.g();
        com.google.android.gms.internal.measurement.g2_2.D((com.google.android.gms.internal.measurement.g2_2) n.c, appId);
        n.g();
        com.google.android.gms.internal.measurement.g2_2.B((com.google.android.gms.internal.measurement.g2_2) n.c);
        n.g();
        com.google.android.gms.internal.measurement.g2_2.A((com.google.android.gms.internal.measurement.g2_2) n.c, collection);
        return (com.google.android.gms.internal.measurement.g2_2) n.e();
    }

    @Override
    public final String toString() {
        // Kind 0 passes name and origin to an androidx helper and appends the Bundle's text to the
        // result; any other kind falls back to Object's default.
        switch (this.kind) {
            case 0:
                String str = (String) this.name;
                String str2 = (String) this.origin;
                String string = ((Bundle) this.params).toString();
                return androidx.activity.b_2.s("", str, "", str2, "").append(string).toString();
            default:
                return super.toString();
        }
    }
}
