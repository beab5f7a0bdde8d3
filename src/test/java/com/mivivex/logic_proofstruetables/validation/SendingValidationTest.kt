/*
 * Checks checkExceptions, which returns null for a formula it accepts and otherwise a message
 * naming the problem. The connection flag is checked as well, so each case needs it set.
 */
package com.mivivex.logic_proofstruetables.validation

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SendingValidationTest {
    /**
     * Wraps the connection flag in Compose state, the form checkExceptions takes.
     */
    private fun check(expression: String, online: Boolean = true) = checkExceptions(expression, mutableStateOf(online))

    @Test
    fun wellFormedFormulasPass() {
        assertNull(check("p⇒q"))
        assertNull(check("(p∧q)⊕¬r"))
        // x, z and w are accepted as variables, as well as p, q and r.
        assertNull(check("¬(p∨x)⇔(z⇒w)"))
    }

    @Test
    fun eachMistakeHasItsMessage() {
        assertEquals("There cannot be more binary operators than variables", check("p∧"))
        // An empty formula gets the binary-operator message.
        assertEquals("There cannot be more binary operators than variables", check(""))
        assertEquals("Variables cannot be next to each other", check("pq"))
        // Brackets between two variables don't make them valid.
        assertEquals("Variables cannot be next to each other", check("(p)(q)"))
        assertEquals("Binary operators cannot be next to each other", check("p∧∧q"))
        assertEquals("Wrong number of brackets", check("(p"))
        assertEquals("Incorrect bracket order", check(")p("))
        assertEquals("You cannot negate other operators", check("p¬∨q"))
        assertEquals("Use parentheses for multiple negations for example ¬(¬p)", check("¬¬p"))
        assertEquals("Negation operator should be placed before a variable", check("p¬"))
        // A negation after a closing bracket is not before a variable.
        assertEquals("Negation operator should be placed before a variable", check("p)¬q"))
        // a is not among the accepted variables.
        assertEquals("The expression contains an unsupported symbol", check("p∧a"))
    }

    @Test
    fun nothingIsCheckedOffline() {
        // Offline, the connection message is returned even for a valid formula.
        assertEquals("No internet, check your connections", check("p⇒q", online = false))
    }
}
