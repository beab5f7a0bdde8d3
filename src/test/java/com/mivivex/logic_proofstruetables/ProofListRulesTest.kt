/*
 * Robolectric tests of the rules that lay out, expand and load proof lists. They cover
 * getListToIntent's flat layout for each proof type, and giveDesc turning extra descriptions into
 * proofs. They also cover ProofStatementActivity renaming variables and swapping p and q, and the
 * repository load that drops blank expressions. proof builds a one-step "W" Proof whose
 * expression, course and description the tests vary.
 */
package com.mivivex.logic_proofstruetables

import android.os.Looper
import com.mivivex.logic_proofstruetables.model.Proof
import com.mivivex.logic_proofstruetables.model.ProofOperationStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProofListRulesTest {
    @Before
    fun startRecords() = Records.start()

    private val activity = ProofStatementActivity()

    private fun proof(expression: String, course: List<String> = listOf("a", "¬b"), description: List<String> = listOf("", "")) =
        Proof("W", expression, course, listOf("⇒"), listOf("zalozenie"), description)

    @Test
    fun eachTypeIsLaidOutForTheProofScreen() {
        val c = listOf("c0", "X", "e0")
        val s = listOf("s0", "X", "t0")
        val l = listOf("l0", "X", "m0")
        val d = listOf("d0", "d1")
        // In "W" the course has one more entry than signs and laws, and that entry closes the list
        // before the tag. In "N" every course entry is paired, and description d0 comes before the
        // tag.
        assertEquals(listOf("F", "c0", "s0", "l0", "c1", "s1", "l1", "c2", "W"),
            getListToIntent("F", listOf("c0", "c1", "c2"), listOf("s0", "s1"), listOf("l0", "l1"), d, "W"))
        assertEquals(listOf("F", "c0", "s0", "l0", "c1", "s1", "l1", "d0", "N"),
            getListToIntent("F", listOf("c0", "c1"), listOf("s0", "s1"), listOf("l0", "l1"), d, "N"))
        // For "NN" and "NW" each half ends with its own tag, and three "X" entries sit between the
        // halves. "WN" places its markers differently, so each combined layout is pinned element
        // by element.
        assertEquals(listOf("F", "c0", "s0", "l0", "d0", "N", "X", "X", "X", "e0", "t0", "m0", "d1", "N", "NN"),
            getListToIntent("F", c, s, l, d, "NN"))
        assertEquals(listOf("F", "c0", "s0", "l0", "d0", "N", "X", "X", "X", "e0", "t0", "m0", "d1", "W", "NW"),
            getListToIntent("F", c, s, l, d, "NW"))
        assertEquals(listOf("F", "c0", "s0", "l0", "d0", "X", "e0", "X", "X", "t0", "m0", "d1", "WN"),
            getListToIntent("F", c, s, l, d, "WN"))
        assertEquals(listOf("F", "c0", "s0", "l0", "c1", "X", "X", "X", "e0", "t0", "m0", "e1", "WW"),
            getListToIntent("F", listOf("c0", "c1", "X", "e0", "e1"), listOf("s0", "X", "t0"), listOf("l0", "X", "m0"), d, "WW"))
    }

    @Test
    fun descriptionsPastTheSecondBecomeProofsOfTheirOwn() {
        // Descriptions after the first two become extra proofs, with that text as the expression,
        // appended last first. So "b⇐a", "¬a∨b" yields ¬a∨b before b⇐a.
        val original = proof("a⇒b", description = listOf("1", "", "b⇐a", "¬a∨b"))
        assertEquals(listOf("a⇒b", "¬a∨b", "b⇐a"), giveDesc(listOf(original)).map { it.proofExpression })
        // An extra proof copies every other field of the original unchanged.
        assertEquals(original.copy(proofExpression = "¬a∨b"), giveDesc(listOf(original))[1])
    }

    @Test
    fun variablesAreRenamedToEveryChoiceOfLetters() {
        val two = activity.checkCases(mutableListOf(proof("a⇒b")))
        // Two variables give 20 distinct expressions, three give 60 and four give 96. a∨¬a gives
        // none.
        assertEquals(20, two.map { it.proofExpression }.distinct().size)
        assertEquals(listOf("p⇒q", "q⇒p"), two.take(2).map { it.proofExpression })
        // Renaming also applies to the course, so a becomes p and b becomes q in every step.
        assertEquals(listOf("p", "¬q"), two[0].proofCourse)
        assertEquals(60, activity.checkCases(mutableListOf(proof("a∧b∧c"))).map { it.proofExpression }.distinct().size)
        assertEquals(96, activity.checkCases(mutableListOf(proof("a∧b∧c∧d"))).map { it.proofExpression }.distinct().size)
        assertEquals(0, activity.checkCases(mutableListOf(proof("a∨¬a"))).size)
    }

    @Test
    fun pAndQSwapPlaces() {
        assertEquals("q⇒(p∨r)", activity.changeOrderfor2("p⇒(q∨r)"))
    }

    @Test
    fun loadingKeepsTheProofsWithAnExpression() {
        runBlocking {
            // One blank and one non-blank expression are added, so proofList shows which proofs
            // the load keeps.
            proofNetworkRepository.addProof(proof(""))
            proofNetworkRepository.addProof(proof("a∨b"))
            assertEquals(ProofOperationStatus.SUCCESS, loadStatus().value)
            assertEquals(true, proofList.any { it.proofExpression == "a∨b" })
            assertEquals(false, proofList.any { it.proofExpression == "" })
            // Under Records.down the same load reports ERROR instead of SUCCESS.
            Records.down { assertEquals(ProofOperationStatus.ERROR, runBlocking { loadStatus().value }) }
        }
        // Lets Compose hand on these state writes, as the app's main thread would.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
