/*
 * Caches per-app analytics configuration in memory and keeps it persisted in SQLite. storeConfig
 * parses the config bytes and fills the in-memory maps. It rewrites mapped names in the audience
 * filters, replaces the app's filter rows in one transaction, trims surplus stored rows, and then
 * updates the app's row with the re-serialized config. loadConfig fills the same nine app-id-keyed
 * maps from the stored blob when no bundle is cached yet. Each lookup method calls
 * checkCallerThread and then loadConfig before reading its map, so a lookup may touch the
 * database. storeEventFlags and buildKeyValueMap derive map contents from a parsed config, and
 * applyConfigTasks keeps requestQueue in step with the config's task list.
 */
package app.analytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import collection.BoundedCache;
import collection.KeyedMap;
import collection.SimpleKeyedMap;
import app.dialog2.TaggedHolder;
import decoding.BiasSeed;
import decoding.BlockDecoder;
import decoding.ByteDecoder;
import decoding.CharStream;
import decoding.Codec;
import decoding.FieldDecoder;
import decoding.KeyTable;
import decoding.LineDecoder;
import decoding.MaskSeed;
import decoding.MixDecoder;
import decoding.OffsetSeed;
import decoding.PairDecoder;
import decoding.PivotSeed;
import decoding.RotationSeed;
import decoding.SaltSeed;
import decoding.ShiftSeed;
import decoding.ShortDecoder;
import decoding.SimpleDecoder;
import decoding.SpanDecoder;
import decoding.StepDecoder;
import decoding.StepSeed;
import registry.FunctionRegistry;
import app.image.Checks;

public final class AppConfigStore extends TrackerComponent implements ConfigValueSource {

    /**
     * Per app id, a map from config key to string value built by buildKeyValueMap;
     * getStringProperty reads it.
     */
    public final KeyedMap stringValues = new KeyedMap();
    /**
     * Per app id, the set of r() values taken from every entry of the config's z() list by
     * storeEventFlags.
     */
    public final KeyedMap eventSets = new KeyedMap();
    /**
     * Per app id, names whose entry has both v() and t() true, mapped to TRUE; isFlagSet treats an
     * absent name as false.
     */
    public final KeyedMap booleanFlags = new KeyedMap();
    /**
     * Per app id, names whose entry has both w() and u() true; hasBooleanFlag reads it.
     */
    public final KeyedMap optionalFlags = new KeyedMap();
    /**
     * Per app id, the parsed config; loadConfig uses a non-null entry here as the sign that the
     * app is already loaded.
     */
    public final KeyedMap configBundles = new KeyedMap();
    /**
     * Per app id, the config's x() string, returned by getAppVersion.
     */
    public final KeyedMap appVersions = new KeyedMap();
    /**
     * Per app id, the appInstanceId argument of storeConfig, or the second column read back by
     * loadConfig.
     */
    public final KeyedMap appInstanceIds = new KeyedMap();
    /**
     * Per app id, the fourth argument of storeConfig; loadConfig fills it from the third stored
     * column, which it only reads when EXTRA_ID_ENABLED is on.
     */
    public final KeyedMap gmpAppIds = new KeyedMap();
    /**
     * Per app id, integer settings that passed the 2..65535 range check in storeEventFlags.
     */
    public final KeyedMap integerValues = new KeyedMap();

    /**
     * Holds one f0_2 evaluator per app id; applyConfigTasks puts it when the config has tasks and
     * removes it when the config has none.
     */
    public final EvaluatorCache requestQueue;

    public final androidx.emoji2.text.y_2 handler;

    /**
     * Both helpers get this store as their owner, so they can call back into it.
     */
    public AppConfigStore(EventTracker tracker) {
        super(tracker);
        requestQueue = new EvaluatorCache(this);
        handler = new androidx.emoji2.text.y_2(18, this);
    }

    /**
     * Checks whether a boolean flag is enabled for the given app.
     *
     * @param appConfigProp  the app id
     * @param flagName       the flag to check
     * @return true if the flag is enabled for the given app
     */
    public final boolean isFlagSet(String appConfigProp, String flagName) {
        // Thread check and lazy load come first, so the maps read below reflect the stored config
        // even on the first call for an app.
        checkCallerThread();
        loadConfig(appConfigProp);

        // Both early returns look at the string property stored under the literal key. When that
        // property equals the literal and EventDatabase classes the name as reserved or
        // restricted, the name counts as set without reading booleanFlags.
        if ("".equals(getStringProperty(appConfigProp, ""))
                && EventDatabase.isReservedEvent(flagName)) {
            return true;
        }
        if ("".equals(getStringProperty(appConfigProp, ""))
                && EventDatabase.isRestrictedEvent(flagName)) {
            return true;
        }

        // A null map (no config stored for the app) and a name missing from the map both give
        // false.
        Map flagMap = (Map) booleanFlags.getOrDefault(appConfigProp, null);
        if (flagMap != null) {
            Boolean flagValue = (Boolean) flagMap.get(flagName);
            if (flagValue == null) {
                return false;
            }
            return flagValue.booleanValue();
        }
        return false;
    }

