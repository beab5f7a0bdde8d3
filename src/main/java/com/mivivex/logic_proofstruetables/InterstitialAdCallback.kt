/*
 * Reports the end of a full-screen ad through shared state. Both outcomes write the same flag, so
 * anything reading it cannot tell a dismissal from a failure.
 */
package com.mivivex.logic_proofstruetables

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.mivivex.logic_proofstruetables.addStatus.AddStatus

/**
 * Both a dismissed ad and one that failed to show set AddStatus.addState to true.
 */
class InterstitialAdCallback : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        AddStatus.addState.value = true
    }

    /**
     * The AdError is only passed on to super and is not stored, so the reason for the failure is
     * not kept.
     */
    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        AddStatus.addState.value = true
        super.onAdFailedToShowFullScreenContent(p0)
    }
}
