/*
 * Packs about thirty small no-argument functions into one class: each instance captures a `kind`
 * and a `payload`, and each call to `invoke` picks the body for that kind, casts `payload` to the
 * type that body expects and returns its result. The two secondary constructors fix the kind at 22
 * or 29. Kinds 0 to 28 have their own branches, and any other kind falls through to the last
 * branch. A payload of the wrong type for its kind makes the cast throw `ClassCastException` when
 * `invoke` runs, not at construction.
 */
package B

import D.Y0_2
import D.r0_2
import F.B_2
import F.v_2
import G.k_2
import G0.f
import H.F_2
import K1.G_2
import M.P_2
import M.Q_2
import M.X0_2
import M.b0_2
import M.m0_2
import M.t0_2
import M.z0
import M0.C_2
import N1.s_2
import N1.z_2
import S0.h_2
import S0.i_2
import W.u
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import f0.o_2
import java.io.File
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import k4.g_2
import l1.e_2
import n.y_2
import s.j_2
import s.m_2
import app.engine.N_2

/**
 * Several small lambdas compiled into one class: [kind] selects the body that [invoke] runs and
 * [payload] is the value it captured.
 */
class DispatchLambda(
    val kind: Int,
    val payload: Any?,
) : () -> Any? {
    /**
     * The Long argument is discarded; kind 22 returns field `c` of the owner viewed as `f0.p_2`.
     */
    constructor(owner: o_2, ignored: Long) : this(22, owner)

    /**
     * Kind 29 has no branch of its own, so it reaches the `else` branch, which calls `block` and
     * casts its result to a List.
     */
    constructor(block: () -> Any?) : this(29, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val node = payload as c_2
            node.O.m(!node.N)
            Unit
        }
        // Kind 1 hands back the captured value unchanged.
        1 -> payload
        2 -> payload as f
        3 -> {
            (payload as m_2).a.value = j_2.a
            Unit
        }
        4 -> (payload as r0_2).d()
        5 -> {
            Y0_2.f
            Y0_2(payload as N_2, 0.0f)
        }
        6 -> {
            val size = payload as i_2
            h_2(a.a_2.k(size.a, size.b))
        }
        7 -> ((payload as v_2).h as View).context.getSystemService("input_method") as InputMethodManager
        // Passing false asks `BaseInputConnection` for a connection that is not a full editor.
        8 -> BaseInputConnection((payload as B_2).a, false)
        9 -> {
            // Kinds 9 and 10 run the same steps on different node types: clear one field, call the
            // same three helpers in this order, then report true.
            val node = payload as G.h_2
            node.I = null
            e_2.i(node)
            g_2.m(node)
            l5.g_2.j(node)
            true
        }
        10 -> {
            val node = payload as k_2
            node.E = null
            e_2.i(node)
            g_2.m(node)
            l5.g_2.j(node)
            true
        }
        11 -> {
            F_2.a
            e0.c_2(((payload as X0_2).value as e0.c_2).a)
        }
        12 -> {
            val node = payload as I.a_2
            // Flips the stored flag; a non-Boolean value in `p` fails the cast.
            node.p.value = !(node.p.value as Boolean)
            Unit
        }
        13 -> {
            l5.g_2.j(payload as I.b_2)
            Unit
        }
        14 -> {
            payload as K1.F_2
            G_2()
        }
        15 -> K1.v_2(payload as String)
        16 -> L2.a_2.r(payload as Context)
        17 -> {
            // Groups the entries by key. The key is the pair (`a`, `b`) when `b` is set, else `a`
            // alone. With three entries sharing a key, the first is stored as itself, the second
            // turns the value into the list [first, second], and the third is appended to that
            // list.
            val pending = payload as m0_2
            val map = y_2(pending.a.size)
            val keyInfos = pending.a
            for (index in 0 until keyInfos.size) {
                val keyInfo = keyInfos[index] as Q_2
                var value: Any? = keyInfo
                val key: Any = if (keyInfo.b != null) P_2(keyInfo.a, keyInfo.b) else keyInfo.a
                // `d` returns the slot of an existing key, or a negative value when the key is
                // absent.
                val slot = map.d(key)
                val absent = slot < 0
                val existing = if (absent) null else map.c[slot]
                if (existing != null) {
                    if (existing is MutableList<*>) {
                        (existing as MutableList<Any?>).add(value)
                        value = existing
                    } else {
                        value = mutableListOf(existing, value)
                    }
                }
                if (absent) {
                    // A negative slot encodes the insertion index as its complement.
                    val insertAt = slot.inv()
                    // Keys and values live in parallel arrays `b` and `c` at the same index.
                    map.b[insertAt] = key
                    map.c[insertAt] = value
                } else {
                    map.c[slot] = value
                }
            }
            b0_2(map)
        }
        18 -> {
            val recomposer = payload as z0
            val awaiter =
                synchronized(recomposer.b) {
                    val pendingAwaiter = recomposer.t()
                    if ((recomposer.r.value as t0_2) <= t0_2.ShuttingDown) {
                        val cause = recomposer.d
                        val error = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        error.initCause(cause)
                        throw error
                    }
                    pendingAwaiter
                }
            if (awaiter != null) {
                (awaiter as G5.h_2).p(Unit)
            }
            Unit
        }
        19 -> ((payload as h2.m_2).a as View).context.getSystemService("input_method") as InputMethodManager
        20 -> BaseInputConnection((payload as C_2).a, false)
        21 -> {
            val statement = payload as z_2
            val sql = statement.d()
            (statement.a as s_2).d(sql)
        }
        22 -> ((payload as o_2) as f0.p_2).c
        23 -> {
            val painter = payload as Q0.b_2
            // Stays null when the size is the unspecified value or when `e` accepts it; otherwise
            // it takes `painter.a.c`.
            var result: Any? = null
            // 9205357640488583168 is the packed "unspecified" size.
            if ((painter.c.value as e0.f).a != 9205357640488583168L) {
                val sizeState = painter.c
                if (!e0.f.e((sizeState.value as e0.f).a)) {
                    (sizeState.value as e0.f).a
                    result = painter.a.c
                }
            }
            result
        }
        24 -> {
            val factory = payload as S1.g_2
            val name = factory.h
            val context = factory.g
            // With a name and `j` set, the database file lives in `noBackupFilesDir` under an
            // absolute path. Otherwise the name is passed as given, and a null name gives
            // `SQLiteOpenHelper` an in-memory database. Write-ahead logging then follows `m`.
            val helper: SQLiteOpenHelper =
                if (name != null && factory.j) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    S1.f(context, absolutePath, S1.c_2(), factory.i, factory.k)
                } else {
                    S1.f(context, factory.h, S1.c_2(), factory.i, factory.k)
                }
            helper.setWriteAheadLoggingEnabled(factory.m)
            helper
        }
        25 -> {
            val holder = payload as V.b_2
            val saver = holder.g
            // The saver runs only on an initialised value; a null `j` throws with this message.
            val value = holder.j ?: throw IllegalArgumentException("Value should be initialized")
            saver.a(holder, value)
        }
        26 -> {
            val popup = payload as V0.w_2
            // True only when the coordinates exist, `t()` holds and the popup content size is
            // known.
            val coordinates = V0.w_2.g(popup)
            (if (coordinates != null && coordinates.t()) coordinates else null) != null &&
                popup.getPopupContentSize_bOM6tXw() != null
        }
        27 -> {
            // The whole pass repeats while `W.v_2.a` returns true for the same observer.
            do {
                val observer = payload as W.v_2
                synchronized(observer.f) {
                    // Flag `c` blocks a nested pass on this observer while one is running.
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val maps = observer.f
                            val size = maps.i
                            if (size > 0) {
                                val content = maps.g
                                var index = 0
                                do {
                                    val scopeMap = content[index] as u
                                    val invalidated = scopeMap.g
                                    val keys = invalidated.b
                                    val metadata = invalidated.a
                                    // Metadata holds one extra word past the last group. With 3
                                    // words, `lastIndex` is 1 and groups 0 and 1 are scanned.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Skips metadata groups without any full slot.
                                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                                // For the last group, `group - lastIndex` is 0, its
                                                // inverse is -1 and `ushr 31` gives 1, so 7 slots
                                                // are read. For earlier groups the difference is
                                                // negative, the shift gives 0 and all 8 slots are
                                                // read.
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (slot in 0 until count) {
                                                    // A byte below 128 marks a full slot; its key sits
                                                    // at `group*8 + slot`, so group 2, slot 3 reads key
                                                    // 19.
                                                    if ((slots and 0xffL) < 128L) {
                                                        scopeMap.a.m(keys[(group shl 3) + slot])
                                                    }
                                                    // Moves to the next slot's byte.
                                                    slots = slots shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Each scope map's set is emptied after its keys have been
                                    // passed to `a.m`.
                                    invalidated.b()
                                } while (++index < size)
                            }
                        } finally {
                            // Resetting in `finally` lets later passes run even when `m` throws.
                            observer.c = false
                        }
                    }
                }
            } while (W.v_2.a(payload as W.v_2))
            Unit
        }
        28 -> payload as List<*>
        else -> {
            // An `SSLPeerUnverifiedException` from the block gives an empty list; other exceptions
            // propagate.
            try {
                (payload as () -> Any?).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }
    }
}
