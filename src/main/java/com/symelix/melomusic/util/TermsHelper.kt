/*
 * Turns the terms-and-conditions label into text with two tappable regions, which open the terms
 * of use and the privacy policy in a custom tab through AppUtils. Both spans underline in white
 * and are placed at fixed character offsets in the string resource, then attached to the given
 * TextView.
 */
package com.symelix.melomusic.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.symelix.melomusic.R
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class TermsHelper @Inject constructor(
    @ActivityContext private val context: Context
) {

    fun setupTermsSpans(textView: TextView) {
        val text = SpannableString(context.getString(R.string.lbl_term_and_condition))
        val clickSpanTerms = ClickSpan(
            showUnderline = true,
            underlineColor = ContextCompat.getColor(context, com.symelix.melomusic.design.R.color.colorWhite),
            onClick = {
                AppUtils.launchCustomTab(context, "https://tunes.example/terms_of_use")
            }
        )
        val clickSpanPrivacy = ClickSpan(
            showUnderline = true,
            underlineColor = ContextCompat.getColor(context, com.symelix.melomusic.design.R.color.colorWhite),
            onClick = {
                AppUtils.launchCustomTab(context, "https://tunes.example/privacy_policy")
            }
        )

        // Fixed character ranges of the terms and privacy policy links in the label
        text.setSpan(
            clickSpanTerms, 38, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both ranges require the label string to be at least 73 characters long; setSpan throws
        // on a shorter string, such as a translated one.
        text.setSpan(
            clickSpanPrivacy, 59, 73, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.apply {
            this.text = text
            // Without LinkMovementMethod the TextView does not route taps to ClickSpan, so neither
            // link would open.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
