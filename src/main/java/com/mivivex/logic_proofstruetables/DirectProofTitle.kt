/*
 * Supplies a composable lambda that draws the localized direct-proof heading as one centred,
 * full-width line, coloured from the app theme, for use inside a column-scoped card body.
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
 * Held as a value so callers can pass it straight where a ColumnScope content lambda is expected.
 */
internal object DirectProofTitle {

    // Card title for the direct proof section
    val content: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.direct_proof),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colorScheme.onBackground,
            fontSize = 27.sp,
            textAlign = TextAlign.Center,
        )
    }
}
