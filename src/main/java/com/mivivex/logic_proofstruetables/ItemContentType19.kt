/*
 * Turns a content-type function that takes one proof into a lookup by list position over a fixed
 * list of proofs.
 */
package com.mivivex.logic_proofstruetables

import com.mivivex.logic_proofstruetables.model.ProofForCard

internal class ItemContentType19(
    private val contentType: (ProofForCard) -> Any?,
    private val items: List<ProofForCard>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside 0 until items.size throws IndexOutOfBoundsException.
        val item = items[index]
        return contentType.invoke(item)
    }
}
