/*
 * Supplies the backspace key icon as one shared lambda whose RowScope receiver limits it to row
 * content slots.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Backspace
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val CalculatorBackspaceIcon: @Composable RowScope.() -> Unit =
  @Composable { Icon(imageVector = Icons.Outlined.Backspace, contentDescription = "") }
