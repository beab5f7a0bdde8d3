/*
 * Builds the Compose screen for a proof from a list of strings whose last entry picks the layout.
 * The composable pops that mode tag and turns the rest into ProofForCard lists through
 * createListOfProof or createTwoProofs. It pulls any contradiction line out of the data before
 * anything is drawn. It then stacks an optional title card, a card holding the formula from the
 * first entry, a scrolling list of step cards with contradiction cards slotted in, and the
 * activity's banner. All local values are rebuilt on each composition; only the formula text lives
 * in remembered state.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mivivex.logic_proofstruetables.model.ProofForCard
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme

/**
 * The opt-in is needed for animateItemPlacement, which the contradiction cards below use.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProofActivityOnCreateContent(proof: ArrayList<String>, activity: ProofActivity, mapOfLaws: Map<String, Int>) {
    // These stay empty unless a mode that ends in a contradiction fills them; contradiction serves
    // "N" and the left side, contradiction2 the right side.
    var contradiction = ""
    var contradiction2 = ""
    // Renders a proof screen. The last element of proof is a mode tag: "W" or "N" for one proof,
    // or two letters for a left and right proof. The first element is the formula shown in the
    // header card. The tags are popped off a copy, so the caller's list stays whole for the next
    // composition.
    val proof = ArrayList(proof)
    // After this pop the list must still hold at least the formula, because proof[0] is read
    // unconditionally further down.
    var mode = proof.removeLast()
    // finalList is only filled for the one-letter modes, and wLewo and wPrawo only for the
    // two-letter ones; the other lists stay empty.
    var finalList: List<ProofForCard> = mutableListOf()
    var wPrawo = mutableListOf<ProofForCard>()
    var wLewo = mutableListOf<ProofForCard>()
    println("Lista finałowa $finalList")
    if (mode == "W"){
        println("DZIAAAAAAAAAAAAAAAAAAAAAAALA")
    }

    Column(
        modifier = Modifier.fillMaxSize()
            .background(AppTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any mode outside the listed ones falls to the empty branch, so the screen shows just the
        // formula card, an empty list and the banner.
        when (mode) {
            //Jeżeli jest prawdziwe
            "W" -> {
                // Both one-letter modes hand the same popped list and the tag to
                // createListOfProof, so any difference between them is decided inside that
                // function.
                finalList = createListOfProof(proof, mode)
                val colors = CardDefaults.cardColors(
                    containerColor = AppTheme.colorScheme.primary
                )
                Card(modifier = Modifier.fillMaxWidth(), colors = colors, content = DirectProofTitle.content)
            }
            //Jeżeli jest fałszywe
            "N" -> {
                finalList = createListOfProof(proof, mode)
                // createListOfProof still receives the list with this last line in it; the line is
                // removed only afterwards and then shown in its own closing card instead of as an
                // ordinary step.
                contradiction = proof.removeLast()
                val colors = CardDefaults.cardColors(
                    containerColor = AppTheme.colorScheme.primary
                )
                Card(modifier = Modifier.fillMaxWidth(), colors = colors, content = ProofByContradictionTitle.content)
            }
            "NW", "NN", "WW", "WN" -> {
                // The boolean selects the left (true) or right (false) half of the same proof
                // data.
                wLewo = createTwoProofs(mode, proof, true)
                if (mode == "NW" || mode == "NN") {
                    // When the left side ends in a contradiction, its last card is taken off the
                    // list and only its step text is kept for the separate card. For example, with
                    // four left cards, three stay as steps and the fourth becomes contradiction.
                    contradiction = wLewo.removeLast().step
                }
                wPrawo = createTwoProofs(mode, proof, false)
                if (mode == "NN" || mode == "WN") {
                    // Same removal for the right side; it runs after wPrawo is built, so only the
                    // right list loses its last card.
                    contradiction2 = wPrawo.removeLast().step
                }
                // Debug output to standard out, rebuilt on every recomposition.
                println(mode)
                println("W lewo: $wLewo")
                println("W lewo: $wPrawo")
                println("W contr1: $contradiction")
                println("W contr2: $contradiction2")
            }
            else -> {}
        }
        Spacer(modifier = Modifier.height(5.dp))
        // The fill depends on whether the theme background is exactly Color.Black: the first,
        // darker colour is used then, the lighter one otherwise.
        val colors = CardDefaults.cardColors(
            containerColor = if(AppTheme.colorScheme.background == Color.Black) Color(79, 2, 134, 255) else Color(228, 76, 255, 255)
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(2.dp),
            colors = colors
        ){
            LazyColumn{
                item {
                    //Id wyrażenia formalnego
                    val c = if(AppTheme.colorScheme.background == Color.Black) Color.Yellow else Color(221, 195, 0, 255)
                    // remember keeps the first value across recompositions, so the check below
                    // copies in a new proof[0] whenever the caller passes a different formula.
                    var unicodeText by remember { mutableStateOf(proof[0]) }
                    if(proof[0] != unicodeText){
                        unicodeText = proof[0]
                    }
                    // The TextFieldValue starts with its selection collapsed at the end of the
                    // text, e.g. a seven-character formula gets TextRange(7).
                    val formattedTextState = remember { mutableStateOf(TextFieldValue(
                        unicodeText,
                        TextRange(unicodeText.length)
                    )) }
                    // The field is read-only and disabled; it serves only to display the formula
                    // centred in an 18 sp style with a white border.
                    BasicTextField(value = formattedTextState.value, readOnly = true,
                        onValueChange = {
                            formattedTextState.value = it
                            unicodeText = formattedTextState.value.text
                        },
                        enabled = false,
                        textStyle = MaterialTheme.typography.bodyLarge.copy(
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center,
                            color = c
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(BorderStroke(2.dp, Color.White))
                            .padding(3.dp)
                    )
                }
            }
        }
        Spacer(Modifier.height(3.dp))
        // In the two-letter modes each side is titled by its own kind of proof.
        val leftTitle = if (mode.startsWith("N")) LeftIndirectProofTitle.content else LeftDirectProofTitle.content
        val rightTitle = if (mode.endsWith("N")) RightIndirectProofTitle.content else RightDirectProofTitle.content
        // weight(1f) leaves the banner below on screen; the steps scroll above it.
        LazyColumn(Modifier.weight(1f)) {
            if (mode == "W" || mode == "N"){
                // Each step card comes from a call that returns a function, which is then invoked
                // with the lazy item scope and the index.
                items(finalList.size) {
                    SingleProofItemCard(finalList, ref(mode), mapOfLaws, ref(finalList))(this, it)
                }
            }
            else if (mode == "NW"){
                items(wLewo.size) {
                    LeftProofItemCard(wLewo, ref(wLewo), mapOfLaws, leftTitle)(this, it)
                }
                // This card sits between the left and right steps and holds the line that was
                // popped off the left list.
                item {
                    Spacer(modifier = Modifier.height(1.dp))
                    // animateItemPlacement animates the card's position changes within the list
                    // over 1000 ms.
                    Card(
                        modifier = Modifier
                            .animateItemPlacement(tween(1000)),
                        shape = CutCornerShape(2.dp),
                        colors = CardDefaults.cardColors(AppTheme.colorScheme.primary)
                    ) {
                        // The contradiction text gets a fixed marker suffix. The same pattern is
                        // used in every contradiction card below.
                        val cont = contradiction + "\u2291$"
                        Text(
                            text = cont,
                            modifier = Modifier
                                .padding(2.dp)
                                .fillMaxWidth(),
                            style = MaterialTheme.typography.bodyLarge ,
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center,
                            color = AppTheme.colorScheme.onPrimary
                        )
                    }
                }
                items(wPrawo.size) {
                    RightProofItemCard(wPrawo, ref(wPrawo), mapOfLaws, rightTitle)(this, it)
                }
            }
            else if (mode == "NN"){
                items(wLewo.size) {
                    LeftProofItemCard(wLewo, ref(wLewo), mapOfLaws, leftTitle)(this, it)
                }
                // In "NN" both sides end in a contradiction, so one card follows the left steps
                // and another the right steps.
                item {
                    Spacer(modifier = Modifier.height(1.dp))
                    // Unlike the other contradiction cards, this one also sets
                    // disabledContentColor; the Text below sets its colour itself.
                    Card(
                        modifier = Modifier
                            .animateItemPlacement(tween(1000)),
                        shape = CutCornerShape(2.dp),
                        colors = CardDefaults.cardColors(containerColor = AppTheme.colorScheme.primary, disabledContentColor = AppTheme.colorScheme.onPrimary)
                    ) {
                        val cont = contradiction + "\u2291$"
                        Text(
                            text = cont,
                            modifier = Modifier
                                .padding(2.dp)
                                .fillMaxWidth(),
                            style = MaterialTheme.typography.bodyLarge ,
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center,
                            color = AppTheme.colorScheme.onPrimary
                        )
                    }
                }
                items(wPrawo.size) {
                    RightProofItemCard(wPrawo, ref(wPrawo), mapOfLaws, rightTitle)(this, it)
                }
                // Second contradiction card, fed from the right list's removed last step.
                item {
                    Spacer(modifier = Modifier.height(1.dp))
                    Card(
                        modifier = Modifier
                            .animateItemPlacement(tween(1000)),
                        shape = CutCornerShape(2.dp),
                        colors = CardDefaults.cardColors(AppTheme.colorScheme.primary)
                    ) {
                        val cont = contradiction2 + "\u2291$"
                        Text(
                            text = cont,
                            modifier = Modifier
                                .padding(2.dp)
                                .fillMaxWidth(),
                            style = MaterialTheme.typography.bodyLarge ,
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center,
                            color = AppTheme.colorScheme.onPrimary
                        )
                    }
                }
            }
            else if (mode == "WW"){
                // "WW" has no contradiction on either side, so the two step lists follow each
                // other directly.
                items(wLewo.size) {
                    LeftProofItemCard(wLewo, ref(wLewo), mapOfLaws, leftTitle)(this, it)
                }
                items(wPrawo.size) {
                    RightProofItemCard(wPrawo, ref(wPrawo), mapOfLaws, rightTitle)(this, it)
                }
            }
            else if (mode == "WN"){
                items(wLewo.size) {
                    LeftProofItemCard(wLewo, ref(wLewo), mapOfLaws, leftTitle)(this, it)
                }
                items(wPrawo.size) {
                    RightProofItemCard(wPrawo, ref(wPrawo), mapOfLaws, rightTitle)(this, it)
                }
                // In "WN" only the right side ends in a contradiction, so the single card comes
                // after all right steps.
                item {
                    Spacer(modifier = Modifier.height(1.dp))
                    Card(
                        modifier = Modifier
                            .animateItemPlacement(tween(1000)),
                        shape = CutCornerShape(2.dp),
                        colors = CardDefaults.cardColors(AppTheme.colorScheme.primary)
                    ) {
                        val cont = contradiction2 + "\u2291$"
                        Text(
                            text = cont,
                            modifier = Modifier
                                .padding(2.dp)
                                .fillMaxWidth(),
                            style = MaterialTheme.typography.bodyLarge ,
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center,
                            color = AppTheme.colorScheme.onPrimary
                        )
                    }
                }
            }

            // This check stands apart from the chain above, so the "N" contradiction card is
            // appended after the single-proof steps built in the first branch.
            if(mode == "N") {
                item {
                    Spacer(modifier = Modifier.height(1.dp))
                    Card(
                        modifier = Modifier
                            .animateItemPlacement(tween(1000)),
                        shape = CutCornerShape(2.dp),
                        colors = CardDefaults.cardColors(AppTheme.colorScheme.primary)
                    ) {
                        val cont = contradiction + "\u2291$"
                        Text(
                            text = cont,
                            modifier = Modifier
                                .padding(2.dp)
                                .fillMaxWidth(),
                            style = MaterialTheme.typography.bodyLarge,
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center,
                            color = AppTheme.colorScheme.onPrimary
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Drawn last in the column, below the weighted list and a 10 dp gap.
        activity.BannerAd()
    }
}
