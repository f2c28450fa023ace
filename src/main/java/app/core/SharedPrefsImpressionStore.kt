/*
 * Keeps the time of the latest impression for each triggered action id, in a concurrent in-memory
 * map and in a SharedPreferences file, and uses it to decide whether an action may be shown again.
 * The constructor opens the preferences file through a reflective call on the Context, then loads
 * the stored longs into the map. recordImpression writes a timestamp to both copies, and
 * removeMissing deletes stored ids that are absent from a given trigger list. shouldDisplay checks
 * the action's conditions, then compares the map's timestamp with the current time. Log messages
 * are built inside brazelog lambdas from decoded strings plus the ids and numbers involved.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.getCacheFileSuffix
import com.braze.support.nowInSeconds
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import app.reflect2.Ck
import app.reflect2.Jk
import app.reflect2.Kh
import app.reflect2.Kk
import app.reflect2.Qh
import app.reflect2.Qk
import app.reflect2.XC
import app.reflect2.YG
import app.reflect2.YM
import app.reflect2.ZO
import app.reflect2.Zk
import app.reflect2.ik_2
import app.reflect2.jk_2
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.mk_2
import app.reflect2.qG
import app.reflect2.uy_2
import app.reflect2.wk_2
import app.reflect2.xM

/**
 * SharedPrefs-based impression store. For every triggered action id it keeps
 * the timestamp of the most recent impression.
 */
