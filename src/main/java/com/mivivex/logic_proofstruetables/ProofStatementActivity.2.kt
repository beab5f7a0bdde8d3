package com.mivivex.logic_proofstruetables

import androidx.activity.ComponentActivity
import com.mivivex.logic_proofstruetables.model.Proof
import com.mivivex.logic_proofstruetables.trueTable.getListOfVariable

/**
 * Neither method shown here reads or writes any field of the activity. Both take their input as
 * arguments and return a new value built from it, so a result depends on nothing but what is
 * passed in.
 */
class ProofStatementActivity : ComponentActivity() {

    // Builds variants of each proof by renaming its variables (a, b, c, d) to letters from p..t,
    // depending on how many variables the expression has.
    fun chceckCases(proofList: MutableList<Proof>): MutableList<Proof> {
        // A fresh list is filled and returned, and proofList is only read, never changed. An empty
        // proofList leaves the loop with nothing to do, so the result is empty.
        val newList: MutableList<Proof> = mutableListOf()

        // Input order is kept. All variants of one proof are appended before the next proof is
        // examined, so each proof's variants sit together as one contiguous block.
        proofList.forEach { proof ->
            val listOfVariable: MutableList<Char> = getListOfVariable(proof.proofExpression.toMutableList())
            // Runs once per input proof and writes to standard output, before any variant of that
            // proof is built.
            println("A tu jak ${proof::proofExpression}")
            // The branch is chosen by the count alone, while the replacements are fixed to the
            // names a, b, c and d. The variables must therefore be named from a onward: a and b
            // for two, a, b and c for three. Variables with other names keep them in every copy
            // the branch adds. Any other count, including 0, 1 and 5 or more, matches no branch,
            // so such a proof adds nothing to the result. Every lowercase a, b, c or d anywhere in
            // the expression or a step is rewritten, not just the ones that stand for variables.
            // None of p, q, r, s or t should already appear as a variable in the input. An
            // existing p, for instance, could not be told apart from an a renamed to p.
            when (listOfVariable.size) {
                // 20 entries: every ordered pair of distinct letters from p, q, r, s, t, which is
                // 5 × 4 = 20. For the text (a,b) the first entry is (p,q), the second (q,p) and
                // the last (t,s). a is replaced before b. None of p to t is also one of a to d, so
                // the second replace never touches a letter written by the first. Swapping the
                // order of the two calls would give the same string.
                2 -> {
                    // The expression and every step of the course go through the same mapping. If
                    // either were changed alone, the steps would mention letters the expression no
                    // longer contains. Only proofExpression and proofCourse are passed to copy, so
                    // they are the only fields this renaming touches.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q")
                            },
                        ),
                    )
                    // The mirror of the first entry. This swap comes out right with chained
                    // replace because the letters written are never among the letters being
                    // replaced. A swap of p and q written as two chained replace calls would not,
                    // which is why changeOrderfor2 works character by character.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p")
                            },
                        ),
                    )
                    // These three, together with the first entry, cover all four choices for b
                    // when a becomes p.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t")
                            },
                        ),
                    )
                    // These three, together with the entry that sends a to q and b to p, cover all
                    // four choices for b when a becomes q.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t")
                            },
                        ),
                    )
                    // From here the entries come in blocks of four per letter for a, in the order
                    // r, s, t. Inside each block b takes the other four letters in alphabetical
                    // order.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t")
                            },
                        ),
                    )
                    // Block for a renamed to s, four entries.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t")
                            },
                        ),
                    )
                    // Block for a renamed to t. It is the last block of this branch, which ends
                    // after four more entries.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "r")
                            },
                        ),
                    )
                    // Last of the 20. Code that picks a variant by its position depends on this
                    // exact order.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "s")
                            },
                        ),
                    )
                }

                // 60 entries, 5 × 4 × 3. a takes each of the five letters, b each of the remaining
                // four, and c each of the remaining three. The entries come in blocks of 12 by a's
                // letter, in the order p, q, r, t, s. Within a block they are not alphabetical, so
                // any use of a position in the result must follow the order as written here. For
                // the text (a,b,c) the first entry is (p,q,r).
                3 -> {
                    // c is replaced last. Because its target is never a, b or c, it cannot disturb
                    // the letters already written for a and b.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "s")
                            },
                        ),
                    )
                    // Block of 12 with a renamed to q, running through the entry that maps a, b, c
                    // to q, t, s.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "s")
                            },
                        ),
                    )
                    // Block of 12 with a renamed to r, running through the entry that maps a, b, c
                    // to r, s, p.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "p")
                            },
                        ),
                    )
                    // Block of 12 with a renamed to t. It comes before the block for s, unlike the
                    // two-variable branch, where t comes last.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "p").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "p").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "q").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "q").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "p").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "p").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "p").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "p").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "q").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "q").replace("c", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "q").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "q").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "s").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "s").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "s").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "s").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "s").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "s").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "r").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "r").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "r").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "r").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "t").replace("b", "r").replace("c", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "t").replace("b", "r").replace("c", "s")
                            },
                        ),
                    )
                    // Last block of 12, with a renamed to s. It completes the 60.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "t")
                            },
                        ),
                    )
                    // Final three-variable entry. Together the five blocks hold each of the 60
                    // injective mappings exactly once.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "r")
                            },
                        ),
                    )
                }

                // 96 entries. a is renamed to p, q, r or s, and never to t in this branch. For
                // each of those four letters, all 4 × 3 × 2 = 24 arrangements of b, c and d over
                // the remaining letters appear, so 4 × 24 = 96. b, c or d can still become t. For
                // the text (a,b,c,d) the first entry is (p,q,r,s) and the last is (s,t,r,q).
                4 -> {
                    // Four chained replace calls. The targets p to t never include a to d, so the
                    // calls could run in any order and give the same string.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "r").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "r").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "s").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "s").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "s").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "s").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "q").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "q").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "r").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "r").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "q").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "q").replace("d", "r")
                            },
                        ),
                    )
                    // The first six entries of this block use only p, q, r and s. From here on,
                    // one of b, c or d becomes t, and the remaining 18 entries of the a-to-p block
                    // cover those cases.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "r").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "r").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "t").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "t").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "t").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "t").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "q").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "q").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "r").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "r").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "q").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "q").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "s").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "s").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "q").replace("c", "t").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "q").replace("c", "t").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "t").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "t").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "r").replace("c", "s").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "r").replace("c", "s").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "t").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "t").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "q").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "q").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "t").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "t").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "s").replace("c", "r").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "s").replace("c", "r").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "s").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "s").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "q").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "q").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "s").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "s").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "p").replace("b", "t").replace("c", "r").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "p").replace("b", "t").replace("c", "r").replace("d", "s")
                            },
                        ),
                    )
                    // Block of 24 with a renamed to q, running through the entry that maps a, b,
                    // c, d to q, t, s, p.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "r").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "r").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "s").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "s").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "p").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "p").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "s").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "s").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "p").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "p").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "r").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "r").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "r").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "r").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "t").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "t").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "p").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "p").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "t").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "t").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "p").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "p").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "r").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "r").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "s").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "s").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "p").replace("c", "t").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "p").replace("c", "t").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "s").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "s").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "r").replace("c", "t").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "r").replace("c", "t").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "p").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "p").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "t").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "t").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "r").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "r").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "s").replace("c", "t").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "s").replace("c", "t").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "r").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "r").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "s").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "s").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "p").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "p").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "q").replace("b", "t").replace("c", "s").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "q").replace("b", "t").replace("c", "s").replace("d", "p")
                            },
                        ),
                    )
                    // Block of 24 with a renamed to r, running through the entry that maps a, b,
                    // c, d to r, t, s, p.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "s").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "s").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "q").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "q").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "p").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "p").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "s").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "s").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "p").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "p").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "q").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "q").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "t").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "t").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "q").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "q").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "p").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "p").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "t").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "t").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "p").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "p").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "q").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "q").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "s").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "s").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "p").replace("c", "t").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "p").replace("c", "t").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "t").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "t").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "q").replace("c", "s").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "q").replace("c", "s").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "t").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "t").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "q").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "q").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "t").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "t").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "s").replace("c", "p").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "s").replace("c", "p").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "s").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "s").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "q").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "q").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "p").replace("d", "s"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "p").replace("d", "s")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "r").replace("b", "t").replace("c", "s").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "r").replace("b", "t").replace("c", "s").replace("d", "p")
                            },
                        ),
                    )
                    // Last block of 24, with a renamed to s. With it the four-variable branch
                    // reaches 96.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "p").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "p").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "r").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "r").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "r").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "r").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "q").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "q").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "p").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "p").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "q").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "q").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "t").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "t").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "q").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "q").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "r").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "r").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "p").replace("c", "t").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "p").replace("c", "t").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "t").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "t").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "r").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "r").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "p").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "p").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "q").replace("c", "t").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "q").replace("c", "t").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "t").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "t").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "q").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "q").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "t").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "t").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "r").replace("c", "p").replace("d", "t"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "r").replace("c", "p").replace("d", "t")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "p").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "p").replace("d", "q")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "q").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "q").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "p").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "p").replace("d", "r")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "r").replace("d", "p"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "r").replace("d", "p")
                            },
                        ),
                    )
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "q").replace("d", "r"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "q").replace("d", "r")
                            },
                        ),
                    )
                    // Final four-variable entry. No entry in this branch starts with a renamed to
                    // t.
                    newList.add(
                        proof.copy(
                            proofExpression = proof.proofExpression.replace("a", "s").replace("b", "t").replace("c", "r").replace("d", "q"),
                            proofCourse = proof.proofCourse.map { step ->
                                step.replace("a", "s").replace("b", "t").replace("c", "r").replace("d", "q")
                            },
                        ),
                    )
                }

            }
        }

        // The size is 20 times the number of two-variable proofs, plus 60 times the three-variable
        // ones, plus 96 times the four-variable ones. For example, three two-variable proofs and
        // two four-variable proofs give 60 + 192 = 252 entries.
        return newList
    }

    // Swaps the letters p and q, leaving other characters as they are.
    fun changeOrderfor2(esp: String): String {
        // One character is added per input character, so the result is always exactly as long as
        // esp.
        val listOfChar = mutableListOf<Char>()

        // For an empty esp the index range is empty, the loop body never runs, and an empty string
        // is returned.
        for(i in esp.indices){
            // The test reads from esp, not from listOfChar, so a q written here for a p is never
            // looked at again and cannot be swapped back.
            if(esp[i] == 'p'){
                listOfChar.add('q')
            }else{
                // Because this test is nested in the else, a character is checked for q only when
                // it is not p. Each character therefore takes exactly one of the three paths.
                if(esp[i] == 'q'){
                    listOfChar.add('p')
                }else{
                    // Every character other than p and q is copied as it is, including r, s, t,
                    // digits, spaces and symbols.
                    listOfChar.add(esp[i])
                }
            }
        }
        // The empty separator joins the characters directly, so the output has the same characters
        // and positions as esp apart from the swapped letters.
        return listOfChar.joinToString("")
    }

}
