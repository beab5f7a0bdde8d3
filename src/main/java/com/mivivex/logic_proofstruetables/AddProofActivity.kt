/*
 * Hard-codes propositional-logic proofs as Proof objects inside one activity's onCreate, then sets
 * the Compose content. Four "W" proofs carry a proofCourse of expressions, with a transition
 * symbol and a law key for each step. They are built inside nested runBlocking blocks that only
 * raise toasts. Four more proofs cover the distributivity of ∧ over ∨: two are typed "N", one per
 * direction, and two are typed "NN", with both directions split by an "X" row. Each of these four
 * is posted from its own lifecycleScope coroutine, and all four share one
 * CoroutineExceptionHandler. A small Greeting composable is also declared.
 */
package com.mivivex.logic_proofstruetables

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.mivivex.logic_proofstruetables.model.Proof
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Builds fixed sample proofs in onCreate. Only the "N" and "NN" proofs go to
 * proofNetworkRepository.addProof; each "W" proof, and each post that fails, only shows a toast.
 */
class AddProofActivity : ComponentActivity(){

    /**
     * Everything here runs on the main thread. The runBlocking section holds that thread until its
     * toasts are queued, the four posts are only launched, and setContent comes last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Law keys mapped to their string resources
        mapOf("zalozenie" to R.string.zalozenie,
            "prawo_podwojnego_zaprzeczenia" to R.string.prawo_podwojnego_zaprzeczenia,
            "prawo_pochlaniania1" to R.string.prawo_pochlaniania1,
            "prawo_neutralnosci" to R.string.prawo_neutralnosci,
            "prawo_idempotentnosci" to R.string.prawo_idempotentnosci,
            "prawo_sprzecznosci" to R.string.prawo_sprzecznosci,
            "prawo_wylaczonego_srodka" to R.string.prawo_wylaczonego_srodka,
            "zdanie_wynika_z_samego_siebie" to R.string.zdanie_wynika_z_samego_siebie,
            "regula_pustego_spelnienia" to R.string.regula_pustego_spelnienia,
            "identycznosc_rownowaznosci" to R.string.identycznosc_rownowaznosci,
            "prawo_zastapienia_rownowaznosci_implikacja" to R.string.prawo_zastapienia_rownowaznosci_implikacja,
            "prawo_przemiennosci" to R.string.prawo_przemiennosci,
            "prawo_lacznosci" to R.string.prawo_lacznosci,
            "prawo_rozdzielnosci" to R.string.prawo_rozdzielnosci,
            "prawo_pochlaniania_p_i_q_to_p" to R.string.prawo_pochlaniania_p_i_q_to_p,
            "prawo_pochlaniania_p_to_p_lub_q" to R.string.prawo_pochlaniania_p_to_p_lub_q,
            "prawo_de_morgana" to R.string.prawo_de_morgana,
            "prawo_eliminacji_implikacji" to R.string.prawo_eliminacji_implikacji,
            "prawo_zaprzeczenia_implikacji" to R.string.prawo_zaprzeczenia_implikacji,
            "prawo_przechodnosci_implikacji" to R.string.prawo_przechodnosci_implikacji,
            "prawo_kontrapozycji" to R.string.prawo_kontrapozycji,
            "prawo_odrywania" to R.string.prawo_odrywania,
            "modus_tollendo_pones" to R.string.modus_tollendo_pones,
            "modus_ponendo_tollens" to R.string.modus_ponendo_tollens,
            "definicja_koniunkcji_i_implikacji" to R.string.definicja_koniunkcji_i_implikacji,
            "modus_tollendo_tollens" to R.string.modus_tollendo_tollens,
            "definicja_implikacji" to R.string.definicja_implikacji
        )
        super.onCreate(savedInstanceState)

        // Holds one symbol per step between consecutive proofCourse entries. Proof A has 8
        // expressions and 7 symbols. The lone "⇒" at index 4 marks the one-way step from
        // "(¬a∧c)∨(b∧a)∨(b∧c)" to "c∨b∨b": each disjunct implies c or b, but not the reverse.
        val listOfproofTransition = listOf<String>("⇔","⇔","⇔","⇔","⇒","⇔","⇔")
        // Lines up index-for-index with the symbols above, so index 4 is
        // "prawo_pochlaniania_p_i_q_to_p" for that same one-way step.
        val prawo = listOf<String>("prawo_eliminacji_implikacji","prawo_rozdzielnosci",
            "prawo_sprzecznosci", "prawo_neutralnosci",
            "prawo_pochlaniania_p_i_q_to_p","prawo_lacznosci", "prawo_idempotentnosci")
        // The first two entries are empty. Every later entry is the proof's expression tw with the
        // operands of one or more ∧/∨ swapped, for example "(c∨b)" in place of "(b∨c)".
        val zrodla = mutableListOf<String>("","",
            "((a⇒b)∧(a∨c))⇒(c∨b)",
            "((a∨c)∧(a⇒b))⇒(b∨c)",
            "((a∨c)∧(a⇒b))⇒(c∨b)",
            "((a⇒b)∧(c∨a))⇒(c∨b)",
            "((c∨a)∧(a⇒b))⇒(b∨c)",
            "((c∨a)∧(a⇒b))⇒(c∨b)",
            "((a⇒b)∧(c∨a))⇒(b∨c)")
        // Starts with the antecedent of tw and ends with "c∨b", which is tw's consequent "b∨c"
        // with its operands swapped.
        val wyr = listOf<String>("(a⇒b)∧(a∨c)","(¬a∨b)∧(a∨c)","(¬a∧a)∨(¬a∧c)∨(b∧a)∨(b∧c)","0∨(¬a∧c)∨(b∧a)∨(b∧c)","(¬a∧c)∨(b∧a)∨(b∧c)","c∨b∨b","c∨(b∨b)","c∨b")
        val tw = "((a⇒b)∧(a∨c))⇒(b∨c)"
        var proof = Proof(type = "W", proofExpression = tw, proofCourse = wyr, tramsitionSymbols = listOfproofTransition, laws = prawo, description = zrodla)
        // runBlocking runs its body on the calling thread and returns only when the body finishes.
        // Nothing inside suspends, so each nested block completes in order.
        runBlocking {
            proof.let { Toast.makeText(this@AddProofActivity, "Problem", Toast.LENGTH_LONG).show() }

            val prawoB = listOf("prawo_eliminacji_implikacji","prawo_de_morgana","prawo_rozdzielnosci","prawo_eliminacji_implikacji")
            val zrodlaB = mutableListOf<String>("","")
            // Five expressions are paired with four law keys, one key per step.
            val wyrB = listOf<String>("(a∨b)⇒c)","¬(a∨b)∨c)","(¬a∧¬b)∨c","(¬a∨c)∧(¬b∨c)","(a⇒c)∧(b⇒c)")
            val twB = "((a∨b)⇒c)⇒((a⇒c)∧(b⇒c))"
            var proof2 = Proof(type = "W", proofExpression = twB, proofCourse = wyrB, tramsitionSymbols = listOfproofTransition, laws = prawoB, description = zrodlaB)
            runBlocking {
                proof2.let { Toast.makeText(this@AddProofActivity, "Problem", Toast.LENGTH_LONG).show() }

                val prawoC = listOf("prawo_eliminacji_implikacji","prawo_rozdzielnosci","prawo_de_morgana","prawo_eliminacji_implikacji")
                val zrodlaC = mutableListOf<String>("","")
                // Lists proof B's course in reverse order. prawoC is prawoB reversed, and twC
                // states the two sides as an equivalence.
                val wyrC = listOf("(a⇒c)∧(b⇒c)","(¬a∨c)∧(¬b∨c)","(¬a∧¬b)∨c","¬(a∨b)∨c)","(a∨b)⇒c)")
                val twC = "((a⇒c)∧(b⇒c))⇔((a∨b)⇒c)"
                // This proof2 shadows the one in the enclosing block. Neither of them is the
                // proof2 posted further down, which lives in onCreate's own scope.
                var proof2 = Proof(type = "W", proofExpression = twC, proofCourse = wyrC, tramsitionSymbols = listOfproofTransition, laws = prawoC, description = zrodlaC)
                runBlocking {
                    proof2.let { Toast.makeText(this@AddProofActivity, "Problem", Toast.LENGTH_LONG).show() }
                }
            }

            // Unlike proof A, the one-way step here is index 1. It goes from "((a∧b)⇒a)∧(a⇒(a∧b))"
            // to "a⇒(a∧b)" by dropping a conjunct, under "prawo_pochlaniania_p_i_q_to_p".
            val znakD = listOf("⇔", "⇒","⇔","⇔","⇔", "⇔","⇔")
            val prawoD = listOf("prawo_zastapienia_rownowaznosci_implikacja","prawo_pochlaniania_p_i_q_to_p",
                "prawo_eliminacji_implikacji",
                "prawo_rozdzielnosci",
                "prawo_wylaczonego_srodka",
                "prawo_neutralnosci",
                "prawo_eliminacji_implikacji")
            val zrodlaD = mutableListOf<String>("","", "((b∧a)⇔a)⇒(a⇒b)","(a⇔(b∧a))⇒(a⇒b)","(a⇔(a∧b))⇒(a⇒b)")
            val wyrD = listOf<String>("(a∧b)⇔a", "((a∧b)⇒a)∧(a⇒(a∧b))", "a⇒(a∧b)", "¬a∨(a∧b)","(¬a∨a)∧(¬a∨b)","1∧(¬a∨b)","¬a∨b","a⇒b")

            val twD = "((a∧b)⇔a)⇒(a⇒b)"
            var proof2x = Proof(type = "W", proofExpression = twD, proofCourse = wyrD, tramsitionSymbols = znakD, laws = prawoD, description = zrodlaD)
            runBlocking {
                proof2x.let { Toast.makeText(this@AddProofActivity, "Problem", Toast.LENGTH_LONG).show() }
            }
        }

        var wz2 = listOf("a∧(b∨c)", "¬((a∧b)∨(a∧c))", "¬(a∧b)∧¬(a∧c)", "(¬a∨¬b)∧(¬a∨¬c)", "¬a∨(¬b∧¬c)",
            "¬a∨¬(b∨c)", "¬(a∧(b∨c))")
        var prawo2 = listOf("zalozenie", "zalozenie", "prawo_de_morgana", "prawo_de_morgana", "prawo_rozdzielnosci",
            "prawo_de_morgana", "prawo_de_morgana")
        var linie2 = listOf("", "", "2", "3", "4", "5", "6")
        // The first entry "1, 7" names the pair of lines that contradict each other. The remaining
        // entries are tw2 with the operands of ∧/∨ reordered.
        var zrd2 = mutableListOf("1, 7", "", "(a∧(c∨b))⇒((a∧b)∨(a∧c))",
            "((b∨c)∧a)⇒((a∧b)∨(a∧c))", "((c∨b)∧a)⇒((a∧b)∨(a∧c))", "(a∧(b∨c))⇒((a∧c)∨(a∧b))",
            "(a∧(c∨b))⇒((a∧c)∨(a∧b))", "((b∨c)∧a)⇒((a∧c)∨(a∧b))",
            "((c∨b)∧a)⇒((a∧c)∨(a∧b))", "(a∧(b∨c))⇒((b∧a)∨(a∧c))")
        var tw2 = "(a∧(b∨c))⇒((a∧b)∨(a∧c))"
        // Each post runs without holding the main thread; one that fails shows the same "Problem" toast.
        val problem = CoroutineExceptionHandler { _, _ -> Toast.makeText(this, "Problem", Toast.LENGTH_LONG).show() }
        // Each launch captures its own Proof. Later reassignments of wz2, prawo2, linie2 and zrd2
        // point those variables at new lists, so the proofs already built keep their own data.
        var proof2 = Proof(type = "N", proofExpression = tw2, proofCourse = wz2, tramsitionSymbols = linie2, laws = prawo2, description = zrd2)
        // Cancellation by lifecycleScope, for example when the activity is destroyed, is not
        // passed to the handler and so shows no toast.
        lifecycleScope.launch(problem) {
            proof2.let { proofNetworkRepository.addProof(proof2) }
        }
        wz2 = listOf("(a∧b)∨(a∧c)","¬(a∧(b∨c))","¬a∨¬(b∨c)","¬a∨(¬b∧¬c)","(¬a∨¬b)∧(¬a∨¬c)",
            "¬(a∧b)∧¬(a∧c)","¬((a∧b)∨(a∧c))")
        prawo2 = listOf("zalozenie", "zalozenie", "prawo_de_morgana", "prawo_de_morgana", "prawo_rozdzielnosci",
            "prawo_de_morgana", "prawo_de_morgana")
        linie2 = listOf("", "", "2", "3", "4", "5", "6")
        zrd2 = mutableListOf("1, 7", "", "((a∧b)∨(a∧c))⇒(a∧(c∨b))",
            "((a∧b)∨(a∧c))⇒((b∨c)∧a)", "((a∧b)∨(a∧c))⇒((c∨b)∧a)",
            "((a∧c)∨(a∧b))⇒(a∧(b∨c))", "((a∧c)∨(a∧b))⇒(a∧(c∨b))",
            "((a∧c)∨(a∧b))⇒((b∨c)∧a)", "((a∧c)∨(a∧b))⇒((c∨b)∧a)",
            "((b∧a)∨(a∧c))⇒(a∧(b∨c))")
        tw2 = "((a∧b)∨(a∧c))⇒(a∧(b∨c))"
        var proofn = Proof(type = "N", proofExpression = tw2, proofCourse = wz2, tramsitionSymbols = linie2, laws = prawo2, description = zrd2)
        lifecycleScope.launch(problem) {
            proofn.let { proofNetworkRepository.addProof(proofn) }
        }
        // Rows 0–6 repeat the first "N" proof and rows 8–14 repeat the converse. The "X" row at
        // index 7 separates them in this list, in the laws list and in the line references.
        wz2 = listOf("a∧(b∨c)", "¬((a∧b)∨(a∧c))",
            "¬(a∧b)∧¬(a∧c)", "(¬a∨¬b)∧(¬a∨¬c)",
            "¬a∨(¬b∧¬c)", "¬a∨¬(b∨c)", "¬(a∧(b∨c))", "X",
            "(a∧b)∨(a∧c)", "¬(a∧(b∨c))", "¬a∨¬(b∨c)", "¬a∨(¬b∧¬c)", "(¬a∨¬b)∧(¬a∨¬c)", "¬(a∧b)∧¬(a∧c)",
            "¬((a∧b)∨(a∧c))")
        prawo2 = listOf("zalozenie", "zalozenie", "prawo_de_morgana",
            "prawo_de_morgana", "prawo_rozdzielnosci", "prawo_de_morgana", "prawo_de_morgana", "X", "zalozenie",
            "zalozenie","prawo_de_morgana", "prawo_de_morgana", "prawo_rozdzielnosci",
            "prawo_de_morgana", "prawo_de_morgana")
        linie2 = listOf("", "", "2", "3", "4", "5", "6", "X", "", "", "2",
            "3", "4", "5", "6")
        // Begins with one "1, 7" contradiction pair per half. The variants now use ⇔ to match tw2.
        zrd2 = mutableListOf("1, 7", "1, 7", "(a∧(c∨b))⇔((a∧b)∨(a∧c))",
            "((b∨c)∧a)⇔((a∧b)∨(a∧c))", "((c∨b)∧a)⇔((a∧b)∨(a∧c))", "(a∧(b∨c))⇔((a∧c)∨(a∧b))",
            "(a∧(c∨b))⇔((a∧c)∨(a∧b))", "((b∨c)∧a)⇔((a∧c)∨(a∧b))",
            "((c∨b)∧a)⇔((a∧c)∨(a∧b))", "(a∧(b∨c))⇔((b∧a)∨(a∧c))")
        tw2 = "(a∧(b∨c))⇔((a∧b)∨(a∧c))"
        var proof3 = Proof(type = "NN", proofExpression = tw2, proofCourse = wz2, tramsitionSymbols = linie2, laws = prawo2, description = zrd2)
        lifecycleScope.launch(problem) {
            proof3.let { proofNetworkRepository.addProof(proof3) }
        }

        // Same layout as proof3 with the halves swapped: the converse proof comes first and the
        // forward proof follows the "X".
        wz2 = listOf("(a∧b)∨(a∧c)", "¬(a∧(b∨c))",
            "¬a∨¬(b∨c)", "¬a∨(¬b∧¬c)", "(¬a∨¬b)∧(¬a∨¬c)",
            "¬(a∧b)∧¬(a∧c)", "¬((a∧b)∨(a∧c))", "X",
            "a∧(b∨c)", "¬((a∧b)∨(a∧c))",
            "¬(a∧b)∧¬(a∧c)", "(¬a∨¬b)∧(¬a∨¬c)", "¬a∨(¬b∧¬c)", "¬a∨¬(b∨c)", "¬(a∧(b∨c))")
        prawo2 = listOf("zalozenie", "zalozenie", "prawo_de_morgana",
            "prawo_de_morgana", "prawo_rozdzielnosci", "prawo_de_morgana", "prawo_de_morgana", "X", "zalozenie",
            "zalozenie","prawo_de_morgana", "prawo_de_morgana", "prawo_rozdzielnosci",
            "prawo_de_morgana", "prawo_de_morgana")
        linie2 = listOf("", "", "2", "3", "4", "5", "6", "X", "", "", "2",
            "3", "4", "5", "6")
        zrd2 = mutableListOf("1, 7", "1, 7", "((a∧b)∨(a∧c))⇔(a∧(c∨b))",
            "((a∧b)∨(a∧c))⇔((b∨c)∧a)", "((a∧b)∨(a∧c))⇔((c∨b)∧a)", "((a∧c)∨(a∧b))⇔(a∧(b∨c))",
            "((a∧c)∨(a∧b))⇔(a∧(c∨b))", "((a∧c)∨(a∧b))⇔((b∨c)∧a)",
            "((a∧c)∨(a∧b))⇔((c∨b)∧a)", "((b∧a)∨(a∧c))⇔(a∧(b∨c))")
        tw2 = "((a∧b)∨(a∧c))⇔(a∧(b∨c))"
        var proof4 = Proof(type = "NN", proofExpression = tw2, proofCourse = wz2, tramsitionSymbols = linie2, laws = prawo2, description = zrd2)
        lifecycleScope.launch(problem) {
            proof4.let { proofNetworkRepository.addProof(proof4) }
        }
        // Nothing in onCreate waits for the launched posts to finish before the content is set.
        setContent(content = AddProofContent.screen)
    }
}

/**
 * Displays "Hello $name!" and passes the caller's modifier straight to Text.
 */
@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(text = "Hello $name!", modifier = modifier)
}
