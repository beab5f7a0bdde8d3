/*
 * Validates the typed expression and, when validation passes, may open the table screen with that
 * expression.
 */
package com.mivivex.logic_proofstruetables

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.mivivex.logic_proofstruetables.addStatus.AddStatus
import com.mivivex.logic_proofstruetables.validation.checkExceptions
import kotlin.jvm.internal.Ref

class SubmitExpression(private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>,
                       private val itWork: Ref.ObjectRef<MutableState<Boolean>>,
                       private val isError: Ref.ObjectRef<MutableState<Boolean>>,
                       private val activity: CalculatorTableActivity,
) : () -> Unit {
    override fun invoke() {
        // checkExceptions gets the text and the state held in itWork. Only a null result counts as
        // valid; any other result sets isError to true.
        if (checkExceptions(textFieldValue.element.value.text, itWork.element) == null) {
            isError.element.value = false
            // The screen is launched only while addState is true. The text goes in the
            // "expression" extra, and the intent is passed to InterstitialAdd.
            if (AddStatus.addState.value){
                val intent = Intent(activity, TableActivity::class.java)
                intent.putExtra("expression", textFieldValue.element.value.text)
                activity.InterstitialAdd(activity, intent)
                // Setting the flag to false means further valid submits launch nothing until
                // addState becomes true again.
                AddStatus.addState.value = false
            }
        }
        else
            isError.element.value=true
    }
}
