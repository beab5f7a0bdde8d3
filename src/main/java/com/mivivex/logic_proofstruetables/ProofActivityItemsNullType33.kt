/*
 * Stateless function that ignores its argument and always returns null.
 */
package com.mivivex.logic_proofstruetables

object ProofActivityItemsNullType33 : Function1<Any?, Nothing?> {
    public override fun invoke(it: Any?): Nothing? = null
}
