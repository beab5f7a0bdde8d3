/*
 * Defines fixed light and dark colour schemes, one typography, one shape set and one size set. The
 * AppTheme composable provides them to its content through the composition locals. The dark flag
 * defaults to the system setting and only chooses between the two colour schemes; the other values
 * are shared by both. The AppTheme object reads back the current colour scheme. Callers outside
 * AppTheme's content get the Unspecified placeholders instead.
 */
package com.mivivex.logic_proofstruetables.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object AppTheme {
    val colorScheme: AppColorScheme
        @Composable get() = LocalAppColorScheme.current
}

private val lightColorScheme = AppColorScheme(
    background = Color.White,
    onBackground = Color(0xFF1C1B1F),
    primary = Color(0xFFD0BCFF),
    onPrimary = Color(0xFF1C1B1F),
    secondary = Color(0xFFCCC2DC),
    onSecondary = Color(0xFF381E72)
)

private val darkColorScheme = AppColorScheme(
    background = Color.Black,
    onBackground = Color(0xFFE6E1E5),
    primary = Color(0xFF4F378B),
    onPrimary = Color(0xFFF4EFF4),
    secondary = Color(0xFF633B48),
    onSecondary = Color(0xFFEFB8C8)
)

/**
 * Primary styles are 16sp and secondary styles 14sp, each in normal, semibold and extrabold
 * weights.
 */
private val typography = AppTypography(
    primaryRegular = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
    primarySemiBold = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
    primaryExtraBold = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.ExtraBold),
    secondaryRegular = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
    secondarySemiBold = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
    secondaryExtraBold = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.ExtraBold)
)

private val shape = AppShape(container = RoundedCornerShape(12.dp), button = CircleShape)

private val size = AppSize(large = 24.dp, medium = 16.dp, normal = 12.dp, small = 8.dp)

/**
 * Provides the app's colours (light or dark, following the system), typography, shapes and sizes
 * to the content.
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // All four locals are provided in one call, so everything inside content sees a matching set
    // of theme values.
    CompositionLocalProvider(
        LocalAppColorScheme provides if (darkTheme) darkColorScheme else lightColorScheme,
        LocalAppTypography provides typography,
        LocalAppShape provides shape,
        LocalAppSize provides size,
        content = content
    )
}
