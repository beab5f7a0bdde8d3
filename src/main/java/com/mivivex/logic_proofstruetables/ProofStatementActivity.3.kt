package com.mivivex.logic_proofstruetables

import android.content.Intent
import androidx.activity.ComponentActivity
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getTextAfterSelection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mivivex.logic_proofstruetables.addStatus.AddStatus
import com.mivivex.logic_proofstruetables.model.Proof
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme
import com.mivivex.logic_proofstruetables.wifi.ConnectionState

class ProofStatementActivity: ComponentActivity() {
    @Composable
    fun StatementProofSearch(proofListAllCases: List<Proof>){
        val doneFlag = remember { mutableStateOf(false) }
        val isSearching = remember {mutableStateOf(false)}

        // Kept with remember rather than rememberSaveable. The typed text is not restored after
        // the activity is recreated, while isError and the flags below are.
        val searchText = remember { mutableStateOf(TextFieldValue("", TextRange(0))) }
        val pText = remember { mutableStateOf(TextFieldValue("p", TextRange(0))) }

        val textLi = rememberSaveable{
            mutableStateOf<List<TextLine>>(emptyList())

        }
        val clipboardManager = LocalClipboardManager.current
        val context = LocalContext.current

        var isError = rememberSaveable() { mutableStateOf(false) }
        var ready = remember() { mutableStateOf(true) }
        var itWork = rememberSaveable() { mutableStateOf(false) }
        // A fresh list is created on every recomposition. Whatever ScreenStatementProof puts into
        // it does not carry over to the next pass.
        val proofList = ArrayList<Proof>()
        var wasProblem = rememberSaveable() { mutableStateOf(false) }
        var loading = rememberSaveable() { mutableStateOf(false) }

        //Ask for available Wi fi information, true/false
        if (connectivityState().value == ConnectionState.Available) {
            itWork.value = true
        } else {
            itWork.value = false
        }

        val text = searchText.value.text

        // Printed on every recomposition, so it repeats even when the text has not changed.
        System.out.println(text);
        val modifier = Modifier
            .background(AppTheme.colorScheme.background)
            .fillMaxSize()

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // No soft keyboard for the search field
            CompositionLocalProvider(
                LocalTextInputService provides null
            ) {
                // The search field gets no soft keyboard. Its text changes only through the
                // statementAction handlers wired to the buttons below, and isError is shared with
                // the first of them.
                statementProofSearchField(
                    searchText = searchText,
                    isError = isError,
                    pText = pText,
                )

            }
            // Held apart from pText and used only by the statementAction_1_4_3_3 button as its cp
            // argument.
            val pText2 = remember { mutableStateOf(TextFieldValue("p", TextRange(0))) }
            val context_t = LocalContext.current

            val proof_add = Intent( context_t, AddProofActivity::class.java);

            // An empty proof list is treated the same as no connection. Either one shows the
            // spinner and message instead of results. Because it also sets wasProblem, the
            // recovery step below is armed even when the list was merely empty.
            if(proofListAllCases.isEmpty() || !itWork.value) {
                // The weight fills the remaining height so the spinner and message sit centred
                // between the search field and the keypad.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,

                    horizontalAlignment = Alignment.Start
                ) {
                    var color = Color(136, 26, 26, 255);
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color =  color,
                    )
                    Spacer(Modifier.height(20.dp))
                    Text(
                        "No internet, there was a problem with the connection",
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        color = AppTheme.colorScheme.onSecondary,
                        textAlign = TextAlign.Center,
                    )
                    // Written during composition, so the recovery step further down sees it in
                    // this same pass.
                    wasProblem.value = true
                    // Connectivity is read again here so itWork reflects the newest state before
                    // the recovery check that follows in the same pass.
                    if (connectivityState().value == ConnectionState.Available) {
                        itWork.value = true
                    } else {
                        itWork.value = false
                    }
                }
            }

            // Recovery step: a problem was seen earlier, the connection is back, and adding is
            // still switched off. Setting addState re-enables every keypad button, whose enabled
            // flag reads it. Clearing wasProblem keeps this from running again until the offline
            // block marks a new problem.
            if(wasProblem.value == true && itWork.value  && !AddStatus.addState.value) {
                AddStatus.addState.value = true
                wasProblem.value = false
                AddStatus.stopLoading.value = false
            }

            // Results are built only when proofs exist, the connection is up and something has
            // been typed. An empty search shows no list at all rather than every proof.
            if(proofListAllCases.isNotEmpty() && itWork.value && searchText.value.text.length > 0) {
                // Parentheses are ignored when matching the search text
                var proofListFiltered = ArrayList<Proof>()
                // Matching ignores parentheses and case on both sides. For example, an expression
                // "(p⟹q)" is compared as "p⟹q", so a search of "p⟹" or "P⟹" matches it.
                proofListAllCases.forEach {
                    var proofTemp = it.proofExpression.replace("(", "")
                        .replace(")", "")
                    // The search text is the same for every proof. Only the expression side
                    // changes from item to item.
                    var proofTemp_t = searchText.value.text.replace(
                        "(",
                        ""
                    )
                        .replace(")", "")
                    if (proofTemp.contains(proofTemp_t, true)) {
                        proofListFiltered.add(it)
                    }
                }

                // The weight lets the result list take the space left between the search field and
                // the keypad, and scroll within it.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .padding(0.dp),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    // The position in the filtered list, not in proofListAllCases, is what reaches
                    // ScreenStatementProof as cont_proof.
                    itemsIndexed(proofListFiltered) { cont, proof ->
                        if (itWork.value) {
                            ScreenStatementProof(
                                cont_proof = cont,
                                proof = proof,
                                itWork = itWork,
                                searchText = searchText,
                                loading = loading,
                                proofList = proofList,
                                wasProblem = wasProblem,
                                context = context_t,
                                activity = this@ProofStatementActivity
                            )
                        }
                    }
                }
                Spacer(Modifier.height(10.dp))
            }

            // The progress bar shows only while adding is off and stopLoading is false. A true
            // stopLoading hides the bar for this pass only, because it is reset to false here. If
            // addState is still false at the next recomposition, the bar returns.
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

            // The keypad sits at the bottom as four columns spaced evenly across the width. The
            // first three columns hold four round 75 dp buttons each.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Bottom,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Every keypad button is enabled only while AddStatus.addState is true. The
                    // disabled colours equal the enabled ones, so a disabled button looks the same
                    // and just ignores taps.
                    Button(
                        onClick = {
                            statementAction_1_4_1_1(
                                text = searchText,
                                isError = isError
                            )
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


                    // Up to two characters after the cursor in the search field, printed on each
                    // recomposition.
                    var text = searchText.value.getTextAfterSelection(2)
                    System.out.println(text)

                    Button(
                        onClick = {
                            statementAction_1_4_1_2(
                                text = searchText
                            )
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
                    Button(
                        onClick = {
                            statementAction_1_4_1_3(
                                text = searchText
                            )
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
                            statementAction_1_4_1_4(
                                text = searchText
                            )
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
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Button(
                        onClick = {
                            statementAction_1_4_2_1(
                                text = searchText
                            )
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
                            statementAction_1_4_2_2(
                                text = searchText
                            )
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
                            statementAction_1_4_2_3(
                                text = searchText
                            )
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
                            statementAction_1_4_2_4(
                                text = searchText
                            )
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
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Button(
                        onClick = {
                            statementAction_1_4_3_1(
                                text = searchText
                            )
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
                            statementAction_1_4_3_2(
                                text = searchText
                            )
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
                    // This action gets both the search text and pText2, unlike the other buttons
                    // that get the search text alone.
                    Button(
                        onClick = {
                            statementAction_1_4_3_3(
                                cp = pText2,
                                searchText = searchText,
                            )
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
                            statementAction_1_4_3_4(
                                text = searchText
                            )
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


                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The last column holds the constants 1 and 0 as tall rounded buttons. At 160
                    // dp each plus the spacer, they span about the height of the four 75 dp
                    // circles in the other columns.
                    Button(
                        onClick = {
                            statementAction_1_4_4_1(
                                text = searchText
                            )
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
                    Button(
                        onClick = {
                            statementAction_1_4_4_2(
                                text = searchText
                            )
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

}
