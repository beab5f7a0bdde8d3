/*
 * Turns a flat list of proof strings from an Intent into card data and shows it on a Compose
 * screen. ProofActivity reads the "PROOF" extra, sets the shared AddStatus flags, and passes the
 * list and a table of law keys to ProofContent. BannerAd provides an inline ad view.
 * createListOfProof and createTwoProofs both read the list in groups of three starting at index 1,
 * skip index 0, and build ProofForCard entries. createTwoProofs returns either the left or the
 * right half of a list that holds two proofs, splitting it at marker strings.
 */
package com.mivivex.logic_proofstruetables

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.mivivex.logic_proofstruetables.addStatus.AddStatus
import com.mivivex.logic_proofstruetables.model.ProofForCard

/**
 * Screen for a single proof; the launching Intent must carry the "PROOF" string list.
 */
class ProofActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These writes to the shared AddStatus object happen before setContent, so the first
        // composition already sees the new values.
        AddStatus.addState.value = true
        AddStatus.loadDirectlyProof.value = 0

        // Law keys used in a proof, mapped to their display names
        val mapOfLaws = mapOf(
            "zalozenie" to R.string.zalozenie,
            "prawo_podwojnego_zaprzeczenia" to R.string.prawo_podwojnego_zaprzeczenia,
            "prawo_pochlaniania1" to R.string.prawo_pochlaniania1,
            "prawo_neutralnosci" to R.string.prawo_neutralnosci,
            "prawo_idempotentnosci" to R.string.prawo_idempotentnosci,
            "prawo_sprzecznosci" to R.string.prawo_sprzecznosci,
            "prawo_wylaczonego_srodka" to R.string.prawo_wylaczonego_srodka,
            "zdanie_wynika_z_samego_siebie" to R.string.zdanie_wynika_z_samego_siebie,
            "regula_pustego_spelnienia" to R.string.regula_pustego_spelnienia,
            "identycznosc_rownowaznosci" to R.string.identycznosc_rownowaznosci,
            "prawo_zastapienia_rownowaznosci_implikacja" to R.string.prawo_zastapienia_rownowaznosci_implikacja,
            "prawo_przemiennosci" to R.string.prawo_przemiennosci,
            "prawo_lacznosci" to R.string.prawo_lacznosci,
            "prawo_rozdzielnosci" to R.string.prawo_rozdzielnosci,
            "prawo_pochlaniania_p_i_q_to_p" to R.string.prawo_pochlaniania_p_i_q_to_p,
            "prawo_pochlaniania_p_to_p_lub_q" to R.string.prawo_pochlaniania_p_to_p_lub_q,
            "prawo_de_morgana" to R.string.prawo_de_morgana,
            "prawo_eliminacji_implikacji" to R.string.prawo_eliminacji_implikacji,
            "prawo_zaprzeczenia_implikacji" to R.string.prawo_zaprzeczenia_implikacji,
            "prawo_przechodnosci_implikacji" to R.string.prawo_przechodnosci_implikacji,
            "prawo_kontrapozycji" to R.string.prawo_kontrapozycji,
            "prawo_odrywania" to R.string.prawo_odrywania,
            "modus_tollendo_pones" to R.string.modus_tollendo_pones,
            "modus_ponendo_tollens" to R.string.modus_ponendo_tollens,
            "definicja_koniunkcji_i_implikacji" to R.string.definicja_koniunkcji_i_implikacji,
            "definicja_implikacji" to R.string.definicja_implikacji,
            "modus_tollendo_tollens" to R.string.modus_tollendo_tollens
        )

        // The extra is required: if the Intent lacks "PROOF", the !! throws NullPointerException
        // during onCreate.
        val proof = intent.getStringArrayListExtra("PROOF")!!

        setContent {
            // ProofContent gets the list, the activity and the law map, and the value it returns
            // is invoked inside the composition.
            ProofContent(proof, this, mapOfLaws)()
        }
    }

    /**
     * The factory runs only when the view is first created, so the ad is requested once per view,
     * not on every recomposition.
     */
    @Composable
    fun BannerAd() {
        AndroidView(
            factory = { context ->
                AdView(context).apply {
                    // Size and unit id are set before loadAd, since the ad SDK needs both before
                    // it sends a request.
                    adSize = AdSize.MEDIUM_RECTANGLE
                    adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                    loadAd(AdRequest.Builder().build())
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Reads triples (a, b, c) as ProofForCard(a, c, b). Example: size 8 gives cards from indices 1–3
 * and 4–6, and index 7 becomes an extra single-field card only in mode "W". A trailing partial
 * triple is dropped.
 */
fun createListOfProof(lista: ArrayList<String>, mode: String): List<ProofForCard> {
    val dane: MutableList<ProofForCard> = mutableListOf()
    var x1 = ""
    var x2 = ""

    // Index 0 and the last index never join a triple; with fewer than three elements the loop body
    // never runs.
    for(i in 1 until lista.size - 1){
            if(i % 3 == 1)
                x1 = lista[i]
            else if(i % 3 == 2)
                x2 = lista[i]
            else
                dane.add(ProofForCard(x1, lista[i], x2))
        }
    if(mode == "W"){
        val horizontalSign = lista[lista.size - 1]
        dane.add(ProofForCard(horizontalSign, "", ""))
    }
    return dane
}

/**
 * The left side reads from index 1 up to the first marker and ends with the element just before
 * that marker as a single-field card. The right side skips everything up to the third "X", then
 * groups triples with a shifted phase. A mode outside the four listed gives an empty list.
 */
fun createTwoProofs(mode: String, lista: ArrayList<String>, leftSide: Boolean): MutableList<ProofForCard>{
    val dane: MutableList<ProofForCard> = mutableListOf()
    var count = 0
    var x1 = ""
    var x2 = ""
    when(mode){
        "WN", "WW" -> {
            if(leftSide){
                for(i in 1 until lista.size - 1){
                    println("lista[$i] = ${lista[i]}")
                    // Example: with "X" at index 5, cards come from indices 1–3, then lista[4] is
                    // returned as the final single-field card.
                    if (lista[i] == "X") {
                        println("2o")
                        dane.add(ProofForCard(lista[i - 1], "", ""))
                        return dane
                    }
                    if(i % 3 == 1)
                        x1 = lista[i]
                    else if(i % 3 == 2)
                        x2 = lista[i]
                    else
                        dane.add(ProofForCard(x1, lista[i], x2))
                }
            }
            else{
                 for(i in 1 until lista.size - 1){
                    println("lista int[$i] = ${lista[i]}")
                    if (lista[i] == "X")
                        count +=1
                    // elements are only taken after the third "X" marker
                    if (count == 3)
                        // The third "X" itself is skipped; count -1 starts collection at the next
                        // index. A later "X" moves count to 0, which stops collection.
                        count = -1
                    else if (count == -1) {
                        // This phase assumes the third "X" sits where i % 3 == 1, so the element
                        // after it starts a new triple.
                        if(i % 3 == 2)
                            x1 = lista[i]
                        else if(i % 3 == 0)
                            x2 = lista[i]
                        else
                            dane.add(ProofForCard(x1, lista[i], x2))
                    }
                }
                // The last list element closes the right side as a single-field card.
                val horizontalSign = lista[lista.size - 1]
                dane.add(ProofForCard(horizontalSign, "", ""))
            }
        }

        "NW", "NN" -> {
            if(leftSide){
                for(i in 1 until lista.size - 1){
                    println("lista[$i] = ${lista[i]}")
                    // mode[0] is "N" in both modes here, so the left side ends at the first "N"
                    // rather than "X".
                    if (lista[i] == mode[0].toString()) {
                        println("2o")
                        dane.add(ProofForCard(lista[i - 1], "", ""))
                        return dane
                    }
                    if(i % 3 == 1)
                        x1 = lista[i]
                    else if(i % 3 == 2)
                        x2 = lista[i]
                    else
                        dane.add(ProofForCard(x1, lista[i], x2))
                }
            }
            else{
                 for(i in 1 until lista.size - 1){
                    if (lista[i] == "X")
                        count +=1
                    // elements are only taken after the third "X" marker
                    if (count == 3)
                        count = -1
                    else if (count == -1) {
                        // mode[1] is "W" for "NW" and "N" for "NN"; reaching it ends the right
                        // side.
                        if (lista[i] == mode[1].toString()) {
                            println("2o")
                            break
                        }
                        // This phase assumes the third "X" sits where i % 3 == 2.
                        if(i % 3 == 0)
                            x1 = lista[i]
                        else if(i % 3 == 1)
                            x2 = lista[i]
                        else
                            dane.add(ProofForCard(x1, lista[i], x2))
                    }
                }
                // Unlike the W-first modes, the closing card uses the second-to-last element, not
                // the last.
                dane.add(ProofForCard(lista[lista.size - 2], "", ""))
                println("w prawo $dane")
            }
        }
    }
            // Left sides that hit their marker have already returned; this return covers the right
            // side, a left side with no marker, and unknown modes.
            return dane
}
