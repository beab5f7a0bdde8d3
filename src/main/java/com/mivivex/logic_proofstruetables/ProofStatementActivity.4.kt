package com.mivivex.logic_proofstruetables

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.mivivex.logic_proofstruetables.addStatus.AddStatus
import com.mivivex.logic_proofstruetables.wifi.ConnectionState
import com.mivivex.logic_proofstruetables.wifi.connectivityStateProducer
import com.mivivex.logic_proofstruetables.wifi.getCurrentConnectivityState

/**
 * The class allows us to make some operations on the activity statement of the proof
 * @constructor
 * Creates an activity.
 */
class ProofStatementActivity : ComponentActivity() {


    /**
     * Responsible for show a rewarded ad and the prepare the calling of the statement activity
     */
    fun rewardedAds(activity:Activity,intent1:Intent){
        val adRequest=AdRequest.Builder().build()
        RewardedAd.load(activity,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",adRequest,object: RewardedAdLoadCallback(){
            override fun onAdFailedToLoad(loadadError:LoadAdError){
                super.onAdFailedToLoad(loadadError)
                AddStatus.addState.value=true
                // The check runs before the increment, so a failure only opens the statement
                // activity once the counter is already above 1; at 1 it just becomes 2, and the
                // next failure opens it.
                if (AddStatus.loadDirectlyProof.value>1)
                    startActivity(intent1)
                AddStatus.loadDirectlyProof.value++
                Toast.makeText(activity,"Problem with the connection",Toast.LENGTH_SHORT).show()
            }
            override fun onAdLoaded(rewardedInterstitial:RewardedAd){
                super.onAdLoaded(rewardedInterstitial)
                rewardedInterstitial.fullScreenContentCallback= object : FullScreenContentCallback() {}
                // The statement activity opens only when the reward is earned; closing the ad
                // before that leaves the user here.
                rewardedInterstitial.show(activity,OnUserEarnedRewardListener { startActivity(intent1) })
            }
        })

    }

    /**
     * Responsible for change the value of a TextFieldValue (we assume that the symbols of the statement are identifers,negation,conjunction,disjunction,implies and bi-implies)
     */
    fun changetextFieldValue(textFieldValue:TextFieldValue,newSymbol:Char): TextFieldValue {
        val state = mutableStateOf(TextFieldValue(""))
        val s = textFieldValue.getSelectedText().toString()
        state.value = textFieldValue
        //If the selected text is not an empty string so we remove it and write the newSymbol before the g cursor
        if (s!= ""){
            // Using min and max works for a selection made in either direction. The selected text
            // is removed, and the cursor is collapsed to where the selection started.
            state.value=state.value.copy(text = state.value.text.removeRange(state.value.selection.min,state.value.selection.max).toString(), selection = TextRange(state.value.selection.min,state.value.selection.min))
            var tempmutable=state.value.text.toMutableList()
            // For example, "p∧q" with index 1 to 2 selected and '∨' gives "p∨q" with the cursor at
            // 2.
            tempmutable.add(state.value.selection.min,newSymbol)
            state.value=state.value.copy(text=String(tempmutable.toCharArray()),
                selection = TextRange(state.value.selection.min+1,state.value.selection.min+1))
        }
        //The selected text is an empty string so add the newSymbol before the g cursor of the rest of the textfieldvalue
        else{
            var tempmutable=textFieldValue.text.toMutableList()
            // With no selection the symbol is inserted at the cursor. For example, "pq" with the
            // cursor at 1 and '¬' gives "p¬q" with the cursor at 2.
            tempmutable.add(state.value.selection.min,newSymbol)
            state.value=state.value.copy(text=String(tempmutable.toCharArray()),
                selection = TextRange(state.value.selection.min+1,state.value.selection.min+1))
        }
        return state.value
    }

    /**
     * override all previous text
     */
    fun changeAllText(textFieldValue:TextFieldValue,newExpression:String):TextFieldValue {
        val state = mutableStateOf(TextFieldValue(""))
        textFieldValue.getSelectedText().toString()
        state.value=textFieldValue
        // The cursor goes to the end, so "p→q" leaves it at 3.
        state.value=state.value.copy(text=newExpression, selection = TextRange(newExpression.length,newExpression.length))
        return state.value
    }

    /**
     *it's a mirror solution about the wifi/mobile connection
     */
    @Composable
    fun connectivityState(): State<ConnectionState> {
        val context = LocalContext.current

        // Creates a State<ConnectionState> with current connectivity state as initial value
        return produceState(initialValue = context.getCurrentConnectivityState()) {
            // In a coroutine, can make suspend calls
            context.connectivityStateProducer().collect { value = it }
        }
    }


}
