/*
 * Provides the heading of the proof-by-contradiction card as a ColumnScope lambda that shows the
 * proof_by_contradiction string full width and centered.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme

/**
 * The object is set up on first access, so one lambda exists and every card using this title
 * shares it; the color follows AppTheme's onBackground.
 */
internal object ProofByContradictionTitle {

    /**
     * Same centered 27.sp style as the other proof titles; change them together to keep the card
     * headings consistent.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.proof_by_contradiction),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colorScheme.onBackground,
            fontSize = 27.sp,
            textAlign = TextAlign.Center,
        )
    }
}
