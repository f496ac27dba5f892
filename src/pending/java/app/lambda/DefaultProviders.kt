/*
 * Supplies default values through one no-argument function class, where the `kind` passed to the
 * constructor picks the branch that `invoke` runs. The companion object creates one instance for
 * each kind from 0 to 29, so callers can share these objects instead of allocating a new lambda
 * each time. Some branches build a fresh object on every call, such as a UUID string, a map or a
 * new instance. Others return a shared constant, a flag, `Unit` or null, and kind 21 throws.
 */
package app.lambda

import a3.w_2

import android.graphics.PathMeasure
import android.os.Looper

import androidx.activity.e0_2

import app.flow.v0_2

import app.scaffold.c7_2
import app.scaffold.d0_2
import app.scaffold.j3_2

import g2.a0_2
import g2.z_2

import app.ui.navigation.g0_2
import app.ui.navigation.o2_2

import java.util.LinkedHashMap
import java.util.UUID

import app.core2.g2_2
import app.core2.n0_2

import app.ui3.b0_2

import r2.v_2

import app.ui4.w1_2

class DefaultProviders(val kind: Int) : () -> Any? {

    /**
     * Only kinds 6 and 14 get true here. Kind 25 also calls this method, but it falls to the else
     * branch and gets false.
     */
    fun getDefaultFlag(): Boolean {
        return when (kind) {
            6 -> true
            14 -> true
            else -> false
        }
    }

    override fun invoke(): Any? {
        return when (kind) {

            // Each call generates a new random UUID string, so callers get a distinct value every
            // time.
            0
            -> UUID.randomUUID().toString()

            1
            -> null

            2 -> null
            6, 14 -> getDefaultFlag()
            3 -> {
                // Builds the object from `e0_2.t0`, then derives its `g` field from its own `d`
                // field, so `g` can only be set after construction.
                val state = v_2(e0_2.t0)
                state.g = w1_2.h(state.d)

                state
            }
            4 -> n0_2.a
            5 -> (g2_2())
            7 -> b0_2()
            8 -> l4.h_2(0L)
            9 -> null

            10 -> v0_2.b
            11 -> e2.b_2.a_2
            12 -> d0_2.c(
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                536870911
            )
            13 -> w_2(-72057594037927936L)

            15 -> null

            16 -> j3_2()
            17 -> l4.e_2(0)
            18 -> a0_2.a_2
            19 -> c7_2(
                z_2.d, z_2.e, z_2.f, z_2.g, z_2.h, z_2.i, z_2.m, z_2.n,
                z_2.o, z_2.a, z_2.b, z_2.c, z_2.j,
                z_2.k,
                z_2.l
            )

            // `Looper.getMainLooper()` returns null when no main looper has been prepared, and in
            // that case the `o2_2.a` value is used instead.
            20 -> if (Looper.getMainLooper() != null) {
                g0_2.a_2
            } else o2_2.a

            21 -> {
                // Logs the message before throwing, so any caller that reaches this provider fails
                // instead of getting a default.
                h8.c_2.I("Unexpected call to default provider")
                throw NullPointerException()
            }

            // A new `LinkedHashMap` is wrapped on each call, so results never share one mutable
            // map, and insertion order is kept.
            22 -> q2.h_2(LinkedHashMap<Any?, Any?>())
            23 -> null
            24 -> null
            // Returns false, because `getDefaultFlag` lists only kinds 6 and 14.
            25 -> getDefaultFlag()

            26 -> Unit

            27 ->
                a3.m_2(PathMeasure())

            28 -> Unit
            else -> null
        }
    }

    /**
     * Kind 29 has no branch in `invoke`, so that instance, like any unlisted kind, returns null
     * from the else branch.
     */
    companion object {
        val UUID_PROVIDER = DefaultProviders(0)
        val DEFAULT_NONE = DefaultProviders(1)
        val DEFAULT_NONE_2 = DefaultProviders(2)
        val SNAPSHOT_STATE_PROVIDER = DefaultProviders(3)
        val DEFAULT_TIMESTAMP_PROVIDER = DefaultProviders(4)
        val NEW_INSTANCE_PROVIDER = DefaultProviders(5)
        val DEFAULT_FLAG_TRUE = DefaultProviders(6)
        val NEW_INSTANCE_PROVIDER_2 = DefaultProviders(7)
        val ZERO_VALUE_PROVIDER = DefaultProviders(8)
        val DEFAULT_NONE_3 = DefaultProviders(9)
        val DEFAULT_CONFIG_PROVIDER = DefaultProviders(10)
        val SHARED_VALUE_PROVIDER = DefaultProviders(11)
        val ZERO_COLORS_PROVIDER = DefaultProviders(12)
        val COLOR_PROVIDER = DefaultProviders(13)
        val DEFAULT_FLAG_TRUE_2 = DefaultProviders(14)
        val DEFAULT_NONE_4 = DefaultProviders(15)
        val NEW_INSTANCE_PROVIDER_3 = DefaultProviders(16)
        val ZERO_VALUE_PROVIDER_2 = DefaultProviders(17)
        val SHARED_VALUE_PROVIDER_2 = DefaultProviders(18)
        val TYPOGRAPHY_PROVIDER = DefaultProviders(19)
        val MAIN_LOOPER_PROVIDER = DefaultProviders(20)
        val UNEXPECTED_CALL_PROVIDER = DefaultProviders(21)
        val DEFAULT_MAP_PROVIDER = DefaultProviders(22)
        val DEFAULT_NONE_5 = DefaultProviders(23)
        val DEFAULT_NONE_6 = DefaultProviders(24)
        val DEFAULT_FLAG_FALSE = DefaultProviders(25)
        val DEFAULT_UNIT_PROVIDER = DefaultProviders(26)
        val DEFAULT_PATH_MEASURE_PROVIDER = DefaultProviders(27)
        val DEFAULT_UNIT_PROVIDER_2 = DefaultProviders(28)
        val DEFAULT_NONE_7 = DefaultProviders(29)

    }
}
