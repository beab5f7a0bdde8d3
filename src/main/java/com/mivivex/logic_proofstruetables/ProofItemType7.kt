/*
 * Turns a content-type function over proof cards into a lookup by list position.
 */
package com.mivivex.logic_proofstruetables

import com.mivivex.logic_proofstruetables.model.ProofForCard

internal class ProofItemType7(private val contentType: (ProofForCard) -> Any?,
                              private val items: List<ProofForCard>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The result may be null; an out-of-range index throws from get.
        return contentType.invoke(items.get(index))
    }
}
