/*
 * Supplies a fixed "C" at 30sp as RowScope content with no bottom padding, usable wherever a row
 * content lambda is expected, such as a Button body.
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

internal val StatementClearLabel: @Composable RowScope.() -> Unit = {
  Text(
      text = "C",
      modifier = Modifier.wrapContentSize().padding(bottom = 0.dp),
      fontSize = 30.sp,
      textAlign = TextAlign.Center,
    )
}
