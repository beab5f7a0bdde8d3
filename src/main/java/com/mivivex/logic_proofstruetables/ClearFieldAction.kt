/*
 * Resets the shared text field to empty text with the cursor at 0, then sets the shared error flag
 * to false, so clearing also drops any error state.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

internal class ClearFieldAction(
    private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>,
    private val isError: Ref.ObjectRef<MutableState<Boolean>>
) : Function0<Unit> {
    override fun invoke() {
        textFieldValue.element.value = textFieldValue.element.value.copy("", TextRange(0, 0))
        isError.element.value = false
    }
}
