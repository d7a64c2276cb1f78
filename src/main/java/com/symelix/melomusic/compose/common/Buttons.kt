/*
 * Defines the app's red, rounded filled button and three previews of it. MeloFilledButton wraps
 * the Material 3 Button and reads its container and text colours from design resources on each
 * composition. When enabled is false, both colours switch to their disabled resources.
 */
package com.symelix.melomusic.compose.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo

/**
 * The default modifier gives full width and a 48dp minimum height. Any modifier passed in replaces
 * it entirely, so callers who want those limits must add them; the wrap-content preview drops
 * both.
 */
@Composable
fun MeloFilledButton(
    modifier: Modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp),
    text: String,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.melo_red),
            disabledContainerColor = colorResource(id = R.color.disabled_container)
        ),
        contentPadding = contentPadding
    ) {
        // The text colour is picked here from enabled instead of being left to the button's
        // content colours: white when enabled, the disabled text resource otherwise.
        Text(
            text = text,
            color = if (enabled) colorResource(id = R.color.colorWhite) else colorResource(id = R.color.disabled_text),
            style = MeloTypo.button,
        )
    }
}

@Preview
@Composable
fun MeloFilledButtonEnabledPreview() {
    MeloFilledButton(text = "Button") {}
}

@Preview
@Composable
fun MeloFilledButtonEnabledPreview2() {
    MeloFilledButton(modifier = Modifier.wrapContentWidth(), text = "Button") {}
}

@Preview
@Composable
fun MeloFilledButtonDisabledPreview() {
    MeloFilledButton(text = "Button", enabled = false) {}
}
