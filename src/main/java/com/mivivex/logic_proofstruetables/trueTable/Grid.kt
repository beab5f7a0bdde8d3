/*
 * Plain holder pairing a text value10 with an Int color, both mutable.
 */
package com.mivivex.logic_proofstruetables.trueTable

class Grid(var value10 : String, var color : Int) {

}
