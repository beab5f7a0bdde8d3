/*
 * Drives the proof search screen under Robolectric. It clicks the on-screen keys, reads the single
 * editable field and the result cards, and checks which activity a card tap starts. Before each
 * test, Records points the app at the loopback server. Proofs are then posted through
 * proofNetworkRepository, or AddProofActivity uploads its samples, before the search runs.
 * Records.down and MobileAds.failLoads are global switches, so each test puts them back before it
 * ends.
 */
package com.mivivex.logic_proofstruetables

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInputSelection
import androidx.compose.ui.text.TextRange
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.MobileAds
import com.mivivex.logic_proofstruetables.addStatus.AddStatus
import com.mivivex.logic_proofstruetables.model.Proof
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProofStatementActivityTest {
    /**
     * An empty rule, because each test launches its own activity through ActivityScenario; the
     * rule only finds and acts on the Compose nodes those activities show.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Touching Records runs its initializer, which sets records.url before any activity or
     * repository in the test reaches the server.
     */
    @Before
    fun startRecords() = Records.start()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    // The keys as labelled on screen, by the symbol each one inserts.
    private val keys = mapOf(
        'p' to "(p)⸢(p)⸣", 'q' to "(p)⸢(p)(p)⸣", 'r' to "(p)⸢(p)(p)(p)⸣", 's' to "(p)~", 't' to "└(p)⸣",
        '(' to "(p)└⸣", ')' to "(p)└(p)⸣", '∧' to "(p)⟹", '∨' to "⟹(p)⸣", '⇔' to "(p⟹p)", '⇒' to "(p⟹p⟹p)",
        '¬' to "0"
    )

    /**
     * Clicks the key for each character in order; a character with no key makes getValue throw
     * NoSuchElementException and fails the test.
     */
    private fun type(text: String) = text.forEach { compose.onNodeWithText(keys.getValue(it)).performClick() }

    /**
     * The search field is the only node with a set-text action; onNode fails when none or more
     * than one match.
     */
    private val field get() = compose.onNode(hasSetTextAction())

    /**
     * Leaves out the field, so a card is still found when the field holds the same expression, as
     * after a card tap.
     */
    private fun card(expression: String) = compose.onNode(hasText(expression) and !hasSetTextAction())

    private fun search(block: (ActivityScenario<ProofStatementActivity>) -> Unit) {
        // use closes the scenario once block returns, so each search gets a fresh activity.
        ActivityScenario.launch<ProofStatementActivity>(Intent(context, ProofStatementActivity::class.java)).use(block)
    }

    private fun ActivityScenario<ProofStatementActivity>.started(): Intent? {
        var intent: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so a second call with
        // no new start gives null.
        onActivity { intent = shadowOf(it).nextStartedActivity }
        return intent
    }

    private fun post(expression: String) = runBlocking {
        // Blocks until the suspend call to the loopback server returns, so the proof is stored
        // before the screen launches. Course and transition symbols have two entries each, the
        // shape the first test checks in the samples.
        proofNetworkRepository.addProof(Proof("N", expression, listOf("a", "¬a"), listOf("", ""), listOf("zalozenie", "zalozenie"), listOf("1, 2", "")))
    }

    @Test
    fun postedProofsAreFoundAndOpened() {
        // Launching AddProofActivity leads to four stored proofs containing (b∨c); the wait below
        // holds the test until they are on the server.
        ActivityScenario.launch<AddProofActivity>(Intent(context, AddProofActivity::class.java)).use {
            compose.onNodeWithText("Hello Android!").assertExists()
            assertEquals("Problem", ShadowToast.getTextOfLatestToast())
            compose.waitUntil { runBlocking { proofNetworkRepository.getAllProofs() }.count { "(b∨c)" in it.proofExpression } == 4 }
        }
        search { scenario ->
            // One line label per expression in every sample proof by contradiction.
            proofListAllCases.filter { "(q∨r)" in it.proofExpression }.forEach {
                assertEquals(it.proofExpression, it.proofCourse.size, it.tramsitionSymbols.size)
            }
            // The typed text is part of the expression tapped below, which is enough for its card
            // to show.
            type("p∧(q∨r))⇒(")
            card("(p∧(q∨r))⇒((p∧q)∨(p∧r))").performClick()
            compose.waitForIdle()
            // assertTextEquals compares the node's Text values and then its EditableText, so the
            // empty string is the field's non-editable text and the second value is what the tap
            // wrote in.
            field.assertTextEquals("", "(p∧(q∨r))⇒((p∧q)∨(p∧r))")
            val proof = proofListAllCases.first { it.proofExpression == "(p∧(q∨r))⇒((p∧q)∨(p∧r))" }
            // The tap also started an activity; !! fails the test if none was started.
            val intent = scenario.started()!!
            assertEquals(ProofActivity::class.java.name, intent.component?.className)
            // The extra must equal what getListToIntent builds from the same sample proof's
            // fields.
            assertEquals(
                getListToIntent(proof.proofExpression, proof.proofCourse, proof.tramsitionSymbols, proof.laws, proof.description, proof.type),
                intent.getStringArrayListExtra("PROOF")
            )
        }
    }

    @Test
    fun withTheServerDownTheUploadSaysProblem() {
        // With the server stopped, every upload AddProofActivity makes fails and shows a toast.
        Records.down {
            ActivityScenario.launch<AddProofActivity>(Intent(context, AddProofActivity::class.java)).use {
                compose.onNodeWithText("Hello Android!").assertExists()
                // Four "W" proofs that are never sent, then the four posts that failed.
                compose.waitUntil { ShadowToast.shownToastCount() == 8 }
            }
        }
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theKeysEditTheSearchAtTheCursor() {
        // At least one proof is stored; the last test shows that with the server down and no
        // proofs, the problem text shows instead.
        post("a⇒a")
        search {
            type("pqrst()∧∨⇔⇒¬")
            field.assertTextEquals("", "pqrst()∧∨⇔⇒¬")
            // The key labelled 1 deletes the character before the cursor, here the last one.
            compose.onNodeWithText("1").performClick()
            field.assertTextEquals("", "pqrst()∧∨⇔⇒")
            // Selects qr; the ⇔ key then inserts at the start of the selection and keeps qr,
            // giving p⇔qrst()∧∨⇔⇒.
            field.performTextInputSelection(TextRange(1, 3))
            type("⇔")
            field.assertTextEquals("", "p⇔qrst()∧∨⇔⇒")
            // Selects ⇔q; with a selection the 1 key deletes the whole of it, leaving prst()∧∨⇔⇒.
            field.performTextInputSelection(TextRange(1, 3))
            compose.onNodeWithText("1").performClick()
            field.assertTextEquals("", "prst()∧∨⇔⇒")
            // The key labelled (p) empties the field.
            compose.onNodeWithText("(p)").performClick()
            field.assertTextEquals("", "")
        }
    }

    @Test
    fun theSearchListsTheProofsThatContainItsText() {
        // Posted with a and b, but the card lists it as (p∨q)⇒(q∨p): variables show under other
        // names.
        post("(a∨b)⇒(b∨a)")
        search {
            // The card does not show until matching text is typed.
            compose.onNodeWithText("(p∨q)⇒(q∨p)").assertDoesNotExist()
            type("q)⇒(q")
            compose.onNodeWithText("(p∨q)⇒(q∨p)").assertExists()
            // Only the posted expression's own form is listed, not its mirror.
            compose.onNodeWithText("(q∨p)⇒(p∨q)").assertDoesNotExist()
        }
    }

    @Test
    fun whenTheAdFailsTheThirdTapOpensTheProof() {
        post("a⇒(a∨b)")
        // AddStatus.loadDirectlyProof is shared across tests, so it is set to 0 before launching.
        AddStatus.loadDirectlyProof.value = 0
        // Static for the whole JVM, which is why the finally below clears it even when an
        // assertion fails.
        MobileAds.failLoads = true
        try {
            search { scenario ->
                type("p⇒(p∨q)")
                // The first two taps each end with the connection toast and start nothing.
                repeat(2) {
                    card("p⇒(p∨q)").performClick()
                    compose.waitForIdle()
                    assertEquals("Problem with the connection", ShadowToast.getTextOfLatestToast())
                    assertNull(scenario.started())
                }
                // The third tap, with ad loads still failing, starts ProofActivity.
                card("p⇒(p∨q)").performClick()
                compose.waitForIdle()
                assertEquals(ProofActivity::class.java.name, scenario.started()?.component?.className)
            }
        } finally {
            MobileAds.failLoads = false
        }
    }

    @Test
    fun offlineOrWithoutProofsItShowsTheProblem() {
        post("a⇒(b⇒a)")
        search {
            type("p⇒(q⇒")
            // The card shows while online, so its later absence comes from going offline.
            card("p⇒(q⇒p)").assertExists()
            goOffline()
            compose.onNodeWithText("No internet, there was a problem with the connection").assertExists()
            card("p⇒(q⇒p)").assertDoesNotExist()
        }
        // With the server stopped and proofList emptied, opening the screen shows the problem text
        // at once.
        Records.down {
            proofList = mutableListOf()
            search {
                compose.onNodeWithText("No internet, there was a problem with the connection").assertExists()
            }
        }
    }
}
