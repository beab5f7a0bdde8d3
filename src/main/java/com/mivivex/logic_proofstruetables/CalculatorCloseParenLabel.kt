/*
 * Supplies the ")" key label as one shared RowScope lambda. It uses the same 30 sp centered text
 * style as the other calculator key labels.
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
 * Created once when the file is loaded, so every key that uses it receives the same instance.
 */
internal val CalculatorCloseParenLabel: @Composable RowScope.() -> Unit =
  @Composable {
    // Unlike its siblings, this one adds 5 dp start padding and uses 5 dp rather than 3 dp at the
    // bottom.
    Text(
      text = ")",
      modifier = Modifier.wrapContentSize()
        .padding(start = 5.dp, bottom = 5.dp),
      fontSize = 30.sp,
      textAlign = TextAlign.Center,
    )
  }
