package com.mivivex.logic_proofstruetables.viennaDiagram

import kotlin.collections.ArrayDeque

/**
 * Returns the expression in postfix order, using an operator stack and a parallel stack of
 * priorities. "A∪B∩C" gives A B C ∩ ∪. Characters other than A–D, operators and brackets are
 * dropped.
 */
fun convertToONP(expression : String): MutableList<Char> {
    val keyList = listOf('∩', '∪', '∖', '⊂', '=', '(')
    // '(' has the lowest priority, 1. The popping loop stops once the incoming priority exceeds
    // the top, so it never removes an open bracket.
    val valueList = listOf(5, 4, 3, 2, 2, 1)
    val unaryOperators = expression.toList() // characters of the expression
    val sets = listOf('A', 'B', 'C', 'D')

    val stackChar = ArrayDeque<Char>() // a stack used to store the operator expressions
    val stackPriority = ArrayDeque<Int>() // a stack used to store the priority of expressions

    //converted string to ONP expression
    val exit = mutableListOf<Char>()


    for(char in unaryOperators){
        if(sets.contains(char)){
            exit.add(char) //add variable to the result
        }
        if(keyList.contains(char) && char != '(' && char != ')'){//checking if it's binary operator
            if(stackChar.isEmpty()){ //checking if stack is empty
                for(i in keyList.indices){ //search for the priority of the binary operator
                    if (char == keyList[i]) {
                        stackPriority.addLast(valueList[i]) //add a priority value
                        stackChar.addLast(char) //add the binary operator
                    }
                }
            } else if(!stackChar.isEmpty()){
                for(i in keyList.indices){
                    if (char == keyList[i]) {
                        if (valueList[i] <= stackPriority.last()) {
                            // Equal priorities are popped too, so operators group left to right:
                            // "A∖B∖C" gives A B ∖ C ∖. The break avoids calling last() on an empty
                            // stack.
                            while (valueList[i] <= stackPriority.last()) {
                                exit.add(stackChar.removeLast()) //add binary to result
                                stackPriority.removeLast() //remove priority
                                if (stackPriority.isEmpty()) {
                                    break
                                }
                            }
                            stackPriority.addLast(valueList[i]) //add priority of the binary operator
                            stackChar.addLast(char) //add binary operator
                        } else {
                            stackChar.addLast(char)
                            stackPriority.addLast(valueList[i])
                        }
                    }
                }
            }
        }
        if(char == '('){ //add a new open bracket with its priority
            stackChar.addLast(char)
            stackPriority.addLast(1)
        }
        if(char == ')'){
            //remove binary operators also from stack and save them on result variable if it reached a open bracket
            //stop removing and remove open bracket on result and priority variable
            while (stackChar.last() != '(') {
                exit.add(stackChar.removeLast())
                stackPriority.removeLast()
            }
            stackChar.removeLast()
            stackPriority.removeLast()
        }
    }

    //while stack variable isn't empty add operator that is in stack to the result
    while(!stackChar.isEmpty()){
        exit.add(stackChar.removeLast())
    }

    return exit
}
