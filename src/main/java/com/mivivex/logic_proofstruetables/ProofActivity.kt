package com.mivivex.logic_proofstruetables

import com.mivivex.logic_proofstruetables.model.ProofForCard

/**
 * Index 0 and the last element are skipped. The rest is read in triples whose third item becomes
 * the middle field, so [h,a,b,∧,c,d,∨,t] gives (a,∧,b),(c,∨,d). An incomplete final triple is
 * dropped. An empty lista throws in mode "W".
 */
fun createListOfProof(lista: ArrayList<String>, mode: String): List<ProofForCard> {
    val dane: MutableList<ProofForCard> = mutableListOf()
    var x1 = ""
    var x2 = ""

    for(i in 1 until lista.size - 1){
            if(i % 3 == 1)
                x1 = lista[i]
            else if(i % 3 == 2)
                x2 = lista[i]
            else
                dane.add(ProofForCard(x1, lista[i], x2))
        }
    if(mode == "W"){
        val horizontalSign = lista[lista.size - 1]
        dane.add(ProofForCard(horizontalSign, "", ""))
    }
    return dane
}

/**
 * Unknown modes return an empty list. The left side stops at the first marker ("X", or mode[0] for
 * NW/NN) and returns the cards so far plus one card for the element before the marker.
 */
fun createTwoProofs(mode: String, lista: ArrayList<String>, leftSide: Boolean): List<ProofForCard>{
    val dane: MutableList<ProofForCard> = mutableListOf()
    var count = 0
    var x1 = ""
    var x2 = ""
    when(mode){
        "WN", "WW" -> {
            if(leftSide){
                for(i in 1 until lista.size - 1){
                    println("lista[$i] = ${lista[i]}")
                    if (lista[i] == "X") {
                        println("2o")
                        dane.add(ProofForCard(lista[i - 1], "", ""))
                        return dane
                    }
                    if(i % 3 == 1)
                        x1 = lista[i]
                    else if(i % 3 == 2)
                        x2 = lista[i]
                    else
                        dane.add(ProofForCard(x1, lista[i], x2))
                }
            }
            else{
                 for(i in 1 until lista.size - 1){
                    println("lista int[$i] = ${lista[i]}")
                    if (lista[i] == "X")
                        count +=1
                    // elements are only taken after the third "X" marker
                    if (count == 3)
                        count = -1
                    else if (count == -1) {
                        // The triple offsets shift here, so the third "X" must sit where i % 3 ==
                        // 1. A later "X" moves count to 0, and no more elements are taken.
                        if(i % 3 == 2)
                            x1 = lista[i]
                        else if(i % 3 == 0)
                            x2 = lista[i]
                        else
                            dane.add(ProofForCard(x1, lista[i], x2))
                    }
                }
                val horizontalSign = lista[lista.size - 1]
                dane.add(ProofForCard(horizontalSign, "", ""))
            }
        }

        "NW", "NN" -> {
            if(leftSide){
                for(i in 1 until lista.size - 1){
                    println("lista[$i] = ${lista[i]}")
                    if (lista[i] == mode[0].toString()) {
                        println("2o")
                        dane.add(ProofForCard(lista[i - 1], "", ""))
                        return dane
                    }
                    if(i % 3 == 1)
                        x1 = lista[i]
                    else if(i % 3 == 2)
                        x2 = lista[i]
                    else
                        dane.add(ProofForCard(x1, lista[i], x2))
                }
            }
            else{
                 for(i in 1 until lista.size - 1){
                    if (lista[i] == "X")
                        count +=1
                    // elements are only taken after the third "X" marker
                    if (count == 3)
                        count = -1
                    else if (count == -1) {
                        // Reaching mode[1] ends the right side early. Any partly read triple is
                        // discarded.
                        if (lista[i] == mode[1].toString()) {
                            println("2o")
                            break
                        }
                        if(i % 3 == 0)
                            x1 = lista[i]
                        else if(i % 3 == 1)
                            x2 = lista[i]
                        else
                            dane.add(ProofForCard(x1, lista[i], x2))
                    }
                }
                // This uses the second-to-last element, not the last as in WN/WW, so lista needs
                // at least two elements.
                dane.add(ProofForCard(lista[lista.size - 2], "", ""))
                println("w prawo $dane")
            }
        }
    }
            return dane
}
