/*
 * Supplies the "u" key label as a single RowScope composable lambda that every caller shares.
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
 * Created once at file load; any row content slot can take it, and the text keeps its own wrapped
 * size inside that slot.
 */
internal val CalculatorULabel: @Composable RowScope.() -> Unit =
  @Composable {
    // Same 30 sp size and 3 dp bottom padding as the other single-character slots, so the labels
    // line up.
    Text(
      text = "u",
      modifier = Modifier.wrapContentSize()
        .padding(bottom = 3.dp),
      fontSize = 30.sp,
      textAlign = TextAlign.Center,
    )
  }
