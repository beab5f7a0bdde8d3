/*
 * Four sizes; AppTheme supplies 24, 16, 12 and 8 dp.
 */
package com.mivivex.logic_proofstruetables.ui.theme

import androidx.compose.ui.unit.Dp

data class AppSize(
    val large: Dp,
    val medium: Dp,
    val normal: Dp,
    val small: Dp
)
