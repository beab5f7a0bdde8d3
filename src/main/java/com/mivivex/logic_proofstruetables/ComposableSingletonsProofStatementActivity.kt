package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each stateless composable lambda is held here as one shared instance, so recomposition reuses
 * the same object instead of allocating a new lambda on every pass.
 */
internal object ComposableSingletonsProofStatementActivity {
  /**
   * The integer is the key Compose uses for this lambda's group, so keys must stay distinct. The
   * false flag marks the lambda as untracked, since the wrapped lambdas capture nothing.
   */
  internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1934813260, false, ProofStatementLambda1) as Function2<Composer, Int, Unit>

  /**
   * Field numbers do not match the lambda names. lambda_2 to lambda_9 wrap ProofStatementLambda8
   * to 15, and lambda_10 to lambda_15 wrap 2 to 7.
   */
  internal var lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1903310078, false, ProofStatementLambda8) as Function3<RowScope, Composer, Int, Unit>

  internal var lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1963967819, false, ProofStatementLambda9) as Function3<RowScope, Composer, Int, Unit>

  internal var lambda_4: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(583981686, false, ProofStatementLambda10) as Function3<RowScope, Composer, Int, Unit>

  internal var lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1163036105, false, ProofStatementLambda11) as Function3<RowScope, Composer, Int, Unit>

  internal var lambda_6: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1070935371, false, ProofStatementLambda12) as Function3<RowScope, Composer, Int, Unit>

  internal var lambda_7: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1916683948, false, ProofStatementLambda13) as Function3<RowScope, Composer, Int, Unit>

  internal var lambda_8: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1930167763, false, ProofStatementLambda14) as Function3<RowScope, Composer, Int, Unit>

  internal var lambda_9: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1482052178, false, ProofStatementLambda15) as Function3<RowScope, Composer, Int, Unit>

  internal var lambda_10: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-894607114, false, ProofStatementLambda2) as Function3<RowScope, Composer, Int, Unit>

  internal var lambda_11: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(2093012205, false, ProofStatementLambda3) as Function3<RowScope, Composer, Int, Unit>

  internal var lambda_12: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1753839506, false, ProofStatementLambda4) as Function3<RowScope, Composer, Int, Unit>

  internal var lambda_13: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1305723921, false, ProofStatementLambda5) as Function3<RowScope, Composer, Int, Unit>

  internal var lambda_14: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-718278857, false, ProofStatementLambda6) as Function3<RowScope, Composer, Int, Unit>

  internal var lambda_15: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-2025626834, false, ProofStatementLambda7) as Function3<RowScope, Composer, Int, Unit>
}
