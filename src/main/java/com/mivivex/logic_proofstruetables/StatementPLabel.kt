/*
 * Supplies a lowercase "p" at 30sp as RowScope content; the 7dp bottom padding leaves extra space
 * under the glyph, unlike the "C" label's zero padding.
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

internal val StatementPLabel: @Composable RowScope.() -> Unit = {
  Text(
      text = "p",
      modifier = Modifier.wrapContentSize().padding(bottom = 7.dp),
      fontSize = 30.sp,
      textAlign = TextAlign.Center,
    )
}
