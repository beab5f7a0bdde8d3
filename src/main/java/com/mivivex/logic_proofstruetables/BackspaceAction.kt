/*
 * Deletes text from a shared Compose text field state the way a backspace key does. A collapsed
 * cursor removes the one character before it, and a selection removes the whole selected range.
 * The state sits in a MutableState inside a Ref.ObjectRef, so the caller and this action read and
 * write the same value, and each write replaces the whole TextFieldValue.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText
import kotlin.jvm.internal.Ref

internal class BackspaceAction (
    private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>
) : Function0<Unit> {

    override fun invoke() {
        val selectedText = textFieldValue.element.value.getSelectedText().toString()
        // When the cursor sits at 0 with nothing selected, there is nothing to its left, so
        // nothing changes; min and max make a reversed selection behave like a forward one.
        if(textFieldValue.element.value.selection.min != 0 || textFieldValue.element.value.selection.max != 0) {
            // With a collapsed cursor, text "pq" and the cursor at 2 give removeRange(1, 2),
            // leaving "p" with the cursor at 1; every read inside copy still sees the old value.
            if (selectedText == "") {
                textFieldValue.element.value = textFieldValue.element.value.copy(
                    text = textFieldValue.element.value.text.removeRange(
                        textFieldValue.element.value.selection.min-1,
                        textFieldValue.element.value.selection.max
                    ).toString(),
                    selection = TextRange(
                        textFieldValue.element.value.selection.min - 1,
                        textFieldValue.element.value.selection.min - 1
                    )
                )

            }
            else
            {

                // With a selection, "pqs" with 1..3 selected becomes "p" and the cursor collapses
                // at 1.
                textFieldValue.element.value = textFieldValue.element.value.copy(
                    text = textFieldValue.element.value.text.removeRange(
                        textFieldValue.element.value.selection.min,
                        textFieldValue.element.value.selection.max
                    ).toString(),
                    selection = TextRange(
                        textFieldValue.element.value.selection.min,
                        textFieldValue.element.value.selection.min
                    )
                )

            }
        }
    }
}
