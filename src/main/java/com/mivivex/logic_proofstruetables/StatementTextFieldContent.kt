/*
 * Renders the statement search field. Its value is bound to textFieldValue, and every edit goes
 * through StatementTextFieldChange with the same three refs. The state values are read during
 * composition, so changes made by the change handler, the click handler or the error flag
 * recompose the field.
 */
package com.mivivex.logic_proofstruetables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme
import kotlin.jvm.internal.Ref

class StatementTextFieldContent(
    private val textFieldValue: Ref.ObjectRef<MutableState<TextFieldValue>>,
    private val isError: Ref.ObjectRef<MutableState<Boolean>>,
    private val pText: Ref.ObjectRef<MutableState<TextFieldValue>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The container and text colors are the same in the focused, unfocused and error states,
        // so these overrides never mark an error. The empty leadingIcon Text still fills the
        // leading-icon slot, which keeps space open before the input.
        OutlinedTextField(
            value = textFieldValue.element.value,
            onValueChange = StatementTextFieldChange(
                isError,
                textFieldValue,
                pText
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp),
            textStyle = TextStyle(
                fontSize = 29.sp,
                letterSpacing = 3.sp,
            ),
            isError = isError.element.value,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = AppTheme.colorScheme.background,
                unfocusedContainerColor = AppTheme.colorScheme.background,
                errorContainerColor = AppTheme.colorScheme.background,
                focusedTextColor = AppTheme.colorScheme.onBackground,
                unfocusedTextColor = AppTheme.colorScheme.onBackground,
                errorTextColor = AppTheme.colorScheme.onBackground,
            ),
            leadingIcon = {
                Text(text = "")
            }
        )
    }
}
