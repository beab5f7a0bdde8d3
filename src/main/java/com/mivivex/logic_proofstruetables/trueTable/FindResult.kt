/*
 * Evaluates a reverse Polish token list into truth table columns. Each distinct variable is paired
 * with an input column from getColumnsOfVar. The tokens are then scanned with two parallel stacks,
 * one of column values and one of text labels. Each operator pops its operands from both stacks,
 * computes a new column with the matching check function, and pushes the result and its label
 * back. Every completed sub-expression is also recorded in an ordered map under its label. The
 * result holds the input columns plus the final column, together with that map.
 */
package com.mivivex.logic_proofstruetables.trueTable

// Evaluates an expression given in reverse Polish notation and collects the column of every sub-expression
fun findResult(expressionList : List<Char>) : TruthTable
{
    // Only these letters are pushed as operands. convertToONP outputs the same set, so every
    // operand token reaches the branch below.
    val listOfVars = listOf('p', 'q', 'r', 's', 't', 'u', 'w', 'z', 'x')
    // The label stack and the column stack are pushed and popped together, so the entries at each
    // depth describe the same sub-expression.
    val stack = ArrayDeque<String>()
    val stackOfColumns = ArrayDeque<MutableList<Int>>()
    val listOfVariables = getListOfVariable(expressionList)
    val numberOfVariablesInExpression = listOfVariables.size
    // Insertion order is kept: variables first, then sub-expressions in the order they are
    // completed. A repeated sub-expression rewrites its value under the existing key without
    // moving it.
    var hashMapOfVariableToColumn = linkedMapOf<String, MutableList<Int>>()
    val columnsOfVar = getColumnsOfVar(numberOfVariablesInExpression)

    var index = 0

    // The i-th distinct variable gets the i-th column; for p and q that is p → 1,0,1,0 and q →
    // 1,1,0,0.
    for(element in listOfVariables )
    {
        hashMapOfVariableToColumn[element.toString()] = columnsOfVar[index]
        index++
    }
    val conjunction = ArrayList<Any>()
    val alternative = ArrayList<Any>()
    val implication = ArrayList<Any>()
    for(element in expressionList)
    {
        if(element in listOfVars)
        {
            // Finds the variable's position in order to push its column. The check functions build
            // new lists, so that column is never changed.
            for(i in 0..numberOfVariablesInExpression-1)
            {
                if(element == listOfVariables[i])
                {
                    stack.addLast(element.toString())
                    stackOfColumns.addLast(columnsOfVar[i])
                }
            }

        }
        else if(element == '∧')
        {
            // The top of the stack is the right operand because postfix pushes the left one first.
            // For p q ∧, firstColumn is q's and secondColumn is p's.
            val firstColumn = stackOfColumns.removeLast()
            val secondColumn = stackOfColumns.removeLast()
            val firstIndColumn = stack.removeLast()
            val secondIndColumn = stack.removeLast()

            val wynik = checkConjunction(firstColumn,secondColumn)

            stackOfColumns.add(wynik)
            stack.add("${label(secondIndColumn)} ∧ ${label(firstIndColumn)}")

            // The key wraps any operand longer than one character in parentheses, as label does; p
            // q ∧ r ∧ gives the key (p ∧ q) ∧ r.
            if(firstIndColumn.length == 1 && secondIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "$secondIndColumn ∧ $firstIndColumn"] = wynik
            } else if (firstIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "($secondIndColumn) ∧ $firstIndColumn"] = wynik
            } else if (secondIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "$secondIndColumn ∧ ($firstIndColumn)"] = wynik
            } else hashMapOfVariableToColumn[ "($secondIndColumn) ∧ ($firstIndColumn)"] = wynik

            println(stackOfColumns)

        }
        else if(element == '∨')
        {
            val firstColumn = stackOfColumns.removeLast()
            val secondColumn = stackOfColumns.removeLast()
            val firstIndColumn = stack.removeLast()
            val secondIndColumn = stack.removeLast()

            val wynik = checkAlternative(firstColumn,secondColumn)

            if(firstIndColumn.length == 1 && secondIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "$secondIndColumn ∨ $firstIndColumn"] = wynik
            } else if (firstIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "($secondIndColumn) ∨ $firstIndColumn"] = wynik
            } else if (secondIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "$secondIndColumn ∨ ($firstIndColumn)"] = wynik
            } else hashMapOfVariableToColumn[ "($secondIndColumn) ∨ ($firstIndColumn)"] = wynik

            stackOfColumns.add(wynik)
            stack.add("${label(secondIndColumn)} ∨ ${label(firstIndColumn)}")

        }
        else if(element == '⇒')
        {
            val firstColumn = stackOfColumns.removeLast()
            val secondColumn = stackOfColumns.removeLast()
            val firstIndColumn = stack.removeLast()
            val secondIndColumn = stack.removeLast()

            // checkImplication takes the consequent first, so passing the right operand first
            // yields left ⇒ right. For p ⇒ q with p = 1 and q = 0, the row is 0.
            val wynik = checkImplication(firstColumn, secondColumn)

            if(firstIndColumn.length == 1 && secondIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "$secondIndColumn ⇒ $firstIndColumn"] = wynik
            } else if (firstIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "($secondIndColumn) ⇒ $firstIndColumn"] = wynik
            } else if (secondIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "$secondIndColumn ⇒ ($firstIndColumn)"] = wynik
            } else hashMapOfVariableToColumn[ "($secondIndColumn) ⇒ ($firstIndColumn)"] = wynik

            stackOfColumns.add(wynik)
            stack.add("${label(secondIndColumn)} ⇒ ${label(firstIndColumn)}")


        }
        else if(element == '⇔')
        {
            val firstColumn = stackOfColumns.removeLast()
            val secondColumn = stackOfColumns.removeLast()
            val firstIndColumn = stack.removeLast()
            val secondIndColumn = stack.removeLast()

            val wynik = checkEquivalence(firstColumn, secondColumn)

            if(firstIndColumn.length == 1 && secondIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "$secondIndColumn ⇔ $firstIndColumn"] = wynik
            } else if (firstIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "($secondIndColumn) ⇔ $firstIndColumn"] = wynik
            } else if (secondIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "$secondIndColumn ⇔ ($firstIndColumn)"] = wynik
            } else hashMapOfVariableToColumn[ "($secondIndColumn) ⇔ ($firstIndColumn)"] = wynik

            stackOfColumns.add(wynik)
            stack.add("${label(secondIndColumn)} ⇔ ${label(firstIndColumn)}")


        }
        else if(element == '⊕')
        {
            val firstColumn = stackOfColumns.removeLast()
            val secondColumn = stackOfColumns.removeLast()
            val firstIndColumn = stack.removeLast()
            val secondIndColumn = stack.removeLast()

            val wynik = checkExclusiveOr(firstColumn, secondColumn)

            if(firstIndColumn.length == 1 && secondIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "$secondIndColumn ⊕ $firstIndColumn"] = wynik
            } else if (firstIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "($secondIndColumn) ⊕ $firstIndColumn"] = wynik
            } else if (secondIndColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "$secondIndColumn ⊕ ($firstIndColumn)"] = wynik
            } else hashMapOfVariableToColumn[ "($secondIndColumn) ⊕ ($firstIndColumn)"] = wynik

            stackOfColumns.add(wynik)
            stack.add("${label(secondIndColumn)} ⊕ ${label(firstIndColumn)}")

        }
        else if(element == '¬')
        {
            // Negation pops one entry from each stack.
            val column = stackOfColumns.removeLast()
            val indColumn = stack.removeLast()

            println("to sie neguje $column")

            val wynik = checkNegation(column)

            // Only one-character labels stay bare, so ¬ ¬ p is keyed ¬ (¬ p).
            if(indColumn.length == 1)
            {
                hashMapOfVariableToColumn[ "¬ $indColumn"] = wynik
            } else hashMapOfVariableToColumn[ "¬ ($indColumn)"] = wynik

            stackOfColumns.add(wynik)
            stack.add("¬ ${label(indColumn)}")

        }
    }
    println("Iterowanie po parach klucz-wartość:")
    for ((key, value) in hashMapOfVariableToColumn) {
        println("Key: $key, Value: $value")
    }
    // Rebuilding gives fresh input columns, and the final column is the one left on top. An
    // expression with no operand leaves the stack empty, and removeLast throws
    // NoSuchElementException.
    val listOfColumns = getColumnsOfVar(numberOfVariablesInExpression)
    listOfColumns.add(stackOfColumns.removeLast())

    return TruthTable(listOfColumns,hashMapOfVariableToColumn)


}

