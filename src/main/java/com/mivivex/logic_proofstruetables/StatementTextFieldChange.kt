/*
 * Handles each edit to the statement field. It clears the error flag, then stores a copy of
 * pText's value with the typed text and every space removed, so "p q" becomes "pq". The selection
 * is taken from the edit, and the composition comes from pText.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

class StatementTextFieldChange(
    private val isError: Ref.ObjectRef<MutableState<Boolean>>,
    private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>,
    private val pText: Ref.ObjectRef<MutableState<TextFieldValue>>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        isError.element.value = false
        textFieldValue.element.value = value
        textFieldValue.element.value = pText.element.value.copy(
            textFieldValue.element.value.text.replace(" ", ""),
            TextRange(
                start = value.selection.min,
                end = value.selection.max
            )
        )
    }
}
