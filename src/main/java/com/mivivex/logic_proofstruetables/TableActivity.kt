/*
 * Builds and shows the truth table for a logical expression passed in the launching Intent.
 * onCreate derives the variable list and row count from the expression and gets the computed
 * columns from createTabel. createList flattens those columns into a header-plus-cells string
 * list, and getListOfGrids tags each entry with a colour code. TableView renders that tagged list
 * as a fixed-width grid, and a toggle button swaps it for a detailed view built from the
 * TruthTable's own tableList rows. The colour codes link the steps: 2 for headers and variable
 * cells, 1 for a result of "1", and 0 for any other result.
 */
package com.mivivex.logic_proofstruetables

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mivivex.logic_proofstruetables.addStatus.AddStatus
import com.mivivex.logic_proofstruetables.trueTable.Grid
import com.mivivex.logic_proofstruetables.trueTable.TruthTable
import com.mivivex.logic_proofstruetables.trueTable.convertToONP
import com.mivivex.logic_proofstruetables.trueTable.createTabel
import com.mivivex.logic_proofstruetables.trueTable.getListOfVariable
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme
import com.mivivex.logic_proofstruetables.ui.theme.Pink80
import kotlin.math.pow

/**
 * Hosts the table screen. All of its data is computed once in onCreate and passed down as
 * parameters, and only the view toggle is held as Compose state.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class TableActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts the shared AddStatus flags into fixed values on every creation of this screen,
        // whatever they held before.
        AddStatus.stopLoading.value=false
        AddStatus.addState.value=true
        AddStatus.loadDirectlyTabele.value=0
        // A missing extra falls back to an empty expression rather than null.
        val expression = intent!!.getStringExtra("expression") ?: ""
        // One column per variable plus one for the result, so variables p and q give 3 columns.
        val numberColumns=getListOfVariable(convertToONP(expression).toMutableList()).size+1
        // Every true/false combination of the variables needs a row, so n variables give 2^n rows:
        // p and q give 2^2 = 4 rows.
        val numberRows=2.0.pow(getListOfVariable(convertToONP(expression).toMutableList()).size).toInt()
        println("to jest lista na gorne ${getListOfVariable(convertToONP(expression))}")
        // createList reads listOfColumns column-major: each inner list is one column, indexed by
        // row.
        val tableObj=createTabel(expression)
        val listOfVariable=getListOfVariable(convertToONP(expression))
        // Header names follow getListOfVariable order, the same source used for the column and row
        // counts.
        val listOfValues=createList(numberRows,
            numberColumns,
            tableObj.listOfColumns,
            listOfVariable)
        // The compact grid displays this tagged list, while the detailed view reads tableObj
        // directly instead.
        val listOfGrids=getListOfGrids(listOfValues, listOfVariable)




        setContent {

            AppTheme {
                TableView(expression,listOfGrids,tableObj)
            }
        }

    }


    /**
     * Flattens the table into row-major order for a grid that fills left to right. It adds the
     * variable names and "RESULT" as a header row, then the value of each column j for each row i.
     * With p, q and 4 rows, the list holds 3 header entries plus 12 cells, 15 in all. table must
     * have at least numberColumns columns, each with at least numberRows entries, or the indexing
     * throws.
     */
    private fun createList(numberRows: Int, numberColumns:Int, table:List<List<Int>>, listOfVariable:List<Char>):MutableList<String>{
        var listOfValues= mutableListOf<String>()
        for(i in listOfVariable){
            listOfValues.add("$i")
        }
        listOfValues.add("RESULT")

        for(i in 0..<numberRows){
            for(j in 0..<numberColumns){
                // table[j][i] turns the column-major source into row order.
                listOfValues.add(table[j][i].toString())
            }
        }
        return listOfValues
    }

    /**
     * Pairs each flattened value with a colour code by its position. This depends on the exact
     * layout createList produces: the header entries first, then rows of variable cells, each row
     * ending in one result cell.
     */
    private fun getListOfGrids(listOfValues: MutableList<String>, listOfVariable: List<Char>):MutableList<Grid>{
        var listOfGrid= mutableListOf<Grid>()
        // Counts the variable cells seen in the current row. When it reaches the variable count,
        // the current cell is the row's last one, its result.
        var numberOfVar=0
        for(i in 0..<listOfValues.size){
            // Indices 0 through listOfVariable.size hold the variable names plus "RESULT", hence
            // <= rather than <.
            if(i <= listOfVariable.size){
                listOfGrid.add(Grid(listOfValues[i],2))
            }else{
                println("to i $i")
                // Trace with two variables: indices 3 and 4 get code 2 while the counter goes from
                // 0 to 2. Index 5 is the result and resets the counter to 0, and the cycle repeats
                // from index 6.
                if(numberOfVar==listOfVariable.size){
                    // Only an exact "1" counts as true; any other result string gets code 0.
                    if(listOfValues[i]=="1"){
                        listOfGrid.add(Grid(listOfValues[i],1))
                    }else{
                        listOfGrid.add(Grid(listOfValues[i],0))
                    }
                    numberOfVar=0
                }else{
                    listOfGrid.add(Grid(listOfValues[i],2))
                    numberOfVar+=1
                }
            }
        }
        return listOfGrid
    }

    /**
     * Shows either the compact grid built from crateList or, after toggling, the detailed rows
     * from tableObj. The expression is parsed again here only to get the column count, which must
     * match the one used to build crateList.
     */
    @Composable
    fun TableView(expression: String,crateList:MutableList<Grid>,tableObj:TruthTable){
        val numberColumns=getListOfVariable(convertToONP(expression).toMutableList()).size+1
        println("ile ma el ${crateList.size}")
        println("Sprawdzammmmmmmmmmmmm")
        // Held in remember, so the toggle survives recomposition but resets if the activity is
        // recreated.
        val isExpanded = remember { mutableStateOf(false) }
        val isVertical = remember { mutableStateOf(true) }
        val changeScrollEnabled = remember { mutableStateOf(0) }
        // Every row of the detailed view shares this one scroll state, so scrolling one row
        // sideways moves all rows together and the columns stay aligned.
        val scrollState = rememberScrollState()

        // Each element is one row of Grid cells. Row 0 is used below as the header that sets each
        // column's width.
        val listTable=tableObj.tableList()



        Column(
            modifier = Modifier
                .fillMaxHeight().background(AppTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = expression,
                modifier = Modifier.fillMaxWidth().padding(top=5.dp),
                color = AppTheme.colorScheme.onPrimary,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
            val cordinateButtonSee =
                RoundedCornerShape(8.dp)
            val borderButtonSee = BorderStroke(1.dp,  Color.DarkGray)
            val buttonColor = ButtonDefaults.buttonColors(
                containerColor =  AppTheme.colorScheme.primary,
                contentColor = AppTheme.colorScheme.onPrimary
            )
            // Flips isExpanded. The button label and the view below both read it, so one tap
            // switches both.
            Button(
                onClick = {
                          if(!isExpanded.value){
                              isExpanded.value=true
                          }else{
                              isExpanded.value=false
                          }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                shape = cordinateButtonSee,
                colors = buttonColor,
                border = borderButtonSee
            ) {
                if(!isExpanded.value){
                    Text(text = "Click to see details")
                }else{
                    Text(text = "Click to back")
                }
            }

            if(!isExpanded.value){
                // The fixed column count equals the variables plus one, so each run of
                // numberColumns items in crateList forms one visual row. An item count that is not
                // a multiple of it would leave a short last row.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(numberColumns),
                    contentPadding = PaddingValues(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    items(crateList.size) { it ->
                        val grid  = crateList[it]
                        // Code 1 (true result) gets a dark green card, code 2 (header or variable
                        // cell) the theme colours, and any other code, including 0, a dark red
                        // card.
                        val containerColorCodo= if (grid.color == 1) {
                            Color(2,68,0,255)
                        } else if(grid.color==2) {
                            AppTheme.colorScheme.primary
                        } else {
                            Color(80,0,0,255)
                        }

                        val colorContentCodo= if (grid.color == 1) {
                            Pink80
                        } else if( grid.color==2){
                            AppTheme.colorScheme.onBackground
                        } else {
                            Pink80
                        }
                        Card(
                            modifier = Modifier.size(50.dp),
                            border = BorderStroke(1.dp, Color.Black),
                            colors = CardDefaults.cardColors(
                                containerColor= containerColorCodo,
                                contentColor = colorContentCodo
                            )
                        )
                        {

                            Text(
                                text = grid.value10,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .wrapContentSize(),
                                textAlign = TextAlign.Center
                            )

                        }
                    }
                }
            }else{
                // A single-column grid, so each tableList row is one list item, scrolled sideways
                // by its own Row.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(1),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp)
                ) {
                    items(listTable.size) { it ->
                        val grid = listTable[it]
                        Column(
                            modifier = Modifier.size(50.dp).fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(
                                modifier = Modifier
                                    .horizontalScroll(scrollState)
                                    .height(100.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            )
                            {
                                for ((indexResultCode, rowResultCode) in grid.withIndex()){
                                    val borderCodo = BorderStroke(1.dp, Color.Black)
                                    val cordinatesCodo =
                                        RoundedCornerShape(2.dp)


                                    // Same mapping as the compact grid, plus code 3, which only
                                    // this view handles and draws orange with black text.
                                    val containerColorCodo= if (rowResultCode.color == 1) {
                                        Color(2,68,0,255)
                                    } else if(rowResultCode.color==2) {
                                        AppTheme.colorScheme.primary
                                    } else if(rowResultCode.color==3){
                                        Color(255,	87,	34,	255)
                                    }
                                    else {
                                        Color(80,0,0,255)
                                    }

                                    val colorContentCodo= if (rowResultCode.color == 1) {
                                        Pink80
                                    } else if(rowResultCode.color==2){
                                        AppTheme.colorScheme.onBackground
                                    } else if(rowResultCode.color==3){
                                        Color(0,0,0)
                                    }
                                    else {
                                        Pink80
                                    }


                                    // Cards are square, and their size comes from the header text
                                    // in the same column, so every cell in a column shares it.
                                    // Headers of up to 3 characters give 50 dp, and longer ones
                                    // give 10 dp per character: a 7-character header gives 70 dp.
                                    // listTable[0] must have at least as many cells as any row.
                                    Card(
                                        modifier =
                                        Modifier
                                        .size(
                                            if (listTable[0][indexResultCode].value10.length > 3) {
                                                (listTable[0][indexResultCode].value10.length * 10).dp
                                            } else {
                                                50.dp
                                            }
                                        ).fillMaxWidth()
                                        ,
                                        shape = cordinatesCodo,
                                        colors = CardDefaults.cardColors(
                                            containerColor= containerColorCodo,
                                            contentColor = colorContentCodo
                                        ),
                                        border =borderCodo
                                    )
                                    {

                                            Text(
                                                text = rowResultCode.value10,
                                                modifier = Modifier
                                                    .fillMaxSize()
                                                    .wrapContentSize(),
                                                textAlign = TextAlign.Center
                                            )

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
