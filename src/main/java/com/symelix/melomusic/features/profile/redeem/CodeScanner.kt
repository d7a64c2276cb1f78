/*
 * Provides a QR-only scanner from Google Play services and makes sure its optional module is
 * installed. Construction builds the scanner and checks for the module. If the module is missing
 * or the check fails, an install is requested and a progress listener watches it. Each path sets
 * isScannerReady once the scanner is usable, and callers then use startScan, which turns the
 * result into a string for their callbacks.
 */
package com.symelix.melomusic.features.profile.redeem

import android.content.Context
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class CodeScanner @Inject constructor(@ActivityContext context: Context) {
    /**
     * Starts false and is set true by whichever path finds the module ready: the availability
     * check, an install reporting it was already installed, or the listener seeing
     * STATE_COMPLETED.
     */
    val isScannerReady = MutableStateFlow(false)
    private val scanner: GmsBarcodeScanner
    private val moduleInstallClient: ModuleInstallClient = ModuleInstall.getClient(context)
    private val listener = ModuleInstallProgressListener()

    /**
     * This does not check isScannerReady. The success callback receives the barcode's raw value as
     * text, and the failure callback gets a user-facing message from getScannerErrorMsg.
     */
    fun startScan(onSuccess: (String) -> Unit, onFailure: (String) -> Unit) {
        scanner.startScan()
            .addOnSuccessListener { onSuccess(it.rawValue.toString()) }
            .addOnFailureListener { onFailure(getScannerErrorMsg(it)) }
    }

    /**
     * Only the camera-permission and outdated-Play-services error codes get their own text; every
     * other MlKitException and any other exception share the generic message.
     */
    private fun getScannerErrorMsg(e: Exception) = when (e) {
        is MlKitException -> {
            when (e.errorCode) {
                MlKitException.CODE_SCANNER_CAMERA_PERMISSION_NOT_GRANTED -> {
                    "Please grant camera permission to use the QR scanner."
                }
                MlKitException.CODE_SCANNER_GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD -> {
                    "QR Scan unavailable. Update Google Play Services."
                }
                else -> "QR scanner is not available for your device."
            }
        }
        else -> "QR scanner is not available for your device."
    }

    /**
     * Runs after the field initializers above, so moduleInstallClient and listener already exist
     * when the check and any install use them.
     */
    init {
        val scannerOptions =
            GmsBarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .enableAutoZoom().build()
        scanner = GmsBarcodeScanning.getClient(context, scannerOptions)
        moduleInstallClient.areModulesAvailable(scanner)
            .addOnSuccessListener { response ->
                if (response.areModulesAvailable()) {
                    isScannerReady.value = true
                } else {
                    installModule()
                }
            }
            .addOnFailureListener {
                installModule()
            }
    }

    /**
     * Install success only means the request was accepted. Unless the module was already present,
     * readiness is left to the listener's STATE_COMPLETED update.
     */
    private fun installModule() {
        val moduleInstallRequest = ModuleInstallRequest
            .newBuilder()
            .addApi(scanner)
            .setListener(listener)
            .build()

        moduleInstallClient
            .installModules(moduleInstallRequest)
            .addOnSuccessListener { response ->
                if (response.areModulesAlreadyInstalled()) isScannerReady.value = true
            }
            .addOnFailureListener {
                isScannerReady.value = false
            }
    }

    inner class ModuleInstallProgressListener : InstallStatusListener {
        override fun onInstallStatusUpdated(update: ModuleInstallStatusUpdate) {
            // Download progress in percent; computed but not reported anywhere.
            update.progressInfo?.let {
                // Multiplying before dividing keeps the percentage: 5,000,000 of 20,000,000 bytes
                // gives 500,000,000 / 20,000,000 = 25, whereas dividing first would truncate to 0.
                val progress = (it.bytesDownloaded * 100 / it.totalBytesToDownload)
            }

            // Canceled and failed states end the install without marking the scanner ready, but
            // every terminal state unregisters the listener.
            if (update.installState.isTerminateState()) {
                if (update.installState == ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED) {
                    isScannerReady.value = true
                }
                // Unregister from further updates.
                moduleInstallClient.unregisterListener(this)
            }
        }

        fun Int.isTerminateState() =
            this == ModuleInstallStatusUpdate.InstallState.STATE_CANCELED
                    || this == ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED
                    || this == ModuleInstallStatusUpdate.InstallState.STATE_FAILED
    }
}
