/*
 * Draws a rounded dark card with a title, a short description and one selectable row per
 * subscription plan. The list keeps no selection state of its own. The caller passes in the
 * selected id, and each row checks itself against it through isSelected. A tap on a row reports
 * that plan's id through onSelectPlan, so the highlight only moves once the caller supplies a new
 * selectedPlanId. With an empty plan list, only the header is shown.
 */
package com.symelix.melomusic.features.payment.methods.plans

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.symelix.melomusic.design.compose.MeloTypo
import com.symelix.melomusic.features.payment.SubscriptionPlanUiModel

import com.symelix.melomusic.design.R as DesignR
import com.symelix.melomusic.R

@Composable
fun SubscriptionPlanList(
    plans: List<SubscriptionPlanUiModel>,
    selectedPaymentName: String,
    hasAutoRenewal: Boolean?,
    selectedPlanId: String?,
    onSelectPlan: (String) -> Unit
) {
    // The modifier order matters: clip comes before background so the fill gets rounded corners,
    // and padding comes after background so the 20dp gap sits inside the coloured area.
    // animateContentSize smooths height changes when the number of plans changes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(DesignR.color.melo_dark_emphasis))
            .padding(20.dp)
            .animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.title_subscribe_premium),
            color = colorResource(id = DesignR.color.colorWhite),
            style = MeloTypo.h6
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.desc_select_plan),
            color = colorResource(id = DesignR.color.melo_french_gray),
            textAlign = TextAlign.Center,
            style = MeloTypo.body3
        )
        Spacer(modifier = Modifier.height(20.dp))

        // The 12dp spacer goes only before the second and later rows, so three plans get two gaps
        // and nothing hangs after the last row.
        plans.forEachIndexed { index, plan ->
            if (index > 0) Spacer(modifier = Modifier.height(12.dp))
            // The whole row is the tap target, so tapping the label or the amount selects the plan
            // just as tapping the radio does.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onSelectPlan(plan.id)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null onClick makes the radio button display-only, which leaves the row's
                // clickable as the single handler and avoids firing onSelectPlan twice.
                RadioButton(
                    selected = plan.isSelected(selectedPlanId),
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = colorResource(id = DesignR.color.melo_red),
                        unselectedColor = colorResource(id = DesignR.color.colorWhite)
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The 1f weight lets the label take all the width the radio and amount leave over,
                // which pushes the amount to the right edge.
                Text(
                    text = plan.label,
                    modifier = Modifier.weight(1f),
                    color = colorResource(
                        id = if (plan.isSelected(selectedPlanId)) {
                            DesignR.color.melo_red
                        } else {
                            DesignR.color.colorWhite
                        }
                    ),
                    style = MeloTypo.sub2
                )
                // The amount string is placed into the text_ks_2 format resource rather than shown
                // on its own; for example, an amount of "9.99" fills that format's argument.
                Text(
                    text = stringResource(id = R.string.text_ks_2, plan.amount),
                    color = colorResource(
                        id = if (plan.isSelected(selectedPlanId)) {
                            DesignR.color.melo_red
                        } else {
                            DesignR.color.colorWhite
                        }
                    ),
                    textAlign = TextAlign.End,
                    style = MeloTypo.body2
                )
            }
        }
    }
}


/**
 * The preview takes its plans from the provider and passes no selected id and a no-op callback, so
 * only the layout is exercised.
 */
@Preview
@Composable
fun SubscriptionPlanListPreview(
    @PreviewParameter(provider = SubscriptionPlanListProvider::class)
    planList: List<SubscriptionPlanUiModel>,
) {

    SubscriptionPlanList(
        plans = planList,
        selectedPaymentName = "",
        hasAutoRenewal = null,
        selectedPlanId = null,
        onSelectPlan = {}
    )

}
