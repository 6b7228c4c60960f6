/*
 * Provides two unrelated callbacks behind one function type, chosen by mode, with secondParam and
 * thirdParam cast to different types in each branch. In mode 0 it is a predicate on an
 * ActionEntity that tests the action's category against selected type codes. In the other mode it
 * walks the occupied slots of tracked and handles each entry whose value in tracked.c differs from
 * capturedValues, passing it to h_2.K, and for m0_2 entries to h_2.L and effect.g, before calling
 * tracked.g on its slot. Casts throw ClassCastException when the parameters do not fit the chosen
 * mode.
 */
package app.filter

import com.zaltetec.app.data.model.ActionEntity
import com.zaltetec.app.data.model.ActionCategory
import com.zaltetec.app.data.model.ActionKind
import na.h_2
import t.o0_2
import y0.a0_2
import y0.m0_2
import y0.q2_2
import y0.w_2

/**
 * Callbacks selected by [mode]:
 *   0 = matches an action's type against the selected types, falling back to [capturedValues]
 *       when none are selected
 *   any other value = removes tracked entries whose token differs from [capturedValues]
 */
class ActionTypeFilter(
    val capturedValues: Int,
    val mode: Int,
    val secondParam: Any?,
    val thirdParam: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (mode) {
        0 -> {
            val types = secondParam as Set<Number>
            val actionKind = thirdParam as ActionKind
            val actionEntity = arg as ActionEntity
            val filterTypes = types.ifEmpty {
                // With no selected types, capturedValues acts as a single default type, and 0
                // means no default, so everything passes; for example, empty types with
                // capturedValues 2 keep only BONUS actions.
                if (capturedValues == 0) emptySet() else setOf(capturedValues)
            }

            if (filterTypes.isEmpty()) true
            else filterTypes.any { levelInt ->
                val levelFilter = levelInt.toInt()
                when (levelFilter) {
                    // Code 1 also accepts FREE actions, but only when the kind is ABILITY; codes
                    // other than 1 to 3 never match.
                    1 -> actionEntity.actionType == ActionCategory.ACTION ||
                            (actionKind == ActionKind.ABILITY && actionEntity.actionType == ActionCategory.FREE)
                    2 -> actionEntity.actionType == ActionCategory.BONUS
                    3 -> actionEntity.actionType == ActionCategory.REACTION
                    else -> false
                }
            }
        }

        else -> {
            val effect = secondParam as q2_2
            val tracked = thirdParam as o0_2
            val entity = arg as w_2
            // Work is done only when effect.e equals capturedValues, tracked equals effect.f, and
            // entity is an a0_2; otherwise the call just returns Unit.
            if (effect.e == capturedValues && tracked == effect.f && entity is a0_2) {
                val skipList = tracked.a
                val size = skipList.size
                // limit is the index of the last word scanned, so words 0 to size-2 are visited;
                // with fewer than two words nothing is scanned.
                val limit = size - 2
                if (limit >= 0) {
                    var idx = 0
                    while (true) {
                        var word = skipList[idx]
                        // Control bytes are scanned eight at a time; a byte below 0x80 marks an occupied slot
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Evaluates to 8 for every word before limit and to 7 for the word at
                            // limit. Before limit, idx - limit is negative, so its inverse has a
                            // clear sign bit and shifts to 0. At limit it is 0, and its inverse -1
                            // shifts to 1.
                            val bytesLeft = 8 - ((idx - limit).inv() ushr 31)
                            for (i in 0 until bytesLeft) {
                                val byteVal = word and 0xffL
                                if (byteVal < 128L) {
                                    // Each word holds eight slots, so slot i of word idx maps to
                                    // idx*8 + i in the parallel arrays b and c.
                                    val flatIdx = (idx shl 3) + i
                                    val entity3 = tracked.b[flatIdx]
                                    if (tracked.c[flatIdx] != capturedValues) {
                                        val observations = entity.g
                                        h_2.K(observations, entity3, effect)
                                        if (entity3 is m0_2) {
                                            // h_2.L is called for an m0_2 entry only when
                                            // observations.b returns false for it; effect.g, when
                                            // not null, is notified for every m0_2 entry.
                                            if (!observations.b(entity3)) {
                                                h_2.L(entity.j, entity3)
                                            }
                                            effect.g?.k(entity3)
                                        }
                                        tracked.g(flatIdx)
                                    }
                                }
                                // Shifting moves the next slot's byte into the low eight bits.
                                word = word shr 8
                            }
                            // A count below 8 means the word at limit was just handled, so
                            // scanning stops.
                            if (bytesLeft != 8) break
                        }
                        if (idx == limit) break
                        idx++
                    }
                }
            }
            Unit
        }
    }
}
