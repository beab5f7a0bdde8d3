/*
 * Formula input field drawn inside a parent Column and driven entirely by state that the caller
 * owns. Each edit clears the error flag and strips spaces before the new value is stored. When
 * isError is set, a message from checkExceptions appears under the field with a button to dismiss
 * it. Other handlers write the same textFieldValue and isError, so changes they make show up here
 * on the next recomposition. An indeterminate progress bar shows below the field while
 * AddStatus.addState is false.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mivivex.logic_proofstruetables.addStatus.AddStatus
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme
import com.mivivex.logic_proofstruetables.validation.checkExceptions

/**
 * Implements a composable function type so an instance can be passed wherever composable content
 * is expected. columnScope must be the scope of the Column this is invoked in, because the field's
 * weight is applied through it.
 */
class CalculatorTextFieldContent(
    private val textFieldValue: MutableState<TextFieldValue>,
    private val columnScope: ColumnScope,
    private val isError: MutableState<Boolean>,
    private val pValue: MutableState<TextFieldValue>,
    private val itWork: MutableState<Boolean>
) : @Composable () -> Unit {
    /**
     * Every edit clears the error flag and strips spaces from the text. The edit's selection is
     * kept, and the other fields are copied from pValue.
     */
    @Composable
    override fun invoke() {
        // TextField Color customization
        val textFieldColorByMe = TextFieldDefaults.colors(
            focusedTextColor = AppTheme.colorScheme.onBackground,
            unfocusedTextColor = AppTheme.colorScheme.onBackground,
            errorTextColor = AppTheme.colorScheme.onBackground,
            focusedContainerColor = AppTheme.colorScheme.background,
            unfocusedContainerColor = AppTheme.colorScheme.background,
            errorContainerColor = AppTheme.colorScheme.background,
            focusedIndicatorColor = AppTheme.colorScheme.primary,
            unfocusedIndicatorColor = AppTheme.colorScheme.primary,
            disabledIndicatorColor = AppTheme.colorScheme.primary
        )
        // TextField KeyboardOptions customization
        val keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done,
        )
        // TextField Customization
        TextField(
            value = textFieldValue.value,
            modifier = with(columnScope) {
                // weight(1f) comes from the ColumnScope, so the field fills the vertical space its
                // siblings leave over instead of wrapping its text.
                Modifier.wrapContentSize()
                    .weight(1f)
                    .fillMaxSize()
            },
            textStyle = TextStyle(fontSize = 29.sp, letterSpacing = 3.sp),
            onValueChange = { value: TextFieldValue ->
                isError.value = false
                textFieldValue.value = value
                textFieldValue.value =
                    pValue.value.copy(
                        text = textFieldValue.value.text.replace(" ", ""),
                        selection = TextRange(value.selection.min, value.selection.max)
                    )
            },
            keyboardOptions = keyboardOptions,
            colors = textFieldColorByMe,
            isError = isError.value,
            supportingText = {
                if (textFieldValue.value.text.isEmpty()) isError.value = false
                if (isError.value) {
                    // This row appears only while isError is true. An empty input resets the flag
                    // just above, so an empty field never shows an error.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // checkExceptions is called during composition, so it runs on every
                        // recomposition while the row is shown, with the current text and itWork.
                        // A null result renders as an empty message.
                        val x = checkExceptions(textFieldValue.value.text, itWork)
                        Text(text = x ?: "")
                        // Dismissing only clears the flag and leaves the text as it is. The next
                        // edit would also clear the flag through onValueChange.
                        IconButton(
                            onClick = {
                                isError.value = false
                            },
                            modifier = Modifier.size(20.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Rounded.Close,
                                contentDescription = null,
                                tint = AppTheme.colorScheme.primary
                            )
                        }
                    }
                }
                if (!AddStatus.addState.value){
                    // No progress value is passed, so the bar is indeterminate. The positional
                    // colours are the indicator colour (onPrimary) and then the track colour
                    // (primary).
                    LinearProgressIndicator(Modifier.fillMaxWidth().padding(bottom = 8.dp),AppTheme.colorScheme.onPrimary,
                        AppTheme.colorScheme.primary)
                }
            })
    }
}
