// Stand-in for media3-exoplayer-workmanager, which no registry here serves (stubs/, see README).
// It does the same job on the served WorkManager: when the download requirements are met, the
// download service is started again.
package androidx.media3.exoplayer.workmanager

import android.content.Context
import android.content.Intent
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.scheduler.Scheduler
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

class WorkManagerScheduler(context: Context, private val workName: String) : Scheduler {
    private val workManager = WorkManager.getInstance(context.applicationContext)

    override fun schedule(requirements: Requirements, servicePackage: String, serviceAction: String): Boolean {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(
                when {
                    requirements.isUnmeteredNetworkRequired -> NetworkType.UNMETERED
                    requirements.isNetworkRequired -> NetworkType.CONNECTED
                    else -> NetworkType.NOT_REQUIRED
                }
            )
            .setRequiresCharging(requirements.isChargingRequired)
            .setRequiresDeviceIdle(requirements.isIdleRequired)
            .setRequiresStorageNotLow(requirements.isStorageNotLowRequired)
            .build()
        val input = Data.Builder()
            .putInt(KEY_REQUIREMENTS, requirements.requirements)
            .putString(KEY_SERVICE_PACKAGE, servicePackage)
            .putString(KEY_SERVICE_ACTION, serviceAction)
            .build()
        val request = OneTimeWorkRequest.Builder(SchedulerWorker::class.java)
            .setConstraints(constraints)
            .setInputData(input)
            .build()
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
        return true
    }

    override fun cancel(): Boolean {
        workManager.cancelUniqueWork(workName)
        return true
    }

    override fun getSupportedRequirements(requirements: Requirements): Requirements =
        requirements.filterRequirements(SUPPORTED_REQUIREMENTS)

    /** Starts the download service once WorkManager finds the requirements met. */
    class SchedulerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result {
            val requirements = Requirements(inputData.getInt(KEY_REQUIREMENTS, 0))
            if (requirements.getNotMetRequirements(applicationContext) != 0) return Result.retry()
            // A missing action or package extra goes straight into the Intent here, unlike
            // media3's worker, which reads both through checkNotNull and throws.
            val intent = Intent(inputData.getString(KEY_SERVICE_ACTION))
                .setPackage(inputData.getString(KEY_SERVICE_PACKAGE))
            Util.startForegroundService(applicationContext, intent)
            return Result.success()
        }
    }

    private companion object {
        const val KEY_REQUIREMENTS = "requirements"
        const val KEY_SERVICE_PACKAGE = "service_package"
        const val KEY_SERVICE_ACTION = "service_action"
        /**
         * Here DEVICE_IDLE is supported on every API level and its constraint is always set,
         * whereas media3 adds it, and sets the idle constraint, only from API 23.
         */
        const val SUPPORTED_REQUIREMENTS = Requirements.NETWORK or Requirements.NETWORK_UNMETERED or
            Requirements.DEVICE_IDLE or Requirements.DEVICE_CHARGING or Requirements.DEVICE_STORAGE_NOT_LOW
    }
}
