/*
 * Draws one selectable payment option as a bordered row holding an icon, a label with an optional
 * auto-renewal tag, a one-line description and a radio button. The model's isSelected check
 * against selectedPaymentMethod decides the border, the label style and the radio state. Both the
 * row click and the radio click report uiState.type through onSelectPaymentMethod. Selection is
 * held by the caller, so the row changes only when a new selectedPaymentMethod is passed back in.
 */
package com.symelix.melomusic.features.payment.methods

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.symelix.melomusic.compose.common.meloGradient
import com.symelix.melomusic.core.model.MeloPayment
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo
import com.symelix.melomusic.features.payment.PaymentMethodUiModel

/**
 * Stateless, since a tap only reports the type. The row's highlight stays as it is until the
 * parent recomposes it with the updated selection.
 */
@Composable
fun PaymentMethod(
    uiState: PaymentMethodUiModel,
    selectedPaymentMethod: MeloPayment?,
    onSelectPaymentMethod: (MeloPayment) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelectPaymentMethod(uiState.type) }
            .let { modifier ->
                val isSelected = uiState.isSelected(selectedPaymentMethod)
                // Both branches use the same 2dp width and 8dp shape, so selecting a row changes
                // only the stroke's paint and never its size. The border is applied before
                // padding, so it wraps the outer edge of the 16dp by 12dp inset.
                if (isSelected)
                    modifier.border(2.dp, brush = meloGradient(), RoundedCornerShape(8.dp))
                else
                    modifier.border(2.dp, colorResource(R.color.melo_gray_emphasis), RoundedCornerShape(8.dp))
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = uiState.iconRes),
            contentDescription = uiState.label,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(20.dp))
        // Weight 1f gives this column all width left between the icon and the radio button, so
        // long text is ellipsized instead of pushing the radio button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                val isSelected = uiState.isSelected(selectedPaymentMethod)
                // With fill set to false, the label takes only its own width, so the auto-renewal
                // tag sits right after it. It still cannot grow past the space left, so a long
                // label is cut with an ellipsis.
                Text(
                    modifier = Modifier.weight(1f, false),
                    text = uiState.label,
                    color = colorResource(if (isSelected) R.color.melo_red else R.color.colorWhite),
                    style = if (isSelected) MeloTypo.sub2.copy(
                        brush = meloGradient()
                    ) else MeloTypo.sub2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The tag and its 4dp gap appear only for methods that can auto-renew.
                if (uiState.canAutoRenew) {
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = "(Auto Renewal)",
                        color = colorResource(R.color.melo_palatinate_blue),
                        style = MeloTypo.sub2Regular,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            Text(
                text = uiState.description,
                color = colorResource(R.color.white_70),
                style = MeloTypo.overline,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The radio button reports the same type as the row, so either tap target gives the caller
        // the same result.
        RadioButton(
            selected = uiState.isSelected(selectedPaymentMethod),
            onClick = { onSelectPaymentMethod(uiState.type) },
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(R.color.melo_red),
                unselectedColor = colorResource(R.color.melo_gray_emphasis),
            )
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PaymentMethodPreview(
    @PreviewParameter(PaymentMethodProvider::class)
    method: PaymentMethodUiModel
) {
    // KbzPay is the fixed selection and clicks are ignored, so each provided model appears
    // selected only when its own check matches KbzPay.
    PaymentMethod(uiState = method, selectedPaymentMethod = MeloPayment.KbzPay, {})
}
