/*
 * Defines two column-scoped lambdas that draw card headings with the same inset, size and
 * extra-bold weight, differing only in the string resource each reads.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Unlike the direct-proof title, this heading is start-aligned with a small inset and sets no
 * explicit colour.
 */
val truthTableCardTitle: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.truth_table),
        modifier = Modifier.padding(start = 5.dp),
        fontSize = 30.sp,
        fontWeight = FontWeight.ExtraBold,
    )
}

/**
 * Keep its styling in step with truthTableCardTitle so both headings match.
 */
val proofsCardTitle: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.proofs1),
        modifier = Modifier.padding(start = 5.dp),
        fontSize = 30.sp,
        fontWeight = FontWeight.ExtraBold,
    )
}
