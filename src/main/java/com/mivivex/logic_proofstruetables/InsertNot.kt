/*
 * Hands the current field value and '¬' to the activity's changetextFieldValue and stores the
 * value it returns back in the shared state.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

class InsertNot(private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>, private val activity: CalculatorTableActivity) : () -> Unit {

    override fun invoke() {
        textFieldValue.element.value = activity.changetextFieldValue(textFieldValue.element.value, '¬')
    }
}
