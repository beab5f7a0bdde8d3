/*
 * Click handler that empties the shared input, places the cursor at position 0 and clears the
 * error flag, so no stale message stays under the field.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class ClearInputAction(
    private val textFieldValue: MutableState<TextFieldValue>,
    private val isError: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Empty the input and move the cursor to the start
        textFieldValue.value = textFieldValue.value.copy(text = "", selection = TextRange(0, 0))
        isError.value = false
    }
}
