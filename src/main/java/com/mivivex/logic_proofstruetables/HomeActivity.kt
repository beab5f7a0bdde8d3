/*
 * Shows the home screen: two cards that open the truth table and logical consequence screens,
 * banner ads, and a warning when there is no connection. A shared flag, AddStatus.addState, gates
 * navigation. onCreate and onResume set it true, and a card tap starts its screen only while it is
 * true, then clears it, so it stays false until this activity resumes. The connection state comes
 * from a produceState-backed State that is read during composition to decide whether the offline
 * block appears under the list.
 */
package com.mivivex.logic_proofstruetables

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.mivivex.logic_proofstruetables.addStatus.AddStatus
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme
import com.mivivex.logic_proofstruetables.wifi.ConnectionState
import com.mivivex.logic_proofstruetables.wifi.getCurrentConnectivityState
import com.mivivex.logic_proofstruetables.wifi.observeConnectivityAsFlow

/**
 * Builds the whole UI in Compose; its own lifecycle work is resetting the navigation gate and
 * starting the ads SDK.
 */
class HomeActivity : ComponentActivity() {

    /**
     * Coming back from a screen a card launched resumes this activity, which reopens the gate so
     * the cards respond again.
     */
    override fun onResume() {
        super.onResume()
        AddStatus.addState.value = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The gate is reset before composition starts; onResume runs after onCreate and sets it
        // again.
        AddStatus.addState.value = true
        // These states are created outside composition, so recomposition keeps them but recreating
        // the activity resets them; the content reads itWork and the card taps write tableButton
        // and proffButton.
        val connectionState = mutableStateOf(false)
        val itWork  = mutableStateOf(true)
        val activityJob = mutableStateOf(false)
        val tableButton = mutableStateOf(false)
        val proffButton = mutableStateOf(false)


        // The Mobile Ads SDK is started before setContent, so it is initialised before any AdView
        // below is composed and loads its request.
        MobileAds.initialize(this)

        setContent {

            val context = LocalContext.current
            val isLightBackground = AppTheme.colorScheme.background == Color.White
            // Reading the State here makes the content recompose on each connectivity change. Only
            // Available counts as working, so any other ConnectionState, including the initial one
            // if it is not Available, shows the offline block.
            itWork.value = connectivityState().value === ConnectionState.Available

            AppTheme {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colorScheme.background), verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {


                    // With SpaceBetween on the parent Column, the list sits at the top and the
                    // last banner at the bottom; the 50 dp content padding insets every item.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colorScheme.background),
                        contentPadding = PaddingValues(50.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp)
                    ) {


                        item{
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(50.dp)
                                    .clickable {

                                        // The gate check makes navigation happen once. The first
                                        // tap starts the screen and closes the gate, so taps made
                                        // before this activity resumes do nothing.
                                        tableButton.value = true
                                        if(AddStatus.addState.value){

                                            val mainIntent = Intent(
                                                context,
                                                CalculatorTableActivity::class.java
                                            )
                                            startActivity(mainIntent)
                                            AddStatus.addState.value = false


                                            tableButton.value = false

                                        }

                                    },


                                colors = CardDefaults.cardColors(
                                    containerColor = AppTheme.colorScheme.primary,
                                    contentColor = AppTheme.colorScheme.onPrimary
                                ))
                            {
                                // The card's content is a Column, so this Text is centred
                                // horizontally and the Spacer adds 10 dp under it.
                                Text(text = "Truth table calculator", modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(all = 15.dp), textAlign = TextAlign.Center)

                                Spacer(modifier = Modifier.height(10.dp))

                            }



                        }

                        item {

                            // This banner sits between the two cards; each BannerAd call creates
                            // and loads its own AdView.
                            BannerAd()
                        }

                        item {
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .fillMaxSize()
                                    .clickable {
                                        // The same gate check applies: the screen starts only
                                        // while AddStatus.addState is true, and starting it closes
                                        // the gate until onResume.
                                        proffButton.value = true
                                        if(AddStatus.addState.value){

                                            val mainIntent = Intent(
                                                context,
                                                ProofStatementActivity::class.java
                                            )
                                            startActivity(mainIntent)
                                            AddStatus.addState.value = false


                                            tableButton.value = false

                                        }
                                        proffButton.value = true

                                    },

                                colors = CardDefaults.cardColors(
                                    containerColor = AppTheme.colorScheme.primary,
                                    contentColor = AppTheme.colorScheme.onPrimary
                                ),
                                elevation = CardDefaults.cardElevation(
                                    defaultElevation = 6.dp
                                )
                            ) {
                                Text(
                                    text = "Logical consequence calculator",
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .padding(all = 15.dp), textAlign = TextAlign.Center
                                )

                                Spacer(modifier = Modifier.height(10.dp))


                            }

                        }

                    }

                    // This block shows whenever the last connectivity value was not Available. It
                    // is a sibling of the list, so it appears between the cards and the bottom
                    // banner.
                    if (!itWork.value){

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ){


                            // The colour is given as RGBA components, each from 0 to 255, with
                            // full alpha.
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                color = Color(136, 26, 26, 255)
                            )

                            Spacer(modifier = Modifier.height(20.dp))

                            // The message uses the theme's onSecondary colour, not the card
                            // colours, and is centred in the full-width column.
                            Text(
                                text = "No internet, there was a problem with the connection",
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                color = AppTheme.colorScheme.onSecondary,
                                textAlign = TextAlign.Center
                            )


                        }


                    }



                // As the last child of a SpaceBetween Column, this banner is pinned to the bottom
                // of the screen.
                BannerAd()

                }
            }
        }




    }

    /**
     * The AndroidView factory runs only when the view is first created, not on recomposition, so
     * each placement builds one banner-sized AdView and sends one ad request. The modifier
     * stretches it to the full width.
     */
    @Composable
    fun BannerAd(){

        val modifier = Modifier.fillMaxWidth()
        AndroidView(
            factory = { context ->
                AdView(context).apply {
                    setAdSize(AdSize.BANNER)
                    adUnitId = "YOUR_BANNER_AD_UNIT_ID"

                    loadAd(AdRequest.Builder().build())
                }
            },
            modifier = modifier
        )
    }

    /**
     * Navigation waits for an interstitial to load. On success, intent is started and the ad is
     * then shown over activity. On failure, the navigation gate is reopened, a short toast reports
     * the problem and intent is not started.
     */
    fun InterstitialAdd(activity: Activity, intent: Intent){

        InterstitialAd.load(activity,"YOUR_INTERSTITIAL_AD_UNIT_ID", AdRequest.Builder().build(), object : InterstitialAdLoadCallback(){
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                AddStatus.addState.value = true
                Toast.makeText(activity,"Problem with the connection", Toast.LENGTH_SHORT).show()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                super.onAdLoaded(interstitialAd)
                startActivity(intent)
                interstitialAd.show(activity)

            }

        })

    }

    /**
     * produceState keeps one State per call site and cancels the collecting coroutine when the
     * caller leaves composition, so connectivity is observed only while this content is shown.
     */
    @Composable
    fun connectivityState(): State<ConnectionState> {
        val context = LocalContext.current

        // Creates a State<ConnectionState> with current connectivity state as initial value
        return produceState(initialValue = context.getCurrentConnectivityState()) {
            // In a coroutine, can make suspend calls
            context.observeConnectivityAsFlow().collect { value = it }
        }
    }

}
