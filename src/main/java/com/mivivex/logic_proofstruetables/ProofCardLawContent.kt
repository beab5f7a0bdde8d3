/*
 * Draws one proof step inside a column: the step text, then, only when the step names a law, a row
 * with its large symbol or description and a small law label.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mivivex.logic_proofstruetables.model.ProofForCard
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme

@Composable
internal fun ColumnScope.ProofCardLawContent(
    item: ProofForCard,
    mapOfLaws: Map<String, Int>
) {
    // Without a law, the row below stays empty, so the step text gets 5dp above and below. With a
    // law, the row's symbol padding supplies the bottom gap.
    Text(
        item.step,
        modifier = if (item.law != "") {
            Modifier.padding(start = 11.dp, top = 11.dp)
        } else {
            Modifier.padding(start = 11.dp, top = 5.dp, bottom = 5.dp)
        },
        color = AppTheme.colorScheme.onBackground,
        fontSize = 20.sp
    )
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (item.law != "") {
            // Weight 1 gives the symbol all the width the label leaves, which pushes the label to
            // the row's right end.
            Text(
                item.symbolOrDescription,
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 13.dp),
                color = AppTheme.colorScheme.onBackground,
                fontSize = 50.sp
            )
            // A key found in mapOfLaws shows its string resource. The !! cannot fail because the
            // key was just checked and the values are non-null Ints. Any other law shows as raw
            // text.
            Text(
                if (mapOfLaws.keys.contains(item.law)) {
                    stringResource(mapOfLaws[item.law]!!)
                } else {
                    if (item.law == "") "" else item.law
                },
                modifier = Modifier.padding(end = 9.dp),
                color = AppTheme.colorScheme.onBackground,
                fontSize = 15.sp
            )
        }
    }
}
