/*
 * Renders the disjunction symbol as a centered 30sp glyph for a row-scoped content slot.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * It uses the same 3dp bottom padding and size as the conjunction glyph, so both operators sit at
 * one height.
 */
internal val OrLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "∨",
        modifier = Modifier.wrapContentSize().padding(bottom = 3.dp),
        fontSize = 30.sp,
        textAlign = TextAlign.Center
    )
}