    /**
     * Parses the raw config bytes into the cache and stores them together with their filters
     * in the database.
     *
     * @param gmpAppId       app id
     * @param configBytes    serialized config proto
     * @param appInstanceId  value stored next to the config
     * @param appVersion     second value stored next to the config
     */
    public final void storeConfig(String gmpAppId, byte[] configBytes,
            String appInstanceId, String appVersion) {
        // Starts as the caller's bytes, so if re-serializing the trimmed config below throws, the
        // unmodified input is what gets written to the app row.
        byte[] storedBytes = configBytes;
        // Initialization and thread checks must pass before any cache or database work; an empty
        // app id fails here before anything is written.
        ensureInitialized();
        checkCallerThread();
        Checks.checkNotEmpty(gmpAppId);

        // Works on a builder so later steps can rewrite entries in place; unparsable or null bytes
        // give an empty config rather than an exception.
        com.google.android.gms.internal.measurement.v1_2 config =
                (com.google.android.gms.internal.measurement.v1_2) parseConfig(gmpAppId, configBytes).n();

        // Runs before the snapshots below, so the task registration, bundle and key-value map all
        // see the entry names that storeEventFlags has rewritten.
        storeEventFlags(gmpAppId, config);

        applyConfigTasks(gmpAppId, (com.google.android.gms.internal.measurement.w1_2) config.e());

        com.google.android.gms.internal.measurement.w1_2 parsedConfig =
                (com.google.android.gms.internal.measurement.w1_2) config.e();
        // Kept as a local alias because the bundle entry is written a second time at the end,
        // after the config has been trimmed.
        SimpleKeyedMap bundles = this.configBundles;
        bundles.put(gmpAppId, parsedConfig);
        // The version cached here is the config's x() value, not the appVersion argument.
        String version = ((com.google.android.gms.internal.measurement.w1_2) config.c).x();
        appVersions.put(gmpAppId, version);
        appInstanceIds.put(gmpAppId, appInstanceId);
        // The fourth argument goes into gmpAppIds, matching loadConfig, which reads the same value
        // back from the third selected column.
        gmpAppIds.put(gmpAppId, appVersion);

        // Build the string key-value map from config entries.
        KeyedMap stringMap =
                buildKeyValueMap((com.google.android.gms.internal.measurement.w1_2) config.e());
        stringValues.put(gmpAppId, stringMap);

        EventTracker eventTracker = this.tracker;
        Detail detail = eventTracker.detail;
        EventTracker.requireInitialized(detail);
        // A mutable copy of the audience list, so audiences whose names get mapped can be replaced
        // by index without touching the config builder.
        ArrayList eventSetsCopy =
                new ArrayList<>(
                        Collections.unmodifiableList(((com.google.android.gms.internal.measurement.w1_2) config.c).y()));

        // Where clause on app id and audience id.
        short audienceWhereKey = (short) (RotationSeed.value() ^ 0xffff9295);
        int[] audienceWhereCodes = new int["".length()];
        CharStream audienceWhereStream = new CharStream("");
        int audienceWhereLength = 0;
        // Each code point is decoded through its Codec, reduced by twice the key plus its index,
        // and re-encoded. For example, with key 3 at index 1 the subtracted amount is 3+3+1 = 7.
        while (audienceWhereStream.hasNext()) {
            int ch = audienceWhereStream.next();
            Codec codec = Codec.forChar(ch);
            int code = codec.decode(ch);
            int sum = audienceWhereKey;
            int carry = audienceWhereKey;
            // This XOR-and-carry loop is plain integer addition: for 5 plus 3, partial 6 with
            // carry 2, then 4 with carry 4, then 0 with carry 8, ending at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            audienceWhereCodes[audienceWhereLength] = codec.encode(code - ((sum & audienceWhereLength) + (sum | audienceWhereLength)));
            // (n & 1) + (n | 1) equals n + 1, since a&b plus a|b is always a+b; the index
            // therefore advances by one.
            audienceWhereLength = (audienceWhereLength & 1) + (audienceWhereLength | 1);
        }
        String audienceWhere = new String(audienceWhereCodes, 0, audienceWhereLength);

        // Where clause on app id.
        int appIdWhereSeed = RotationSeed.value();
        // The expression (s | C) & (~s | ~C) equals s XOR C, so the key is the RotationSeed value
        // XOR a constant.
        short appIdWhereKey = (short) ((appIdWhereSeed | 0xffff912a) & (~appIdWhereSeed | ~-28374));
        int[] appIdWhereCodes = new int["".length()];
        CharStream appIdWhereStream = new CharStream("");
        int appIdWhereLength = 0;
        while (appIdWhereStream.hasNext()) {
            int ch = appIdWhereStream.next();
            Codec codec = Codec.forChar(ch);
            int code = codec.decode(ch);
            // The index modulo the table length cycles through KeyTable.KEYS, so strings longer
            // than the table reuse its entries from the start.
            short tableKey = KeyTable.KEYS[appIdWhereLength % KeyTable.KEYS.length];
            int sum = appIdWhereKey;
            int carry = appIdWhereLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code is reduced by the table entry XORed with key plus index, then re-encoded.
            appIdWhereCodes[appIdWhereLength] = codec.encode(code - (tableKey ^ sum));
            appIdWhereLength++;
        }
        String appIdWhere = new String(appIdWhereCodes, 0, appIdWhereLength);

        // Table holding the filters of the first kind.
        int eventTableSeed = ShiftSeed.value();
        // Both the key and the step come from ShiftSeed through the same XOR-equivalent bit
        // expression.
        short eventTableKey = (short) ((eventTableSeed | 0xffff84e0) & (~eventTableSeed | ~-31520));
        int eventTableStepSeed = ShiftSeed.value();
        short eventTableStep = (short) ((eventTableStepSeed | 0xffff866b) & (~eventTableStepSeed | ~-31125));
        int[] eventTableCodes = new int["".length()];
        CharStream eventTableStream = new CharStream("");
        int eventTableLength = 0;
        while (eventTableStream.hasNext()) {
            int ch = eventTableStream.next();
            Codec codec = Codec.forChar(ch);
            int code = codec.decode(ch);
            int sum = eventTableKey;
            int carry = eventTableLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The code is reduced by key plus index and then raised by the step; the inner loop
            // above is the addition key + index.
            eventTableCodes[eventTableLength] = codec.encode(code - sum + eventTableStep);
            int increment = 1;
            // Adds one to the index through the carry loop; the array slot is written before the
            // index moves on.
            while (increment != 0) {
                int partial = eventTableLength ^ increment;
                increment = (eventTableLength & increment) << 1;
                eventTableLength = partial;
            }
        }
        String eventFilterTable = new String(eventTableCodes, 0, eventTableLength);

        // Table holding the filters of the second kind.
        int propertyTableSeed = MaskSeed.value();
        int propertyTableStepSeed = MaskSeed.value();
        // The second filter table name is produced by PairDecoder from two MaskSeed-derived
        // shorts, each equal to the seed XOR a constant.
        String propertyFilterTable = PairDecoder.decode("", (short) (~-14644 & propertyTableSeed | ~propertyTableSeed & ~0x3933),
                (short) ((propertyTableStepSeed | 0xffffbc9d) & (~propertyTableStepSeed | ~-17251)));

        // Map the names inside each audience through the string tables.
        for (int i = 0; i < eventSetsCopy.size(); ++i) {
            com.google.android.gms.internal.measurement.f1_2 es = (com.google.android.gms.internal.measurement.f1_2)
                    ((com.google.android.gms.internal.measurement.g1_2) eventSetsCopy.get(i)).n();
            // Audiences with no event filters skip straight to the property filter pass.
            if (((com.google.android.gms.internal.measurement.g1_2) es.c).r() != 0) {
                for (int j = 0; j < ((com.google.android.gms.internal.measurement.g1_2) es.c).r(); ++j) {
                    com.google.android.gms.internal.measurement.h1_2 elem =
                            (com.google.android.gms.internal.measurement.h1_2)
                                    ((com.google.android.gms.internal.measurement.g1_2) es.c).t(j).n();
                    // Edits go into a clone, while the name and parameters are still read from the
                    // unmodified filter, so earlier edits in this pass do not affect later
                    // lookups.
                    com.google.android.gms.internal.measurement.h1_2 elemClone =
                            (com.google.android.gms.internal.measurement.h1_2) elem.clone();
                    boolean labelMapped;

                    // Filter names are looked up in the primary and page label tables; a non-null
                    // result becomes the clone's new name.
                    String labelMappingStr = Checks.mapName(
                            ((com.google.android.gms.internal.measurement.i1_2) elem.c).v(),
                            StringTable.primaryLabels, StringTable.pageLabels);
                    if (labelMappingStr != null) {
                        elemClone.g();
                        com.google.android.gms.internal.measurement.i1_2.x(
                                (com.google.android.gms.internal.measurement.i1_2) elemClone.c,
                                labelMappingStr);
                        labelMapped = true;
                    } else {
                        labelMapped = false;
                    }

                    // Each parameter whose t() maps through the menu and dialog tables is rebuilt
                    // with the new name and stored in the clone at the same index.
                    for (int ei = 0; ei < ((com.google.android.gms.internal.measurement.i1_2) elem.c).q(); ++ei) {
                        com.google.android.gms.internal.measurement.k1_2 param =
                                ((com.google.android.gms.internal.measurement.i1_2) elem.c).t(ei);
                        String strTypeMappingStr = Checks.mapName(
                                param.t(), StringTable.menuLabels, StringTable.dialogLabels);
                        if (strTypeMappingStr != null) {
                            com.google.android.gms.internal.measurement.j1_2 esElemStr =
                                    (com.google.android.gms.internal.measurement.j1_2) param.n();
                            esElemStr.g();
                            com.google.android.gms.internal.measurement.k1_2.u(
                                    (com.google.android.gms.internal.measurement.k1_2) esElemStr.c,
                                    strTypeMappingStr);
                            com.google.android.gms.internal.measurement.k1_2 strArg =
                                    (com.google.android.gms.internal.measurement.k1_2)
                                            esElemStr.e();
                            elemClone.g();
                            com.google.android.gms.internal.measurement.i1_2.y(
                                    (com.google.android.gms.internal.measurement.i1_2) elemClone.c,
                                    ei, strArg);
                            labelMapped = true;
                        }
                    }
                    // The audience builder is updated only when the name or at least one parameter
                    // changed, which avoids needless rebuilds.
                    if (labelMapped) {
                        es.g();
                        com.google.android.gms.internal.measurement.g1_2.y(
                                (com.google.android.gms.internal.measurement.g1_2) es.c, j,
                                (com.google.android.gms.internal.measurement.i1_2)
                                        elemClone.e());
                        // The rebuilt audience replaces slot i, so the next filter j edits the
                        // builder that already carries the earlier changes.
                        eventSetsCopy.set(i,
                                (com.google.android.gms.internal.measurement.g1_2) es.e());
                    }
                }
            }
            // Property filter names use a separate pair of tables (tool and hint labels) and are
            // replaced in place by index.
            if (((com.google.android.gms.internal.measurement.g1_2) es.c).s() != 0) {
                for (int j2 = 0; j2 < ((com.google.android.gms.internal.measurement.g1_2) es.c).s(); ++j2) {
                    com.google.android.gms.internal.measurement.p1_2 pageStr =
                            ((com.google.android.gms.internal.measurement.g1_2) es.c).u(j2);
                    String stmt = Checks.mapName(pageStr.t(),
                            StringTable.toolLabels, StringTable.hintLabels);
                    if (stmt != null) {
                        com.google.android.gms.internal.measurement.o1_2 pageElemStr =
                                (com.google.android.gms.internal.measurement.o1_2)
                                        pageStr.n();
                        pageElemStr.g();
                        com.google.android.gms.internal.measurement.p1_2.u(
                                (com.google.android.gms.internal.measurement.p1_2) pageElemStr.c,
                                stmt);
                        es.g();
                        com.google.android.gms.internal.measurement.g1_2.x(
                                (com.google.android.gms.internal.measurement.g1_2) es.c, j2,
                                (com.google.android.gms.internal.measurement.p1_2)
                                        pageElemStr.e());
                        eventSetsCopy.set(i,
                                (com.google.android.gms.internal.measurement.g1_2) es.e());
                    }
                }
            }
        }

        // The Detail store runs the same initialization, thread and argument checks before it
        // hands out the writable database.
        detail.ensureInitialized();
        detail.checkCallerThread();
        Checks.checkNotEmpty(gmpAppId);
        SQLiteDatabase db = detail.getWritableDatabase();
        // Everything up to setTransactionSuccessful runs in one transaction; if any exception
        // escapes, endTransaction in the finally block rolls all of it back.
        db.beginTransaction();
        try {
            detail.ensureInitialized();
            detail.checkCallerThread();
            Checks.checkNotEmpty(gmpAppId);
            SQLiteDatabase db2 = detail.getWritableDatabase();
            // All old filters of this app are removed from both tables first, so the rows that
            // remain afterwards come only from this config.
            db2.delete(propertyFilterTable, appIdWhere, new String[]{gmpAppId});
            db2.delete(eventFilterTable, appIdWhere, new String[]{gmpAppId});
            Object detailContext = detail.context;
            // Each audience either has all of its filters stored or ends up with none of them. The
            // nextAudience label lets the inner checks skip to the next audience.
            Iterator audienceIterator = eventSetsCopy.iterator();
            nextAudience:
            while (audienceIterator.hasNext()) {
                com.google.android.gms.internal.measurement.g1_2 audience =
                        (com.google.android.gms.internal.measurement.g1_2) audienceIterator.next();
                detail.ensureInitialized();
                detail.checkCallerThread();
                Checks.checkNotEmpty(gmpAppId);
                Checks.checkNotNull(audience);
                // An audience with no id can't be keyed in the filter tables, so it is logged with
                // the obscured app id and skipped.
                if (!audience.z()) {
                    EventLogger eventLogger = ((AppContext) detailContext).logger;
                    AppContext.checkReady(eventLogger);
                    LogChannel warn = eventLogger.warn;
                    // Both shorts are the BiasSeed value XORed with a constant.
                    int missingIdSeed = BiasSeed.value();
                    short missingIdKey = (short) ((missingIdSeed | 0xffffb4d3) & (~missingIdSeed | ~-19245));
                    int missingIdStepSeed = BiasSeed.value();
                    short missingIdStep = (short) ((missingIdStepSeed | 0xffff9df6) & (~missingIdStepSeed | ~-25098));
                    int[] missingIdCodes = new int["".length()];
                    CharStream missingIdStream = new CharStream("");
                    int missingIdLength = 0;
                    while (missingIdStream.hasNext()) {
                        int ch = missingIdStream.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.decode(ch);
                        short tableKey = KeyTable.KEYS[missingIdLength % KeyTable.KEYS.length];
                        int doubled = (missingIdKey & missingIdKey) + (missingIdKey | missingIdKey);
                        int scaled = missingIdLength * missingIdStep;
                        // Each code gets added the table entry XORed with (twice the key plus
                        // index times step); for example, key 2, step 3 at index 1 gives T ^ (4 +
                        // 3).
                        missingIdCodes[missingIdLength] = codec.encode((tableKey ^ (doubled & scaled) + (doubled | scaled)) + code);
                        missingIdLength++;
                    }
                    String message = new String(missingIdCodes, 0, missingIdLength);
                    warn.logArg(EventLogger.obscure(gmpAppId), message);
                    continue;
                }
                // Used as a column value and as a where argument for every filter row of this
                // audience.
                int audienceId = audience.q();

                // Every filter needs an id before any of them is stored.
                Iterator eventCheckIterator = audience.v().iterator();
                while (eventCheckIterator.hasNext()) {
                    if (!((com.google.android.gms.internal.measurement.i1_2) eventCheckIterator.next()).D()) {
                        EventLogger eventLogger = ((AppContext) detailContext).logger;
                        AppContext.checkReady(eventLogger);
                        LogChannel warn = eventLogger.warn;
                        String message = MixDecoder.decode("",
                                (short) (ShiftSeed.value() ^ 0xfffffa32));
                        warn.logArgs(EventLogger.obscure(gmpAppId), audienceId, message);
                        continue nextAudience;
                    }
                }
                Iterator propertyCheckIterator = audience.w().iterator();
                while (propertyCheckIterator.hasNext()) {
                    if (!((com.google.android.gms.internal.measurement.p1_2) propertyCheckIterator.next()).y()) {
                        EventLogger eventLogger = ((AppContext) detailContext).logger;
                        AppContext.checkReady(eventLogger);
                        LogChannel warn = eventLogger.warn;
                        int missingIdSeed = BiasSeed.value();
                        // The key matches the one in the event-side message, but the step uses a
                        // different constant.
                        short missingIdKey = (short) ((missingIdSeed | 0xffffb4d3) & (~missingIdSeed | ~-19245));
                        int missingIdStepSeed = BiasSeed.value();
                        short missingIdStep = (short) (~-20045 & missingIdStepSeed | ~missingIdStepSeed & ~0x4e4c);
                        int[] missingIdCodes = new int["".length()];
                        CharStream missingIdStream = new CharStream("");
                        int missingIdLength = 0;
                        while (missingIdStream.hasNext()) {
                            int ch = missingIdStream.next();
                            Codec codec = Codec.forChar(ch);
                            // Each code is reduced by (key + index) and then by the step.
                            missingIdCodes[missingIdLength] = codec.encode(codec.decode(ch)
                                    - ((missingIdKey & missingIdLength) + (missingIdKey | missingIdLength)) - missingIdStep);
                            missingIdLength++;
                        }
                        String message = new String(missingIdCodes, 0, missingIdLength);
                        warn.logArgs(EventLogger.obscure(gmpAppId), audienceId, message);
                        continue nextAudience;
                    }
                }

                // One loop stores the event filters and then, once they run out, the property
                // filters. Leaving it through break means a filter failed and leads to dropping
                // this audience's rows; reaching the end of the property filters jumps to the next
                // audience and keeps them.
                Iterator eventFilterIterator = audience.v().iterator();
                while (true) {
                    // Captured before the column names are built because both branches below use
                    // the same column names.
                    boolean hasEventFilter = eventFilterIterator.hasNext();

                    // The column names don't depend on the filter; they are rebuilt on every pass
                    // with the same seeds.
                    int dataSeed = PivotSeed.value();
                    String dataColumn = BlockDecoder.decode("", (short) (~-16241 & dataSeed | ~dataSeed & ~0x3f70));

                    int flagSeed = OffsetSeed.value();
                    short flagKey = (short) (~-29500 & flagSeed | ~flagSeed & ~0x733b);
                    int[] flagCodes = new int["".length()];
                    CharStream flagStream = new CharStream("");
                    int flagLength = 0;
                    while (flagStream.hasNext()) {
                        int ch = flagStream.next();
                        Codec codec = Codec.forChar(ch);
                        // (k | i) & (~k | ~i) is k XOR i, so each code is reduced by key XOR
                        // index.
                        flagCodes[flagLength] = codec.encode(codec.decode(ch) - ((flagKey | flagLength) & (~flagKey | ~flagLength)));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = flagLength ^ increment;
                            increment = (flagLength & increment) << 1;
                            flagLength = partial;
                        }
                    }
                    String flagColumn = new String(flagCodes, 0, flagLength);

                    String filterIdColumn = ShortDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffcb9e));

                    int audienceColumnSeed = StepSeed.value();
                    short audienceColumnKey = (short) ((audienceColumnSeed | 0x4859) & (~audienceColumnSeed | ~18521));
                    int[] audienceColumnCodes = new int["".length()];
                    CharStream audienceColumnStream = new CharStream("");
                    int audienceColumnLength = 0;
                    while (audienceColumnStream.hasNext()) {
                        int ch = audienceColumnStream.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.decode(ch);
                        // Here the code is added to key plus index through the carry loop instead
                        // of being reduced.
                        int sum = audienceColumnKey + audienceColumnLength;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        audienceColumnCodes[audienceColumnLength] = codec.encode(sum);
                        audienceColumnLength++;
                    }
                    String audienceIdColumn = new String(audienceColumnCodes, 0, audienceColumnLength);

                    int appIdColumnSeed = RotationSeed.value();
                    // The app id column name comes from FieldDecoder with a RotationSeed-derived
                    // key.
                    String appIdColumn = FieldDecoder.decode("", (short) ((appIdColumnSeed | 0xffff9989) & (~appIdColumnSeed | ~-26231)));

                    if (!hasEventFilter) {
                        Iterator propertyFilterIterator = audience.w().iterator();
                        while (true) {
                            // Every property filter was stored, so this audience is complete and
                            // the cleanup below is skipped.
                            if (!propertyFilterIterator.hasNext()) {
                                continue nextAudience;
                            }
                            com.google.android.gms.internal.measurement.p1_2 propertyFilter =
                                    (com.google.android.gms.internal.measurement.p1_2) propertyFilterIterator.next();
                            detail.ensureInitialized();
                            detail.checkCallerThread();
                            Checks.checkNotEmpty(gmpAppId);
                            Checks.checkNotNull(propertyFilter);
                            // A property filter with an empty name is logged and ends this
                            // audience, and the cleanup then removes every filter of the audience
                            // that was already inserted.
                            if (propertyFilter.t().isEmpty()) {
                                EventLogger eventLogger = ((AppContext) detailContext).logger;
                                AppContext.checkReady(eventLogger);
                                LogChannel warn = eventLogger.warn;
                                int emptyNameSeed = BiasSeed.value();
                                short emptyNameKey = (short) (~-20560 & emptyNameSeed | ~emptyNameSeed & ~0x504f);
                                int[] emptyNameCodes = new int["".length()];
                                CharStream emptyNameStream = new CharStream("");
                                int emptyNameLength = 0;
                                while (emptyNameStream.hasNext()) {
                                    int ch = emptyNameStream.next();
                                    Codec codec = Codec.forChar(ch);
                                    int code = codec.decode(ch);
                                    short tableKey = KeyTable.KEYS[emptyNameLength % KeyTable.KEYS.length];
                                    int doubled = (emptyNameKey & emptyNameKey) + (emptyNameKey | emptyNameKey);
                                    // Because + binds tighter than ^, the table entry is XORed
                                    // with (twice the key plus index), and the code is then added
                                    // by the carry loop.
                                    int sum = tableKey ^ (doubled & emptyNameLength) + (doubled | emptyNameLength);
                                    while (code != 0) {
                                        int partial = sum ^ code;
                                        code = (sum & code) << 1;
                                        sum = partial;
                                    }
                                    emptyNameCodes[emptyNameLength] = codec.encode(sum);
                                    emptyNameLength = (emptyNameLength & 1) + (emptyNameLength | 1);
                                }
                                String message = new String(emptyNameCodes, 0, emptyNameLength);
                                warn.logFormat(message, EventLogger.obscure(gmpAppId), audienceId,
                                        String.valueOf(propertyFilter.y() ? Integer.valueOf(propertyFilter.q()) : null));
                                break;
                            }
                            byte[] filterData = propertyFilter.c();
                            ContentValues values = new ContentValues();
                            values.put(appIdColumn, gmpAppId);
                            values.put(audienceIdColumn, Integer.valueOf(audienceId));
                            // The filter id column gets SQL NULL when the filter carries no id.
                            values.put(filterIdColumn, propertyFilter.y() ? Integer.valueOf(propertyFilter.q()) : null);
                            int nameSeed = MaskSeed.value();
                            int nameStepSeed = MaskSeed.value();
                            String nameColumn = StepDecoder.decode("",
                                    (short) ((nameSeed | 0xffffb355) & (~nameSeed | ~-19627)),
                                    (short) ((nameStepSeed | 0xffffb811) & (~nameStepSeed | ~-18415)));
                            values.put(nameColumn, propertyFilter.t());
                            // The flag column stays NULL unless z() reports that the flag is
                            // present.
                            values.put(flagColumn, propertyFilter.z() ? Boolean.valueOf(propertyFilter.x()) : null);
                            values.put(dataColumn, filterData);
                            try {
                                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so an
                                // existing row with the same key is replaced. A result of -1 means
                                // the insert failed, and that case is logged before the audience
                                // is dropped.
                                if (detail.getWritableDatabase().insertWithOnConflict(propertyFilterTable, null, values, 5) != -1L) {
                                    continue;
                                }
                                EventLogger eventLogger = ((AppContext) detailContext).logger;
                                AppContext.checkReady(eventLogger);
                                LogChannel error = eventLogger.error;
                                int failedSeed = StepSeed.value();
                                short failedKey = (short) (~11348 & failedSeed | ~failedSeed & 0x2c54);
                                int[] failedCodes = new int["".length()];
                                CharStream failedStream = new CharStream("");
                                int failedLength = 0;
                                while (failedStream.hasNext()) {
                                    int ch = failedStream.next();
                                    Codec codec = Codec.forChar(ch);
                                    int code = codec.decode(ch);
                                    int sum = failedKey;
                                    int carry = failedKey;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // Each code is reduced by twice the key plus the index.
                                    failedCodes[failedLength] = codec.encode(code - (sum + failedLength));
                                    failedLength = (failedLength & 1) + (failedLength | 1);
                                }
                                String message = new String(failedCodes, 0, failedLength);
                                error.logArg(EventLogger.obscure(gmpAppId), message);
                            } catch (SQLiteException e) {
                                EventLogger eventLogger = ((AppContext) detailContext).logger;
                                AppContext.checkReady(eventLogger);
                                LogChannel error = eventLogger.error;
                                int errorSeed = RotationSeed.value();
                                String message = SimpleDecoder.decode("",
                                        (short) (~-5963 & errorSeed | ~errorSeed & ~0x174a));
                                error.logArgs(EventLogger.obscure(gmpAppId), e, message);
                            }
                            break;
                        }
                        // Reached only after a property filter failed; it leaves the main loop for
                        // the audience cleanup.
                        break;
                    }

                    com.google.android.gms.internal.measurement.i1_2 eventFilter =
                            (com.google.android.gms.internal.measurement.i1_2) eventFilterIterator.next();
                    detail.ensureInitialized();
                    detail.checkCallerThread();
                    Checks.checkNotEmpty(gmpAppId);
                    Checks.checkNotNull(eventFilter);
                    // An event filter with an empty name stops this audience in the same way as an
                    // empty property name.
                    if (eventFilter.v().isEmpty()) {
                        EventLogger eventLogger = ((AppContext) detailContext).logger;
                        AppContext.checkReady(eventLogger);
                        LogChannel warn = eventLogger.warn;
                        int emptyNameSeed = SaltSeed.value();
                        short emptyNameKey = (short) ((emptyNameSeed | 0xffffb524) & (~emptyNameSeed | ~-19164));
                        int emptyNameStepSeed = SaltSeed.value();
                        short emptyNameStep = (short) ((emptyNameStepSeed | 0xffffc9ca) & (~emptyNameStepSeed | ~-13878));
                        int[] emptyNameCodes = new int["".length()];
                        CharStream emptyNameStream = new CharStream("");
                        int emptyNameLength = 0;
                        while (emptyNameStream.hasNext()) {
                            int ch = emptyNameStream.next();
                            Codec codec = Codec.forChar(ch);
                            int code = codec.decode(ch);
                            int scaled = emptyNameLength * emptyNameStep;
                            // Each code is reduced by (index times step) XOR key; for example,
                            // step 2 and key 5 at index 3 give 6 ^ 5 = 3.
                            emptyNameCodes[emptyNameLength] = codec.encode(code - ((scaled | emptyNameKey) & (~scaled | ~emptyNameKey)));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = emptyNameLength ^ increment;
                                increment = (emptyNameLength & increment) << 1;
                                emptyNameLength = partial;
                            }
                        }
                        String message = new String(emptyNameCodes, 0, emptyNameLength);
                        warn.logFormat(message, EventLogger.obscure(gmpAppId), audienceId,
                                String.valueOf(eventFilter.D() ? Integer.valueOf(eventFilter.r()) : null));
                        break;
                    }
                    byte[] filterData = eventFilter.c();
                    ContentValues values = new ContentValues();
                    values.put(appIdColumn, gmpAppId);
                    values.put(audienceIdColumn, Integer.valueOf(audienceId));
                    values.put(filterIdColumn, eventFilter.D() ? Integer.valueOf(eventFilter.r()) : null);
                    int nameSeed = MaskSeed.value();
                    short nameKey = (short) ((nameSeed | 0xffff8e4b) & (~nameSeed | ~-29109));
                    int nameStepSeed = MaskSeed.value();
                    short nameStep = (short) (~-4208 & nameStepSeed | ~nameStepSeed & ~0x106f);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.decode(ch);
                        short tableKey = KeyTable.KEYS[nameLength % KeyTable.KEYS.length];
                        int scaled = nameLength * nameStep;
                        int mixed = (scaled & nameKey) + (scaled | nameKey);
                        // The amount removed is the table entry XOR (index times step plus key).
                        nameCodes[nameLength] = codec.encode(code - (~mixed & tableKey | ~tableKey & mixed));
                        nameLength = (nameLength & 1) + (nameLength | 1);
                    }
                    String nameColumn = new String(nameCodes, 0, nameLength);
                    values.put(nameColumn, eventFilter.v());
                    values.put(flagColumn, eventFilter.E() ? Boolean.valueOf(eventFilter.B()) : null);
                    values.put(dataColumn, filterData);
                    try {
                        // On success the loop goes on to the next event filter; once none remain,
                        // the property branch above runs.
                        if (detail.getWritableDatabase().insertWithOnConflict(eventFilterTable, null, values, 5) != -1L) {
                            continue;
                        }
                        EventLogger eventLogger = ((AppContext) detailContext).logger;
                        AppContext.checkReady(eventLogger);
                        LogChannel error = eventLogger.error;
                        int failedSeed = ShiftSeed.value();
                        int failedStepSeed = ShiftSeed.value();
                        String message = BlockDecoder.decodeWithStep("",
                                (short) (~-5529 & failedSeed | ~failedSeed & ~0x1598),
                                (short) ((failedStepSeed | 0xffffaf03) & (~failedStepSeed | ~-20733)));
                        error.logArg(EventLogger.obscure(gmpAppId), message);
                        // A -1 result for an event filter is logged and the loop moves on to the
                        // next filter, so the audience's other rows are kept.
                        continue;
                    } catch (SQLiteException e) {
                        // A database error ends the loop through the break below, which removes
                        // every filter stored for this audience.
                        EventLogger eventLogger = ((AppContext) detailContext).logger;
                        AppContext.checkReady(eventLogger);
                        LogChannel error = eventLogger.error;
                        int errorSeed = PivotSeed.value();
                        String message = ByteDecoder.decode("",
                                (short) (~-20175 & errorSeed | ~errorSeed & ~0x4ece));
                        error.logArgs(EventLogger.obscure(gmpAppId), e, message);
                    }
                    break;
                }

                // Storing a filter failed: drop every filter of this audience.
                detail.ensureInitialized();
                detail.checkCallerThread();
                Checks.checkNotEmpty(gmpAppId);
                SQLiteDatabase db3 = detail.getWritableDatabase();
                // The audience where clause takes two arguments, app id then audience id, so only
                // this audience's rows in both tables are removed.
                db3.delete(propertyFilterTable, audienceWhere, new String[]{gmpAppId, String.valueOf(audienceId)});
                db3.delete(eventFilterTable, audienceWhere, new String[]{gmpAppId, String.valueOf(audienceId)});
            }

            // One entry per audience in the copy, including audiences skipped above; a missing id
            // is kept as null so the trim step can detect it.
            ArrayList existingLimits = new ArrayList<>();
            for (com.google.android.gms.internal.measurement.g1_2 existingLimitProto :
                    (ArrayList<com.google.android.gms.internal.measurement.g1_2>) eventSetsCopy) {
                existingLimits.add(existingLimitProto.z() ? Integer.valueOf(existingLimitProto.q()) : null);
            }
            Checks.checkNotEmpty(gmpAppId);
            detail.ensureInitialized();
            detail.checkCallerThread();
            SQLiteDatabase db4 = detail.getWritableDatabase();
            String[] appIdArgs = new String[]{gmpAppId};

            // Key and step for the row count query both come from OffsetSeed XORed with constants.
            short countKey = (short) (OffsetSeed.value() ^ 0xffffb776);
            short countStep = (short) (OffsetSeed.value() ^ 0xffffceda);
            int[] countCodes = new int["".length()];
            CharStream countStream = new CharStream("");
            int countLength = 0;
            while (countStream.hasNext()) {
                int ch = countStream.next();
                Codec codec = Codec.forChar(ch);
                int code = codec.decode(ch);
                int sum = countKey;
                int carry = countLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each code is reduced by key plus index, and the step is then added through the
                // second carry loop.
                int shifted = code - sum;
                int stepCarry = countStep;
                while (stepCarry != 0) {
                    int partial = shifted ^ stepCarry;
                    stepCarry = (shifted & stepCarry) << 1;
                    shifted = partial;
                }
                countCodes[countLength] = codec.encode(shifted);
                int increment = 1;
                while (increment != 0) {
                    int partial = countLength ^ increment;
                    increment = (countLength & increment) << 1;
                    countLength = partial;
                }
            }
            String countQuery = new String(countCodes, 0, countLength);

            // Drop the stored audiences above the limit that are not part of this config.
            trim:
            {
                long eventCount;
                try {
                    // Counts the stored rows for this app using the app id as the only argument.
                    eventCount = detail.queryCount(countQuery, appIdArgs);
                } catch (SQLiteException e) {
                    EventLogger eventLogger = ((AppContext) detailContext).logger;
                    AppContext.checkReady(eventLogger);
                    LogChannel error = eventLogger.error;
                    String message = ShortDecoder.decode("",
                            (short) (RotationSeed.value() ^ 0xffffa6c9));
                    error.logArgs(EventLogger.obscure(gmpAppId), e, message);
                    // A failed count only skips trimming; the filter changes above still commit.
                    break trim;
                }
                // The configured limit is clamped to 0..2000; for example, a setting of 5000
                // becomes 2000 and -3 becomes 0.
                int sysLimit = Math.max(0, Math.min(2000,
                        ((AppContext) detailContext).config.getInt(gmpAppId, ConfigFlags.MAX_STORED_ROWS)));
                // No trimming is needed while the count is at or below the limit.
                if (eventCount <= sysLimit) {
                    break trim;
                }
                ArrayList trimmedLimits = new ArrayList<>();
                for (int j3 = 0; j3 < existingLimits.size(); ++j3) {
                    Integer trimmedLimit = (Integer) existingLimits.get(j3);
                    // One audience without an id cancels the whole trim, since the id list would
                    // be incomplete.
                    if (trimmedLimit == null) {
                        break trim;
                    }
                    trimmedLimits.add(Integer.toString(trimmedLimit.intValue()));
                }

                int separatorSeed = OffsetSeed.value();
                short separatorKey = (short) (~-31515 & separatorSeed | ~separatorSeed & ~0x7b1a);
                short separatorStep = (short) (OffsetSeed.value() ^ 0xffffef66);
                int[] separatorCodes = new int["".length()];
                CharStream separatorStream = new CharStream("");
                int separatorLength = 0;
                while (separatorStream.hasNext()) {
                    int ch = separatorStream.next();
                    Codec codec = Codec.forChar(ch);
                    int code = codec.decode(ch);
                    int sum = (separatorKey & separatorLength) + (separatorKey | separatorLength);
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    // Each code is raised by key plus index and then lowered by the step.
                    separatorCodes[separatorLength] = codec.encode(sum - separatorStep);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = separatorLength ^ increment;
                        increment = (separatorLength & increment) << 1;
                        separatorLength = partial;
                    }
                }
                String separator = new String(separatorCodes, 0, separatorLength);
                // The audience ids of this config are joined into one list for the delete clause.
                String idList = TextUtils.join(separator, trimmedLimits);
                StringBuilder query = new StringBuilder();

                short prefixKey = (short) (ShiftSeed.value() ^ 0xffff884a);
                int prefixSeed = ShiftSeed.value();
                // The prefix comes from SpanDecoder, with one key from ShiftSeed and one built as
                // the seed XOR a constant.
                String prefix = SpanDecoder.decode("", prefixKey, (short) (~-29352 & prefixSeed | ~prefixSeed & ~0x72a7));
                StringBuilder withIds = query.append(prefix).append(idList);

                short suffixKey = (short) (OffsetSeed.value() ^ 0xfffff1bf);
                int[] suffixCodes = new int["".length()];
                CharStream suffixStream = new CharStream("");
                int suffixLength = 0;
                while (suffixStream.hasNext()) {
                    int ch = suffixStream.next();
                    Codec codec = Codec.forChar(ch);
                    // Each code is reduced by the key plus the index.
                    suffixCodes[suffixLength] = codec.encode(codec.decode(ch) - ((suffixKey & suffixLength) + (suffixKey | suffixLength)));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = suffixLength ^ increment;
                        increment = (suffixLength & increment) << 1;
                        suffixLength = partial;
                    }
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                StringBuilder filter = withIds.append(suffix);
                StringBuilder whereBuilder = new StringBuilder();

                short leadKey = (short) (StepSeed.value() ^ 0x102e);
                short leadStep = (short) (StepSeed.value() ^ 0x1dd2);
                int[] leadCodes = new int["".length()];
                CharStream leadStream = new CharStream("");
                int leadLength = 0;
                while (leadStream.hasNext()) {
                    int ch = leadStream.next();
                    Codec codec = Codec.forChar(ch);
                    // Each code is reduced by key plus index and then by the step.
                    leadCodes[leadLength] = codec.encode(codec.decode(ch) - (leadKey + leadLength) - leadStep);
                    leadLength = (leadLength & 1) + (leadLength | 1);
                }
                String lead = new String(leadCodes, 0, leadLength);
                // The clause is built as lead, prefix, id list, suffix and tail, in that order.
                StringBuilder combined = whereBuilder.append(lead).append(filter.toString());

                String tail = BlockDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffb724));
                StringBuilder whereClause = combined.append(tail);
                // Two where arguments: the app id and the clamped limit as text.
                String[] whereArgs = new String[]{gmpAppId, Integer.toString(sysLimit)};

                int tableSeed = SaltSeed.value();
                short tableKey = (short) (~-28212 & tableSeed | ~tableSeed & ~0x6e33);
                int[] tableCodes = new int["".length()];
                CharStream tableStream = new CharStream("");
                int tableLength = 0;
                while (tableStream.hasNext()) {
                    int ch = tableStream.next();
                    Codec codec = Codec.forChar(ch);
                    // Each code is reduced by key XOR index.
                    tableCodes[tableLength] = codec.encode(codec.decode(ch) - (tableKey ^ tableLength));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = tableLength ^ increment;
                        increment = (tableLength & increment) << 1;
                        tableLength = partial;
                    }
                }
                String tableName = new String(tableCodes, 0, tableLength);
                // Runs on the writable database inside the same try block, so a failure here
                // escapes and rolls back the whole transaction.
                db4.delete(tableName, whereClause.toString(), whereArgs);
            }
            // Reached only when nothing above threw, which lets endTransaction commit instead of
            // rolling back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        try {
            // D is applied to the builder, and the result is serialized for storage; the bundle
            // cached at the end takes the same modified state.
            config.g();
            com.google.android.gms.internal.measurement.w1_2.D(
                    (com.google.android.gms.internal.measurement.w1_2) config.c);
            storedBytes = ((com.google.android.gms.internal.measurement.w1_2) config.e()).c();
        } catch (RuntimeException e) {
            EventLogger eventLogger6 = ((AppContext) this.context).logger;
            AppContext.checkReady(eventLogger6);
            ObscuredValue eventTags2 = EventLogger.obscure(gmpAppId);
            LogChannel warn = eventLogger6.warn;
            short messageKey = (short) (OffsetSeed.value() ^ 0xffffcd16);
            int[] messageCodes = new int["".length()];
            CharStream messageStream = new CharStream("");
            int messageLength = 0;
            while (messageStream.hasNext()) {
                int ch = messageStream.next();
                Codec codec = Codec.forChar(ch);
                int code = codec.decode(ch);
                int shifted = (messageKey & messageLength) + (messageKey | messageLength);
                // Each code is raised by the key plus the index.
                messageCodes[messageLength] = codec.encode((shifted & code) + (shifted | code));
                messageLength++;
            }
            warn.logArgs(eventTags2, e, new String(messageCodes, 0, messageLength));
        }

        // The app row update runs outside the filter transaction, so a failure here leaves the
        // committed filters in place.
        Detail storeDetail = eventTracker.detail;
        EventTracker.requireInitialized(storeDetail);
        Checks.checkNotEmpty(gmpAppId);
        storeDetail.checkCallerThread();
        storeDetail.ensureInitialized();
        ContentValues rowValues = new ContentValues();
        int blobColumnSeed = StepSeed.value();
        rowValues.put(FieldDecoder.decode("", (short)
                ((blobColumnSeed | 0x261) & (~blobColumnSeed | ~609))), storedBytes);
        short instanceColumnKey = (short) (RotationSeed.value() ^ 0xffffc88f);
        short instanceColumnStep = (short) (RotationSeed.value() ^ 0xffffac26);
        int[] instanceColumnCodes = new int["".length()];
        CharStream instanceColumnStream = new CharStream("");
        int instanceColumnLength = 0;
        while (instanceColumnStream.hasNext()) {
            int ch = instanceColumnStream.next();
            Codec codec = Codec.forChar(ch);
            instanceColumnCodes[instanceColumnLength] = codec.encode(codec.decode(ch)
                    - (instanceColumnLength * instanceColumnStep ^ instanceColumnKey));
            int increment = 1;
            while (increment != 0) {
                int partial = instanceColumnLength ^ increment;
                increment = (instanceColumnLength & increment) << 1;
                instanceColumnLength = partial;
            }
        }
        rowValues.put(new String(instanceColumnCodes, 0, instanceColumnLength), appInstanceId);
        Object storeContext = storeDetail.context;
        AppContext storeApp = (AppContext) storeContext;
        // The fourth storeConfig argument is written only when EXTRA_ID_ENABLED is on, matching
        // loadConfig, which reads that column only under the same flag.
        if (storeApp.config.getBoolean(null, ConfigFlags.EXTRA_ID_ENABLED)) {
            int versionColumnSeed = MaskSeed.value();
            int versionColumnStepSeed = MaskSeed.value();
            rowValues.put(MixDecoder.decodeWithStep("",
                    (short) ((versionColumnSeed | 0xffffd567) & (~versionColumnSeed | ~-10905)),
                    (short) ((versionColumnStepSeed | 0xffffa984) & (~versionColumnStepSeed | ~-22140))), appVersion);
        }
        try {
            SQLiteDatabase sqlDb2 = storeDetail.getWritableDatabase();
            String[] updateArgs = new String[]{gmpAppId};
            int tableSeed = MaskSeed.value();
            int tableStepSeed = MaskSeed.value();
            // The table name comes from BlockDecoder with two MaskSeed-derived shorts.
            String appsTable = BlockDecoder.decodeWithStep("",
                    (short) ((tableSeed | 0xffffd1ae) & (~tableSeed | ~-11858)),
                    (short) ((tableStepSeed | 0xffffcba3) & (~tableStepSeed | ~-13405)));
            short whereKey = (short) (PivotSeed.value() ^ 0xffff9492);
            int[] whereCodes = new int["".length()];
            CharStream whereStream = new CharStream("");
            int whereLength = 0;
            while (whereStream.hasNext()) {
                int ch = whereStream.next();
                Codec codec = Codec.forChar(ch);
                int code = codec.decode(ch);
                int doubled = (whereKey & whereKey) + (whereKey | whereKey);
                int carry = whereKey;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                // The carry loop added the key once more, so the code is raised by three times the
                // key plus the index; for example, key 2 at index 1 gives +7.
                int sum = (doubled & whereLength) + (doubled | whereLength);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                whereCodes[whereLength] = codec.encode(sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = whereLength ^ increment;
                    increment = (whereLength & increment) << 1;
                    whereLength = partial;
                }
            }
            String appsWhere = new String(whereCodes, 0, whereLength);
            // update returns the number of changed rows; 0 means no row matched the app id, which
            // is logged as an error and does not stop the method.
            if (sqlDb2.update(appsTable, rowValues, appsWhere, updateArgs) == 0) {
                EventLogger eventLogger8 = ((AppContext) storeContext).logger;
                AppContext.checkReady(eventLogger8);
                LogChannel error = eventLogger8.error;
                int messageSeed = OffsetSeed.value();
                String message = LineDecoder.decode("",
                        (short) ((messageSeed | 0xffffd99b) & (~messageSeed | ~-9829)));
                error.logArg(EventLogger.obscure(gmpAppId), message);
            }
        } catch (SQLiteException e) {
            EventLogger eventLogger9 = storeApp.logger;
            AppContext.checkReady(eventLogger9);
            ObscuredValue eventTags3 = EventLogger.obscure(gmpAppId);
            eventLogger9.error.logArgs(eventTags3, e,
                    StepDecoder.decode("",
                            (short) (RotationSeed.value() ^ 0xffffe45d), (short) (RotationSeed.value() ^ 0xffffb29d)));
        }
        // Overwrites the entry stored earlier in this method with the config as it stands after D,
        // so callers of getConfigBundle see the trimmed form.
        bundles.put(gmpAppId,
                (com.google.android.gms.internal.measurement.w1_2) config.e());
    }

    /**
     * Retrieves a string-valued config property for the given app id.
     *
     * @param gmpAppId       the app id to query
     * @param appConfigKey   the config key to look up
     * @return the string value, or null if not found
     */
    @Override
    public final String getStringProperty(String gmpAppId, String appConfigKey) {
        // Lazy load first; a missing app map or a missing key both give null.
        checkCallerThread();
        loadConfig(gmpAppId);
        Map propsMap = (Map) stringValues.getOrDefault(gmpAppId, null);
        if (propsMap != null) {
            return (String) propsMap.get(appConfigKey);
        }
        return null;
    }

    @Override
    public final void onInitialize() {
    }

    /**
     * Parses raw config bytes into a config proto; an empty proto is returned for null or
     * unparsable input.
     *
     * @param gmpAppId       app id
     * @param configBytes    serialized config proto bytes
     * @return the parsed config proto
     */
    public final com.google.android.gms.internal.measurement.w1_2 parseConfig(
            String gmpAppId, byte[] configBytes) {
        // Null input returns the empty config at once without logging.
        Object context = this.context;
        if (configBytes == null) {
            return com.google.android.gms.internal.measurement.w1_2.v();
        }
        try {
            // Merges the bytes into a new builder and builds it; any failure below turns into the
            // empty config instead of an exception for the caller.
            com.google.android.gms.internal.measurement.w1_2 config =
                    (com.google.android.gms.internal.measurement.w1_2)
                            ((com.google.android.gms.internal.measurement.v1_2) ProtoMerger.merge(
                                    com.google.android.gms.internal.measurement.w1_2.u(),
                                    configBytes)).e();
            EventLogger eventLogger =
                    ((AppContext) context).logger;
            AppContext.checkReady(eventLogger);
            // The verbose log gets s() when G() is set and w() when F() is set, and null for each
            // absent field.
            eventLogger.verbose.logArgs(
                    config.G() ? Long.valueOf(config.s()) : null,
                    config.F() ? config.w() : null, "");
            return config;
        } catch (com.google.android.gms.internal.measurement.c5_2 e) {
            EventLogger eventLogger2 =
                    ((AppContext) context).logger;
            AppContext.checkReady(eventLogger2);
            ObscuredValue eventTags =
                    EventLogger.obscure(gmpAppId);
            eventLogger2.warn.logArgs(eventTags, e, "");
            return com.google.android.gms.internal.measurement.w1_2.v();
        } catch (RuntimeException e) {
            EventLogger eventLogger4 = ((AppContext) context).logger;
            AppContext.checkReady(eventLogger4);
            ObscuredValue eventTags2 =
                    EventLogger.obscure(gmpAppId);
            eventLogger4.warn.logArgs(eventTags2, e, "");
            return com.google.android.gms.internal.measurement.w1_2.v();
        }
    }

    /**
     * Caches the flag and integer settings of the config for the given app id and rewrites
     * mapped setting names inside the builder.
     *
     * @param gmpAppId  app id
     * @param config    the config builder
     */
    public final void storeEventFlags(String gmpAppId,
            com.google.android.gms.internal.measurement.v1_2 config) {
        // Each call builds four fresh maps and puts them into the fields at the end, so entries
        // from an older config don't survive.
        HashSet eventSetIndices = new HashSet<>();
        SimpleKeyedMap boolFlags = new KeyedMap();
        SimpleKeyedMap optionalFlags = new KeyedMap();
        SimpleKeyedMap integerFlags = new KeyedMap();
        // Collects r() from every z() entry; repeated values collapse because a HashSet is used.
        Iterator localIterator = Collections.unmodifiableList(((com.google.android.gms.internal.measurement.w1_2)
                config.c).z()).iterator();
        while (localIterator.hasNext()) {
            com.google.android.gms.internal.measurement.s1_2 es =
                    (com.google.android.gms.internal.measurement.s1_2)
                            localIterator.next();
            eventSetIndices.add(es.r());
        }
        // Iterates entries by index because a renamed entry is written back into the builder at
        // the same position.
        for (int i = 0; i < ((com.google.android.gms.internal.measurement.w1_2) config.c).r(); ++i) {
            com.google.android.gms.internal.measurement.t1_2 configEntry =
                    (com.google.android.gms.internal.measurement.t1_2)
                            ((com.google.android.gms.internal.measurement.w1_2)
                                    config.c).t(i).n();
            // Entries with an empty name are only logged and add nothing to any map.
            boolean empty = configEntry.i().isEmpty();
            Object context = this.context;

            if (empty) {
                EventLogger eventLogger =
                        ((AppContext) context).logger;
                AppContext.checkReady(eventLogger);
                eventLogger.warn.log("");
            } else {
                // The name is captured before any rename, so boolFlags is keyed by the original
                // name, while the other two maps call i() again after the rename below.
                String configKey = configEntry.i();
                String mappedLabel = Checks.mapName(configEntry.i(),
                        StringTable.primaryLabels, StringTable.pageLabels);
                // Checks.mapName gives null or empty text when there is no mapping, and in that
                // case the entry is left alone.
                if (!TextUtils.isEmpty(mappedLabel)) {
                    configEntry.g();
                    com.google.android.gms.internal.measurement.u1_2.s(
                            (com.google.android.gms.internal.measurement.u1_2)
                                    configEntry.c, mappedLabel);
                    // The renamed entry is built and stored back at index i of the config builder.
                    config.g();
                    com.google.android.gms.internal.measurement.w1_2.C(
                            (com.google.android.gms.internal.measurement.w1_2)
                                    config.c, i, (com.google.android.gms.internal.measurement.u1_2)
                                    configEntry.e());
                }

                // An entry enters boolFlags only if v() and t() are both true; false values are
                // left out, and isFlagSet reads a missing name as false.
                if (((com.google.android.gms.internal.measurement.u1_2) configEntry.c).v()) {
                    if (((com.google.android.gms.internal.measurement.u1_2) configEntry.c).t()) {
                        boolFlags.put(configKey, Boolean.TRUE);
                    }
                }
                if (((com.google.android.gms.internal.measurement.u1_2) configEntry.c).w()) {
                    if (((com.google.android.gms.internal.measurement.u1_2) configEntry.c).u()) {
                        optionalFlags.put(configEntry.i(), Boolean.TRUE);
                    }
                }
                // Values outside 2..65535 are logged and dropped; for example, 1 and 70000 are
                // rejected while 2 and 65535 are kept.
                if (((com.google.android.gms.internal.measurement.u1_2) configEntry.c).x()) {
                    if (((com.google.android.gms.internal.measurement.u1_2) configEntry.c).q() < 2
                            || ((com.google.android.gms.internal.measurement.u1_2) configEntry.c).q() > 65535) {
                        EventLogger eventLogger =
                                ((AppContext) context).logger;
                        AppContext.checkReady(eventLogger);
                        eventLogger.warn.logArgs(
                                configEntry.i(), Integer.valueOf((
                                        (com.google.android.gms.internal.measurement.u1_2) configEntry.c).q()), "");
                    } else {
                        integerFlags.put(configEntry.i(), Integer.valueOf((
                                (com.google.android.gms.internal.measurement.u1_2) configEntry.c).q()));
                    }
                }
            }
        }
        // Replaces the app's previous maps, so a config without a given setting clears it.
        eventSets.put(gmpAppId, eventSetIndices);
        booleanFlags.put(gmpAppId, boolFlags);
        this.optionalFlags.put(gmpAppId, optionalFlags);
        this.integerValues.put(gmpAppId, integerFlags);
    }

    /**
     * Loads the config for the given app id from the local database into the in-memory cache.
     *
     * @param gmpAppId       app id
     */
    public final void loadConfig(String gmpAppId) {
        // Only a non-null cached bundle skips the database, so an app whose earlier load found
        // nothing is queried again on the next call.
        ensureInitialized();
        checkCallerThread();
        Checks.checkNotEmpty(gmpAppId);

        // Nothing to do when the config is already cached.
        if (configBundles.getOrDefault(gmpAppId, null) != null) {
            return;
        }

        Detail detail = tracker.detail;
        EventTracker.requireInitialized(detail);
        Object detailContext = detail.context;
        Checks.checkNotEmpty(gmpAppId);
        detail.checkCallerThread();
        detail.ensureInitialized();
        TaggedHolder result = null;
        Cursor cursor = null;
        try {
            // Selects three columns for the app id; column 0 is the config blob, column 1 the
            // instance id and column 2 the extra id.
            cursor = detail.getWritableDatabase().query("", new String[]{"", "", ""}, "",
                    new String[]{gmpAppId}, null, null, null);
            if (cursor.moveToFirst()) {
                byte[] blob = cursor.getBlob(0);
                String appId = cursor.getString(1);
                // The third column is read only when EXTRA_ID_ENABLED is on; otherwise the value
                // stays null.
                String gmpAppId2 = ((AppContext) detailContext).config.getBoolean(null, ConfigFlags.EXTRA_ID_ENABLED)
                        ? cursor.getString(2) : null;
                // A second matching row is reported as an error, but the first row is still used.
                if (cursor.moveToNext()) {
                    EventLogger eventLogger =
                            ((AppContext) detailContext).logger;
                    AppContext.checkReady(eventLogger);
                    eventLogger.error.logArg(
                            EventLogger.obscure(gmpAppId), "");
                }
                // A row with a null blob counts as no config.
                if (blob != null) {
                    result = new TaggedHolder(blob, appId, gmpAppId2, 19);
                }
            }
        } catch (SQLiteException e) {
            EventLogger eventLogger2 = ((AppContext) detailContext).logger;
            AppContext.checkReady(eventLogger2);
            eventLogger2.error.logArgs(
                    EventLogger.obscure(gmpAppId), e, "");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        SimpleKeyedMap gmpAppIdMap = this.gmpAppIds;
        SimpleKeyedMap appInstanceIdMap = this.appInstanceIds;
        SimpleKeyedMap appVersionMap = this.appVersions;
        SimpleKeyedMap stringValuesMap = this.stringValues;

        // With nothing stored, all nine maps get a null entry for the app, which each lookup
        // treats as not set.
        if (result == null) {
            stringValuesMap.put(gmpAppId, null);
            booleanFlags.put(gmpAppId, null);
            eventSets.put(gmpAppId, null);
            optionalFlags.put(gmpAppId, null);
            configBundles.put(gmpAppId, null);
            appVersionMap.put(gmpAppId, null);
            appInstanceIdMap.put(gmpAppId, null);
            gmpAppIdMap.put(gmpAppId, null);
            integerValues.put(gmpAppId, null);
            return;
        }
        // Follows the same order as storeConfig: flags and renames first, then the key-value map,
        // the bundle and the task evaluator are taken from the updated builder.
        com.google.android.gms.internal.measurement.v1_2 builder =
                (com.google.android.gms.internal.measurement.v1_2)
                        parseConfig(gmpAppId, (byte[]) result.first).n();
        storeEventFlags(gmpAppId, builder);
        stringValuesMap.put(gmpAppId, buildKeyValueMap((com.google.android.gms.internal.measurement.w1_2)
                builder.e()));
        configBundles.put(gmpAppId, (com.google.android.gms.internal.measurement.w1_2)
                builder.e());
        applyConfigTasks(gmpAppId, (com.google.android.gms.internal.measurement.w1_2)
                builder.e());
        // The version comes from the config itself, while the instance id and extra id come from
        // the row columns.
        appVersionMap.put(gmpAppId, ((com.google.android.gms.internal.measurement.w1_2) builder.c).x());
        appInstanceIdMap.put(gmpAppId, (String) result.second);
        gmpAppIdMap.put(gmpAppId, (String) result.third);
    }

    /**
     * Registers an evaluator for the first task of the config, or drops the cached one when
     * the config has no tasks.
     *
     * @param gmpAppId     app id
     * @param config       the parsed config proto
     */
    public final void applyConfigTasks(String gmpAppId,
            com.google.android.gms.internal.measurement.w1_2 config) {
        // q() is the number of tasks; zero goes straight to removing any cached evaluator for the
        // app.
        int taskCount = config.q();
        BoundedCache cache = this.requestQueue;
        if (taskCount != 0) {
            Object context = this.context;
            AppContext app = (AppContext) context;
            EventLogger eventLogger = app.logger;
            AppContext.checkReady(eventLogger);
            Integer count = config.q();
            eventLogger.verbose.logArg(count, "");
            // Only the first task is used, whatever the count.
            com.google.android.gms.internal.measurement.a3_2 task =
                    (com.google.android.gms.internal.measurement.a3_2) config.A().get(0);
            try {
                com.google.android.gms.internal.measurement.f0_2 analyticsJobScheduled =
                        new com.google.android.gms.internal.measurement.f0_2();
                com.google.firebase.messaging.y_2 cb =
                        analyticsJobScheduled.a;
                // Three callbacks are put into the evaluator's FunctionRegistry before the task is
                // handed to it; two are bound to this app id.
                AppFunction jobCompletedListener = new AppFunction(this, gmpAppId, 1);
                ((FunctionRegistry) cb.f).functions.put("",
                        jobCompletedListener);
                AppFunction backgroundInvoked = new AppFunction(this, gmpAppId, 2);
                ((FunctionRegistry) cb.f).functions.put("",
                        backgroundInvoked);
                StoreFunction containerListener = new StoreFunction(0, this);
                ((FunctionRegistry) cb.f).functions.put("",
                        containerListener);
                // If this throws u0_2, nothing is cached, and the catch below logs the failure.
                analyticsJobScheduled.a(task);
                // The evaluator is cached only after the task was accepted, replacing any older
                // evaluator for the same app.
                cache.put(gmpAppId, analyticsJobScheduled);
                EventLogger eventLogger2 =
                        ((AppContext) context).logger;
                AppContext.checkReady(eventLogger2);
                eventLogger2.verbose.logArgs(
                        gmpAppId, task.q().q(), "");
                // Each entry in the task's t() list is logged at verbose level by its r() value.
                for (com.google.android.gms.internal.measurement.z2_2 flag :
                        (Iterable<com.google.android.gms.internal.measurement.z2_2>) task.q().t()) {
                    EventLogger eventLogger3 =
                            ((AppContext) context).logger;
                    AppContext.checkReady(eventLogger3);
                    eventLogger3.verbose.logArg(
                            flag.r(), "");
                }
                return;
            } catch (com.google.android.gms.internal.measurement.u0_2 e) {
                EventLogger eventLogger4 = app.logger;
                AppContext.checkReady(eventLogger4);
                eventLogger4.error.logArg(gmpAppId,
                        "");
                return;
            }
        }
        // A config without tasks removes any evaluator left from an earlier config.
        cache.remove(gmpAppId);
    }

    /**
     * Retrieves an integer value for a given config key.
     *
     * @param gmpAppId   app id
     * @param configKey  config key name
     * @return the integer value, or 1 if not found
     */
    public final int getIntegerValue(String gmpAppId, String configKey) {
        // Returns 1 both when the app has no map and when the key is absent; stored values are at
        // least 2, so 1 never comes from the config.
        checkCallerThread();
        loadConfig(gmpAppId);
        Map integerMap = (Map) integerValues.getOrDefault(gmpAppId, null);
        if (integerMap != null) {
            Integer value = (Integer) integerMap.get(configKey);
            if (value == null) {
                return 1;
            }
            return value.intValue();
        }
        return 1;
    }

    /**
     * Returns the cached config proto for the given app id.
     *
     * @param gmpAppId       app id
     * @return the parsed config proto, or null if not found
     */
    public final com.google.android.gms.internal.measurement.w1_2 getConfigBundle(String gmpAppId) {
        // Checks and lazy load run before the read; an app without a stored config gets null.
        ensureInitialized();
        checkCallerThread();
        Checks.checkNotEmpty(gmpAppId);
        loadConfig(gmpAppId);
        return (com.google.android.gms.internal.measurement.w1_2) configBundles.getOrDefault(gmpAppId, null);
    }

    /**
     * Returns the version string of the config for the given app id.
     *
     * @param gmpAppId       app id
     * @return the version string, or null if not found
     */
    public final String getAppVersion(String gmpAppId) {
        // Gives the x() value of the cached config, or null when no config was stored.
        checkCallerThread();
        loadConfig(gmpAppId);
        return (String) appVersions.getOrDefault(gmpAppId, null);
    }

    /**
     * Checks whether the optional flag for the given name is set; three reserved names
     * always count as set.
     *
     * @param gmpAppId   app id
     * @param flagName   the flag name to check
     * @return true if the flag is set, false otherwise
     */
    public final boolean hasBooleanFlag(String gmpAppId, String flagName) {
        checkCallerThread();
        loadConfig(gmpAppId);

        // Fixed names return true before the map is read, so no config can turn them off.
        if ("".equals(flagName)) {
            return true;
        }
        if ("".equals(flagName)
                || "".equals(flagName)) {
            return true;
        }

        // A null map or a missing name gives false; only names stored with TRUE by storeEventFlags
        // pass.
        Map flagMap = (Map) optionalFlags.getOrDefault(gmpAppId, null);
        if (flagMap != null) {
            Boolean flagValue = (Boolean) flagMap.get(flagName);
            if (flagValue == null) {
                return false;
            }
            return flagValue.booleanValue();
        }
        return false;
    }

    /**
     * Builds a key-value map from all string entries of the config.
     *
     * @param config   the parsed config proto
     * @return a map of config key -> string value
     */
    public static final KeyedMap buildKeyValueMap(
            com.google.android.gms.internal.measurement.w1_2 config) {
        // Fills a new map from the config's B() list, with r() as the key and s() as the value;
        // storeConfig and loadConfig both cache the result in stringValues.
        KeyedMap map = new KeyedMap();
        Iterator localIterator = ((List) config.B()).iterator();
        while (localIterator.hasNext()) {
            com.google.android.gms.internal.measurement.y1_2 pair =
                    (com.google.android.gms.internal.measurement.y1_2)
                            localIterator.next();
            map.put(pair.r(), pair.s());
        }
        return map;
    }
}
