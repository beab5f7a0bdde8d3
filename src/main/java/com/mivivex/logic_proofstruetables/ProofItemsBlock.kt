package com.mivivex.logic_proofstruetables

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.mivivex.logic_proofstruetables.model.Proof
import kotlin.jvm.internal.Ref

/**
 * Renders one list row per Proof in filteredList, in list order; rows are keyed by position
 * because no key is given.
 */
internal class ProofItemsBlock(
    private val filteredList: List<Proof>,
    private val itWork: Ref.ObjectRef<MutableState<Boolean>>,
    private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>,
    private val loading: Ref.ObjectRef<MutableState<Boolean>>,
    private val proofListFinal: Ref.ObjectRef<MutableList<String>>,
    private val wasProblem: Ref.ObjectRef<MutableState<Boolean>>,
    private val context: Context,
    private val activity: ProofStatementActivity
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val filteredList = filteredList
        val itWork = itWork
        val textFieldValue = textFieldValue
        val loading = loading
        val proofListFinal = proofListFinal
        val wasProblem = wasProblem
        val context = context
        val activity = activity

        lazyListScope.items(
            count = filteredList.count(),
            key = null,
            contentType = { null },
            itemContent = { index ->
                val item = filteredList[index]

                TextBox(
                    contentProof = item,
                    itemWork = itWork,
                    textValue = textFieldValue,
                    loading = loading,
                    proofListFinal = proofListFinal.element,
                    wasProblem = wasProblem,
                    mContext = context
                ) {
                    // Tapping a row calls back into the activity to open the keyboard and focus
                    // the input.
                    activity.openKeyboardAndFocus()
                }
            }
        )
    }
}
