package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The backtick names break the backing-property naming rule, so this suppression keeps lint from
 * flagging every field.
 */
@Suppress("detekt:ktlint:standard:backing-property-naming-convention")
internal object ComposableSingletonsCalculatorTableActivity {
  /**
   * Only this slot takes no receiver. Every other slot is a RowScope extension and so can only be
   * placed as Row content.
   */
  internal var `lambda-1`: @Composable () -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity1() }

  /**
   * These are vars, so reassigning one changes what every user of that slot draws.
   */
  internal var `lambda-2`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity12() }

  internal var `lambda-3`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity15() }

  internal var `lambda-4`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity16() }

  internal var `lambda-5`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity17() }

  internal var `lambda-6`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity18() }

  internal var `lambda-7`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity19() }

  internal var `lambda-8`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity20() }

  internal var `lambda-9`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity21() }

  internal var `lambda-10`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity2() }

  internal var `lambda-11`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity3() }

  internal var `lambda-12`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity4() }

  internal var `lambda-13`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity5() }

  internal var `lambda-14`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity6() }

  internal var `lambda-15`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity7() }

  internal var `lambda-16`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity8() }

  internal var `lambda-17`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity9() }

  internal var `lambda-18`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity10() }

  internal var `lambda-19`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity11() }

  internal var `lambda-20`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity13() }

  internal var `lambda-21`: @Composable RowScope.() -> Unit =
    @Composable { ComposableSingletonsCalculatorTableActivity14() }
}
