/*
 * Renders the letter s as a centered 30sp glyph for a row-scoped content slot.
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
 * The 3dp bottom padding matches the operator and parenthesis glyphs, while q uses 7dp of bottom
 * padding.
 */
internal val SLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "s",
        modifier = Modifier.wrapContentSize().padding(bottom = 3.dp),
        fontSize = 30.sp,
        textAlign = TextAlign.Center
    )
}
