/*
 * Draws one proof step as a ranked entry inside a column: a top row with its ordinal and step
 * text, and a right-aligned bottom row with its symbol or description and its law label. The
 * ordinal is the step's position in wPrawo, so that list must contain the item.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
internal fun ColumnScope.ProofCardRankContent(
    wPrawo: List<ProofForCard>,
    item: ProofForCard,
    mapOfLaws: Map<String, Int>
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // indexOf compares by equality and counts from zero, so the third step shows "3°". An item
        // equal to an earlier one takes that earlier number, and an item absent from wPrawo shows
        // "0°".
        Text(
            "${wPrawo.indexOf(item) + 1}°",
            modifier = Modifier.padding(start = 9.dp, top = 9.dp),
            color = AppTheme.colorScheme.onBackground,
            fontSize = 20.sp
        )
        Text(
            item.step,
            modifier = Modifier.padding(start = 11.dp, top = 11.dp),
            color = AppTheme.colorScheme.onBackground,
            fontSize = 20.sp
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 9.dp, bottom = 9.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The degree sign is added only to a non-empty value, so "2" becomes "2°" and an empty
        // value stays blank.
        Text(
            if (item.symbolOrDescription == "") {
                item.symbolOrDescription
            } else {
                item.symbolOrDescription + "°"
            },
            modifier = Modifier.padding(end = 5.dp),
            color = AppTheme.colorScheme.onBackground,
            fontSize = 15.sp
        )
        // A mapped law key shows its string resource. Any other law, including an empty one, shows
        // as raw text.
        Text(
            if (mapOfLaws.keys.contains(item.law)) {
                stringResource(mapOfLaws[item.law]!!)
            } else {
                if (item.law == "") "" else item.law
            },
            color = AppTheme.colorScheme.onBackground,
            fontSize = 15.sp
        )
    }
}
