package com.torneto.quickfire.ui.screen.konfetti

import celebration.KonfettiIdle
import celebration.KonfettiParty
import org.junit.Assert.assertEquals
import org.junit.Test

class KonfettiViewModelTest {

    /**
     * Job 23: the confetti celebration starts idle; startKonfetti turns the state into one burst
     * all round (360 degrees) in the app's four colours, emitting 100 particles a second.
     */
    @Test
    fun startKonfettiCelebrates() {
        val model = KonfettiViewModel()
        assertEquals(KonfettiIdle, model.state.value)

        model.startKonfetti()

        val party = (model.state.value as KonfettiParty).parties.single()
        assertEquals(360, party.b)
        assertEquals(listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF), party.g)
        assertEquals(0.01f, party.n.spawnRate, 0f)
    }
}
