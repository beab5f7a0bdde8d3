/*
 * Function object that ignores its argument and always returns null.
 */
package com.mivivex.logic_proofstruetables

internal object ProofItemNoKey9 : (Any?) -> Void? {
    override fun invoke(it: Any?): Void? {
        return null
    }
}
