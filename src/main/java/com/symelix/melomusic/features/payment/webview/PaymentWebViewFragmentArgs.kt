/*
 * Carries the payment screen's url argument, read from a navigation Bundle by fromBundle. A
 * missing "url" key or a null value throws IllegalArgumentException, so a built instance always
 * has a url.
 */
package com.symelix.melomusic.features.payment.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentWebViewFragmentArgs(
  val url: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentWebViewFragmentArgs {
      bundle.classLoader = PaymentWebViewFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return PaymentWebViewFragmentArgs(__url)
    }
  }
}
