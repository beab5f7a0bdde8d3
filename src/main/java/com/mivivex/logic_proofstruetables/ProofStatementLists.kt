/*
 * Holds the app-wide proof data and turns proofs into flat string lists. loadAllProofs fills
 * proofList through the shared proofNetworkRepository. getListToIntent lays out one proof's
 * expression, steps, transition symbols, laws and descriptions in an order chosen by its type
 * code. giveDesc adds extra proofs built from description entries.
 */
package com.mivivex.logic_proofstruetables

import com.mivivex.logic_proofstruetables.api.ProofNetworkRepository
import com.mivivex.logic_proofstruetables.api.ServiceConfiguration
import com.mivivex.logic_proofstruetables.model.Proof

/**
 * loadAllProofs reassigns this as a whole rather than appending, so code still holding the old
 * list reference sees the old data.
 */
var proofList = mutableListOf<Proof>()

/**
 * A single repository instance, shared by every caller of these top-level functions.
 */
val proofNetworkRepository = ProofNetworkRepository(
    ServiceConfiguration.proofService
)

var proofListAllCases = mutableListOf<Proof>()

// Flattens a proof into the list of strings passed on to the next screen; the layout depends on the proof type
fun getListToIntent(proofExpression:String, proofCourse:List<String>, tramsitionSymbols:List<String>, laws:List<String>, description:List<String>, type:String): List<String>{
    // For any type other than the six handled below, the result is an empty list.
    var listOfProofCourse:MutableList<String> = mutableListOf()
    when (type){
        "W" -> {
            listOfProofCourse.add(proofExpression)
            for (n in proofCourse.indices){
                println("Sprawdzam sonie kroki + ${proofCourse[n]}")
                listOfProofCourse.add(proofCourse[n])
                if (n < tramsitionSymbols.size){
                    listOfProofCourse.add(tramsitionSymbols[n])
                    listOfProofCourse.add(laws[n])
                }
            }
            listOfProofCourse.add(type.toString())
        }
        "N" -> {
            listOfProofCourse.add(proofExpression)
            // The loop runs over the transitions, not the steps, so a step with no following
            // transition is left out. Steps [a,b,c] with two symbols give
            // [expr,a,s1,l1,b,s2,l2,d0,N]. proofCourse needs at least as many entries as
            // tramsitionSymbols, and description must not be empty.
            for (n in tramsitionSymbols.indices){
                listOfProofCourse.add(proofCourse[n])
                listOfProofCourse.add(tramsitionSymbols[n])
                listOfProofCourse.add(laws[n])
            }
            listOfProofCourse.add(description[0])
            listOfProofCourse.add(type.toString())
        }
        "WN" -> {
            listOfProofCourse.add(proofExpression)
            // Once the X marker is met, each step is read one index ahead, so the step after X
            // lands at the marker's position while transitions keep their own indices. Steps
            // [a,X,b,c] with three symbols give [expr,a,s1,l1,d0,X,b,s2,l2,c,s3,l3,d1,WN].
            var isOR = false
            for (n in proofCourse.indices){
                println(proofCourse[n])
                if (proofCourse[n] == "X"){
                    if (description[0] != "") {
                        listOfProofCourse.add(description[0])
                    }
                    listOfProofCourse.add(proofCourse[n])
                    isOR = true
                }

                if (!isOR){
                    listOfProofCourse.add(proofCourse[n])
                }else if ((n + 1) < proofCourse.size){
                    listOfProofCourse.add(proofCourse[n + 1])
                }
                if (n < tramsitionSymbols.size){
                    listOfProofCourse.add(tramsitionSymbols[n])
                    listOfProofCourse.add(laws[n])
                }
            }
            // description must hold at least two entries here even when no X occurs; an empty
            // entry is skipped.
            if (description[1] != "") {
                listOfProofCourse.add(description[1])
            }

            listOfProofCourse.add(type.toString())
        }
        "NW" -> {
            listOfProofCourse.add(proofExpression)
            // With type NW, the letter N is written before the X step and isOR stays false, so no
            // step is shifted. Steps [a,X,b] with two symbols give
            // [expr,a,s1,l1,d0,N,X,s2,l2,b,d1,W,NW].
            var isOR = false
            for (n in proofCourse.indices){
                println(proofCourse[n])
                if (proofCourse[n] == "X"){
                    if (description[0] != "") {
                        listOfProofCourse.add(description[0])
                    }
                    if (type != "WN") {
                        listOfProofCourse.add(type[0].toString())
                    }else{
                        listOfProofCourse.add(proofCourse[n])
                        isOR = true
                    }
                }

                if (!isOR){
                    listOfProofCourse.add(proofCourse[n])
                }else if ((n + 1) < proofCourse.size){
                    listOfProofCourse.add(proofCourse[n + 1])
                }
                if (n < tramsitionSymbols.size){
                    listOfProofCourse.add(tramsitionSymbols[n])
                    listOfProofCourse.add(laws[n])
                }
            }
            if (description[1] != ""){
                listOfProofCourse.add(description[1])
            }
            if (type != "WN") {
                listOfProofCourse.add(type[1].toString())
            }
            listOfProofCourse.add(type.toString())
        }
        "NN" -> {
            listOfProofCourse.add(proofExpression)
            // The output follows the NW layout, but both inserted letters are N: one before the X
            // step and one after description[1].
            var isOR = false
            for (n in proofCourse.indices){
                println(proofCourse[n])
                if (proofCourse[n] == "X"){
                    if (description[0] != "") {
                        listOfProofCourse.add(description[0])
                    }
                    if (type != "WN") {
                        listOfProofCourse.add(type[0].toString())
                    }else{
                        listOfProofCourse.add(proofCourse[n])
                        isOR = true
                    }
                }
                if (!isOR){
                    listOfProofCourse.add(proofCourse[n])
                }else if ((n + 1) < proofCourse.size){
                    listOfProofCourse.add(proofCourse[n + 1])
                }
                if (n < tramsitionSymbols.size){
                    listOfProofCourse.add(tramsitionSymbols[n])
                    listOfProofCourse.add(laws[n])
                }
            }
            if (description[1] != ""){
                listOfProofCourse.add(description[1])
            }
            if (type != "WN") {
                listOfProofCourse.add(type[1].toString())
            }
            listOfProofCourse.add(type.toString())
        }
        "WW" -> {
            println( "tu")
            listOfProofCourse.add(proofExpression)
            // Unlike WN, the X marker itself is written first and the step after it is added at
            // once; only later steps read one index ahead. Steps [a,X,b,c] with three symbols give
            // [expr,a,s1,l1,X,b,s2,l2,c,s3,l3,WW]. If X is the last step, proofCourse[n + 1]
            // throws IndexOutOfBoundsException.
            var isOR = false
            for (n in proofCourse.indices){
                println(proofCourse[n])
                if (!isOR){
                    listOfProofCourse.add(proofCourse[n])
                }else if ((n + 1) < proofCourse.size){
                    listOfProofCourse.add(proofCourse[n + 1])
                }

                if (proofCourse[n] == "X"){
                    listOfProofCourse.add(proofCourse[n + 1])
                    isOR = true
                }
                if (n < tramsitionSymbols.size){
                    listOfProofCourse.add(tramsitionSymbols[n])
                    listOfProofCourse.add(laws[n])
                }
            }
            listOfProofCourse.add(type.toString())
        }


    }

    println("Lista d o intencji : $listOfProofCourse")
    return listOfProofCourse
}

// Adds a copy of each proof for every description entry past the second, using that entry as the expression
fun giveDesc(prooflist: List<Proof>): MutableList<Proof>{
    // The input list is not modified, and the originals come first in the result, ahead of every
    // added copy.
    var protemprooflist = mutableListOf<Proof>()
    protemprooflist.addAll(prooflist)
    for (n in prooflist) {
        // Counts down from the last index to 2, so indices 0 and 1 never produce copies.
        // Descriptions [d0,d1,d2,d3] add copies for d3 and then d2; two or fewer entries add none.
        for (i in n.description.size-1 downTo 2) {
            protemprooflist.add(
                Proof(
                    n.type,
                    n.description[i],
                    n.proofCourse,
                    n.tramsitionSymbols,
                    n.laws,
                    n.description
                )
            )
        }
    }
    return protemprooflist
}
