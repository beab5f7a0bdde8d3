/*
 * Launches the app's launcher activity under Robolectric and prints its whole Compose semantics
 * tree, so the screen can be read without a device. Native graphics mode gives the decor view real
 * pixels to draw, and the fixed qualifiers give the same layout on every run. The test asserts
 * nothing: only a missing launcher intent or a failed launch makes it fail.
 */
package com.mivivex.logic_proofstruetables

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.FileOutputStream
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.RecordsServer

/**
 * Starts the app as it runs here: its launcher activity in Robolectric, with the records stub on
 * loopback, and prints what the screen shows (-Dscreenshot=FILE.png also draws it to a file).
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // A fresh, empty server on a free port, set before the launch.
        System.setProperty("records.url", RecordsServer(0).url())
        val context = ApplicationProvider.getApplicationContext<Context>()
        // !! fails the test when the package has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            compose.waitForIdle()
            // Int.MAX_VALUE as the depth prints every level of every root.
            println(compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
            // use is inline, so this return leaves start() at once and still closes the scenario;
            // without the property no file is written.
            val file = System.getProperty("screenshot") ?: return
            scenario.onActivity {
                val view = it.window.decorView
                // Sized from the laid-out decor view; createBitmap throws IllegalArgumentException
                // if either side is 0.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // PNG is lossless, so the quality argument 100 has no effect.
                FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
            }
        }
    }
}
