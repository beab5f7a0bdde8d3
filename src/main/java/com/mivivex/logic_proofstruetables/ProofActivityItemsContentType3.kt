/*
 * Maps a list position to the content type computed for that item.
 */
package com.mivivex.logic_proofstruetables

class ProofActivityItemsContentType3(
    private val `$contentType`: Function1<Any?, Any?>,
    private val `$items`: List<*>,
) : Function1<Int, Any?> {
    /**
     * Index must lie within `$items` bounds.
     */
    public override fun invoke(index: Int): Any? = `$contentType`.invoke(`$items`[index])
}
