/*
 * Holds the confetti screen's state, which starts as KonfettiIdle; startKonfetti builds one party
 * from the listed colours, shapes and emitter settings and publishes it as a KonfettiParty that
 * collectors of state receive.
 */
package com.torneto.quickfire.ui.screen.konfetti

import androidx.lifecycle.ViewModel
import celebration.KonfettiIdle
import celebration.KonfettiParty
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class KonfettiViewModel : ViewModel() {

    val mutableState = MutableStateFlow<Any>(KonfettiIdle)
    val state: StateFlow<Any> = mutableState

    fun startKonfetti() {
        val confettiColors = listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF)
        val emitter = particles.emitter.EmitterDuration(TimeUnit.MILLISECONDS)
        val emitterConfig = particles.emitter.EmitterConfig(emitter)
        // The spawn rate is 1/100, so 0.01.
        emitterConfig.spawnRate = 1.0f / 100
        val position = dt.e_2(0.3)
        val parties = listOf(
            dt.b_2(
                0,
                360,
                0.0f,
                30.0f,
                0.9f,
                listOf(ft.d_2.d, ft.d_2.e, ft.d_2.f),
                confettiColors,
                listOf<ft.c_2>(ft.b_2.b, ft.b_2.a),
                2000L,
                true,
                position,
                0,
                dt.f_2(),
                emitterConfig
            )
        )
        // StateFlow skips a value equal to the current one, so whether a second call re-emits
        // depends on KonfettiParty's equality.
        mutableState.value = KonfettiParty(parties)
    }
}