// A sub-expression's label as it stands inside a longer one: a bare variable as it is, anything else
// in parentheses, as in the column headers.
private fun label(operand: String) = if (operand.length == 1) operand else "($operand)"

/**
 * Row-wise AND: 1 only where both rows are 1. The result follows operand1's length, so operand2
 * must be at least as long.
 */
fun checkConjunction(operand1 : List<Int>, operand2 : List<Int>) : MutableList<Int>
{
    val wynik = mutableListOf<Int>()

    for(i in 0..operand1.size-1)
    {
        when(operand1[i])
        {
            0 -> wynik.add(0)
            1 -> if(operand2[i] == 1 ) wynik.add(1) else wynik.add(0)
        }
    }
    return wynik
}

/**
 * Row-wise OR: 0 only where both rows are 0.
 */
fun checkAlternative(operand1 : List<Int>, operand2 : List<Int>) : MutableList<Int>
{
    val wynik = mutableListOf<Int>()

    for(i in 0..operand1.size-1)
    {
        when(operand1[i])
        {
            0 -> if(operand2[i] == 1 ) wynik.add(1) else wynik.add(0)
            1 -> if(operand2[i] == 1 ) wynik.add(1) else wynik.add(1)
        }
    }
    return wynik
}

// operand1 is the consequent, operand2 the antecedent
fun checkImplication(operand1 : List<Int>, operand2 : List<Int>) : MutableList<Int>
{
    val wynik = mutableListOf<Int>()

    for(i in 0..operand1.size-1)
    {
        // Switches on the antecedent: 0 always gives 1, and 1 copies the consequent.
        when(operand2[i])
        {
            1 -> if(operand1[i] == 1 ) wynik.add(1) else wynik.add(0)
            0 -> wynik.add(1)
        }
    }
    return wynik
}

/**
 * Gives 1 where both rows hold the same value; for example, 1,0 against 1,1 gives 1,0.
 */
fun checkEquivalence(operand1 : List<Int>, operand2 : List<Int>) : MutableList<Int>
{
    val wynik = mutableListOf<Int>()

    for(i in 0..operand1.size-1)
    {
        if(operand1[i] == operand2[i]) wynik.add(1) else wynik.add(0)
    }
    return wynik
}

/**
 * The row-wise opposite of checkEquivalence: 1 only where the rows differ.
 */
fun checkExclusiveOr(operand1 : List<Int>, operand2 : List<Int>) : MutableList<Int>
{
    val wynik = mutableListOf<Int>()

    for(i in 0..operand1.size-1)
    {
        if(operand1[i] == operand2[i]) wynik.add(0) else wynik.add(1)
    }
    return wynik
}

/**
 * Turns 0 into 1 and any other value into 0.
 */
fun checkNegation(operand1 : List<Int>) : MutableList<Int>
{
    val wynik = mutableListOf<Int>()

    for(i in 0..operand1.size-1)
    {
        if(operand1[i] == 0) wynik.add(1) else wynik.add(0)
    }
    return wynik
}
