/*
 * Robolectric tests of ProofActivity, which receives a proof as the string list extra "PROOF",
 * built by getListToIntent, and shows it as cards. show launches the activity with such a list and
 * asserts that each given text is on at least one node. The plain tests then pin how
 * createListOfProof and createTwoProofs cut that flat list back into ProofForCard entries, for
 * single and split proofs.
 */
package com.mivivex.logic_proofstruetables

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.mivivex.logic_proofstruetables.model.ProofForCard
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ProofActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startRecords() = Records.start()

    private fun show(list: List<String>, vararg texts: String) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProofActivity::class.java)
            .putStringArrayListExtra("PROOF", ArrayList(list))
        ActivityScenario.launch<ProofActivity>(intent).use {
            // onFirst allows a text to appear on several nodes, since formulas repeat across cards
            // and titles.
            texts.forEach { compose.onAllNodesWithText(it).onFirst().assertExists() }
        }
    }

    // Proof by contradiction of a∧(b∨c) ⇒ (a∧b)∨(a∧c), one side of AddProofActivity's samples.
    private val course = listOf("a∧(b∨c)", "¬((a∧b)∨(a∧c))", "¬(a∧b)∧¬(a∧c)", "(¬a∨¬b)∧(¬a∨¬c)", "¬a∨(¬b∧¬c)", "¬a∨¬(b∨c)", "¬(a∧(b∨c))")
    private val lines = listOf("", "", "2", "3", "4", "5", "6")
    private val laws = listOf("zalozenie", "zalozenie", "prawo_de_morgana", "prawo_de_morgana", "prawo_rozdzielnosci", "prawo_de_morgana", "prawo_de_morgana")

    @Test
    fun aDirectProofShowsEveryStepWithItsLaw() {
        val list = getListToIntent("((a⇒b)∧(a∨c))⇒(b∨c)",
            listOf("(a⇒b)∧(a∨c)", "(¬a∨b)∧(a∨c)", "(¬a∧c)∨(b∧a)∨(b∧c)", "c∨b"),
            listOf("⇔", "⇔", "⇒"), listOf("prawo_eliminacji_implikacji", "custom_law", "prawo_pochlaniania_p_i_q_to_p"), listOf("", ""), "W")
        // Known law keys are shown translated, so prawo_pochlaniania_p_i_q_to_p appears as
        // "Absorption: p ∧ q implies p", while custom_law appears as its raw key.
        show(list, "Direct proof", "((a⇒b)∧(a∨c))⇒(b∨c)", "(¬a∨b)∧(a∨c)", "c∨b", "⇒", "Absorption: p ∧ q implies p", "custom_law")
    }

    @Test
    fun aProofByContradictionIsNumberedAndEndsInItsClash() {
        // Steps are numbered with a degree sign, as in 7°, and the description "1, 7" is shown
        // with "⊑$" appended.
        show(getListToIntent("(a∧(b∨c))⇒((a∧b)∨(a∧c))", course, lines, laws, listOf("1, 7", ""), "N"),
            "Proof by contradiction", "7°", "¬(a∧(b∨c))", "6°", "De Morgan's law", "1, 7⊑$")
    }

    @Test
    fun aRecreatedScreenShowsTheSameProof() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProofActivity::class.java)
            .putStringArrayListExtra("PROOF", ArrayList(getListToIntent("(a∧(b∨c))⇒((a∧b)∨(a∧c))", course, lines, laws, listOf("1, 7", ""), "N")))
        ActivityScenario.launch<ProofActivity>(intent).use {
            // recreate destroys and rebuilds the activity, and the same proof must still be shown
            // afterwards.
            it.recreate()
            compose.onNodeWithText("Proof by contradiction").assertExists()
            compose.onAllNodesWithText("1, 7⊑$").onFirst().assertExists()
        }
    }

    @Test
    fun bothSidesOfAnEquivalenceShowUnderTheirTitles() {
        // Each list joins two proofs with an "X" entry between them, so the left and right sides
        // of the equivalence can be told apart.
        val nn = getListToIntent("(a∧(b∨c))⇔((a∧b)∨(a∧c))", course + "X" + course.reversed(), lines + "X" + lines,
            laws + "X" + laws, listOf("1, 7", "2, 6"), "NN")
        show(nn, "Proof by contradiction (left)", "Proof by contradiction (right)", "1, 7⊑$", "2, 6⊑$")
        val ww = getListToIntent("(p∧q)⇔(q∧p)", listOf("p∧q", "q∧p", "X", "q∧p", "p∧q"), listOf("⇒", "X", "⇒"),
            listOf("prawo_przemiennosci", "X", "prawo_przemiennosci"), listOf("", ""), "WW")
        show(ww, "Direct proof (left)", "Direct proof (right)", "Commutative law")
    }

    @Test
    fun cardsAreReadInTriplesBetweenTheFormulaAndTheTag() {
        // Layout: the formula, then (course, sign, law) triples, with the type tag last. The
        // triple a, ⇒, law becomes ProofForCard("a", "law", "⇒").
        val list = arrayListOf("F", "a", "⇒", "law", "b", "⇔", "W")
        // In "W" mode a final card holds only the last element, here the tag "W". In "N" mode only
        // the full triple is kept.
        assertEquals(listOf(ProofForCard("a", "law", "⇒"), ProofForCard("W", "", "")), createListOfProof(list, "W"))
        assertEquals(listOf(ProofForCard("a", "law", "⇒")), createListOfProof(list, "N"))
        // A single-proof list with no "X" markers yields no entries from createTwoProofs.
        assertEquals(emptyList<ProofForCard>(), createTwoProofs("W", list, true))
    }

    @Test
    fun twoProofsSplitAtTheirMarkers() {
        // Three consecutive "X" entries split the two sides of the list.
        val ww = arrayListOf("F", "a", "⇒", "l", "b", "X", "X", "X", "c", "⇒", "m", "d")
        // true selects the left side and false the right. Each side's trailing element becomes a
        // card with an empty law and sign, as with "b" and "d".
        assertEquals(listOf(ProofForCard("a", "l", "⇒"), ProofForCard("b", "", "")), createTwoProofs("WW", ww, true))
        assertEquals(listOf(ProofForCard("c", "m", "⇒"), ProofForCard("d", "", "")), createTwoProofs("WW", ww, false))
        val nn = arrayListOf("F", "a", "", "z", "1, 2", "N", "X", "X", "X", "b", "", "z", "2, 1", "N")
        // For "NN", each side's closing "N" is dropped and its description, such as "1, 2",
        // becomes that side's final card.
        assertEquals(listOf(ProofForCard("a", "z", ""), ProofForCard("1, 2", "", "")), createTwoProofs("NN", nn, true))
        assertEquals(listOf(ProofForCard("b", "z", ""), ProofForCard("2, 1", "", "")), createTwoProofs("NN", nn, false))
    }
}
