package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

internal class InsertImpliesAction(
    private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>,
    private val activity: ProofStatementActivity
) : Function0<Unit> {


    /**
     * Inserts the implication arrow ⇒ through activity.changetextFieldValue and stores the
     * returned value.
     */
    override fun invoke() {
        textFieldValue.element.value = activity.changetextFieldValue(
            textFieldValue.element.value,
            '\u21D2'
        )
    }
}
