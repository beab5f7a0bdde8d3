/*
 * Maps a list index to the content type of the Proof at that index.
 */
package com.mivivex.logic_proofstruetables

import com.mivivex.logic_proofstruetables.model.Proof

class StatementItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Proof>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? = contentType(items[it])
}
