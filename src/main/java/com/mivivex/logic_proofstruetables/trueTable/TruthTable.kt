/*
 * Turns a list of value columns and an ordered map of named steps into a grid of Grid cells for
 * display. tableList puts one header cell per step key in the first row, then builds one row per
 * entry of the first column, taking the i-th value from each step's list. The last step's cells
 * are tagged 0 or 1 by their value and all earlier steps' cells are tagged 2. Pairing keys with
 * values relies on the map's iteration order.
 */
package com.mivivex.logic_proofstruetables.trueTable

class TruthTable(
    listOfColumns1: List<List<Int>>,
    mapWithSteps2: Map<String, List<Int>>
) {
    var listOfColumns = listOfColumns1
    var mapWithSteps = mapWithSteps2
    val variables = listOf<Char>('p', 'q', 'r', 's', 't', 'u', 'w', 'z', 'x')

    //ile wierszy
    fun numberOfRows(): Int {
        println("NUMBER OF ROWS ${listOfColumns[0].size}")
        println(" ROWS ${listOfColumns[0].toString()}")
        // The extra row is the header row that tableList adds, so four values per column give 5.
        return listOfColumns[0].size + 1
    }

    //ile kolumn
    fun numberOfColumns(): Int {
        println("NUMBER OF COLUMNS ${mapWithSteps.keys.size}")
        println(" COLUMNS ${mapWithSteps.keys}")
        println("wartosci w liscie tu blad ${mapWithSteps.values.toList().toString()}")
        return mapWithSteps.keys.size
    }

    fun tableList(): MutableList<MutableList<Grid>> {
        val listOfTable = mutableListOf<MutableList<Grid>>()
        mapWithSteps.keys.forEach {
            // This adds one list per key, but every header goes into list 0, so the surplus lists
            // are left empty.
            listOfTable.add(mutableListOf())
            listOfTable[0].add(Grid(it, 3))
        }
        println("i max : ${listOfColumns[0].size} j max: ${mapWithSteps.keys.size}")
        for (i in 0 until listOfColumns[0].size) {
            listOfTable.add(mutableListOf())
//this is what we see on the grid rn!
            for (j in 0 until mapWithSteps.keys.size) {
                if (j == mapWithSteps.keys.size - 1) {
                    // Only a value of 0 or 1 in the last step makes a cell; any other value leaves
                    // that row one cell short.
                    if (mapWithSteps.values.toList()[j][i] == 0) {
                        listOfTable[i + 1].add(Grid(mapWithSteps.values.toList()[j][i].toString(), 0))
                    } else if (mapWithSteps.values.toList()[j][i] == 1) {
                        listOfTable[i + 1].add(Grid(mapWithSteps.values.toList()[j][i].toString(), 1))
                    }
                } else {
                    listOfTable[i+1].add(Grid(mapWithSteps.values.toList()[j][i].toString(), 2))
                }
            }

        }
        println("WAZNA LISTA ${listOfTable}")
        // This drops the surplus lists made above and at each row. With 3 keys and 4 rows there
        // are 7 lists, rows fill indices 1 to 4, and the 2 empty ones go.
        listOfTable.removeIf { it.isEmpty() }
        listOfTable.forEach {
            it.forEach {
                println("wazna lista el: ${it.value10}")
            }
            println("przerwa")
        }

        return listOfTable
    }
}
