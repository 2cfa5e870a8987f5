package sheetstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import bottomsheet.ActionsState

/** The actions sheet's state, kept while the sheet stays in composition. */
@Composable
fun rememberActionsState(): ActionsState = remember { ActionsState() }
