/*
 * Two composables that read one ChecklistUiState and report user actions only through the
 * callbacks they are given; neither holds state of its own. SelectorList turns state.selected and
 * state.reporting into a pair of answer buttons. Header turns the operator, the equipment tag and
 * the item counts into text rows, next to the logout button.
 */
package app.checklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.equipment.ConformanceState
import c5.AppColors
import c5.Dimens
import c5.ThemeLocals
import io.fenrotec.cab.R

/**
 * The checklist's answer choice and header, as its narrow/wide body (BoxWithConstraintsContent) lays
 * them out: the answers of the current item (conforming or not), the selected one filled; the header
 * with the title, the operator and machine, the progress and the logout button.
 */
object ChecklistSelector {
    /** The answers of the current item; a click hands its [ConformanceState] to [onSelect]. */
    @JvmStatic
    @Composable
    fun SelectorList(state: ChecklistUiState, onSelect: u5.c_2) {
        Row(
            modifier = Modifier.fillMaxWidth().testTag("checklist_answers"),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium.dp),
        ) {
            // Conforming comes first, so it sits on the left. Each pair maps an answer to its
            // label resource, and both buttons are built by the same loop body.
            for ((answer, label) in listOf(ConformanceState.Conforming to R.string.checklist_conforming, ConformanceState.NonConforming to R.string.checklist_not_conforming)) {
                // weight(1f) on both buttons splits the row evenly between them. The test tag ends
                // with the answer's label, so tests can find each button by its answer.
                val modifier = Modifier.weight(1f).height(Dimens.buttonHeight.dp).testTag("checklist_answer_" + answer.label)
                // Adapts onSelect to the buttons' no-argument click; the trailing Unit makes the
                // lambda's result Unit whatever invoke returns.
                val onClick = { onSelect.invoke(answer); Unit }
                // The chosen answer is drawn filled and the other outlined; when selected equals
                // neither answer, both are outlined.
                if (state.selected == answer) {
                    // Both buttons are disabled while state.reporting is true, so the answer
                    // cannot change during that time.
                    Button(onClick = onClick, enabled = !state.reporting, modifier = modifier) { Text(stringResource(label)) }
                } else {
                    OutlinedButton(onClick = onClick, enabled = !state.reporting, modifier = modifier) { Text(stringResource(label)) }
                }
            }
        }
    }

    /** The header above the step: title, operator · machine, progress, and the logout button. */
    @JvmStatic
    @Composable
    fun Header(state: ChecklistUiState, onLogout: u5.a_2) {
        // The cast to AppColors throws if the theme local holds another type. Its colours are
        // packed values, turned into a Color at each use.
        val colors = ThemeLocals.LocalAppColors.real.current as AppColors
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all the width the logout button does not take,
            // keeping the button at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(stringResource(2131820604), fontWeight = FontWeight.Bold, color = Color(colors.textPrimary))
                // orEmpty shows a missing operator or tag as empty text rather than the word null.
                Text(stringResource(2131820611, state.operatorName.orEmpty(), state.equipmentTag.orEmpty()), color = Color(colors.textMuted))
                // Progress pairs the validated count with the list size, and a null item list
                // counts as 0; for example, 3 validated with no list formats 3 and 0.
                Text(
                    stringResource(2131820608, state.validated, state.items?.size ?: 0),
                    color = Color(colors.secondaryText),
                    modifier = Modifier.testTag("checklist_progress"),
                )
            }
            ChecklistScreens.LogoutButton(onLogout, M.p_2.wrap(androidx.compose.runtime.currentComposer), 0)
        }
    }
}
