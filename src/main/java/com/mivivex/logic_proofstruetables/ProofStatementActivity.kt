/*
 * Prepares and shows a proof-search screen. onCreate sets AddStatus.addState to true and blocks on
 * loadStatus until it settles. It then passes the proof list through giveDesc and lets checkCases
 * turn proofs with two to four variables into letter-renamed copies, and only after that calls
 * super.onCreate and setContent. StatementProofSearch filters those copies by text typed on its
 * own keypad and hides results while connectivityState reports no connection. rewardedAds starts
 * an Intent after a rewarded ad pays out or after repeated load failures, and small helpers swap
 * letters and return edited TextFieldValue copies.
 */
package com.mivivex.logic_proofstruetables

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText
import androidx.compose.ui.text.input.getTextAfterSelection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.mivivex.logic_proofstruetables.addStatus.AddStatus
import com.mivivex.logic_proofstruetables.model.Proof
import com.mivivex.logic_proofstruetables.model.ProofOperationStatus
import com.mivivex.logic_proofstruetables.trueTable.getListOfVariable
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme
import com.mivivex.logic_proofstruetables.wifi.ConnectionState
import com.mivivex.logic_proofstruetables.wifi.getCurrentConnectivityState
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * The class allows us to make some operations on the activity statement of the proof
 * @constructor
 * Creates an activity.
 */
class ProofStatementActivity : ComponentActivity() {

    /**
     * All preparation runs here, on the main thread, before super.onCreate. setContent is reached
     * only after the status loop, giveDesc and checkCases have all returned, so a slow loadStatus
     * or a long proof list delays the first drawn frame by exactly that much. Anything added above
     * super.onCreate runs before the superclass has initialised the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Starts with the keypad enabled. StatementProofSearch passes AddStatus.addState.value as
        // the enabled flag of every key and draws its progress bar only while the flag is false.
        // rewardedAds sets it back to true after a failed ad load, so the same flag is written
        // from several places.
        AddStatus.addState.value = true

        // This holder only gives status a type. The first loadStatus call below replaces it before
        // any check runs, so the UNKNOWN written here is never what the conditions read.
        var status = mutableStateOf(ProofOperationStatus.UNKNOWN)

        // runBlocking holds the calling thread until its block returns, and onCreate is called on
        // the main thread. No input handling or drawing for this activity happens on that thread
        // while the polling below is running.
        runBlocking {
            status = loadStatus()
            // Polling starts only when the first answer is UPDATING. Example: UPDATING, then
            // UPDATING, then UNKNOWN, then any other status ends the loop after four calls, with
            // that last status held in status. A first answer that is anything other than
            // UPDATING, UNKNOWN included, goes straight to the log line and is not asked again.
            if (status.value == ProofOperationStatus.UPDATING) {
                // The loop calls loadStatus again at once with no pause and no cap on the number
                // of calls. It ends only when a call returns a status that is neither UPDATING nor
                // UNKNOWN, and execution does not continue past runBlocking until then.
                while (status.value == ProofOperationStatus.UPDATING || status.value == ProofOperationStatus.UNKNOWN) {
                    // status is reassigned to whatever each call returns, so the while condition
                    // always reads the result of the latest call.
                    status = loadStatus()
                }
            } else {
                // The template interpolates the MutableState holder, not status.value, so the
                // logged text is that holder's toString. Timber.e only records the line, and
                // onCreate goes on to prepare the lists whatever the status was.
                Timber.e("Error connecting status= $status")
            }
        }

        // giveDesc receives the current proofList, and its return value replaces the field. The
        // debug printing and checkCases below therefore both work on the list exactly as giveDesc
        // returned it.
        proofList = giveDesc(proofList)
        // Writes one line per prepared proof to standard output, followed by the size line after
        // the loop. Neither step changes any list.
        proofList.forEach {
            println("Lista ktora mnie int $it")
        }
        println("lista rozm wszy dowodów ${proofList.size}")

        // Stores every variant checkCases builds. With one two-variable proof and one
        // three-variable proof this holds 20 + 60 = 80 entries. A proof whose variable count is
        // not 2, 3 or 4 adds no entry at all, so proofListAllCases can be shorter than proofList.
        proofListAllCases = checkCases(proofList)

        println("lista dowodów $proofList")

        println(" rozmi lista dowodów ${proofListAllCases.size}")
        // super.onCreate is called only after both lists are ready. setContent follows it, so
        // whatever the composition reads from proofListAllCases already holds the expanded list
        // when the first frame is built.
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {

                // OnCreateContent is handed this activity, and whatever it returns is invoked
                // straight away inside AppTheme. Everything it draws can therefore use
                // AppTheme.colorScheme, as StatementProofSearch does.
                OnCreateContent(this)()
            }
        }

    }

    /**
     * Runs every time the activity comes back to the foreground, including the first time, right
     * after onCreate and onStart.
     */
    override fun onResume() {
        super.onResume()
        // Installs a new MutableState object instead of writing false into the existing one.
        // StatementProofSearch reads AddStatus.stopLoading afresh at each use, so it sees the new
        // object. Code that kept a reference to the earlier object keeps reading and writing that
        // old one, which no longer affects the progress bar.
        AddStatus.stopLoading = mutableStateOf(false)
    }

