/*
 * Holds a Compose lambda with a RowScope receiver that draws the logical-or sign (∨) as centred
 * 30sp text, so a caller can place it inside any Row.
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

internal val CalculatorOrLabel: @Composable RowScope.() -> Unit =
  @Composable {
    // The 3dp bottom padding raises the glyph slightly above the row's baseline.
    Text(
      text = "\u2228",
      modifier = Modifier.wrapContentSize()
        .padding(bottom = 3.dp),
      fontSize = 30.sp,
      textAlign = TextAlign.Center,
    )
  }
