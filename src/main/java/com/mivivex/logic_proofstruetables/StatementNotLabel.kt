/*
 * Holds a Compose lambda with a RowScope receiver that draws the logical-not sign as centred 30sp
 * text, so a caller can place it inside any Row.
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
 * Its 5dp bottom padding, against 3dp for the or-label, raises this glyph higher.
 */
internal val StatementNotLabel: @Composable RowScope.() -> Unit = {
  Text(
      text = "¬",
      modifier = Modifier.wrapContentSize().padding(bottom = 5.dp),
      fontSize = 30.sp,
      textAlign = TextAlign.Center,
    )
}
