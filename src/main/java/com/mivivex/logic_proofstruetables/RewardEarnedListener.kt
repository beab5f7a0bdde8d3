/*
 * When the rewarded ad reports that the user earned a reward, starts the held intent from the held
 * activity; the reward item is ignored.
 */
package com.mivivex.logic_proofstruetables

import android.content.Intent
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardEarnedListener(
    private val activity: ProofStatementActivity,
    private val intent: Intent
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        activity.startActivity(intent)
    }
}
