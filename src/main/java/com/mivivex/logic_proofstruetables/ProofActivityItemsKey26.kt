/*
 * Maps a list position to the key that `$key` yields for that item.
 */
package com.mivivex.logic_proofstruetables

class ProofActivityItemsKey26(
    private val `$key`: Function1<Any?, Any?>,
    private val `$items`: List<*>,
) : Function1<Int, Any?> {
    /**
     * Index must lie within `$items` bounds.
     */
    public override fun invoke(index: Int): Any? = `$key`.invoke(`$items`[index])
}
