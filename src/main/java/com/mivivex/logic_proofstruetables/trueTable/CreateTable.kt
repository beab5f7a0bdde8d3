/*
 * Builds a truth table by converting infix to postfix and evaluating it.
 */
package com.mivivex.logic_proofstruetables.trueTable

fun createTabel(expression: String) : TruthTable
{
    val onpExpression = convertToONP(expression)
    println("buu $onpExpression")
    return findResult(onpExpression)
}