    /**
     * Neither method shown here reads or writes any field of the activity. Both take their input as
     * arguments and return a new value built from it, so a result depends on nothing but what is
     * passed in.
     */
    // Builds variants of each proof by renaming its variables (a, b, c, d) to letters from p..t,
    // depending on how many variables the expression has.
    fun checkCases(proofList: MutableList<Proof>): MutableList<Proof> {
        // Collects the variants in input order: all copies of the first proof, then all copies of
        // the second, and so on, each group in the fixed order of the add calls below. Example: if
        // the first proof has three variables and the second has two, the second proof's copies
        // occupy indices 60 to 79.
        val newList: MutableList<Proof> = mutableListOf()

        // Each Proof.copy keeps every other field of the source proof and swaps in only new
        // proofExpression and proofCourse values. The input list and its proofs are read but never
        // modified.
        proofList.forEach { proof ->
            val listOfVariable: List<Char> = getListOfVariable(proof.proofExpression.toMutableList())
            // The template interpolates the bound property reference proof::proofExpression. The
            // printed text therefore describes that property rather than showing the characters of
            // the expression.
            println("A tu jak ${proof::proofExpression}")
            // The branch is chosen only by the size of the list getListOfVariable returns, not by
            // which letters it holds. Sizes other than 2, 3 or 4 match no branch and add nothing.
            // An expression that has no a, b, c or d but reports two variables gets 20 identical
            // copies, because every replace call leaves it unchanged.
            when (listOfVariable.size) {
                2 -> {
                    // Two-variable case: 20 copies, one for each ordered pair of different letters
                    // from p, q, r, s and t, which is 5 × 4. Every target letter lies in p to t
                    // and none lies in a to d, so a later replace call can never rewrite a letter
                    // produced by an earlier one, and the order of the calls does not matter.
                    // Example: (a⟹b) becomes (p⟹q) here.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q")
                            },
                        ),
                    )
                    // Same pair reversed, so (a⟹b) becomes (q⟹p). String.replace changes every
                    // occurrence of the letter anywhere in the string, including inside longer
                    // words of a proofCourse step. It is case-sensitive, so an uppercase A or B is
                    // left as it is.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p")
                            },
                        ),
                    )
                    // Starts the rest of the a-to-p copies, where b becomes r, s and t in turn.
                    // The pairs do not follow one sorted order: q-p sits between p-q and p-r. A
                    // copy's index therefore depends on this exact list, not on alphabetical
                    // order.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r")
                            },
                        ),
                    )
                    // Each proofCourse step is rewritten with the same mapping as the expression,
                    // so the steps keep naming the same renamed letters. Here a step (a⟹b)⟹a
                    // becomes (p⟹s)⟹p. An empty proofCourse maps to an empty list.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s")
                            },
                        ),
                    )
                    // Last copy that maps a to p, at offset 4 of the proof's 20. Here b becomes t.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t")
                            },
                        ),
                    )
                    // Copies with a mapped to q and b mapped to r, s and t, at offsets 5 to 7.
                    // Together with the q-p copy at offset 1, they cover the four pairs that start
                    // with q.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t")
                            },
                        ),
                    )
                    // Four copies with a mapped to r, at offsets 8 to 11, with b running over p,
                    // q, s and t in that order.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t")
                            },
                        ),
                    )
                    // Four copies with a mapped to s, at offsets 12 to 15, with b running over p,
                    // q, r and t.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t")
                            },
                        ),
                    )
                    // Final four copies with a mapped to t, at offsets 16 to 19. For a proof that
                    // opens the input list, these are the last entries before the next proof's
                    // copies begin at index 20.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "s")
                            },
                        ),
                    )
                }

                // Three-variable case: 60 copies, one for each ordered triple of different letters
                // from p to t (5 × 4 × 3). They are grouped by the letter a becomes, in the order
                // p, q, r, t, s, with 12 copies per group. Inside each group the order of b and c
                // follows no sorted pattern.
                3 -> {
                    // First of the 12 copies that map a to p, at offset 0. Example: (a⟹b)⟹c
                    // becomes (p⟹q)⟹r here, and (p⟹q)⟹s in the next copy.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "s")
                            },
                        ),
                    )
                    // b and c move independently within a group. Here b becomes s and c becomes q,
                    // while the copy before mapped b to q and c to s. Example: (a⟹b)⟹c becomes
                    // (p⟹s)⟹q.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "s")
                            },
                        ),
                    )
                    // First of the 12 copies that map a to q, at offsets 12 to 23 of the proof's
                    // 60. Example: (a⟹b)⟹c becomes (q⟹p)⟹r here.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "s")
                            },
                        ),
                    )
                    // First of the 12 copies that map a to r, at offsets 24 to 35. Example:
                    // (a⟹b)⟹c becomes (r⟹p)⟹q here.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "p")
                            },
                        ),
                    )
                    // The group that maps a to t comes before the group for s, at offsets 36 to
                    // 47. Example: (a⟹b)⟹c becomes (t⟹p)⟹q here.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "p").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "p").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "q").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "q").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "p").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "p").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "p").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "p").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "q").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "q").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "q").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "q").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "s").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "s").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "s").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "s").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "s").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "s").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "r").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "r").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "r").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "r").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "r").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "r").replace("c", "s")
                            },
                        ),
                    )
                    // The group that maps a to s closes the three-variable case, at offsets 48 to
                    // 59. Example: (a⟹b)⟹c becomes (s⟹p)⟹q here.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "r")
                            },
                        ),
                    )
                }

                // Four-variable case: 96 copies. a becomes p, q, r or s, with 24 copies each. Each
                // group of 24 covers every arrangement of three different letters, taken from the
                // remaining four, for b, c and d. No copy maps a to t, so 96 of the 5 × 4 × 3 × 2
                // = 120 possible renamings appear.
                4 -> {
                    // First of the copies that map a to p, at offsets 0 to 23. Example:
                    // (a⟹b)⟹(c⟹d) becomes (p⟹q)⟹(r⟹s) here and (p⟹q)⟹(s⟹r) in the next copy.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "r").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "r").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "s").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "s").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "s").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "s").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "q").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "q").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "r").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "r").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "q").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "q").replace("d", "r")
                            },
                        ),
                    )
                    // From here t is among the targets for b, c or d, as in p, q, r, t for a, b,
                    // c, d. Example: (a⟹b)⟹(c⟹d) becomes (p⟹q)⟹(r⟹t).
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "r").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "r").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "t").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "t").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "t").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "t").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "q").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "q").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "r").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "r").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "q").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "q").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "s").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "s").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "t").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "t").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "t").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "t").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "s").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "s").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "t").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "t").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "q").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "q").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "t").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "t").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "r").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "r").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "s").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "s").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "q").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "q").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "s").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "s").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "r").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "r").replace("d", "s")
                            },
                        ),
                    )
                    // First of the copies that map a to q, at offsets 24 to 47. Example:
                    // (a⟹b)⟹(c⟹d) becomes (q⟹p)⟹(r⟹s).
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "r").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "r").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "s").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "s").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "p").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "p").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "s").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "s").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "p").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "p").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "r").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "r").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "r").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "r").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "t").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "t").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "p").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "p").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "t").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "t").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "p").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "p").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "r").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "r").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "s").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "s").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "t").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "t").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "s").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "s").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "t").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "t").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "p").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "p").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "t").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "t").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "r").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "r").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "t").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "t").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "r").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "r").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "s").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "s").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "p").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "p").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "s").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "s").replace("d", "p")
                            },
                        ),
                    )
                    // First of the copies that map a to r, at offsets 48 to 71. Example:
                    // (a⟹b)⟹(c⟹d) becomes (r⟹p)⟹(s⟹q).
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "s").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "s").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "q").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "q").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "p").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "p").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "s").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "s").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "p").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "p").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "q").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "q").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "t").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "t").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "q").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "q").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "p").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "p").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "t").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "t").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "p").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "p").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "q").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "q").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "s").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "s").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "t").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "t").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "t").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "t").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "s").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "s").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "t").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "t").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "q").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "q").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "t").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "t").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "p").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "p").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "s").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "s").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "q").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "q").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "p").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "p").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "s").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "s").replace("d", "p")
                            },
                        ),
                    )
                    // First of the copies that map a to s, at offsets 72 to 95. These are the last
                    // copies a four-variable proof contributes.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "p").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "p").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "r").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "r").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "r").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "r").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "q").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "q").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "p").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "p").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "q").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "q").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "t").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "t").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "q").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "q").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "r").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "r").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "t").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "t").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "t").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "t").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "r").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "r").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "p").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "p").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "t").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "t").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "t").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "t").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "q").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "q").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "t").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "t").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "p").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "p").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "p").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "p").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "q").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "q").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "p").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "p").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "r").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "r").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "q").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "q").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "r").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "r").replace("d", "q")
                            },
                        ),
                    )
                }

            }
        }

        // Returns a new list, and the caller stores it, as onCreate does in proofListAllCases. An
        // empty input, or one whose proofs all fall outside the three cases, gives an empty list.
        return newList
    }

    // Swaps the letters p and q, leaving other characters as they are.
    fun changeOrderfor2(esp: String): String {
        // Builds the result one character at a time, so both letters are exchanged at once.
        // Example: p⟹q becomes q⟹p. Two chained String.replace calls would instead turn p⟹q into
        // q⟹q and then into p⟹p.
        val listOfChar = mutableListOf<Char>()

        // Walks every index of the input. An empty string skips the loop and returns an empty
        // string. Only lowercase p and q are exchanged, and uppercase letters and every other
        // character are copied unchanged, so the result always has the input's length.
        for(i in esp.indices){
            if(esp[i] == 'p'){
                listOfChar.add('q')
            }else{
                if(esp[i] == 'q'){
                    listOfChar.add('p')
                }else{
                    listOfChar.add(esp[i])
                }
            }
        }
        return listOfChar.joinToString("")
    }

    /**
     * As a composable it runs again whenever a state it reads changes. The writes to itWork,
     * wasProblem, AddStatus.addState and AddStatus.stopLoading in its body therefore happen on
     * each such pass, not just once, and each write can schedule a further pass.
     */
    @Composable
    fun StatementProofSearch(proofListAllCases: List<Proof>){
        val doneFlag = remember { mutableStateOf(false) }
        val isSearching = remember {mutableStateOf(false)}

        // The search text starts empty with the cursor at 0. It is held with remember, not
        // rememberSaveable, so it survives recomposition but is cleared when the activity is
        // recreated. isError, itWork, wasProblem and loading below are restored in that case.
        val searchText = remember { mutableStateOf(TextFieldValue("", TextRange(0))) }
        // Starts as "p" with the cursor at 0. Of the calls in this function, only
        // StatementTextFieldContent receives it.
        val pText = remember { mutableStateOf(TextFieldValue("p", TextRange(0))) }

        val textLi = rememberSaveable{
            mutableStateOf<List<TextLine>>(emptyList())

        }
        val clipboardManager = LocalClipboardManager.current
        val context = LocalContext.current

        // The error flag is shared by the text field content and ClearFieldAction, and both
        // receive it through ref. Because it is saveable, an error shown before the activity is
        // recreated is still set afterwards, while the search text is not.
        var isError = rememberSaveable() { mutableStateOf(false) }
        var ready = remember() { mutableStateOf(true) }
        // itWork holds whether connectivityState reported ConnectionState.Available on the latest
        // pass. It gates the result list, every result row and the recovery block below.
        var itWork = rememberSaveable() { mutableStateOf(false) }
        // A fresh list is created on every recomposition. Whatever StatementProofItem puts into
        // it does not carry over to the next pass.
        val proofList = ArrayList<String>()
        // wasProblem records that the offline panel has been drawn. The recovery block after the
        // panel uses it so that it acts only after a connection problem has been shown.
        var wasProblem = rememberSaveable() { mutableStateOf(false) }
        // loading is handed to every StatementProofItem through ref. No other code in this
        // function reads or writes it.
        var loading = rememberSaveable() { mutableStateOf(false) }

        //Ask for available Wi fi information, true/false
        if (connectivityState().value == ConnectionState.Available) {
            // connectivityState() returns a State built with produceState, so each new
            // ConnectionState its producer emits recomposes this function and rewrites itWork.
            // Every value other than Available counts as offline.
            itWork.value = true
        } else {
            itWork.value = false
        }

        // This read, and the println after it, run on every recomposition. The filter below reads
        // searchText.value.text again on its own.
        val text = searchText.value.text

        System.out.println(text);
        // The theme's background colour over the full window, so the outer column spans the whole
        // screen.
        val modifier = Modifier
            .background(AppTheme.colorScheme.background)
            .fillMaxSize()

        // SpaceBetween keeps the text field at the top and the keypad Row at the bottom. The
        // offline panel or result list between them takes the remaining height through weight(1f).
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // No soft keyboard for the search field
            CompositionLocalProvider(
                LocalTextInputService provides null
            ) {
                // Receives the search text, the error flag and pText by ref and is invoked at
                // once. LocalTextInputService is provided as null just above, so no system
                // keyboard is attached and text reaches searchText through the keypad keys below.
                StatementTextFieldContent(
                    ref(searchText),
                    ref(isError),
                    ref(pText),
                )()

            }
            // Starts as "p" with the cursor at 0. The key labelled (p⟹p) is its only user, and it
            // receives pText2 together with searchText.
            val pText2 = remember { mutableStateOf(TextFieldValue("p", TextRange(0))) }
            // This Context is the one handed to every StatementProofItem.
            val context_t = LocalContext.current

            val proof_add = Intent( context_t, AddProofActivity::class.java);

            // The offline panel appears when there are no expanded proofs or when there is no
            // connection. Both causes show the same spinner and message. Example: a device that is
            // online but has an empty proofListAllCases still shows the no-internet text.
            if(proofListAllCases.isEmpty() || !itWork.value) {
                // weight(1f) gives the panel the height left over in the outer Column, and Center
                // places the spinner and text in the middle of that space.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,

                    horizontalAlignment = Alignment.Start
                ) {
                    // A fixed, fully opaque colour (alpha 255) instead of one from AppTheme, so
                    // the spinner looks the same in every theme.
                    var color = Color(136, 26, 26, 255);
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color =  color,
                    )
                    Spacer(Modifier.height(20.dp))
                    // Same text for both causes of the panel, centred, in the theme's onSecondary
                    // colour.
                    Text(
                        "No internet, there was a problem with the connection",
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        color = AppTheme.colorScheme.onSecondary,
                        textAlign = TextAlign.Center,
                    )
                    // Set during composition each time the panel is drawn. It stays true until the
                    // recovery block below clears it, and because it is saveable it also survives
                    // recreation of the activity.
                    wasProblem.value = true
                    // A second call to connectivityState(), which starts its own producer for this
                    // branch. When the panel stops being shown, this branch leaves composition and
                    // that producer is cancelled.
                    if (connectivityState().value == ConnectionState.Available) {
                        itWork.value = true
                    } else {
                        itWork.value = false
                    }
                }
            }

            // Recovery runs once the offline panel has been shown, the connection reports
            // Available and addState is false. Example: wasProblem true, itWork true and addState
            // false give addState true on this pass, which enables every key and hides the
            // progress bar, and it also clears wasProblem and stopLoading. With addState already
            // true, nothing here changes.
            if(wasProblem.value == true && itWork.value  && !AddStatus.addState.value) {
                AddStatus.addState.value = true
                wasProblem.value = false
                AddStatus.stopLoading.value = false
            }

            // Results appear only when all three hold: proofListAllCases is non-empty, itWork is
            // true and the field has at least one character. An empty search field shows no list,
            // not the full list.
            if(proofListAllCases.isNotEmpty() && itWork.value && searchText.value.text.length > 0) {
                // Parentheses are ignored when matching the search text
                var proofListFiltered = ArrayList<Proof>()
                // Every ( and ) is dropped from both sides before they are compared. Example: the
                // search (p⟹ becomes p⟹, which matches the expression (p⟹q) once it is stripped to
                // p⟹q. A search made only of parentheses strips to an empty string, which every
                // expression contains, so then every copy matches.
                proofListAllCases.forEach {
                    var proofTemp = it.proofExpression.replace("(", "")
                        .replace(")", "")
                    // The stripped search text is the same for every proof, yet it is rebuilt once
                    // per proof inside the loop. Its cost grows with the size of
                    // proofListAllCases, which can reach 96 entries for every four-variable proof.
                    var proofTemp_t = searchText.value.text.replace(
                        "(",
                        ""
                    )
                        .replace(")", "")
                    // contains is called with ignoreCase set to true, so P matches p. Matching is
                    // by substring and nothing removes duplicates, so identical copies in
                    // proofListAllCases each get their own row.
                    if (proofTemp.contains(proofTemp_t, true)) {
                        proofListFiltered.add(it)
                    }
                }

                // weight(1f) gives the list the height between the text field and the keypad.
                // Because proofListFiltered is rebuilt on every pass, the rows always reflect the
                // current search text.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .padding(0.dp),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    // The position in the filtered list, not in proofListAllCases, is what reaches
                    // StatementProofItem as its index.
                    itemsIndexed(proofListFiltered) { cont, proof ->
                        if (itWork.value) {
                            // Receives the whole filtered list, the shared states by ref, the
                            // Context and the activity. Its result is invoked with the
                            // LazyItemScope this and the position cont, so a row is identified by
                            // its index in proofListFiltered. itWork is checked again for each
                            // row, so rows stop drawing as soon as a pass finds no connection.
                            StatementProofItem(
                                proofListFiltered,
                                ref(itWork),
                                ref(searchText),
                                ref(loading),
                                ref(proofList),
                                ref(wasProblem),
                                context_t,
                                this@ProofStatementActivity
                            )(this, cont)
                        }
                    }
                }
                // Keeps a 10 dp gap between the result list and the progress bar or keypad below
                // it.
                Spacer(Modifier.height(10.dp))
            }

            // Progress bar rule while addState is false. With stopLoading false the bar is drawn.
            // With stopLoading true the bar is skipped on this pass and stopLoading goes back to
            // false, so the next pass that still finds addState false draws it again. With
            // addState true neither branch runs.
            if (!AddStatus.addState.value) {
                if (!AddStatus.stopLoading.value) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        color = AppTheme.colorScheme.onPrimary,
                        trackColor = AppTheme.colorScheme.primary
                    )
                } else {
                    AddStatus.stopLoading.value = false

                }
            }

            // Keypad: four columns spread evenly across the width and aligned to the bottom. Every
            // key is enabled only while AddStatus.addState is true. Each key sets its disabled
            // colours equal to its enabled ones, so a disabled key looks the same and only ignores
            // presses.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Bottom,
            ) {
                // First column: the key that calls ClearFieldAction and three insertion keys, each
                // a 75 dp circle separated by 10 dp spacers.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Unlike the other keys, ClearFieldAction receives isError as well as
                    // searchText, so pressing it also reaches the error flag that
                    // StatementTextFieldContent displays. softWrap false on its label keeps the
                    // text on one line within the 75 dp circle.
                    Button(
                        onClick = {
                            ClearFieldAction(
                                ref(searchText),
                                ref(isError)
                            )()
                        },
                        modifier = Modifier.size(75.dp),
                        enabled = AddStatus.addState.value,
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onSecondary,

                            disabledContainerColor = AppTheme.colorScheme.primary,
                            disabledContentColor = AppTheme.colorScheme.onSecondary
                        )
                    ) {
                        Text(
                            "(p)",
                            textAlign = TextAlign.Center,
                            softWrap = false,
                        )
                    }
                    Spacer(Modifier.height(10.dp))


                    // getTextAfterSelection(2) takes up to two characters after the selection,
                    // fewer near the end of the text. The result is only printed and is shown
                    // nowhere on screen.
                    var text = searchText.value.getTextAfterSelection(2)
                    System.out.println(text)

                    // This key and the other insertion keys pass searchText, and in most cases
                    // this activity, to their action. The action's result is invoked inside
                    // onClick, so the work happens on the press, not during composition.
                    Button(
                        onClick = {
                            InsertLetterP(
                                ref(searchText), this@ProofStatementActivity
                            )()
                        },

                        modifier = Modifier.size(75.dp),
                        enabled = AddStatus.addState.value,
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onPrimary,

                            disabledContainerColor = AppTheme.colorScheme.primary,
                            disabledContentColor = AppTheme.colorScheme.onPrimary
                        ),

                        ) {
                        Text(
                            "(p)⸢(p)⸣",
                            textAlign = TextAlign.Center,
                            softWrap = false,
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                    // Same pattern, with StatementInsertLetterQ as the action. Because the key
                    // sits in the same Column, it inherits the Top arrangement and Start
                    // alignment.
                    Button(
                        onClick = {
                            StatementInsertLetterQ(
                                ref(searchText), this@ProofStatementActivity
                            )()
                        },
                        modifier = Modifier.size(75.dp),

                        enabled = AddStatus.addState.value,
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onPrimary,

                            disabledContainerColor = AppTheme.colorScheme.primary,
                            disabledContentColor = AppTheme.colorScheme.onPrimary
                        ),
                    ) {
                        Text(
                            "(p)⸢(p)(p)⸣",
                            textAlign = TextAlign.Center,
                            softWrap = false
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                    Button(
                        onClick = {
                            StatementInsertLetterR(
                                ref(searchText), this@ProofStatementActivity
                            )()
                        },
                        modifier = Modifier.size(75.dp),

                        enabled = AddStatus.addState.value,
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onPrimary,

                            disabledContainerColor = AppTheme.colorScheme.primary,
                            disabledContentColor = AppTheme.colorScheme.onPrimary
                        ),
                    ) {
                        Text(
                            "(p)⸢(p)(p)(p)⸣",
                            textAlign = TextAlign.Center,
                            softWrap = false
                        )
                    }
                }
                // Second column: four more 75 dp circular keys. Their actions each receive
                // searchText and this activity.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Button(
                        onClick = {
                            InsertLetterS(
                                ref(searchText), this@ProofStatementActivity
                            )()
                        },
                        modifier = Modifier.size(75.dp),
                        enabled = AddStatus.addState.value,
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onPrimary,

                            disabledContainerColor = AppTheme.colorScheme.primary,
                            disabledContentColor = AppTheme.colorScheme.onPrimary
                        ),
                    ) {
                        Text(
                            "(p)~",
                            textAlign = TextAlign.Center,
                            softWrap = false,
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                    Button(
                        onClick = {
                            StatementInsertLetterT(
                                ref(searchText), this@ProofStatementActivity
                            )()
                        },
                        modifier = Modifier.size(75.dp),
                        enabled = AddStatus.addState.value,
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onPrimary,

                            disabledContainerColor = AppTheme.colorScheme.primary,
                            disabledContentColor = AppTheme.colorScheme.onPrimary
                        ),
                    ) {
                        Text(
                            "└(p)⸣",
                            textAlign = TextAlign.Center,
                            softWrap = false,
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                    Button(
                        onClick = {
                            InsertOpenParen(
                                ref(searchText), this@ProofStatementActivity
                            )()
                        },
                        modifier = Modifier.size(75.dp),
                        enabled = AddStatus.addState.value,
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onPrimary,

                            disabledContainerColor = AppTheme.colorScheme.primary,
                            disabledContentColor = AppTheme.colorScheme.onPrimary
                        ),
                    ) {
                        Text(
                            "(p)└⸣",
                            textAlign = TextAlign.Center,
                            softWrap = false,
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                    Button(
                        onClick = {
                            StatementInsertCloseParen(
                                ref(searchText), this@ProofStatementActivity
                            )()
                        },
                        modifier = Modifier.size(75.dp),
                        enabled = AddStatus.addState.value,
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onPrimary,

                            disabledContainerColor = AppTheme.colorScheme.primary,
                            disabledContentColor = AppTheme.colorScheme.onPrimary
                        ),
                    ) {
                        Text(
                            "(p)└(p)⸣",
                            textAlign = TextAlign.Center,
                            softWrap = false,
                        )
                    }
                }
                // Third column: four keys. Three pass searchText and the activity, and the one
                // labelled (p⟹p) passes pText2 instead of the activity.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Button(
                        onClick = {
                            StatementInsertAndAction(
                                ref(searchText), this@ProofStatementActivity
                            )()
                        },
                        modifier = Modifier.size(75.dp),

                        enabled = AddStatus.addState.value,
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onPrimary,

                            disabledContainerColor = AppTheme.colorScheme.primary,
                            disabledContentColor = AppTheme.colorScheme.onPrimary
                        ),
                    ) {
                        Text(
                            "(p)⟹",
                            textAlign = TextAlign.Center,
                            softWrap = false,
                        )
                    }
                    Spacer(Modifier.height(10.dp))

                    Button(
                        onClick = {
                            InsertOrAction(
                                ref(searchText), this@ProofStatementActivity
                            )()
                        },
                        modifier = Modifier.size(75.dp),

                        enabled = AddStatus.addState.value,
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onPrimary,

                            disabledContainerColor = AppTheme.colorScheme.primary,
                            disabledContentColor = AppTheme.colorScheme.onPrimary
                        ),
                    ) {
                        Text(
                            "⟹(p)⸣",
                            textAlign = TextAlign.Center,
                            softWrap = false,
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                    // InsertBiconditionalAction takes pText2 first and searchText second and no
                    // activity. It is the only key here whose action receives a second text state.
                    Button(
                        onClick = {
                            InsertBiconditionalAction(
                                ref(pText2),
                                ref(searchText),
                            )()
                        },
                        modifier = Modifier.size(75.dp),

                        enabled = AddStatus.addState.value,
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onPrimary,

                            disabledContainerColor = AppTheme.colorScheme.primary,
                            disabledContentColor = AppTheme.colorScheme.onPrimary
                        ),
                    ) {
                        Text(
                            "(p⟹p)",
                            textAlign = TextAlign.Center,
                            softWrap = false,
                        )
                    }
                    Spacer(Modifier.height(10.dp))

                    Button(
                        onClick = {
                            InsertImpliesAction(
                                ref(searchText), this@ProofStatementActivity
                            )()
                        },
                        modifier = Modifier.size(75.dp),

                        enabled = AddStatus.addState.value,
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onPrimary,

                            disabledContainerColor = AppTheme.colorScheme.primary,
                            disabledContentColor = AppTheme.colorScheme.onPrimary
                        ),
                    ) {
                        Text(
                            "(p⟹p⟹p)",
                            textAlign = TextAlign.Center,
                            softWrap = false,
                        )
                    }
                }


                // Fourth column: two taller keys, 160 dp high with 20 dp rounded corners instead
                // of circles.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // BackspaceAction receives only searchText, with no activity and no error
                    // flag. The key's label is 1.
                    Button(
                        onClick = {
                            BackspaceAction(
                                ref(searchText)
                            )()
                        },

                        modifier = Modifier.height(160.dp),

                        enabled = AddStatus.addState.value,
                        shape = RoundedCornerShape(20.dp),

                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onPrimary,

                            disabledContainerColor = AppTheme.colorScheme.primary,
                            disabledContentColor = AppTheme.colorScheme.onPrimary
                        ),
                    ) {
                        Text(
                            "1",
                            textAlign = TextAlign.Center,
                            softWrap = false,
                        )
                    }
                    Spacer(Modifier.height(10.dp))
                    // InsertNotAction receives searchText and the activity. The key's label is 0.
                    Button(
                        onClick = {
                            InsertNotAction(
                                ref(searchText), this@ProofStatementActivity
                            )()
                        },
                        modifier = Modifier.height(160.dp),

                        enabled = AddStatus.addState.value,
                        shape = RoundedCornerShape(20.dp),

                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppTheme.colorScheme.primary,
                            contentColor = AppTheme.colorScheme.onPrimary,

                            disabledContainerColor = AppTheme.colorScheme.primary,
                            disabledContentColor = AppTheme.colorScheme.onPrimary
                        ),
                    ) {
                        Text(
                            "0",
                            textAlign = TextAlign.Center,
                            softWrap = false,
                        )
                    }

                }
            }
        }
    }



    /**
     * Responsible for show a rewarded ad and the prepare the calling of the statement activity
     */
    fun rewardedAds(activity:Activity,intent1:Intent){
        // A request built from the default builder, with no extra parameters, is sent with the
        // load call below.
        val adRequest=AdRequest.Builder().build()
        // RewardedAd.load works asynchronously: rewardedAds returns at once, and one of the two
        // callbacks below reports the outcome later, on the main thread. The activity argument is
        // the one used for loading, for the toast and for showing the ad.
        RewardedAd.load(activity,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",adRequest,object: RewardedAdLoadCallback(){
            // On failure the keypad is enabled again first, so a failed load never leaves the keys
            // disabled.
            override fun onAdFailedToLoad(loadadError:LoadAdError){
                super.onAdFailedToLoad(loadadError)
                AddStatus.addState.value=true
                // The Intent starts only when loadDirectlyProof is already above 1, and the
                // counter grows on every failure whether or not anything started. Example: a value
                // of 1 starts nothing and becomes 2, and the next failure finds 2, starts the
                // activity and leaves 3. startActivity here belongs to this
                // ProofStatementActivity, not to the activity argument.
                if (AddStatus.loadDirectlyProof.value>1)
                    startActivity(intent1)
                AddStatus.loadDirectlyProof.value++
                Toast.makeText(activity,"Problem with the connection",Toast.LENGTH_SHORT).show()
            }
            // On success the loaded ad is shown over the activity argument straight away, with no
            // separate check.
            override fun onAdLoaded(rewardedInterstitial:RewardedAd){
                super.onAdLoaded(rewardedInterstitial)
                // The full-screen callback is attached before show(), so it is in place before the
                // ad appears and receives its display events.
                rewardedInterstitial.fullScreenContentCallback= RewardedFullScreenCallback()
                // intent1 starts only inside the reward listener. In this method, the target
                // activity therefore opens only after the user has earned the reward, and closing
                // the ad early starts nothing here.
                rewardedInterstitial.show(activity,OnUserEarnedRewardListener { startActivity(intent1) })
            }
        })

    }

    /**
     * Responsible for change the value of a TextFieldValue (we assume that the symbols of the statement are identifers,negation,conjunction,disjunction,implies and bi-implies)
     */
    fun changetextFieldValue(textFieldValue:TextFieldValue,newSymbol:Char): TextFieldValue {
        // The MutableState is used only as a local holder for intermediate values and is never
        // handed out. The caller gets a plain TextFieldValue.
        val state = mutableStateOf(TextFieldValue(""))
        // The selected text is empty when the selection is collapsed. s therefore decides between
        // replacing a selection and inserting at the cursor.
        val s = textFieldValue.getSelectedText().toString()
        state.value = textFieldValue
        //If the selected text is not an empty string so we remove it and write the newSymbol before the g cursor
        if (s!= ""){
            // selection.min and selection.max make a backward selection behave the same as a
            // forward one. Example: the text p⟹q with selection (0, 1) loses the p and becomes ⟹q
            // with a collapsed cursor at 0.
            state.value=state.value.copy(text = state.value.text.removeRange(state.value.selection.min,state.value.selection.max).toString(), selection = TextRange(state.value.selection.min,state.value.selection.min))
            var tempmutable=state.value.text.toMutableList()
            // Continuing the example, inserting r at index 0 gives r⟹q. The cursor then moves to
            // 1, just past the new symbol, so repeated presses append in typing order.
            tempmutable.add(state.value.selection.min,newSymbol)
            state.value=state.value.copy(text=String(tempmutable.toCharArray()),
                selection = TextRange(state.value.selection.min+1,state.value.selection.min+1))
        }
        //The selected text is an empty string so add the newSymbol before the g cursor of the rest of the textfieldvalue
        else{
            // Collapsed selection: the symbol goes in at the cursor. Example: pq with the cursor
            // at 1 and the symbol ~ gives p~q with the cursor at 2. A cursor at the end appends
            // the symbol, and empty text gives the symbol alone with the cursor at 1.
            var tempmutable=textFieldValue.text.toMutableList()
            tempmutable.add(state.value.selection.min,newSymbol)
            state.value=state.value.copy(text=String(tempmutable.toCharArray()),
                selection = TextRange(state.value.selection.min+1,state.value.selection.min+1))
        }
        // Fields that copy does not set, such as the composition range, come from the input
        // unchanged.
        return state.value
    }

    /**
     * override all previous text
     */
    fun changeAllText(textFieldValue:TextFieldValue,newExpression:String):TextFieldValue {
        val state = mutableStateOf(TextFieldValue(""))
        // The selected text is computed and then discarded, so it has no effect on the result.
        textFieldValue.getSelectedText().toString()
        state.value=textFieldValue
        // The whole text is replaced, and a collapsed cursor goes after its last character.
        // Example: newExpression (p⟹q) gives the cursor at 5. An empty newExpression gives empty
        // text with the cursor at 0. The old selection is discarded whatever it was.
        state.value=state.value.copy(text=newExpression, selection = TextRange(newExpression.length,newExpression.length))
        return state.value
    }

    /**
     *it's a mirror solution about the wifi/mobile connection
     */
    @Composable
    fun connectivityState(): State<ConnectionState> {
        // This Context supplies both the initial value, read synchronously, and the producer.
        // produceState runs connectivityStateProducer in a coroutine tied to the call site: it
        // starts when the call enters composition and is cancelled when the call leaves. Each call
        // site gets its own producer, so StatementProofSearch, which calls this in two places, can
        // run two.
        val context = LocalContext.current

        // Creates a State<ConnectionState> with current connectivity state as initial value
        return produceState(initialValue = context.getCurrentConnectivityState()) {
            // In a coroutine, can make suspend calls
            connectivityStateProducer(context)
        }
    }


}
