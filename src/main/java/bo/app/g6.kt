/*
 * Turns JSON into objects for triggered actions, their trigger conditions and templated in-app
 * messages. The action-array parser walks each entry and hands it to b, which reads a type string
 * and builds one of two action objects. The condition parser maps each entry's type string to an
 * r2_2 object. The templated-message parser checks a type field and then forwards a nested object
 * to b3_2.a. Every field name and expected type is computed at runtime by decoder calls seeded
 * from random sources rather than written inline. Most failures are logged under tag b and become
 * null, but the condition parser lets JSONException from getString reach its caller.
 */
package bo.app

import app.reflect2.AppBootstrap
import app.reflect2.ByteCodec
import app.reflect2.ByteOps
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.IntegrityChecker
import codec.KeyedDecoder
import codec.LiteralDecoder
import app.reflect2.MersenneRandom
import codec.MessageDecoder
import app.reflect2.PcgRandom
import codec.PrefixDecoder
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import codec.SuffixDecoder
import com.braze.models.inappmessage.IInAppMessage
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class g6 {

    /**
     * Returns null in three cases: the input is null, its type field differs from the expected
     * value, or any step throws. Otherwise it returns whatever b3_2.a builds from the nested
     * object. The type check has to pass before the nested object is read.
     */
    fun a(
        templatedMessageJson: JSONObject?,
        brazeManager: x1_2,
    ): IInAppMessage? {
        // A missing key or a value of the wrong type makes getString or getJSONObject throw, and
        // that lands in the catch below. So a malformed payload gives null rather than an
        // exception.
        try {
            if (templatedMessageJson == null) {
                // The message lambda only runs if the logger evaluates it, so the decode loop
                // costs nothing when logging is off.
                BrazeLogger.brazelog(
                    b
                ) {
                    val hashSeed = SeedSourceF.nextSeed()
                    // The key mixes a fresh seed with a fixed constant through and/or/inv, so it
                    // is recomputed on every call rather than cached.
                    val key = (((-19056).inv() and hashSeed) or (hashSeed.inv() and 0x4a6f.inv())).toShort()
                    // The array has one slot per source character. Only the first j entries are
                    // turned into the string, since j counts how many were written.
                    val dec = IntArray("".length)
                    val cur = CharCursor("")
                    var j = 0
                    while (cur.hasNext()) {
                        val cp = cur.nextChar()
                        val codec = CharCodec.forCode(cp)
                        val measured = codec.measure(cp)
                        // The table index wraps with the modulo, so any input length is accepted.
                        // With a four-entry table, j = 5 reads index 1.
                        val tableKey = ShortTable.values[j % ShortTable.values.size]
                        // Each output code is the table entry xor (2·key + j), plus the codec's
                        // measure of the input character. For example, j = 0 uses the offset
                        // 2·key.
                        dec[j] = codec.transform((tableKey.toInt() xor (key + key + j)) + measured)
                        j++
                    }
                    String(dec, 0, j)
                }
                return null
            }
            // The field name is decoded from two shorts, each built from its own seed and
            // constant. It is computed before it is read, so a failure here is also caught below.
            val templatedTypeKey = run {
                val hashSeed = SeedSourceF.nextSeed()
                val hashSeed1 = SeedSourceF.nextSeed()
                ByteOps.decodeChars(
                    "",
                    (((-10589).inv() and hashSeed) or (hashSeed.inv() and 0x295c.inv())).toShort(),
                    (((-4190).inv() and hashSeed1) or (hashSeed1.inv() and 0x105d.inv())).toShort()
                )
            }
            val templatedMessageType = templatedMessageJson.getString(templatedTypeKey)
            val expectedType = run {
                val hashSeed = RandomSource2.nextInt()
                KeyedDecoder.decode(
                    "",
                    ((hashSeed or 0xffffb58e.toInt()) and (hashSeed.inv() or (-19058).inv())).toShort(),
                    (RandomSource2.nextInt() xor 0xffff8d3a.toInt()).toShort()
                )
            }
            // String equality decides the outcome. Any other type value is logged at W and the
            // method returns null without touching the nested object.
            if (templatedMessageType != expectedType) {
                BrazeLogger.brazelog(
                    b,
                    BrazeLogger.Priority.W
                ) {
                    val key = (SeedSourceF.nextSeed() xor 0xffff9bb3.toInt()).toShort()
                    val dec = IntArray("".length)
                    val cur = CharCursor("")
                    var j = 0
                    while (cur.hasNext()) {
                        val cp = cur.nextChar()
                        val codec = CharCodec.forCode(cp)
                        val measured = codec.measure(cp)
                        val tableKey = ShortTable.values[j % ShortTable.values.size]
                        dec[j] = codec.transform((tableKey.toInt() xor (key + key + j)) + measured)
                        j++
                    }
                    // The warning text begins with the decoded prefix. androidx.activity.b_2.n
                    // then receives this builder, the received type and a decoded suffix.
                    val builder = StringBuilder(String(dec, 0, j))
                    val hashSeed = SeedSourceF.nextSeed()
                    androidx.activity.b_2.n(
                        builder,
                        templatedMessageType,
                        ByteCodec.decodeString(
                            "",
                            (((-17830).inv() and hashSeed) or (hashSeed.inv() and 0x45a5.inv())).toShort(),
                            (SeedSourceF.nextSeed() xor 0xffffd061.toInt()).toShort()
                        )
                    )
                }
                return null
            }
            val messageJsonKey = run {
                val hashSeed = SeedSourceD.nextSeed()
                AppBootstrap.decodeShiftedString(
                    "",
                    ((hashSeed or 0xffffba71.toInt()) and (hashSeed.inv() or (-17807).inv())).toShort()
                )
            }
            // A missing key makes getJSONObject throw, which routes to the catch rather than to
            // the null check.
            val messageJson: JSONObject? = templatedMessageJson.getJSONObject(messageJsonKey)
            if (messageJson == null) {
                return null
            }
            // brazeManager is passed through unchanged, and the result of b3_2.a is returned as
            // is.
            return b3_2.a(messageJson, brazeManager)
        } catch (e: Exception) {
            BrazeLogger.brazelog(
                b,
                BrazeLogger.Priority.W,
                e
            ) {
                // The whole input JSON is appended to the decoded prefix, so the log shows the
                // payload that failed.
                StringBuilder(
                    PrefixDecoder.decodeString("", (PcgRandom.getInt() xor 0x347f).toShort())
                ).append(templatedMessageJson).toString()
            }
            return null
        }
    }

    @Throws(JSONException::class)
    fun a(triggerConditionsJson: JSONArray): List<r2_2> {
        val triggerConditions = ArrayList<r2_2>()
        for (i in 0..<triggerConditionsJson.length()) {
            // optJSONObject gives null for an entry that is not an object, so such entries skip to
            // the next index instead of throwing.
            val triggerJson = triggerConditionsJson.optJSONObject(i)
            if (triggerJson == null) {
                BrazeLogger.brazelog(
                    b,
                    BrazeLogger.Priority.W
                ) {
                    val hashSeed = MersenneRandom.nextInt()
                    val key = (((-31741).inv() and hashSeed) or (hashSeed.inv() and 0x7bfc.inv())).toShort()
                    val dec = IntArray("".length)
                    val cur = CharCursor("")
                    var j = 0
                    while (cur.hasNext()) {
                        val cp = cur.nextChar()
                        val codec = CharCodec.forCode(cp)
                        val measured = codec.measure(cp)
                        // This loop subtracts (3·key + j) from the measured value, where the other
                        // loops add an offset.
                        dec[j] = codec.transform(measured - (key + key + key + j))
                        j++
                    }
                    String(dec, 0, j)
                }
                continue
            }
            val triggerTypeKey = CheckUtils.decodeString("", (MersenneRandom.nextInt() xor 0xffffcc0e.toInt()).toShort())
            // The field name is decoded fresh for each entry. Its seed comes from MersenneRandom,
            // like the one for the null-entry message.
            val triggerType = triggerJson.getString(triggerTypeKey)
            if (triggerType != null) {
                // The hash picks the candidate type, the decoded name confirms it.
                when (triggerType.hashCode()) {
                    -1679221933 -> {
                        val hashSeed = RandomSource2.nextInt()
                        val key = ((hashSeed or 0xffffb419.toInt()) and (hashSeed.inv() or (-19431).inv())).toShort()
                        val dec = IntArray("".length)
                        val cur = CharCursor("")
                        var j = 0
                        while (cur.hasNext()) {
                            val cp = cur.nextChar()
                            val codec = CharCodec.forCode(cp)
                            val measured = codec.measure(cp)
                            // The offset here is 3·key + j, so with j = 2 the codec input is 3·key
                            // + 2 plus the measured value.
                            dec[j] = codec.transform(key + key + key + j + measured)
                            j++
                        }
                        if (triggerType == String(dec, 0, j)) {
                            // The continue skips the unknown-type warning. c4_2 receives the whole
                            // entry object.
                            triggerConditions.add(c4_2(triggerJson))
                            continue
                        }
                    }
                    3417674 -> {
                        val sA = PcgRandom.getInt()
                        val sB = PcgRandom.getInt()
                        if (triggerType == CheckUtils.decodeKeyedString(
                                "",
                                ((26344.inv() and sA) or (sA.inv() and 0x66e8)).toShort(),
                                ((29923.inv() and sB) or (sB.inv() and 0x74e3)).toShort()
                            )
                        ) {
                            // s3_2 and u5_2 are built with no arguments, so those conditions take
                            // nothing from the entry beyond its type.
                            triggerConditions.add(s3_2())
                            continue
                        }
                    }
                    3556498 -> {
                        val sA = MersenneRandom.nextInt()
                        val sB = MersenneRandom.nextInt()
                        if (triggerType == AppBootstrap.decodeKeyedString(
                                "",
                                ((sA or 0xffffa33d.toInt()) and (sA.inv() or (-23747).inv())).toShort(),
                                ((sB or 0xffff9a1b.toInt()) and (sB.inv() or (-26085).inv())).toShort()
                            )
                        ) {
                            triggerConditions.add(u5_2())
                            continue
                        }
                    }
                    447503464 -> {
                        val hA = RandomSource2.nextInt()
                        val hB = RandomSource2.nextInt()
                        // Both shorts are built from separate RandomSource2 draws, each mixed with
                        // its own constant.
                        if (triggerType == IntegrityChecker.decodeString(
                                "",
                                (((-30190).inv() and hA) or (hA.inv() and 0x75ed.inv())).toShort(),
                                ((hB or 0xffffcb20.toInt()) and (hB.inv() or (-13536).inv())).toShort()
                            )
                        ) {
                            triggerConditions.add(g0_2(triggerJson))
                            continue
                        }
                    }
                    717572172 -> {
                        val sKD = MersenneRandom.nextInt()
                        val key0D = ((sKD or 0xfffff355.toInt()) and (sKD.inv() or (-3243).inv())).toShort()
                        val dec = IntArray("".length)
                        val cur = CharCursor("")
                        var j = 0
                        while (cur.hasNext()) {
                            val cp = cur.nextChar()
                            val codec = CharCodec.forCode(cp)
                            val a = codec.measure(cp)
                            // The offset grows by one per character on top of 2·key0D. For
                            // example, j = 3 adds 2·key0D + 3 to the measured value.
                            dec[j] = codec.transform(key0D + key0D + j + a)
                            j++
                        }
                        if (triggerType == String(dec, 0, j)) {
                            triggerConditions.add(e0_2(triggerJson))
                            continue
                        }
                    }
                    1512893214 -> {
                        val sCst = RandomSource.nextInt2()
                        val kCst = (((-3473).inv() and sCst) or (sCst.inv() and 0xd90.inv())).toShort()
                        val dec = IntArray("".length)
                        val cur = CharCursor("")
                        var j = 0
                        while (cur.hasNext()) {
                            val cp = cur.nextChar()
                            val codec = CharCodec.forCode(cp)
                            val a = codec.measure(cp)
                            // Only the key and position are added here, so the offset for
                            // character j is kCst + j.
                            dec[j] = codec.transform(kCst + j + a)
                            j++
                        }
                        if (triggerType == String(dec, 0, j)) {
                            triggerConditions.add(z2_2(triggerJson))
                            continue
                        }
                    }
                    1743324417 -> {
                        val sLS = SeedSourceF.nextSeed()
                        val key0LS = ((sLS or 0xffffa161.toInt()) and (sLS.inv() or (-24223).inv())).toShort()
                        val dec = IntArray("".length)
                        val cur = CharCursor("")
                        var j = 0
                        while (cur.hasNext()) {
                            val cp = cur.nextChar()
                            val codec = CharCodec.forCode(cp)
                            val a = codec.measure(cp)
                            // Xor with j flips the low bits of the key per position. j = 0 uses
                            // key0LS itself, and j = 1 differs only in the lowest bit.
                            dec[j] = codec.transform((key0LS.toInt() xor j) + a)
                            j++
                        }
                        if (triggerType == String(dec, 0, j)) {
                            triggerConditions.add(a4_2(triggerJson))
                            continue
                        }
                    }
                    1926863907 -> {
                        val key9 = (RandomSource.nextInt2() xor 0xffff8308.toInt()).toShort()
                        val dec = IntArray("".length)
                        val cur = CharCursor("")
                        var j = 0
                        while (cur.hasNext()) {
                            val cp = cur.nextChar()
                            val codec = CharCodec.forCode(cp)
                            // The offset is subtracted rather than added. j = 1 subtracts key9
                            // with its lowest bit flipped.
                            dec[j] = codec.transform(codec.measure(cp) - (key9.toInt() xor j))
                            j++
                        }
                        if (triggerType == String(dec, 0, j)) {
                            triggerConditions.add(e4_2(triggerJson))
                            continue
                        }
                    }
                }
            }
            // This warning is reached when the hash matched no case, or matched but the decoded
            // name differed. The entry is then dropped and the loop moves on.
            BrazeLogger.brazelog(
                b,
                BrazeLogger.Priority.W
            ) {
                androidx.activity.b_2.n(
                    StringBuilder(
                        AppBootstrap.decodeShiftedString("", (SeedSourceD.nextSeed() xor 0xffff8e52.toInt()).toShort())
                    ),
                    triggerType,
                    SuffixDecoder.decodeString(
                        "",
                        (SeedSourceF.nextSeed() xor 0xffffd101.toInt()).toShort(),
                        (SeedSourceF.nextSeed() xor 0xffffaf16.toInt()).toShort()
                    )
                )
            }
        }
        // The result may be empty but is never null.
        return triggerConditions
    }

    /**
     * A null array returns null, which callers can tell apart from an empty list for an array that
     * yielded no actions. Any exception drops every action parsed so far and also returns null.
     */
    fun a(
        triggeredActionJsonArray: JSONArray?,
        brazeManager: x1_2,
    ): List<x2_2>? {
        try {
            if (triggeredActionJsonArray == null) {
                BrazeLogger.brazelog(
                    b
                ) {
                    val key = (SeedProvider.getSeedInt() xor 0xffff9c3a.toInt()).toShort()
                    val dec = IntArray("".length)
                    val cur = CharCursor("")
                    var j = 0
                    while (cur.hasNext()) {
                        val cp = cur.nextChar()
                        val codec = CharCodec.forCode(cp)
                        dec[j] = codec.transform(codec.measure(cp) - (key + j))
                        j++
                    }
                    String(dec, 0, j)
                }
                return null
            }
            val triggeredActions = ArrayList<x2_2>()
            for (i in 0..<triggeredActionJsonArray.length()) {
                // getJSONObject throws on an entry that is not an object, which aborts the whole
                // array into the catch. The condition parser skips such entries instead.
                val actionJson: JSONObject = triggeredActionJsonArray.getJSONObject(i)
                // Entries whose type b does not recognise come back null and are left out, so the
                // list can be shorter than the input.
                val triggeredAction = b(actionJson, brazeManager)
                if (triggeredAction != null) {
                    triggeredActions.add(triggeredAction)
                }
            }
            return triggeredActions
        } catch (e: Exception) {
            BrazeLogger.brazelog(
                b,
                BrazeLogger.Priority.W,
                e
            ) {
                // The failing array itself is appended to the log text.
                StringBuilder(
                    MessageDecoder.decodeString("", (SeedProvider.getSeedInt() xor 0xffffc2a3.toInt()).toShort())
                ).append(triggeredActionJsonArray).toString()
            }
            return null
        }
    }

    /**
     * Returns e3_2 or t5_2 for the two recognised type strings. Both receive the JSON and
     * brazeManager, and the first match wins. Any other type, or a failed read, gives null.
     */
    fun b(
        actionJson: JSONObject,
        brazeManager: x1_2,
    ): x2_2? {
        // The key is computed outside the try, so only the field read and the comparisons are
        // covered by the catch.
        val actionTypeKey = run {
            val hashSeed = RandomSource2.nextInt()
            val key11Q = (((-2794).inv() and hashSeed) or (hashSeed.inv() and 0xae9.inv())).toShort()
            val hashSeed1 = RandomSource2.nextInt()
            val key15Q = ((hashSeed1 or 0xffffee40.toInt()) and (hashSeed1.inv() or (-4544).inv())).toShort()
            val dec = IntArray("".length)
            val cur = CharCursor("")
            var j = 0
            while (cur.hasNext()) {
                val cp = cur.nextChar()
                val codec = CharCodec.forCode(cp)
                // Two keys combine per character as measured − (key11Q + j) + key15Q. With j = 2
                // that is measured − key11Q − 2 + key15Q.
                dec[j] = codec.transform(codec.measure(cp) - (key11Q + j) + key15Q)
                j++
            }
            String(dec, 0, j)
        }
        try {
            val actionType = actionJson.getString(actionTypeKey)
            if (actionType == ByteOps.decodeChars(
                    "",
                    (SeedProvider.getSeedInt() xor 0xffffb15d.toInt()).toShort(),
                    (SeedProvider.getSeedInt() xor 0xffff9d28.toInt()).toShort()
                )
            ) {
                return e3_2(actionJson, brazeManager)
            }
            // The seed is drawn only after the first comparison fails, so each comparison uses its
            // own fresh draws.
            val n7U = RandomSource2.nextInt()
            if (actionType == KeyedDecoder.decode(
                    "",
                    (((-2044).inv() and n7U) or (n7U.inv() and 0x7fb.inv())).toShort(),
                    (RandomSource2.nextInt() xor 0xffff98c1.toInt()).toShort()
                )
            ) {
                return t5_2(actionJson, brazeManager)
            }
            brazelog(
                BrazeLogger.Priority.I
            ) {
                val key = (SlotStore.getIntHashSeed() xor 0xffff869a.toInt()).toShort()
                val hashSeed = SlotStore.getIntHashSeed()
                StringBuilder(
                    LiteralDecoder.decodeString(
                        "",
                        key,
                        (((-14535).inv() and hashSeed) or (hashSeed.inv() and 0x38c6.inv())).toShort()
                    )
                ).append(actionType).toString()
            }
            return null
        } catch (e: Exception) {
            // A missing type field ends up here. The log appends the whole action JSON to a
            // decoded prefix.
            BrazeLogger.brazelog(
                b,
                BrazeLogger.Priority.W,
                e
            ) {
                val hashSeed = MersenneRandom.nextInt()
                val key = (((-23140).inv() and hashSeed) or (hashSeed.inv() and 0x5a63.inv())).toShort()
                val dec = IntArray("".length)
                val cur = CharCursor("")
                var j = 0
                while (cur.hasNext()) {
                    val cp = cur.nextChar()
                    val codec = CharCodec.forCode(cp)
                    val measured = codec.measure(cp)
                    val tableKey = ShortTable.values[j % ShortTable.values.size]
                    dec[j] = codec.transform((tableKey.toInt() xor (key + key + j)) + measured)
                    j++
                }
                StringBuilder(String(dec, 0, j)).append(actionJson).toString()
            }
            return null
        }
    }

    /**
     * g6 has no instance state, so every call through a_3 behaves the same as a call on a new g6.
     */
    companion object {
        @JvmField
        val a_3 = g6()

        /**
         * The tag comes from BrazeLogger.getBrazeLogTag for this class and is passed to every log
         * call except the one at I.
         */
        @JvmField
        val b: String = BrazeLogger.getBrazeLogTag(g6::class.java)
    }
}
