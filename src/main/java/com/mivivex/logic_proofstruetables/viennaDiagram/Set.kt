/*
 * Holds four fixed integer lists and performs set operations on lists using linear membership
 * checks; each method builds a new list or returns a Boolean without changing its inputs.
 */
package com.mivivex.logic_proofstruetables.viennaDiagram

class Set {
    val A = mutableListOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
    val B = mutableListOf(7, 8, 9, 10, 11, 12, 13, 14)
    val C = mutableListOf(5, 6, 7, 14, 15, 16, 17, 18)
    val D = mutableListOf(5,7,8, 18, 19, 20, 21, 22)

    /**
     * Keeps all of A in order, then appends only those numbers of B not already present; with the
     * fields A and B this gives 1 to 10 followed by 11 to 14.
     */
    fun union(A: MutableList<Int>, B: MutableList<Int>): MutableList<Int> {
        var set = mutableListOf<Int>()
        for(number in A){
            set.add(number)
        }
        for(number in B){
            if(!set.contains(number)){
                set.add(number)
            }
        }
        return set
    }

    /**
     * Keeps A's order; for the fields A and B the result is 7, 8, 9, 10.
     */
    fun intersect(A: MutableList<Int>, B: MutableList<Int>): MutableList<Int> {
        var set = mutableListOf<Int>()
        for(number in A){
            if(B.contains(number)){
                set.add(number)
            }
        }
        return set
    }

    fun difference(A: MutableList<Int>, B: MutableList<Int>): MutableList<Int> {
        var set = mutableListOf<Int>()
        for(number in A){
            if(!B.contains(number)){
                set.add(number)
            }
        }
        return set
    }

    /**
     * Returns true when every number of A occurs in B, so an empty A gives true; fields C and D
     * give false at 6.
     */
    fun concluding(A: MutableList<Int>, B: MutableList<Int>): Boolean {
        var set = mutableListOf<Int>()
        for(number in A){
            if(B.contains(number)){

            } else{
                return false
            }
        }
        return true
    }

    /**
     * Rejects differing sizes first, then checks each number of A against B.
     */
    fun equality(A: MutableList<Int>, B: MutableList<Int>): Boolean {
        var set = mutableListOf<Int>()
        if(A.count() != B.count()){
            return false
        }
        for(number in A){
            if(B.contains(number)){

            } else{
                return false
            }
        }
        return true
    }
}
