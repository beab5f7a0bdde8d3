/*
 * Handles a click on one proof row by turning the chosen Proof into an Intent for ProofActivity.
 * It raises the loading flag and builds a string list from the proof's fields with
 * getListToIntent. Only when itWork and AddStatus.addState are both true does it clear its flags
 * and hand the Intent to activity.rewardedAds. In every case it then updates the search text from
 * the proof expression. The shared flags arrive wrapped in Ref.ObjectRef, so writes here reach the
 * same MutableState objects that the list and the text field read.
 */
package com.mivivex.logic_proofstruetables

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.mivivex.logic_proofstruetables.addStatus.AddStatus
import com.mivivex.logic_proofstruetables.model.Proof
import com.mivivex.logic_proofstruetables.trueTable.getListOfVariable
import kotlin.jvm.internal.Ref

class StatementProofClick(
    private val loading: Ref.ObjectRef<MutableState<Boolean>>,
    private val item: Proof,
    private val proofListFinal: Ref.ObjectRef<List<String>>,
    private val itWork: Ref.ObjectRef<MutableState<Boolean>>,
    private val wasProblem: Ref.ObjectRef<MutableState<Boolean>>,
    private val context: Context,
    private val activity: ProofStatementActivity,
    private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>
) : Function0<Unit> {
    override fun invoke() {
        loading.element.value = true
        getListOfVariable(
            item.proofExpression.toMutableList()
        )
        var listToIntent: List<String> = mutableListOf()
        println("${proofListFinal.element.size}  sie")
        listToIntent =
            getListToIntent(
                item.proofExpression,
                item.proofCourse,
                item.tramsitionSymbols,
                item.laws,
                item.description,
                item.type
            )
        println("Lista do intencji gotowa $listToIntent")
        println("it work ${itWork.element.value}")
        println("add status ${AddStatus.addState.value}")
        // The proof opens only when the list is active and AddStatus allows it. Because addState
        // is cleared before launching, a second click does nothing until something sets addState
        // true again.
        if (itWork.element.value) {
            wasProblem.element.value = false
            if (AddStatus.addState.value) {
                AddStatus.addState.value = false
                AddStatus.stopLoading.value = false
                val i =
                    Intent(context, ProofActivity::class.java)
                // The list is copied into an ArrayList because putStringArrayListExtra takes an
                // ArrayList and not a List.
                i.putStringArrayListExtra("PROOF", ArrayList(listToIntent))
                // The Intent goes to rewardedAds and is not started here.
                activity.rewardedAds(activity, i)
            }
        }
        // This runs even when nothing was launched. It writes back the value that changeAllText
        // builds from the current field value and the proof expression.
        textFieldValue.element.value =
            activity.changeAllText(
                textFieldValue.element.value,
                item.proofExpression
            )
    }
}
