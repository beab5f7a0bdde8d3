/*
 * Theme shapes for containers and buttons; AppTheme supplies 12dp rounded corners and a circle.
 */
package com.mivivex.logic_proofstruetables.ui.theme

import androidx.compose.ui.graphics.Shape

data class AppShape(
    val container: Shape,
    val button: Shape
)
