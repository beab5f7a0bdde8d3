/*
 * A no-argument action, passable as a () -> Unit click handler, that edits the statement text held
 * in shared Compose state.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

internal class StatementInsertCloseParen(
    private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>,
    private val activity: ProofStatementActivity
) : Function0<Unit> {


    /**
     * Inserts ')' through activity.changetextFieldValue and stores the returned value in the
     * shared state.
     */
    override fun invoke() {
        // The Ref is read at each call, so a MutableState swapped into it later receives the write
        // instead.
        textFieldValue.element.value = activity.changetextFieldValue(
            textFieldValue.element.value,
            ')'
        )
    }
}
