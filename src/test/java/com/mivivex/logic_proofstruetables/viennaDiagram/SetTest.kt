/*
 * Checks the set helpers on the fixed sets A to D, and the postfix conversion for set expressions.
 * union, intersect and difference return number lists, concluding tests whether its first list
 * lies in its second, and equality compares contents.
 */
package com.mivivex.logic_proofstruetables.viennaDiagram

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SetTest {
    private val sets = Set()

    @Test
    fun setOperationsOnAToD() {
        // From these three results, A holds 1 to 10 and B holds 7 to 14.
        assertEquals((1..14).toList(), sets.union(sets.A, sets.B))
        assertEquals(listOf(7, 8, 9, 10), sets.intersect(sets.A, sets.B))
        assertEquals(listOf(1, 2, 3, 4, 5, 6), sets.difference(sets.A, sets.B))
        // A∩C lies inside C, so concluding is true.
        assertTrue(sets.concluding(sets.intersect(sets.A, sets.C), sets.C))
        assertFalse(sets.concluding(sets.D, sets.A))
        assertTrue(sets.equality(sets.union(sets.B, sets.A), sets.union(sets.A, sets.B)))
        assertFalse(sets.equality(sets.B, sets.C))
        // The empty list lies in every set, but equals none that has members.
        assertTrue(sets.concluding(mutableListOf(), sets.A))
        assertFalse(sets.equality(mutableListOf(), sets.A))
    }

    @Test
    fun setExpressionsGoToPostfixByPriority() {
        assertEquals("ABC∩∪", convertToONP("A∪B∩C").joinToString(""))
        assertEquals("AB∪C∩", convertToONP("(A∪B)∩C").joinToString(""))
        assertEquals("AB∖C∖", convertToONP("A∖B∖C").joinToString(""))
        // Reads as (A⊂B)=C.
        assertEquals("AB⊂C=", convertToONP("A⊂B=C").joinToString(""))
        // Spaces and the letters x and E are left out of the postfix.
        assertEquals("AB∪", convertToONP("A ∪ xE B").joinToString(""))
    }
}
