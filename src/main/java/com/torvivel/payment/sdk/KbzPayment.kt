/*
 * Starts a KBZPay payment for a signed order and hands the outcome back through one nullable
 * LiveData slot. setResult fills the slot. Each observer helper runs its callback on a non-null
 * value and then resets the slot to null, so a consumed result is not replayed to later
 * subscribers.
 */
package com.torvivel.payment.sdk

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.torvivel.payment.KBZPay

object KbzPayment {

    private val _result = MutableLiveData<PaymentResult?>(null)

    fun start(activity: Activity, orderInfo: String, sign: String, signType: String) {
        KBZPay.startPay(activity, orderInfo, sign, signType)
    }

    internal fun setResult(result: PaymentResult) {
        // setValue requires the main thread.
        _result.setValue(result)
    }

    fun observerResult(owner: LifecycleOwner, op: (PaymentResult) -> Unit) {
        _result.observe(owner) {
            if (it != null) {
                op(it)
                _result.setValue(null)
            }
        }
    }

    fun observerResultForever(op: (PaymentResult) -> Unit) {
        _result.observeForever {
            if (it != null) {
                op(it)
                _result.setValue(null)
            }
        }
    }
}
