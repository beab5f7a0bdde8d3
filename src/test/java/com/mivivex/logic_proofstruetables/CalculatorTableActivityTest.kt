/*
 * Robolectric tests of the truth-table calculator screen, driven only through its Compose UI. type
 * presses the on-screen keys, check taps the node described "Alert" and waits for idle, and
 * started takes the next Intent the activity launched. The tests cover opening TableActivity with
 * the typed expression, and editing at the end of the text and over a selection. They also cover
 * the validation and offline messages, and opening the table after repeated ad failures.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInputSelection
import androidx.compose.ui.text.TextRange
import com.google.android.gms.ads.MobileAds
import com.mivivex.logic_proofstruetables.addStatus.AddStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CalculatorTableActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<CalculatorTableActivity>()

    // The keys as labelled on screen, by the symbol each one inserts.
    private val keys = mapOf(
        'p' to "∧", 's' to "=>", 'w' to "<=>", '⊕' to "<~>", '∧' to "¬", 'q' to "{}", 't' to "&0", 'z' to "&1",
        '(' to "&?", '∨' to "/√", 'r' to "[]", 'u' to "p0", 'x' to "p1", ')' to "p0√", '¬' to "All"
    )

    /**
     * A character that is not in keys and is neither ⇒ nor ⇔ makes getValue throw
     * NoSuchElementException, so the test fails while typing.
     */
    private fun type(text: String) = text.forEach {
        // ⇒ and ⇔ are pressed through the second and third nodes described "<". The first such
        // node deletes, as theKeysEditTheFieldAtTheCursor shows.
        when (it) {
            '⇒' -> compose.onAllNodesWithContentDescription("<")[1].performClick()
            '⇔' -> compose.onAllNodesWithContentDescription("<")[2].performClick()
            else -> compose.onNodeWithText(keys.getValue(it)).performClick()
        }
    }

    private fun check() {
        compose.onNodeWithContentDescription("Alert").performClick()
        compose.waitForIdle()
    }

    private val field get() = compose.onNode(hasSetTextAction())
    /**
     * nextStartedActivity removes the intent it returns, so each read of started yields the next
     * launch, or null when there is none.
     */
    private val started get() = shadowOf(compose.activity).nextStartedActivity

    @Test
    fun aFormulaTypedOnTheKeypadOpensItsTable() {
        type("p⇒q")
        check()
        val intent = started
        assertEquals(TableActivity::class.java.name, intent.component?.className)
        assertEquals("p⇒q", intent.getStringExtra("expression"))
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theKeysEditTheFieldAtTheCursor() {
        type("psw⊕∧qtz(∨rux)⇒⇔¬")
        field.assertTextEquals("psw⊕∧qtz(∨rux)⇒⇔¬")
        compose.onAllNodesWithContentDescription("<")[0].performClick()
        field.assertTextEquals("psw⊕∧qtz(∨rux)⇒⇔")
        // With characters 1 to 3 ("sw") selected, the ∨ key replaces the selection, so "psw⊕…"
        // becomes "p∨⊕…".
        field.performTextInputSelection(TextRange(1, 3))
        type("∨")
        field.assertTextEquals("p∨⊕∧qtz(∨rux)⇒⇔")
        field.performTextInputSelection(TextRange(0, 1))
        // With only the first character selected, the delete key removes that selection instead of
        // the last character.
        compose.onAllNodesWithContentDescription("<")[0].performClick()
        field.assertTextEquals("∨⊕∧qtz(∨rux)⇒⇔")
        // The node whose text is exactly ∨ must leave the field empty, as the next assertion
        // requires.
        compose.onNodeWithText("∨").performClick()
        field.assertTextEquals("")
    }

    @Test
    fun anInvalidFormulaShowsWhyAndOpensNothing() {
        // An empty field must start no activity when checked.
        check()
        assertNull(started)
        type("p∧")
        check()
        compose.onNodeWithText("There cannot be more binary operators than variables").assertExists()
        assertNull(started)
    }

    @Test
    fun withoutAConnectionTheFormulaIsNotChecked() {
        goOffline()
        type("p")
        check()
        compose.onNodeWithText("No internet, check your connections").assertExists()
        assertNull(started)
    }

    @Test
    fun whenTheAdFailsTheThirdTryOpensTheTable() {
        // AddStatus.loadDirectlyTabele is global, so it is set to 0 here to make every run count
        // its tries from the same starting point.
        AddStatus.loadDirectlyTabele.value = 0
        MobileAds.failLoads = true
        // failLoads is restored in finally, so later tests see ads loading normally even if an
        // assertion here fails.
        try {
            type("p")
            repeat(2) {
                check()
                assertEquals("Problem with the connection", ShadowToast.getTextOfLatestToast())
                assertNull(started)
            }
            // On the third check the table opens with "p", even though the ad still fails to load.
            check()
            assertEquals("p", started.getStringExtra("expression"))
        } finally {
            MobileAds.failLoads = false
        }
    }
}
