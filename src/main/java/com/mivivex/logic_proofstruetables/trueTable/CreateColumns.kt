/*
 * Supplies the input side of a truth table: getListOfVariable picks the distinct variables out of
 * an expression's tokens, and getColumnsOfVar builds one 0/1 column per variable. findResult pairs
 * the i-th variable with the i-th column, so both must use the same count and order. Each column
 * has 2^n rows. The first column alternates every row, and each later one doubles its block
 * length, so row 0 holds all ones and the last row all zeros.
 */
package com.mivivex.logic_proofstruetables.trueTable

import kotlin.math.pow

/**
 * Returns the distinct tokens in first-appearance order. Anything other than the listed operators,
 * parentheses and spaces counts as a variable, so an empty or operator-only input gives an empty
 * list.
 */
fun getListOfVariable(expressionList : List<Char>) : List<Char>
{
    val listOfVariable = mutableListOf<Char>()
    val listOfCharacters = listOf('¬', '⊕', '∧','∨','⇒','⇔','(',')')
    for(element in expressionList)
    {
        if(element in listOfCharacters ) continue
        if(!listOfVariable.contains(element) && element != ' ' )
        {
            listOfVariable.add(element)
        }

    }
    return listOfVariable
}

// Builds the truth value columns for the given number of variables (alternating blocks of 1s and 0s)
fun getColumnsOfVar(number : Int) : MutableList<MutableList<Int>>
{
    // Starts with `number` empty placeholder lists. The real columns are appended after them, and
    // the placeholders are removed at the end, leaving only the built columns in order.
    val columns = MutableList(number){mutableListOf<Int>()}
    val firstColumn = mutableListOf<Int>()
    val secondColumn = mutableListOf<Int>()
    val thirdColumn = mutableListOf<Int>()
    val fourthColumn = mutableListOf<Int>()
    val fifthColumn = mutableListOf<Int>()
    val sixthColumn = mutableListOf<Int>()
    val seventhColumn = mutableListOf<Int>()
    val eighthColumn = mutableListOf<Int>()
    val ninthColumn = mutableListOf<Int>()
    val tenthColumn = mutableListOf<Int>()
    // For number = 0 this is 1 row and no column is built, so an empty list is returned. Columns
    // are built for at most ten variables.
    val rows = 2.0.pow(number).toInt()
    var counter1 = 0
    var counter0 = 0

   if(number >= 1)
   {
       // Example for number = 3 (8 rows): first 1,0,1,0,1,0,1,0, second 1,1,0,0,1,1,0,0, third
       // 1,1,1,1,0,0,0,0.
       for(i in 0..rows-1)
       {
           if(i%2 == 0) firstColumn.add(1)
           else firstColumn.add(0)
       }
       columns.add(firstColumn)
   }
    if(number >= 2)
    {
        counter1 = 0
        counter0 = 0
        for(i in 0..rows-1) {
            // Emits a block of ones and then resets the zero counter. It then emits a block of
            // zeros and resets the one counter, so blocks of 2 alternate for the whole column.
            if (counter1 < 2) {
                secondColumn.add(1)
                counter1 += 1
                if (counter1 == 2) counter0 = 0
            } else if (counter0 < 2) {
                secondColumn.add(0)
                counter0 += 1
                if (counter0 == 2) counter1 = 0
            }
        }
        columns.add(secondColumn)
    }
    if(number >= 3)
    {
        counter1 = 0
        counter0 = 0
        for(i in 0..rows-1) {
            if (counter1 < 4) {
                thirdColumn.add(1)
                counter1 += 1
                if (counter1 == 4) counter0 = 0
            } else if (counter0 < 4) {
                thirdColumn.add(0)
                counter0 += 1
                if (counter0 == 4) counter1 = 0
            }
        }
        columns.add(thirdColumn)
    }
    if(number >= 4)
    {
        counter1 = 0
        counter0 = 0
        for(i in 0..rows-1) {
            if (counter1 < 8) {
                fourthColumn.add(1)
                counter1 += 1
                if (counter1 == 8) counter0 = 0
            } else if (counter0 < 8) {
                fourthColumn.add(0)
                counter0 += 1
                if (counter0 == 8) counter1 = 0
            }
        }
        columns.add(fourthColumn)
    }
    if(number >= 5)
    {

        // Counters are not reset here. The previous loop ran over a multiple of twice its block
        // length, so it ended on a full block of zeros that set counter1 to 0. counter0 is reset
        // once the first block of ones is full.
        for(i in 0..rows-1) {
            if (counter1 < 16) {
                fifthColumn.add(1)
                counter1 += 1
                if (counter1 == 16) counter0 = 0
            } else if (counter0 < 16) {
                fifthColumn.add(0)
                counter0 += 1
                if (counter0 == 16) counter1 = 0
            }
        }
        columns.add(fifthColumn)
    }
    if(number >= 6)
    {

        for(i in 0..rows-1) {
            if (counter1 < 32) {
                sixthColumn.add(1)
                counter1 += 1
                if (counter1 == 32) counter0 = 0
            } else if (counter0 < 32) {
                sixthColumn.add(0)
                counter0 += 1
                if (counter0 == 32) counter1 = 0
            }
        }
        columns.add(sixthColumn)
    }
    if(number >= 7)
    {

        for(i in 0..rows-1) {
            if (counter1 < 64) {
                seventhColumn.add(1)
                counter1 += 1
                if (counter1 == 64) counter0 = 0
            } else if (counter0 < 64) {
                seventhColumn.add(0)
                counter0 += 1
                if (counter0 == 64) counter1 = 0
            }
        }
        columns.add(seventhColumn)
    }
    if(number >= 8)
    {

        for(i in 0..rows-1) {
            if (counter1 < 128) {
                eighthColumn.add(1)
                counter1 += 1
                if (counter1 == 128) counter0 = 0
            } else if (counter0 < 128) {
                eighthColumn.add(0)
                counter0 += 1
                if (counter0 == 128) counter1 = 0
            }
        }
        columns.add(eighthColumn)
    }
    if(number >= 9)
    {

        for(i in 0..rows-1) {
            if (counter1 < 256) {
                ninthColumn.add(1)
                counter1 += 1
                if (counter1 == 256) counter0 = 0
            } else if (counter0 < 256) {
                ninthColumn.add(0)
                counter0 += 1
                if (counter0 == 256) counter1 = 0
            }
        }
        columns.add(ninthColumn)
    }
    if(number >= 10)
    {

        for(i in 0..rows-1) {
            if (counter1 < 512) {
                tenthColumn.add(1)
                counter1 += 1
                if (counter1 == 512) counter0 = 0
            } else if (counter0 < 512) {
                tenthColumn.add(0)
                counter0 += 1
                if (counter0 == 512) counter1 = 0
            }
        }
        columns.add(tenthColumn)
    }
    // Drop the empty placeholder columns created at the start
    var i : Int = columns.size - 1
    // Walks from the end so removeAt does not shift the indices still to be checked.
    while (i >= 0){
        if(columns[i].isEmpty()) columns.removeAt(i)
        i--
    }
    return columns
}
