/*
 * Holds the heading of the right direct proof card: a composable lambda that reads
 * R.string.dowod_wprost_w_prawo and draws it full width, centered, at 27 sp.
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
 * The ColumnScope receiver means it can only be used inside a Column; the text color is read from
 * AppTheme at each composition.
 */
internal object RightDirectProofTitle {

    /**
     * fillMaxWidth lets TextAlign.Center take effect: without it the Text is only as wide as its
     * content, so centering would touch only wrapped lines.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.dowod_wprost_w_prawo),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colorScheme.onBackground,
            fontSize = 27.sp,
            textAlign = TextAlign.Center,
        )
    }
}
