/*
 * One shared function object ignores its argument and always returns null.
 */
package com.mivivex.logic_proofstruetables

internal object NullItem17 : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
