/*
 * Renders the biconditional arrow as a centered 30sp glyph for a row-scoped content slot.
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
 * The 10dp bottom padding lifts this arrow further than the 3dp used for the conjunction and
 * disjunction glyphs.
 */
internal val IffLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "⇔",
        modifier = Modifier.wrapContentSize().padding(bottom = 10.dp),
        fontSize = 30.sp,
        textAlign = TextAlign.Center
    )
}
