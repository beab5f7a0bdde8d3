/*
 * Turns a key function over proof cards into a lookup by list position.
 */
package com.mivivex.logic_proofstruetables

import com.mivivex.logic_proofstruetables.model.ProofForCard

internal class ProofItemKey6(private val key: (ProofForCard) -> Any,
                             private val items: List<ProofForCard>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside the list's range throws, since get checks bounds.
        return `key`.invoke(items.get(index))
    }
}
