/*
 * Inserts '⇔' at the selection start itself instead of calling the activity helper, then moves the
 * cursor one place past the new symbol.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

class InsertEquivalence(private val tempState: Ref.ObjectRef<MutableState<TextFieldValue>>,  private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>) : () -> Unit {

    override fun invoke() {
        // tempState is overwritten with the current value, and the new value is built from this
        // copy.
        tempState.element.value = textFieldValue.element.value
        val mutList = tempState.element.value.text.toMutableList()
        // Nothing is removed, so any selected text stays after the symbol; inserting at an index
        // equal to the length appends. For example, "pq" with the cursor at 1 becomes "p⇔q" with
        // the cursor at 2.
        mutList.add(textFieldValue.element.value.selection.min, '⇔')
        textFieldValue.element.value =
            tempState.element.value.copy(
                text = String(mutList.toCharArray()),
                selection = TextRange(
                    textFieldValue.element.value.selection.min + 1,
                    textFieldValue.element.value.selection.min + 1
                )
            )
    }
}
