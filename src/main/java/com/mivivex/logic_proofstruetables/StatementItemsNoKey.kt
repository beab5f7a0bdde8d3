/*
 * Key function that ignores its argument and always returns null.
 */
package com.mivivex.logic_proofstruetables

val StatementItemsNoKey: (Any?) -> Nothing? =
    { _ -> null }
