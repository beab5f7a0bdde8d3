/*
 * Robolectric checks of the home screen's two cards. Each card opens its calculator activity, and
 * a second tap starts nothing until the activity is paused and resumed. An offline message appears
 * only after connectivity is lost.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    @Test
    fun showsBothCalculatorsAndOpensTheTruthTableOne() {
        compose.onNodeWithText("Logical consequence calculator").assertExists()
        compose.onNodeWithText("Truth table calculator").performClick()
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(CalculatorTableActivity::class.java.name, started.component?.className)
    }

    @Test
    fun aCardOpensNothingMoreUntilHomeComesBack() {
        val cards = mapOf(
            "Truth table calculator" to CalculatorTableActivity::class.java,
            "Logical consequence calculator" to ProofStatementActivity::class.java
        )
        for ((card, activity) in cards) {
            compose.onNodeWithText(card).performClick()
            assertEquals(activity.name, shadowOf(compose.activity).nextStartedActivity.component?.className)
            // A second tap on the same card must start nothing. nextStartedActivity returns null
            // because the first intent was already taken.
            compose.onNodeWithText(card).performClick()
            assertNull(shadowOf(compose.activity).nextStartedActivity)
            // Moving to STARTED and then back to RESUMED runs onPause and onResume. The loop needs
            // this before the next card can open anything.
            compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
            compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        }
    }

    @Test
    fun offlineTheHomeScreenSaysSo() {
        val message = "No internet, there was a problem with the connection"
        // The message must be absent while online, so the test proves it is shown only after
        // goOffline.
        compose.onNodeWithText(message).assertDoesNotExist()
        goOffline()
        compose.onNodeWithText(message).assertExists()
    }
}
