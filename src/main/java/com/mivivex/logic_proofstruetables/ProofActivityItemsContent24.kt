package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mivivex.logic_proofstruetables.model.ProofForCard
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme
import kotlin.jvm.internal.Ref

/**
 * Draws the lazy-list row for one index: an optional header card, then the proof card for that
 * item.
 */
class ProofActivityItemsContent24(
    private val `$items`: List<*>,
    private val `$wLewo`: Ref.ObjectRef<*>,
    private val `$mapOfLaws`: Map<*, *>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int): Unit {
        // The cast throws ClassCastException when the element is not a ProofForCard, and an index
        // past the end of `$items` throws.
        val item = `$items`[index] as ProofForCard

        // The section header is drawn only above the first card of its list
        if ((`$wLewo`.element as List<*>).indexOf(item) == 0){
            // An item not in the list gets -1 from indexOf and so no header. Every item equal to
            // the first element gets one.
            Card(modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colorScheme.primary),
                ){
                Text(text="W Lewo",modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, bottom = 10.dp, top = 10.dp))
            }
        }
        Card(border = BorderStroke(1.dp, Color.Black),modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colorScheme.primary),
            shape = RoundedCornerShape(2.dp)
        ){
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding()){
                // A new Repo is built on each composition. Each user whose UID equals
                // item.IdOfField adds one BorderedText, so a row can show none or several.
                Repo().getUsers().forEach {
                    if (it.UID.equals(item.IdOfField)){
                        BorderedText(box1Color = Color.Red,item.Id,Color.White,15,it.textColor,it.boxColor)
                    }
                }
                BorderedTextLaw(borderWidth = 1,item.NameOfRule,Color.Black,15,Color.Black,
                    `$mapOfLaws`.entries.findLast{
                        it.key == item.TypeOfRule } !! .value )

            }
        }

     }
}
