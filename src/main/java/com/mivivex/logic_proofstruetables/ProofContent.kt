/*
 * Holds the proof screen's inputs and renders them inside AppTheme when the object is called like
 * a composable function, passing all three unchanged.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.runtime.Composable
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme

internal class ProofContent(
    private val proof: ArrayList<String>,
    private val activity: ProofActivity,
    private val mapOfLaws: Map<String, Int>
) {
    @Composable
    operator fun invoke() {
        AppTheme {
            ProofActivityOnCreateContent(proof, activity, mapOfLaws)
        }
    }
}
