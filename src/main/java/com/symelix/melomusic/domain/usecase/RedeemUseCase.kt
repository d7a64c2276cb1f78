/*
 * Redeems a code by signing it with HMAC-SHA256, sending code and signature to the purchase
 * repository, and then refetching the current user through the auth repository on success.
 */
package com.symelix.melomusic.domain.usecase

import com.valneria.common.android.NetworkResult
import com.valneria.common.android.doOnSuccess
import com.symelix.melomusic.core.data.AuthRepository
import com.symelix.melomusic.core.data.PurchaseRepository
import java.nio.charset.StandardCharsets
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class RedeemUseCase @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val authRepository: AuthRepository
) {

    suspend fun execute(code: String): NetworkResult<String> {
        // The key is fixed, so the signature depends only on the code's UTF-8 bytes.
        val sign = sha256WithKey(code, "REDEEM_SIGNING_KEY_PLACEHOLDER")
        val result = purchaseRepository.redeem(code, sign)
        // fetchMe runs inside the doOnSuccess block, and execute returns whatever doOnSuccess
        // returns.
        return result.doOnSuccess {
            authRepository.fetchMe()
        }
    }

    private fun sha256WithKey(input: String, key: String): String {
        val keyBytes = key.toByteArray(StandardCharsets.UTF_8)
        val secretKey = SecretKeySpec(keyBytes, "HmacSHA256")
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(secretKey)
        val byteArray = mac.doFinal(input.toByteArray(StandardCharsets.UTF_8))
        // Each of the 32 MAC bytes becomes two lowercase hex digits, and negative bytes work too
        // (-1 gives "ff"), so the result is 64 characters.
        return byteArray.joinToString(separator = "") { "%02x".format(it) }
    }
}
