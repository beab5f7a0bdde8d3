/*
 * Builds a logic-expression keypad screen in Jetpack Compose: an input field with the system
 * keyboard turned off, above four columns of round buttons. Each button hands the shared
 * expression state to an action object and calls it at once, so all buttons edit the same text and
 * cursor. The last button submits the expression together with the connectivity and error flags.
 * Every button's enabled flag reads the shared AddStatus.addState, which onCreate sets and the ad
 * callbacks in InterstitialAdd set back to true. connectivityState feeds the itWork flag, and
 * changetextFieldValue puts one character at the cursor, replacing any selection.
 */
package com.mivivex.logic_proofstruetables

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getTextAfterSelection
import androidx.compose.ui.text.input.getSelectedText
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.mivivex.logic_proofstruetables.addStatus.AddStatus
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme
import com.mivivex.logic_proofstruetables.wifi.ConnectionState
import com.mivivex.logic_proofstruetables.wifi.getCurrentConnectivityState

/**
 * The activity itself is passed to 17 of the 20 button actions, and it is the context
 * InterstitialAdd starts the next screen from.
 */
class CalculatorTableActivity : ComponentActivity() {
	
	/**
	 * Turns the shared button flag on before the first composition, so the keypad starts enabled
	 * each time this activity is created, then installs the themed calculator UI.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Every keypad button reads this flag as its enabled value, so setting it here decides
		// whether the screen is usable from its first frame.
		AddStatus.addState.value=true
		setContent {
			AppTheme {
				CalculatorView()
			}
		}
	}
	
	@Composable
	fun CalculatorView() {
		
		//въведеният израз
		var inputValue = remember { mutableStateOf(TextFieldValue("")) }
		// Starts as the single letter p. Among the shown buttons, only the delete-icon button
		// reads it, through InsertEquivalence. Like the expression state above it, it is held with
		// remember rather than rememberSaveable, so both return to their initial text when the
		// activity is recreated, for example on rotation.
		var pValue = remember { mutableStateOf(TextFieldValue("p")) }
		
		// rememberSaveable keeps these state holders across recomposition; they are created once
		// per composition entry, not on every redraw.
		val textLi = rememberSaveable { TextLiStateInit() }
		
		val clipboard = LocalClipboardManager.current
		val context = LocalContext.current
		
		//дали потребителя е сгрешил от математнитчка гледна точка
		var isError = rememberSaveable { IsErrorState() }
		
		//дали бутона с = зарежда
		val isLoad = rememberSaveable { IsLoadState() }
		
		//дали бутона с = да се изпранват
		val isTick = rememberSaveable { IsTickState() }
		
		//клика ли бутона с =
		val isClicked = rememberSaveable { IsClickedState() }
		//дали ша ги няма проблем с връзката
		var itWork = rememberSaveable { ItWorkStateInit() }
		
		// The by delegate reads the produced State, so each change in connectivity recomposes this
		// function and recomputes itWork below.
		val connection by connectivityState()
		
		// Recomputed on every recomposition: true only when the connection is exactly
		// ConnectionState.Available, and false for every other state. The flag is then passed to
		// the text field and to SubmitExpression.
		itWork.value = if (connection === ConnectionState.Available) {
			
			true
			
		} else {
			false
		
		}
		
		// Prints the current expression text to standard output each time this function
		// recomposes.
		println(inputValue.value.text)
		
		
		// Outer vertical layout: the expression field on top, a 10 dp gap, then the keypad row,
		// all on the theme background colour.
		Column(
			modifier = Modifier
                .background(AppTheme.colorScheme.background)

        ) {
			
			// With no text input service provided, the field inside cannot open an input session,
			// so the only way the text changes is through the button actions, which rewrite
			// inputValue. The field can still show its cursor and selection.
			CompositionLocalProvider(LocalTextInputService provides null) {
				//спираме системната клавиатура
				CalculatorTextFieldContent(inputValue, this@Column, isError, pValue, itWork)()
			}

			
			//малко празно място
			Spacer(modifier = Modifier.height(10.dp))

			
			// Four button columns spread evenly across the full width and aligned to the bottom,
			// with 10 dp of space below the last row.
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(bottom = 10.dp),
				verticalAlignment = Alignment.Bottom,
				horizontalArrangement = Arrangement.SpaceEvenly
			) {
				// First column. Buttons here pass the raw state to their action until the fifth,
				// which wraps it with ref.
				Column() {
					// Labelled ∨ but calls ClearInputAction, which also gets the error flag.
					// Disabled colours equal the enabled ones, so while addState is false the
					// button looks unchanged and ignores taps. This pattern repeats on every
					// button. This one and the submit button use onSecondary for content, while
					// the rest use onPrimary.
					Button(
						onClick = {
							ClearInputAction(inputValue, isError)()

						},
						modifier = Modifier.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						
							colors = ButtonDefaults.buttonColors(
								containerColor = AppTheme.colorScheme.primary,
								contentColor = AppTheme.colorScheme.onSecondary,
								
								disabledContainerColor = AppTheme.colorScheme.primary,
								disabledContentColor = AppTheme.colorScheme.onSecondary
								
							)

					) {
						Text(text = "∨")
					}
					
					Spacer(modifier = Modifier.height(10.dp))
					
					// getTextAfterSelection(2) returns at most two characters after the cursor, so
					// for text "p∧q" with the cursor at 1 it prints "∧q"; this runs on each
					// recomposition of this column.
					println(inputValue.value.getTextAfterSelection(2))
					// Labelled ∧ and calls InsertPAction with the state and this activity. The
					// label and the action name differ, so follow the onClick, not the text, when
					// moving buttons.
					Button(
						onClick = {
							InsertPAction(inputValue,this@CalculatorTableActivity)()
							
						},
						modifier = Modifier
							.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary
							
						)

					) {
						Text(text = "∧")
					}
					
					Spacer(modifier = Modifier.height(10.dp))
					// Labelled => and wired to InsertSAction.
					Button(
						onClick = {
							InsertSAction(inputValue, this@CalculatorTableActivity)()
							
						},
						modifier = Modifier
							.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary
							
						)

					) {
						Text(text = "=>")
					}
					
					Spacer(modifier = Modifier.height(10.dp))
					// Labelled <=> and wired to InsertWAction.
					Button(
						onClick = {
							InsertWAction(inputValue, this@CalculatorTableActivity)()
							
						},
						modifier = Modifier
							.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary
							
						)

					) {
						Text(text = "<=>")
					}
					Spacer(modifier = Modifier.height(10.dp))
					// From here most actions receive ref(inputValue) instead of the state itself,
					// while the activity is still passed as the second argument.
					Button(
						onClick = {
							InsertXor(ref(inputValue), this@CalculatorTableActivity)()
							
						},
						modifier = Modifier
							.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary
							
						)

					) {
						Text(text = "<~>")
					}
					
				}
				
				// Second column: negation, the bracket pair and the &0, &1 and &? buttons.
				Column(
				) {
					// Labelled ¬ and wired to InsertAndAction with the raw state.
					Button(
						onClick = {
							InsertAndAction(inputValue, this@CalculatorTableActivity)()
							
						},
						modifier = Modifier.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary
							
						)

					) {
						Text(text = "¬")
					}
					
					Spacer(modifier = Modifier.height(10.dp))
					// Labelled {} and wired to InsertLetterQ.
					Button(
						onClick = {
							InsertLetterQ(ref(inputValue), this@CalculatorTableActivity)()
							
						},
						modifier = Modifier
							.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary
							
						)

					) {
						Text(text = "{}")
					}
					
					Spacer(modifier = Modifier.height(10.dp))
					Button(
						onClick = {
							InsertLetterT(ref(inputValue), this@CalculatorTableActivity)()
							
						},
						modifier = Modifier
							.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary
							
						)

					) {
						Text(text = "&0")
					}
					
					Spacer(modifier = Modifier.height(10.dp))
					Button(
						onClick = {
							InsertLetterZ(ref(inputValue), this@CalculatorTableActivity)()
							
						},
						modifier = Modifier
							.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary
							
						)

					) {
						Text(text = "&1")
					}
					Spacer(modifier = Modifier.height(10.dp))
					// Labelled &? and wired to InsertParenAction, one of the few actions that
					// still takes the raw state instead of ref.
					Button(
						onClick = {
							InsertParenAction(inputValue, this@CalculatorTableActivity)()
							
						},
						modifier = Modifier
							.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary,
							
						)

					) {
						Text(text = "&?")
					}
					
				}
				
				// Third column: all four of its buttons wrap the state with ref and pass this
				// activity.
				Column(
				) {
					// Labelled /√ and wired to InsertOr.
					Button(
						onClick = {
							InsertOr(ref(inputValue), this@CalculatorTableActivity)()
							
						},
						modifier = Modifier.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary
							
						)

					) {
						Text(text = "/√")
					}
					
					Spacer(modifier = Modifier.height(10.dp))
					Button(
						onClick = {
							InsertLetterR(ref(inputValue), this@CalculatorTableActivity)()
							
						},
						modifier = Modifier.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary
							
						)

					) {
						Text(text = "[]")
					}
					
					Spacer(modifier = Modifier.height(10.dp))
					
					Button(
						onClick = {
							InsertLetterU(ref(inputValue), this@CalculatorTableActivity)()
							
						},
						modifier = Modifier.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary,
							
						)

					) {
						Text(text = "p0")
					}
					
					Spacer(modifier = Modifier.height(10.dp))
					
					Button(
						onClick = {
							InsertLetterX(ref(inputValue), this@CalculatorTableActivity)()
							
						},
						modifier = Modifier.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary,
							
						)

					) {
						Text(text = "p1")
					}
					
					Spacer(modifier = Modifier.height(10.dp))
					
					// Labelled p0√ and wired to InsertCloseParen.
					Button(
						onClick = {
							InsertCloseParen(ref(inputValue), this@CalculatorTableActivity)()
							
						},
						modifier = Modifier.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary,
							
						)
					) {
						Text(text = "p0√")
					}
					
				}
				// Fourth column: two arrow buttons, the delete-icon button, All and submit.
				Column(
				
				) {
					// The left-arrow button calls DeleteSelection with only the wrapped expression
					// state and no activity.
					Button(
						onClick = {
							DeleteSelection(ref(inputValue))()
							
						},
						modifier = Modifier.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary,
							
						)

					) {
						Icon(
							Icons.Default.KeyboardArrowLeft,
							contentDescription = "<",
							modifier = Modifier.size(35.dp)
						)
					}
					Spacer(modifier = Modifier.height(10.dp))
					// The right-arrow button calls InsertImplies.
					Button(
						onClick = {
							InsertImplies(ref(inputValue), this@CalculatorTableActivity)()
							
						},
						modifier = Modifier
							.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary,
							
						)

					) {
						Icon(
							Icons.Default.KeyboardArrowRight,
							contentDescription = "<",
							modifier = Modifier.size(35.dp)
						)
					
					}
					
					Spacer(modifier = Modifier.height(10.dp))
					
					// The only button that receives pValue. It passes both states wrapped by ref
					// to InsertEquivalence, with no activity.
					Button(
						onClick = {
							InsertEquivalence(ref(pValue), ref(inputValue))()
							
						},
						modifier = Modifier.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary,
							
						)

					) {
						
						Icon(
							Icons.Default.Delete,
							contentDescription = "<"
						)
					
					}
					
					Spacer(modifier = Modifier.height(10.dp))
					
					
					// Labelled All and wired to InsertNot.
					Button(
						onClick = {
							InsertNot(ref(inputValue), this@CalculatorTableActivity)()
							
						},
						modifier = Modifier.size(75.dp),
						enabled = AddStatus.addState.value,
						shape = CircleShape,
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onPrimary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onPrimary,
							
						)

					) {
						Text(text = "All")
					}
					
					Spacer(modifier = Modifier.height(10.dp))
					
					// Submits through SubmitExpression with the expression, the connectivity flag
					// computed above and the error flag, all wrapped by ref. A contentPadding of
					// zero removes the button's default inner padding, so the whole 75 dp circle
					// is left for the icon.
					Button(
						onClick = {
							SubmitExpression(ref(inputValue), ref(itWork), ref(isError), this@CalculatorTableActivity)()
							
						},
						modifier = Modifier.size(75.dp),
						enabled = AddStatus.addState.value,
						contentPadding = PaddingValues(0.dp),
						shape = CircleShape,
						colors = ButtonDefaults.buttonColors(
							containerColor = AppTheme.colorScheme.primary,
							contentColor = AppTheme.colorScheme.onSecondary,
							
							disabledContainerColor = AppTheme.colorScheme.primary,
							disabledContentColor = AppTheme.colorScheme.onSecondary,
							
						)

					) {
                        Icon(
							Icons.Default.Build,
							"Alert",

                            )
					}
					
				}
				
			}
			
		}
	}

	
	/**
	 * Loads an interstitial ad for the given activity, then starts the given intent from this
	 * activity. On success, the intent is started and the ad is shown. On failure, the keypad is
	 * re-enabled, a toast is shown, and the intent is started only after earlier failures have
	 * raised the shared counter above 1.
	 */
	fun InterstitialAdd(activity: Activity,intent: Intent){
		//зарежда реклама
		InterstitialAd.load(
			activity,
			"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
			AdRequest.Builder().build(),
			object : InterstitialAdLoadCallback() {
				//ако реклама не зареди
				override fun onAdFailedToLoad(adError: LoadAdError) {
					// The calls below touch only the shared AddStatus flags and UI calls; nothing
					// here retries the load.
					super.onAdFailedToLoad(adError)
					
					// Re-enables every keypad button, since all of them read this flag.
					AddStatus.addState.value = true
					
					// Checked before the increment below. If the counter starts at 0, the first
					// failure sees 0 and the second sees 1, so neither navigates. The third sees 2
					// and starts the intent, and so does every later failure.
					if (AddStatus.loadDirectlyTabele.value > 1) {
						// Started from the enclosing CalculatorTableActivity, not from the
						// activity parameter.
						startActivity(intent)
					}
					
					AddStatus.loadDirectlyTabele.value++
					
					
					
					Toast.makeText(activity, "Problem with the connection", Toast.LENGTH_SHORT)
						.show()
					
				}
				
				//ако реклама зареди
				override fun onAdLoaded(interstitialAd: InterstitialAd) {
					// From here the ad is ready; what happens while it is on screen is decided by
					// InterstitialAdCallback, set below.
					super.onAdLoaded(interstitialAd)
					// The callback must be attached before show so that it receives the
					// full-screen events of this ad.
					interstitialAd.fullScreenContentCallback =
						InterstitialAdCallback()
					
					// If the activity is already destroyed, nothing is started or shown; the flag
					// is restored so the keypad is usable again.
					if (!activity.isDestroyed) {
						
						// The next screen is started first and the ad is shown over it, so the ad
						// appears on top during the transition.
						startActivity(intent)
						
						interstitialAd.show(activity)
						
					} else {
						AddStatus.addState.value = true
					}
				
				}
				
			}
		)
	
	}
	
