/*
 * Wraps one Proof in a function object; every call returns that same proof.
 */
package com.mivivex.logic_proofstruetables

import com.mivivex.logic_proofstruetables.model.Proof

class CheckCasesProofProvider(private val proof: Proof) : () -> Proof {
    override fun invoke(): Proof {
        return proof
    }
}
