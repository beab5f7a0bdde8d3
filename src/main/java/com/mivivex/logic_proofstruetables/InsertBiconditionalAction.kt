package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

/**
 * Inserts ⇔ itself instead of going through the activity, and writes to textFieldValue2 as well.
 */
internal class InsertBiconditionalAction (
    private val textFieldValue2: Ref.ObjectRef<MutableState<TextFieldValue>>,
    private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>
) : Function0<Unit> {


    /**
     * Selected text is kept. The symbol goes in before it. For example, "pq" with the cursor at 1
     * becomes "p⇔q" with the cursor at 2.
     */
    override fun invoke() {
        // The new value is copied from textFieldValue2, so textFieldValue2 must hold the current
        // value first.
        textFieldValue2.element.value = textFieldValue.element.value

        // characters of the current text
        var finalString = textFieldValue2.element.value.text.toMutableList()

        // insert the symbol at the start of the selection
        finalString.add(
            textFieldValue.element.value.selection.min,
            '\u21D4'
        )

        // store the new text with the cursor placed after the inserted symbol
        textFieldValue.element.value = textFieldValue2.element.value.copy(
            String(finalString.toCharArray()),
            TextRange(
                textFieldValue.element.value.selection.min + 1,
                textFieldValue.element.value.selection.min + 1
            )
        )
    }}
