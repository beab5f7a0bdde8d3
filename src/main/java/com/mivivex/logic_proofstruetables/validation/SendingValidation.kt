package com.mivivex.logic_proofstruetables.validation

import androidx.compose.runtime.MutableState
import kotlin.collections.ArrayDeque

/**
 * Returns null when every check passes, otherwise the message of the first failed check. The order
 * of the checks decides which message the user sees.
 */
fun checkExceptions(expression : String, itWork : MutableState<Boolean>): String? {
    val unaryOperators = listOf('¬', '⊕', '∧', '∨', '⇒', '⇔', '(', ')') // list of all allowed operators and brackets
    val binaryOperator = listOf('⊕', '∧', '∨', '⇒', '⇔') // list of binary operators
    //list of allowed variables
    val variables = listOf('p', 'q', 'r', 's', 't', 'u', 'w', 'z', 'x')
    //letters that cannot be used as variables
    val unusedSymbol = listOf('e', 'y', 'i', 'o', 'a', 'd', 'f', 'g', 'h', 'j', 'k', 'l', 'c', 'v', 'b', 'n', 'm')
    val illegalBrackets = listOf('{', '}', '[', ']')
    val stack = ArrayDeque<Char>() // a stack used to validate parentheses

    var lastCharBinaryOperator = false
    var counterBinaryOperator = 0
    var counterVariables = 0
    var lastCharVariables = false
    var index = 0
    var openBrackets = 0
    var closeBrackets = 0

    var i : Int
    var exitValue : Int

    //checking if has internet
    if (!itWork.value) return "No internet, check your connections"
    //checking for negative symbol with binary operators
    if(expression.contains("¬∨")){
        return "You cannot negate other operators"
    }
    if(expression.contains("¬⊕")){
        return "You cannot negate other operators"
    }
    if(expression.contains("¬∧")){
        return "You cannot negate other operators"
    }
    if(expression.contains("¬⇒")){
        return "You cannot negate other operators"
    }
    if(expression.contains("¬⇔")){
        return "You cannot negate other operators"
    }
    if(expression.contains("¬¬")){
        return "Use parentheses for multiple negations for example ¬(¬p)"
    }
    // The isNotEmpty guard is needed because last() throws on an empty string. An empty expression
    // gets through the loop and then fails the operator count check, since 0 ≥ 0.
    if(expression.isNotEmpty() && expression.last() == '¬'){ //it can't be placed last operator
        return "Negation operator should be placed before a variable"
    }
    for(char in expression){
        exitValue = 0
        // expression[index] is the same character as char, because index is increased exactly once
        // per pass below.
        if(variables.contains(expression[index])){
            if(index + 1 < expression.length){
                if(expression[index + 1] == '(' || expression[index + 1] == ')'){
                    //skip the brackets that follow the variable and check that no negation comes right after them, for example p)¬ is illegal
                    i = 1
                    // i only grows while another character exists, so indexing never runs past the
                    // end. exitValue 1 marks a bracket run that reaches the end, which skips the
                    // negation check. For "p)¬q", i stops at 2 on '¬'.
                    while(expression[index + i] == '(' || expression[index + i] == ')'){
                        if(index + i + 1 < expression.length){
                            i++
                        }
                        else{
                            exitValue = 1
                            break
                        }
                    }
                    if(expression[index + i] == '¬' && exitValue == 0){//it can't be placed next to a variable
                        return "Negation operator should be placed before a variable"
                    }
                }
                if(expression[index + 1] == '¬' && exitValue == 0){//it can't be placed next to a variable
                    return "Negation operator should be placed before a variable"
                }
            }
        }
        index++

        if(char == '('){ //add open bracket
            openBrackets++
            stack.addLast(char)
        }
        if(char == ')'){ //add close bracket
            closeBrackets++
            if(stack.isEmpty()){ //checking if it can remove the last char
                return "Incorrect bracket order" // if not return error
            }
            stack.removeLast() // if true remove the last char
        }

        if(!unaryOperators.contains(char) && !variables.contains(char) && !illegalBrackets.contains(char)){
            //if the expression contains unsupported character return exception
            return "The expression contains an unsupported symbol"
        }
        if(unusedSymbol.contains(char)){
            //if the expression contains unsupported symbol
            return "The expression contains an unsupported symbol"
        }
        if(illegalBrackets.contains(char)){
            //checking if user use illegal brackets
            return "You can only use \"(\" or \")\""
        }

        // Brackets and ¬ leave lastCharVariables set, so "(p)(q)" is rejected as adjacent
        // variables.
        if(binaryOperator.contains(char)){ //a binary operator separates variables
            lastCharVariables = false
        } else if(char != '(' && char != ')' && '¬' != char){
            //variables can't be placed next to each other
            if(lastCharVariables == true){
                return "Variables cannot be next to each other" // if not return exception
            }
        }

        if(variables.contains(char)){
            counterVariables++
            lastCharVariables = true
            lastCharBinaryOperator = false
        }  else if(char != '(' && char != ')' && '¬' != char){
            //binary operators can't be placed next to each other
            if(lastCharBinaryOperator == true){
                return "Binary operators cannot be next to each other" // if not return exception
            }
        }

        if(binaryOperator.contains(char)){
            counterBinaryOperator++
            lastCharBinaryOperator = true
        }
    }

    //checking if user put in expression wrong number of the brackets
    if(openBrackets != closeBrackets){
        return "Wrong number of brackets"
    }
    // A well-formed formula with n variables has exactly n−1 binary operators, e.g. "p∧q∨r" has 3
    // and 2. This check catches too many operators and the next one too few.
    if(counterBinaryOperator >= counterVariables){
        //checking if in expression there are not fewer variables than binary operators
        return "There cannot be more binary operators than variables"
    }
    if(counterBinaryOperator != counterVariables - 1){
        //checking if user put in expression wrong number of the operators
        return "Invalid number of operators or variables"
    }

    //if all conditions are fulfilled
    return null
}
