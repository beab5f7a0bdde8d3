/*
 * Holds the calculator's clear, operator and check key labels as composable lambdas that keyboard
 * slots receive. clearIcon has no receiver and fits any composable slot, while the text labels
 * need a RowScope. Each label is a fixed glyph in a Text or Icon with hand-set padding, so the
 * vertical offset of each symbol is tuned here, one label at a time.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each field is built once and shared, so every caller passes the same lambda instance.
 */
@Suppress("ktlint:standard:function-naming")
internal object CalculatorKeyLabels {
    /**
     * Unlike the text labels, this is an Icon, so its size comes from the icon's default size
     * rather than from a font size.
     */
    @JvmField
    val clearIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Cancel,
            contentDescription = "",
        )
    }

    /**
     * The RowScope receiver limits these lambdas to row-style content slots. All symbols are 30
     * sp, but bottom padding differs per glyph: 0, 10 or 5 dp.
     */
    @JvmField
    val clearLabel: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.wrapContentSize().padding(bottom = 0.dp),
            fontSize = 30.sp,
            textAlign = TextAlign.Center,
            text = "C",
        )
    }

    /**
     * Only the width wraps here, unlike the other symbols, so the height still follows the
     * incoming constraints.
     */
    @JvmField
    val impliesLabel: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.wrapContentWidth().padding(bottom = 10.dp),
            fontSize = 30.sp,
            textAlign = TextAlign.Center,
            text = "⇒",
        )
    }

    /**
     * Uses the same 10 dp bottom lift as impliesLabel, but wraps both width and height instead of
     * only the width.
     */
    @JvmField
    val iffLabel: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.wrapContentSize().padding(bottom = 10.dp),
            fontSize = 30.sp,
            textAlign = TextAlign.Center,
            text = "⇔",
        )
    }

    /**
     * Its 5 dp bottom padding matches the close paren label rather than the 3 dp used by the
     * letter keys.
     */
    @JvmField
    val notLabel: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.wrapContentSize().padding(bottom = 5.dp),
            fontSize = 30.sp,
            textAlign = TextAlign.Center,
            text = "¬",
        )
    }

    /**
     * At 8 sp bold this five-letter label stays far smaller than the 30 sp symbols.
     */
    @JvmField
    val checkLabel: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.wrapContentSize().padding(0.dp),
            text = "CHECK",
            fontSize = 8.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
