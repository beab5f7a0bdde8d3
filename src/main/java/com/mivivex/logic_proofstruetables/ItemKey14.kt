/*
 * Turns a key function that takes one proof into a lookup by list position, and the key type
 * forbids null.
 */
package com.mivivex.logic_proofstruetables

import com.mivivex.logic_proofstruetables.model.ProofForCard

internal class ItemKey14(
    private val key: (ProofForCard) -> Any,
    private val items: List<ProofForCard>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside 0 until items.size throws IndexOutOfBoundsException.
        val item = items[index]
        return key.invoke(item)
    }
}
