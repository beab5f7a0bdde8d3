/*
 * Checks the truth table code in two steps: convertToONP turns an infix formula into postfix
 * tokens, and createTabel evaluates it into columns whose last one is the result. tableList gives
 * a header row of every subformula, followed by one row per assignment.
 */
package com.mivivex.logic_proofstruetables.trueTable

import org.junit.Assert.assertEquals
import org.junit.Test

class TruthTableTest {
    /**
     * Joins the tokens so a whole postfix form can be compared as one string.
     */
    private fun postfix(expression: String) = convertToONP(expression).joinToString("")

    private fun result(expression: String) = createTabel(expression).listOfColumns.last()

    @Test
    fun operatorsGoToPostfixByPriorityAndBrackets() {
        assertEquals("pqr∧∨", postfix("p∨q∧r"))
        assertEquals("pq∨r∧", postfix("(p∨q)∧r"))
        // Equal operators group from the left: (p⇒q)⇒r.
        assertEquals("pq⇒r⇒", postfix("p⇒q⇒r"))
        assertEquals("p¬q∧", postfix("¬p∧q"))
        // Spaces are dropped, and the postfix reads as (p⇔¬q)⊕r.
        assertEquals("pq¬⇔r⊕", postfix("p ⇔ ¬q ⊕ r"))
        // Each negation follows its operand in postfix, so ¬¬q becomes q¬¬.
        assertEquals("pq¬¬∧", postfix("p∧¬¬q"))
    }

    @Test
    fun eachOperatorGivesItsTruthValues() {
        // p runs 1,0,1,0 and q runs 1,1,0,0.
        assertEquals(listOf(1, 0, 0, 0), result("p∧q"))
        assertEquals(listOf(1, 1, 1, 0), result("p∨q"))
        // Only the third row, p 1 and q 0, makes the implication 0.
        assertEquals(listOf(1, 1, 0, 1), result("p⇒q"))
        assertEquals(listOf(1, 0, 0, 1), result("p⇔q"))
        // Each value is the opposite of the ⇔ row above.
        assertEquals(listOf(0, 1, 1, 0), result("p⊕q"))
        assertEquals(listOf(0, 1, 0, 0), result("¬p∧q"))
        // Only the last row, where both are 0, gives 1.
        assertEquals(listOf(0, 0, 0, 1), result("¬(p∨q)"))
    }

    @Test
    fun theDetailsHaveAColumnPerStepAndARowPerAssignment() {
        val table = createTabel("(p∧q)⊕¬r").tableList()
        // The header lists the variables first, then each subformula in evaluation order, with
        // spaces round operators and parentheses round compound operands.
        assertEquals(listOf("p", "q", "r", "p ∧ q", "¬ r", "(p ∧ q) ⊕ (¬ r)"), table[0].map { it.value10 })
        // One header row plus 2³ = 8 assignments.
        assertEquals(9, table.size)
        // All variables are 1: p∧q is 1, ¬r is 0, and 1⊕0 is 1.
        assertEquals(listOf("1", "1", "1", "1", "0", "1"), table[1].map { it.value10 })
        // Every cell gets color 2 except the result, whose color is 1 here, where its value is 1,
        // and 0 in the next row.
        assertEquals(listOf(2, 2, 2, 2, 2, 1), table[1].map { it.color })
        assertEquals(listOf(2, 2, 2, 2, 2, 0), table[2].map { it.color })
        // Subformulas are listed as they are evaluated, left half first, and the last column puts
        // both negated halves in parentheses.
        assertEquals(listOf("p", "q", "r", "p ∨ q", "(p ∨ q) ∧ r", "¬ ((p ∨ q) ∧ r)", "q ∧ r", "p ∨ (q ∧ r)",
            "¬ (p ∨ (q ∧ r))", "(¬ ((p ∨ q) ∧ r)) ∨ (¬ (p ∨ (q ∧ r)))"),
            createTabel("¬((p∨q)∧r)∨¬(p∨(q∧r))").tableList()[0].map { it.value10 })
    }
}
