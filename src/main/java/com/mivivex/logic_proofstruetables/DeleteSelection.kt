/*
 * Edits a text field state held in a shared reference. Each call reads the current TextFieldValue
 * and writes a replacement back into the same MutableState, so anything reading that state sees
 * the edit.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText
import kotlin.jvm.internal.Ref

class DeleteSelection(private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>) : () -> Unit {

    // Removes the selected text, or the character before the cursor when nothing is selected
    override fun invoke() {
        val selectedText = textFieldValue.element.value.getSelectedText().toString()
        // Both selection ends at 0 means the cursor is at the start with nothing selected, so
        // nothing is deleted; this also keeps min-1 below from becoming -1.
        if (textFieldValue.element.value.selection.min != 0 || textFieldValue.element.value.selection.max != 0) {
            // An empty selected text means a collapsed cursor, so the else branch removes the one
            // character at min-1: "p∨q" with the cursor at 2 becomes "pq" with the cursor at 1.
            if(selectedText != "")
                // With the selection 1..3, "p∨q" becomes "p" and the cursor collapses to 1.
                textFieldValue.element.value = textFieldValue.element.value.copy(
                    text = textFieldValue.element.value.text.removeRange(textFieldValue.element.value.selection.min,
                        textFieldValue.element.value.selection.max).toString(),
                    selection = TextRange(textFieldValue.element.value.selection.min,textFieldValue.element.value.selection.min))
            else textFieldValue.element.value = textFieldValue.element.value.copy(
                text = textFieldValue.element.value.text.removeRange(textFieldValue.element.value.selection.min-1,
                    textFieldValue.element.value.selection.max).toString(),
                selection = TextRange(textFieldValue.element.value.selection.min-1,textFieldValue.element.value.selection.min-1))

        }
    }
}
