/*
 * Click handler that passes the current input and '(' to the activity's changetextFieldValue and
 * stores the result in the shared state.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class InsertParenAction(
    private val textFieldValue: MutableState<TextFieldValue>,
    private val activity: CalculatorTableActivity
) : () -> Unit {
    override fun invoke() {
        textFieldValue.value = activity.changetextFieldValue(textFieldValue.value,'(')
    }
}
