package com.mivivex.logic_proofstruetables

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import com.mivivex.logic_proofstruetables.addStatus.AddStatus
import com.mivivex.logic_proofstruetables.model.ProofOperationStatus
import com.mivivex.logic_proofstruetables.ui.theme.AppTheme
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class ProofStatementActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AddStatus.addState.value = true

        var status = mutableStateOf(ProofOperationStatus.UNKNOWN)

        runBlocking {
            status = loadStatus()
            if (status.value == ProofOperationStatus.UPDATING) {
                // Polling only runs when the first load reports UPDATING, and then reloads until
                // the status is neither UPDATING nor UNKNOWN; any other first result is just
                // logged.
                while (status.value == ProofOperationStatus.UPDATING || status.value == ProofOperationStatus.UNKNOWN) {
                    status = loadStatus()
                }
            } else {
                Timber.e("Error connecting status= $status")
            }
        }

        proofList = giveDesc(proofList)
        proofList.forEach {
            println("Lista ktora mnie int $it")
        }
        println("lista rozm wszy dowodów ${proofList.size}")

        // Built from the list giveDesc returned, so it must follow that reassignment.
        proofListAllCases = chceckCases(proofList)

        println("lista dowodów $proofList")

        println(" rozmi lista dowodów ${proofListAllCases.size}")
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {

                proofScreen(this)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, not only after onCreate.
        AddStatus.stopLoading = mutableStateOf(false)
    }
}
