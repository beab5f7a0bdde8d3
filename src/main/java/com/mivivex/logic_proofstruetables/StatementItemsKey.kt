/*
 * Maps a list index to the key that key computes for the Proof there.
 */
package com.mivivex.logic_proofstruetables

import com.mivivex.logic_proofstruetables.model.Proof

class StatementItemsKey(
    private val key: (Any?) -> Any?,
    private val items: List<Proof>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? = key(items[it])
}
