/*
 * Defines a theme composable that chooses a Material 3 colour scheme at composition and wraps the
 * caller's content in MaterialTheme with it. Typography and shapes stay at MaterialTheme's
 * defaults.
 */
package com.mivivex.logic_proofstruetables.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

val Pink80 = Color(0xFFEFB8C8)

/**
 * Material theme of AddProofActivity's screen: the wallpaper's colours where the system offers
 * them and dynamicColor is on, else the plain light or dark scheme.
 */
@Composable
fun LogicProofsTrueTablesTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val colorScheme = when {
        // Dynamic schemes need Android 12 (VERSION_CODES.S, API 31). On older devices this branch
        // is skipped even when dynamicColor is true, and the dark or light default is used
        // instead.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
