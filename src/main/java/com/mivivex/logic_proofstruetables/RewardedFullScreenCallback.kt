/*
 * Sets the shared AddStatus.addState flag to true when a full-screen ad is dismissed or fails to
 * show, so both outcomes leave the flag the same. Other callback events keep their default
 * behavior.
 */
package com.mivivex.logic_proofstruetables

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.mivivex.logic_proofstruetables.addStatus.AddStatus

class RewardedFullScreenCallback : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        AddStatus.addState.value = true
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AddStatus.addState.value = true
        super.onAdFailedToShowFullScreenContent(adError)
    }
}
