/*
 * Supplies an outlined backspace icon as row-scoped content.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Backspace
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The content description is the text that accessibility services read out for this icon.
 */
internal val BackspaceIcon: @Composable RowScope.() -> Unit = {
    Icon(Icons.Outlined.Backspace, contentDescription = "Backspace")
}
