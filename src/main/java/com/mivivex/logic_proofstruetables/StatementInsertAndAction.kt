/*
 * A no-argument action, usable wherever a () -> Unit is expected, that edits the statement text
 * kept in shared Compose state.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

internal class StatementInsertAndAction(
    private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>,
    private val activity: ProofStatementActivity
) : Function0<Unit> {


    /**
     * Inserts the logical-and sign ∧ through activity.changetextFieldValue and stores the result.
     */
    override fun invoke() {
        // Assigning .value to the MutableState makes every composable reading that text field
        // recompose with the new text.
        textFieldValue.element.value = activity.changetextFieldValue(
            textFieldValue.element.value,
            '\u2227'
        )
    }
}
