// Stand-in for the mobile-wallet payment SDK (com.torvivel.payment.KBZPay), shipped by the payment
// provider and served by no registry (stubs/, see README). No wallet app runs here: it answers at once
// through the app's CallbackResultActivity, unpaid, unless a test's own call set the next answer to paid.
package com.torvivel.payment

import android.app.Activity
import android.content.Intent

object KBZPay {
    private var paidNext = false

    /** For tests only: the next payment is answered as paid (the server is not told). */
    @JvmStatic
    fun answerPaidOnce() {
        paidNext = true
    }

    @JvmStatic
    fun startPay(activity: Activity, orderInfo: String, sign: String, signType: String) {
        val paid = paidNext
        paidNext = false
        val result = Intent().setClassName(activity, "com.torvivel.payment.sdk.callback.CallbackResultActivity")
            .putExtra("EXTRA_RESULT", if (paid) 1 else 0)
        if (!paid) result.putExtra("EXTRA_FAIL_MSG", "The payment was not made in the wallet app.")
        activity.startActivity(result)
    }
}
