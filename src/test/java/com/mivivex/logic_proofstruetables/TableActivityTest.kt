/*
 * Opens the truth table for p⇒q under Robolectric and compares every text on screen, in tree
 * order, with the expected list. Tapping the details text swaps the grid for the step columns, and
 * tapping back must bring the same grid again.
 */
package com.mivivex.logic_proofstruetables

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TableActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Reads every node that has a Text property, joining a node's several texts with commas, in
     * the order fetchSemanticsNodes returns them.
     */
    private fun texts() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text))
        .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() }

    @Test
    fun showsTheTableAndItsSteps() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), TableActivity::class.java)
            .putExtra("expression", "p⇒q")
        ActivityScenario.launch<TableActivity>(intent).use {
            // Headers p, q and RESULT, then one row per assignment: (1,1,1), (0,1,1), (1,0,0),
            // (0,0,1), since p⇒q is 0 only when p is 1 and q is 0.
            val grid = listOf("p", "q", "RESULT", "1", "1", "1", "0", "1", "1", "1", "0", "0", "0", "0", "1")
            assertEquals(listOf("p⇒q", "Click to see details") + grid, texts())
            compose.onNodeWithText("Click to see details").performClick()
            // Only the first five texts are checked: the expression, the back text and the three
            // column headers.
            assertEquals(listOf("p⇒q", "Click to back", "p", "q", "p ⇒ q"), texts().take(5))
            compose.onNodeWithText("Click to back").performClick()
            assertEquals(listOf("p⇒q", "Click to see details") + grid, texts())
        }
    }
}
