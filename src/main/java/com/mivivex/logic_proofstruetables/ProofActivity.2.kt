package com.mivivex.logic_proofstruetables

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.mivivex.logic_proofstruetables.addStatus.AddStatus
import com.mivivex.logic_proofstruetables.model.ProofForCard
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme

class ProofActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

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

        val proof = intent.getStringArrayListExtra("PROOF")

        setContent {
            // The first entry is the proven formula, the rest are the steps
            val proofForCards = proof.drop(1).windowed(3, 3) { ProofForCard(it[0], it[1], it[2]) }
            Column(Modifier.fillMaxSize()) {
                Card(Modifier.fillMaxWidth().padding(8.dp)) {
                    // The extra must hold at least one entry, because first() throws on an empty
                    // list.
                    val st = proof.first()
                    Text(
                        st, Modifier
                            .fillMaxWidth(), Color(0, 0, 0), 27.sp, textAlign = TextAlign.Center
                    )
                }
                // weight(1f) gives the list only the height left over, so the banner below always
                // stays on screen and the list scrolls instead.
                LazyColumn(Modifier.weight(1f)) {
                    items(proofForCards) { item ->
                        Card(Modifier.fillMaxWidth().padding(8.dp)) {
                            // Steps without a law get a tighter padding and no law row
                            Text(
                                item.step,
                                if (item.law != "") Modifier.padding(start = 11.dp, top = 11.dp) else Modifier.padding(
                                    start = 11.dp,
                                    top = 5.dp,
                                    bottom = 5.dp
                                ),
                                AppTheme.colorScheme.onBackground, 20.sp
                            )
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                // The symbol and law name appear only when the step carries a law,
                                // so a step with an empty law is a single line of text.
                                if (item.law != "") {
                                    Text(
                                        item.symbolOrDescription,
                                        Modifier
                                            .weight(1f)
                                            .padding(bottom = 13.dp),
                                        color = AppTheme.colorScheme.onBackground,
                                        fontSize = 50.sp
                                    )
                                    // Law keys found in mapOfLaws show their localized name, and
                                    // any other key is shown as the raw string.
                                    Text(
                                        text =
                                        if (mapOfLaws.contains(item.law)) stringResource(mapOfLaws[item.law]!!) else if (item.law == "") "" else item.law,
                                        modifier = Modifier
                                            .padding(end = 9.dp),
                                        color = AppTheme.colorScheme.onBackground,
                                        fontSize = 15.sp,
                                    )
                                }
                            }
                        }
                    }
                }
                BannerAdd()
            }
        }
    }

    @Composable
    fun BannerAdd() {
        // The factory runs only when the view is first created, so the ad is requested once and
        // not on every recomposition.
        AndroidView(
            factory = { context ->
                AdView(context).apply {
                    // MEDIUM_RECTANGLE is a fixed 300x250 dp size, and fillMaxWidth only widens
                    // the container around it.
                    adSize = AdSize.MEDIUM_RECTANGLE
                    adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                    loadAd(AdRequest.Builder().build())
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