class SharedPrefsImpressionStore(
    context: Context,
    userId: String?,
    apiKey: String
) : ImpressionStore {
    /**
     * Keyed by action id, with one timestamp per id; a later record overwrites an earlier one.
     * This map is filled by loadImpressions as a ConcurrentHashMap, so null keys and null values
     * are rejected. shouldDisplay reads only this map, not the preferences file.
     */
    private val impressions: MutableMap<String, Long>
    /**
     * This is the durable copy of the impressions. It must be assigned before loadImpressions
     * runs, because that method reads from it.
     */
    private val preferences: SharedPreferences

    init {
        // The preferences file name and the Context method that opens it come from encoded strings;
        // the method is looked up and called through reflection.
        val prefixHashA = kT.hM()
        val prefixHashB = kT.hM()
        // The file name is a decoded prefix followed by a suffix from getCacheFileSuffix(context,
        // userId, apiKey). The short arguments come from and/or/inv expressions. For example,
        // (~28329 and h) or (~h and 0x6ea9) equals h XOR 28329, because 28329 is 0x6ea9; the
        // result is then truncated to Short.
        val preferencesName = Zk.VM(
            "",
            (((28329).inv() and prefixHashA) or (prefixHashA.inv() and 0x6ea9)).toShort(),
            ((prefixHashB or 0x10c2) and (prefixHashB.inv() or (4290).inv())).toShort()
        ) + getCacheFileSuffix(context, userId, apiKey)
        val classNameHash = ZO.hM()
        // The class name is decoded at runtime. If no class has that name, Class.forName throws
        // ClassNotFoundException, and it propagates out of the constructor.
        val contextClass = Class.forName(
            Kk.uA(
                "",
                ((classNameHash or 0xffffc6db.toInt()) and (classNameHash.inv() or (-14629).inv())).toShort(),
                (ZO.hM() xor 0xffffe71f.toInt()).toShort()
            )
        )
        val parameterHash = xM.hM()
        // The same XOR-with-a-constant pattern gives the base shift for the decoding loop below.
        val parameterKey =
            ((parameterHash or 0xffffb79a.toInt()) and (parameterHash.inv() or (-18534).inv())).toShort().toInt()
        val parameterCodes = IntArray("".length)
        val parameterCursor = kC("")
        var parameterLength = 0
        // For each value from the kC cursor, the loop calls Qh.hM and subtracts parameterKey plus
        // the current position from the Ih result, then stores the xh result. Each position is
        // therefore shifted by a different amount. parameterLength ends as the number of codes
        // written and bounds the String built from them.
        while (parameterCursor.xC()) {
            val codePoint = parameterCursor.KC()
            val glyph = Qh.hM(codePoint)
            parameterCodes[parameterLength] = glyph.xh(glyph.Ih(codePoint) - (parameterKey + parameterLength))
            parameterLength++
        }
        // The looked-up method takes two parameters: the class resolved from the decoded name, and
        // primitive int (Integer.TYPE, not the boxed Integer). These match the (preferencesName,
        // 0) arguments passed to invoke below.
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(String(parameterCodes, 0, parameterLength)),
            Integer.TYPE
        )
        val nameHashA = xM.hM()
        val nameKeyA = ((nameHashA or 0xffffd6b7.toInt()) and (nameHashA.inv() or (-10569).inv())).toShort().toInt()
        val nameHashB = xM.hM()
        val nameKeyB = (((-8589).inv() and nameHashB) or (nameHashB.inv() and 0x218c.inv())).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameCursor = kC("")
        var nameLength = 0
        while (nameCursor.xC()) {
            val codePoint = nameCursor.KC()
            val glyph = Qh.hM(codePoint)
            // This is the same position-dependent shift as the parameter loop, with nameKeyB also
            // subtracted.
            nameCodes[nameLength] = glyph.xh(glyph.Ih(codePoint) - (nameKeyA + nameLength) - nameKeyB)
            nameLength++
        }
        // getMethod finds only public methods, including inherited ones. If none matches,
        // NoSuchMethodException escapes the constructor.
        val method = contextClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
        val invoked: Any? = try {
            method.isAccessible = true
            method.invoke(context, preferencesName, 0)
        } catch (e: InvocationTargetException) {
            // InvocationTargetException wraps whatever the invoked method threw. Rethrowing its
            // cause lets callers see the original exception type rather than the reflection
            // wrapper.
            throw e.cause!!
        }
        // The cast throws ClassCastException if the call returned anything other than
        // SharedPreferences. preferences is set before impressions so that loadImpressions can
        // read it.
        val durableStore = invoked as SharedPreferences
        preferences = durableStore
        impressions = loadImpressions()
    }

    /**
     * Reads every preferences entry as a long, with 0 as the default. getLong throws
     * ClassCastException when a stored value is not a long. The catch then logs at error priority
     * and returns the map with only the entries read before the failure, so construction does not
     * fail on such data.
     */
    private fun loadImpressions(): MutableMap<String, Long> {
        val impressionMap: MutableMap<String, Long> = ConcurrentHashMap()
        val storedEntries = preferences.all
        return try {
            for (key in storedEntries.keys) {
                // The value is read again through getLong rather than taken from storedEntries.
                // This keeps the map typed as Long and makes the type check happen for each key.
                val value = preferences.getLong(key, 0L)
                brazelog {
                    val leadKey = (qG.hM() xor 0xfffff473.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = kC("")
                    var length = 0
                    while (cursor.xC()) {
                        val codePoint = cursor.KC()
                        val glyph = Qh.hM(codePoint)
                        // This message prefix adds (leadKey XOR position) to each Ih result,
                        // instead of subtracting as the constructor's loops do.
                        codes[length] = glyph.xh((leadKey xor length) + glyph.Ih(codePoint))
                        length++
                    }
                    val lead = String(codes, 0, length)
                    val tailHash = qG.hM()
                    lead + key + Kk.ZM("", (((-12492).inv() and tailHash) or (tailHash.inv() and 0x30cb.inv())).toShort())
                }
                impressionMap[key] = value
            }
            impressionMap
        } catch (e: Exception) {
            brazelog(BrazeLogger.Priority.E, e) {
                val hashA = kT.hM()
                val offset = (((4316).inv() and hashA) or (hashA.inv() and 0x10dc)).toShort().toInt()
                val hashB = kT.hM()
                val stride = ((hashB or 0x554c) and (hashB.inv() or (21836).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = kC("")
                var length = 0
                while (cursor.xC()) {
                    val codePoint = cursor.KC()
                    val glyph = Qh.hM(codePoint)
                    // Here the per-position shift is the position times stride, XORed with offset.
                    codes[length] = glyph.xh(((length * stride) xor offset) + glyph.Ih(codePoint))
                    length++
                }
                String(codes, 0, length)
            }
            impressionMap
        }
    }

    /**
     * Overwrites the in-memory entry for the id, then puts the same value into preferences.
     * apply() writes to disk asynchronously, so the map changes at once and the file follows
     * later. shouldDisplay compares this timestamp with nowInSeconds(), so it is treated as
     * seconds.
     */
    override fun recordImpression(sessionData: SessionData, timestamp: Long) {
        brazelog {
            val leadKey = (ZO.hM() xor 0xffffc6fa.toInt()).toShort()
            val leadHash = ZO.hM()
            val lead = mk_2.UA(
                "",
                leadKey,
                (((-20005).inv() and leadHash) or (leadHash.inv() and 0x4e24.inv())).toShort()
            )
            val middleHashA = qG.hM()
            val middleHashB = qG.hM()
            lead + sessionData.id + Qk.xA(
                "",
                (((-25457).inv() and middleHashA) or (middleHashA.inv() and 0x6370.inv())).toShort(),
                ((middleHashB or 0xffffc00e.toInt()) and (middleHashB.inv() or (-16370).inv())).toShort()
            ) + timestamp + '.'
        }
        impressions[sessionData.id] = timestamp
        preferences.edit().putLong(sessionData.id, timestamp).apply()
    }

    /**
     * Removes the stored impressions whose ids are not in triggers. Only the preferences file is
     * edited; the in-memory map keeps those ids, and shouldDisplay still sees them until a new
     * store runs loadImpressions on the trimmed file. With an empty trigger list, every id in the
     * map is removed from preferences.
     */
    override fun removeMissing(triggers: List<SessionData>) {
        // Duplicate ids in triggers are harmless here, because the list is only searched with
        // contains.
        val liveIds: MutableList<String> = ArrayList(triggers.size)
        for (triggeredAction in triggers) {
            liveIds.add(triggeredAction.id)
        }
        val editor = preferences.edit()
        // toSet() copies the keys before the loop. The loop therefore works over a fixed set even
        // if recordImpression changes the concurrent map at the same time.
        for (id in impressions.keys.toSet()) {
            if (!liveIds.contains(id)) {
                brazelog {
                    val hash = xM.hM()
                    val leadKey = ((hash or 0xffffd6b9.toInt()) and (hash.inv() or (-10567).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = kC("")
                    var length = 0
                    while (cursor.xC()) {
                        val codePoint = cursor.KC()
                        val glyph = Qh.hM(codePoint)
                        // The mask cycles through YM.hM by position. The modulo keeps the index
                        // inside the array for a message of any length.
                        val mask = YM.hM[length % YM.hM.size].toInt()
                        codes[length] = glyph.xh(glyph.Ih(codePoint) - (mask xor (leadKey + length)))
                        length++
                    }
                    val lead = String(codes, 0, length)
                    val tailKey = (uy_2.hM() xor 0xffffe6b2.toInt()).toShort().toInt()
                    val tailHash = uy_2.hM()
                    val tailShift =
                        ((tailHash or 0xffffb6f0.toInt()) and (tailHash.inv() or (-18704).inv())).toShort().toInt()
                    val tailCodes = IntArray("".length)
                    val tailCursor = kC("")
                    var tailLength = 0
                    while (tailCursor.xC()) {
                        val codePoint = tailCursor.KC()
                        val glyph = Qh.hM(codePoint)
                        tailCodes[tailLength] = glyph.xh(glyph.Ih(codePoint) - (tailKey + tailLength) + tailShift)
                        tailLength++
                    }
                    lead + id + String(tailCodes, 0, tailLength)
                }
                // The removal is only staged on the shared editor. Nothing reaches preferences
                // until apply() runs after the loop.
                editor.remove(id)
            } else {
                // Ids that are still live are only logged and stay in both the map and
                // preferences.
                brazelog {
                    val hashA = qG.hM()
                    val offset = ((hashA or 0xffff8d4f.toInt()) and (hashA.inv() or (-29361).inv())).toShort().toInt()
                    val hashB = qG.hM()
                    val shift = (((-22472).inv() and hashB) or (hashB.inv() and 0x57c7.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = kC("")
                    var length = 0
                    while (cursor.xC()) {
                        val codePoint = cursor.KC()
                        val glyph = Qh.hM(codePoint)
                        codes[length] = glyph.xh(offset + length + glyph.Ih(codePoint) - shift)
                        length++
                    }
                    val lead = String(codes, 0, length)
                    val tailHash = Kh.hM()
                    lead + id + Kk.uA(
                        "",
                        (((-20885).inv() and tailHash) or (tailHash.inv() and 0x5194.inv())).toShort(),
                        (Kh.hM() xor 0xfffff58d.toInt()).toShort()
                    )
                }
            }
        }
        // A single apply() commits all staged removals together and asynchronously. If no id was
        // removed, the editor is applied with no changes.
        editor.apply()
    }

    /**
     * Checks run in a fixed order. Disabled conditions allow display first. Then an id with no
     * recorded impression allows display. Then paused conditions block display, and only after
     * that does the time comparison run. Because of this order, a paused action with no impression
     * in the map is still allowed.
     */
    override fun shouldDisplay(triggeredAction: SessionData): Boolean {
        val conditions = triggeredAction.user.conditions
        if (conditions.isDisabled) {
            brazelog {
                val leadHash = YG.hM()
                val lead = ik_2.YM("", (((-2661).inv() and leadHash) or (leadHash.inv() and 0xa64.inv())).toShort())
                val tailKey = (xM.hM() xor 0xffff8490.toInt()).toShort()
                val tailHash = xM.hM()
                lead + triggeredAction.id + wk_2.QA(
                    "",
                    tailKey,
                    (((-1144).inv() and tailHash) or (tailHash.inv() and 0x477.inv())).toShort()
                )
            }
            // Disabled conditions allow display without consulting the map or the delay.
            return true
        }
        if (!impressions.containsKey(triggeredAction.id)) {
            brazelog {
                val leadHashA = xM.hM()
                val leadKeyA =
                    ((leadHashA or 0xffffc228.toInt()) and (leadHashA.inv() or (-15832).inv())).toShort()
                val leadHashB = xM.hM()
                val lead = Ck.oA(
                    "",
                    leadKeyA,
                    (((-5127).inv() and leadHashB) or (leadHashB.inv() and 0x1406.inv())).toShort()
                )
                val hashA = XC.hM()
                val offset = (((-9756).inv() and hashA) or (hashA.inv() and 0x261b.inv())).toShort().toInt()
                val hashB = XC.hM()
                val stride = (((-6985).inv() and hashB) or (hashB.inv() and 0x1b48.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = kC("")
                var length = 0
                while (cursor.xC()) {
                    val codePoint = cursor.KC()
                    val glyph = Qh.hM(codePoint)
                    val mask = YM.hM[length % YM.hM.size].toInt()
                    codes[length] = glyph.xh(glyph.Ih(codePoint) - (mask xor (length * stride + offset)))
                    length++
                }
                lead + triggeredAction.id + String(codes, 0, length)
            }
            return true
        }
        // This check is reached only for ids that already have an impression. For those, pausing
        // blocks display whatever the elapsed time.
        if (conditions.isPaused) {
            brazelog {
                val leadKey = (uy_2.hM() xor 0xffffda7d.toInt()).toShort().toInt()
                val hash = uy_2.hM()
                val stride = (((-31601).inv() and hash) or (hash.inv() and 0x7b70.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = kC("")
                var length = 0
                while (cursor.xC()) {
                    val codePoint = cursor.KC()
                    val glyph = Qh.hM(codePoint)
                    val mask = YM.hM[length % YM.hM.size].toInt()
                    codes[length] = glyph.xh(((leadKey + leadKey + length * stride) xor mask) + glyph.Ih(codePoint))
                    length++
                }
                val lead = String(codes, 0, length)
                val tailKey = (ZO.hM() xor 0xffffd90e.toInt()).toShort().toInt()
                val tailCodes = IntArray("".length)
                val tailCursor = kC("")
                var tailLength = 0
                while (tailCursor.xC()) {
                    val codePoint = tailCursor.KC()
                    val glyph = Qh.hM(codePoint)
                    tailCodes[tailLength] = glyph.xh(glyph.Ih(codePoint) - (tailKey + tailLength))
                    tailLength++
                }
                lead + triggeredAction.id + String(tailCodes, 0, tailLength)
            }
            return false
        }
        // The ?: 0L default applies only if the entry is absent at this point. The containsKey
        // check above already returned early for ids that were missing then.
        val impression = impressions[triggeredAction.id] ?: 0L
        val nowInSeconds = nowInSeconds()
        val nextDisplayWindowStart = triggeredAction.user.lastShown + nowInSeconds
        val requiredWaitTime = (conditions.delaySeconds ?: 0).toLong() + impression
        // Display is allowed when lastShown + now >= delaySeconds + impression, with a null delay
        // counting as 0. For example, lastShown 0, now 1000, impression 900 and delay 60 give 1000
        // >= 960, so the result is true. With delay 200 the test is 1000 >= 1100, so the result is
        // false. Equal sums count as allowed.
        val shouldDisplay = nextDisplayWindowStart >= requiredWaitTime
        // Both branches only log the time elapsed since the impression and the configured delay.
        // The value returned is shouldDisplay either way.
        if (!shouldDisplay) {
            brazelog {
                val leadHash = kT.hM()
                val lead = Jk.HM("", (((18480).inv() and leadHash) or (leadHash.inv() and 0x4830)).toShort())
                // elapsed calls nowInSeconds() again, so the logged value can be later than the
                // time used in the comparison.
                val elapsed = nowInSeconds() - impression
                val middleKey = (ZO.hM() xor 0xffffcfae.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = kC("")
                var length = 0
                while (cursor.xC()) {
                    val codePoint = cursor.KC()
                    val glyph = Qh.hM(codePoint)
                    val mask = YM.hM[length % YM.hM.size].toInt()
                    codes[length] = glyph.xh(((middleKey + middleKey + length) xor mask) + glyph.Ih(codePoint))
                    length++
                }
                val middle = String(codes, 0, length)
                val delay = conditions.delaySeconds
                val tailKey = (xM.hM() xor 0xffffa83b.toInt()).toShort()
                val tailHash = xM.hM()
                lead + elapsed + middle + delay + wk_2.QA(
                    "",
                    tailKey,
                    ((tailHash or 0xfffff462.toInt()) and (tailHash.inv() or (-2974).inv())).toShort()
                )
            }
        } else {
            brazelog {
                val leadHash = uy_2.hM()
                val lead = Qk.QM("", (((-10814).inv() and leadHash) or (leadHash.inv() and 0x2a3d.inv())).toShort())
                // This is the same second clock read as in the other branch. It is used only for
                // the message text.
                val elapsed = nowInSeconds() - impression
                val middleHash = Kh.hM()
                val middle = jk_2.zM(
                    "",
                    ((middleHash or 0xfffff503.toInt()) and (middleHash.inv() or (-2813).inv())).toShort()
                )
                val delay = conditions.delaySeconds
                val tailKey = (kT.hM() xor 0x2c0d).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = kC("")
                var length = 0
                while (cursor.xC()) {
                    val codePoint = cursor.KC()
                    val glyph = Qh.hM(codePoint)
                    codes[length] = glyph.xh((tailKey xor length) + glyph.Ih(codePoint))
                    length++
                }
                lead + elapsed + middle + delay + String(codes, 0, length)
            }
        }
        // The result depends only on the comparison above. Logging has no effect on it.
        return shouldDisplay
    }

    companion object
}
