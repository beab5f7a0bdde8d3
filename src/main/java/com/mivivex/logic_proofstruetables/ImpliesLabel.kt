/*
 * Renders the implication arrow as a centered 30sp glyph for a row-scoped content slot.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * wrapContentWidth wraps only the width, so the height follows the incoming constraints; the 10dp
 * bottom padding matches the biconditional arrow.
 */
internal val ImpliesLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "⇒",
        modifier = Modifier.wrapContentWidth().padding(bottom = 10.dp),
        fontSize = 30.sp,
        textAlign = TextAlign.Center
    )
}
