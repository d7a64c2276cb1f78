package com.torvivel.payment.sdk.callback

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torvivel.payment.sdk.KbzPayment
import com.torvivel.payment.sdk.PaymentResult
import com.torvivel.payment.sdk.R

/**
 * Receives the payment outcome through intent extras, hands it to KbzPayment
 * and closes itself right away.
 */
class CallbackResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_callback_result)
        val isSuccess = intent.getIntExtra("EXTRA_RESULT", 0) == 1
        val errorMsg = intent.getStringExtra("EXTRA_FAIL_MSG")

        val result = if (isSuccess) {
            PaymentResult.Success
        } else {
            PaymentResult.Failure(Throwable(errorMsg))
        }

        KbzPayment.setResult(result)

        // Finish immediately
        finish()
    }
}