	/**
	 * Returns a new value with newSymbol at the cursor. Any selected range is removed first, and
	 * the cursor ends just after the inserted character. selection.min and max are used
	 * throughout, so a selection dragged backwards (start after end) gives the same result.
	 */
	fun changetextFieldValue(
		textFieldValue: TextFieldValue,
		newSymbol: Char
	): TextFieldValue {
		//новата стойност на текст покритието
		val newFieldValue = mutableStateOf(TextFieldValue(""))
		//дали има селекция
		val selectedText = textFieldValue.getSelectedText().toString()
		
		//слагаме текстего покритието
		newFieldValue.value = textFieldValue
		
		// Branch taken when the selection covers at least one character.
		if (selectedText != "") {
			
			// Deletes the half-open range [min, max) and collapses the cursor to min. With "p∧q"
			// and selection 1 to 2, this gives "pq" with the cursor at 1.
			newFieldValue.value = newFieldValue.value.copy(
				//махаме текста обхванат от селекцията
				text = newFieldValue.value.text.removeRange(
					newFieldValue.value.selection.min,
					newFieldValue.value.selection.max
				).toString(),
				//сега задаваме селекцията да бъде единична
				selection = TextRange(
					newFieldValue.value.selection.min,
					newFieldValue.value.selection.min
				)
			)
			
			//правим текста на списък от символи
			val list = newFieldValue.value.text.toMutableList()
			
			
			//вмъкваме новия символ на мястото на курсора
			list.add(newFieldValue.value.selection.min, newSymbol)
			
			// Continuing the example with symbol ∨: the list becomes "p∨q", and the cursor moves
			// from 1 to 2, just past the inserted character.
			newFieldValue.value = newFieldValue.value.copy(
				//и обратний начин да стане string
				text = String(list.toCharArray()),
				selection = TextRange(
					newFieldValue.value.selection.min + 1,
					newFieldValue.value.selection.min + 1
				)
			)
			
			
			return newFieldValue.value
			
		} else {
			
			// No selection. newFieldValue already holds textFieldValue, so its selection.min is
			// the cursor position. For "pq" with the cursor at 1 and symbol ∧, the result is "p∧q"
			// with the cursor at 2. On empty text the cursor is 0 and the result is the symbol
			// alone.
			val list = textFieldValue.text.toMutableList()
			
			// List.add accepts any index from 0 to the text length, so a cursor at the very end
			// appends the symbol.
			list.add(newFieldValue.value.selection.min, newSymbol)
			
			newFieldValue.value = newFieldValue.value.copy(
				text = String(list.toCharArray()),
				selection = TextRange(
					newFieldValue.value.selection.min + 1,
					newFieldValue.value.selection.min + 1
				)
			)
			
			return newFieldValue.value
		}
		
	}
	
	/**
	 * Exposes connectivity as Compose State. Its initial value is a one-time reading of the
	 * current state, so the first frame already has a value. connectivityStateProducer then runs
	 * in the coroutine that produceState launches; with no keys, that coroutine lives as long as
	 * this call stays in composition and is cancelled when it leaves.
	 */
	@Composable
	fun connectivityState(): State<ConnectionState> {
		val context = LocalContext.current
		//дали може да използва инета
		return produceState(initialValue = context.getCurrentConnectivityState()) {
			
			// Called inside the produceState scope, so it runs in the launched coroutine, and any
			// value it sets becomes the value that callers read.
			connectivityStateProducer(context)
			
			
		}
	}
	
}
