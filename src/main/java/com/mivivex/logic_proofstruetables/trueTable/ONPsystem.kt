/*
 * Turns an infix string into the postfix token list that findResult evaluates. Variables go
 * straight to the output. Operators wait on a stack, alongside a parallel stack of their
 * priorities. An operator moves to the output when a later operator of no higher priority arrives,
 * when a closing parenthesis is met, or at the end. Spaces and other characters are skipped.
 */
package com.mivivex.logic_proofstruetables.trueTable

// Converts an infix expression to reverse Polish notation using operator priorities
fun convertToONP(expression : String) : List<Char>
{
    val characters = arrayOf('¬','∧','∨','⇒','⇔','⊕','(')
    val listOfCharacters = characters.asList()
    val listOfVar = listOf('p', 'q', 'r', 's', 't', 'u', 'w', 'z', 'x')
    // Priorities match characters by index: ¬ 7, ∧ 6, ∨ 5, ⇒ 4, ⇔ 3, ⊕ 2, ( 1. Because ( sits
    // below every operator, it stops the pop loop.
    val priorities = listOf<Int>(7,6,5,4,3,2,1)
    val list = expression.toList()
    val stackOfCharacters = ArrayDeque<Char>()
    val stackOfPriorities = ArrayDeque<Int>()
    val onpExpression = mutableListOf<Char>()
    if(list!= null){
       for(element in list)
       {
           if(element in listOfVar)
           {
               onpExpression.add(element)
           }
            if(element in listOfCharacters && element != '(')
            {
                if(stackOfCharacters.isEmpty())
                {
                    // Looks up the operator's priority by its index in listOfCharacters.
                    for(i in 0..6)
                    {
                        if(element == listOfCharacters[i])
                        {
                            stackOfPriorities.addLast(priorities[i])
                            stackOfCharacters.addLast(element)

                        }
                    }
                }
                else if(!stackOfCharacters.isEmpty())
                {
                    for(i in 0..6)
                    {
                        if(element == listOfCharacters[i]) {
                            if (priorities[i] <= stackOfPriorities.last() && element != '¬') {
                                // Pops while the incoming priority is not higher, so equal
                                // operators group left: "p ⇒ q ⇒ r" becomes p q ⇒ r ⇒. A ¬ still
                                // waits for its operand, so another ¬ is stacked on it. The break
                                // avoids calling last() on an empty stack.
                                while (priorities[i] <= stackOfPriorities.last()) {
                                    onpExpression.add(stackOfCharacters.removeLast())
                                    stackOfPriorities.removeLast()
                                    if(stackOfPriorities.isEmpty()) break
                                }
                                stackOfPriorities.addLast(priorities[i])
                                stackOfCharacters.addLast(element)


                            }
                            else {
                                // An operator of higher priority than the top, or a ¬, is stacked
                                // without popping. For p ∨ q ∧ r, ∧ (6) lands on ∨ (5) and the
                                // output is p q r ∧ ∨.
                                stackOfCharacters.addLast(element)
                                stackOfPriorities.addLast(priorities[i])
                            }
                        }
                    }

                }
            }

            if(element == '(')
            {
                stackOfCharacters.addLast(element)
                stackOfPriorities.addLast(1)
            }

            if(element == ')')
            {
                // Moves operators out down to the matching ( and then drops it. A ) with no (
                // before it empties the stack, and last() throws NoSuchElementException.
                while (stackOfCharacters.last() != '('){
                    onpExpression.add(stackOfCharacters.removeLast())
                    stackOfPriorities.removeLast()
                }
                stackOfCharacters.removeLast()
                stackOfPriorities.removeLast()
            }
        }

    }
    // Flushes the remaining operators, top first. For ¬ p ∧ q, the ∧ pops ¬ on arrival, giving p ¬
    // q ∧ at the end.
    while (!stackOfCharacters.isEmpty())
    {
        onpExpression.add(stackOfCharacters.removeLast())

    }
    return onpExpression

}
