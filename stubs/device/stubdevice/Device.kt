// Device stand-in (host side, stubs/): not app code.
package stubdevice

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.IBinder
import android.os.Looper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.session.MediaSessionService
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.lang.reflect.Modifier
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What a phone gives the app and Robolectric does not by itself. The driver uses it; tests may too:
 * setUp(app) first, runStartedServices(app) after the app starts a service, push(app, data), tearDown() last.
 */
object Device {
    private class Running(val controller: ServiceController<Service>) { var startId = 0 }
    private val running = LinkedHashMap<String, Running>()
    private val kept = LinkedHashMap<String, ServiceConnection>() // started session services, held as the system holds them
    private var bindSet = false

    /** A validated internet network, a browser, and bindService reaching the app's own services (MediaSessionService). */
    @JvmStatic fun setUp(app: Application) {
        if (System.getProperty(BIND_REAL) == null) { System.setProperty(BIND_REAL, "true"); bindSet = true }
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // a browser, as a phone has, answers web links
        val browser = ComponentName("com.android.browser", "com.android.browser.BrowserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
        })
    }

    /**
     * Robolectric only records startService / startForegroundService: runs each recorded intent through
     * its service (created once while it runs), and destroys services stopped since. Returns what happened.
     */
    @JvmStatic fun runStartedServices(app: Application): List<String> {
        val log = mutableListOf<String>()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val info = app.packageManager.resolveService(intent, 0)?.serviceInfo
            if (info == null || info.packageName != app.packageName) { log += "no such service in the manifest: $intent"; continue }
            @Suppress("UNCHECKED_CAST") val cls = Class.forName(info.name) as Class<Service>
            // binding records its intent here too; a session service lives by its bindings (bindRealServices),
            // and one the session started (to go foreground) is held by one more, as the system holds it
            if (MediaSessionService::class.java.isAssignableFrom(cls)) {
                if (intent.action != MediaSessionService.SERVICE_INTERFACE && info.name !in kept) {
                    val hold = object : ServiceConnection {
                        override fun onServiceConnected(name: ComponentName?, service: IBinder?) = Unit
                        override fun onServiceDisconnected(name: ComponentName?) = Unit
                    }
                    app.bindService(Intent(intent), hold, Context.BIND_AUTO_CREATE)
                    kept[info.name] = hold
                    log += "started service ${cls.simpleName}"
                }
                continue
            }
            val r = running.getOrPut(info.name) {
                log += "created service ${cls.simpleName}"
                Running(Robolectric.buildService(cls, intent).create())
            }
            r.controller.withIntent(intent).startCommand(0, ++r.startId)
        }
        while (true) {
            val intent = shadowOf(app).nextStoppedService ?: break
            running.remove(intent.component?.className)?.let { it.controller.destroy(); log += "stopped service ${intent.component?.shortClassName}" }
            kept.remove(intent.component?.className)?.let { app.unbindService(it); log += "stopped service ${intent.component?.shortClassName}" }
        }
        kept.entries.filter { boundService(it.value)?.let { s -> shadowOf(s).isStoppedBySelf } == true }.forEach {
            app.unbindService(it.value); kept.remove(it.key); log += "service ${it.key.substringAfterLast('.')} stopped itself"
        }
        running.entries.filter { shadowOf(it.value.controller.get()).isStoppedBySelf }.forEach {
            it.value.controller.destroy(); running.remove(it.key); log += "service ${it.key.substringAfterLast('.')} stopped itself"
        }
        return log
    }

    /** Delivers an FCM data message to the app's FirebaseMessagingService subclass found in the manifest; returns its name. */
    @JvmStatic fun push(app: Application, data: Map<String, String>): String {
        val services = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services.orEmpty()
        @Suppress("UNCHECKED_CAST") val cls = services.mapNotNull { runCatching { Class.forName(it.name) }.getOrNull() }
            .firstOrNull { FirebaseMessagingService::class.java.isAssignableFrom(it) } as Class<FirebaseMessagingService>?
            ?: error("no FirebaseMessagingService subclass in the manifest")
        val service = Robolectric.buildService(cls).create()
        try {
            service.get().onMessageReceived(RemoteMessage.Builder("host@fcm.googleapis.com").setData(data).build())
        } finally {
            service.destroy()
        }
        return cls.simpleName
    }

    /** Destroys the services started here and forgets what could leak into the next run. */
    @JvmStatic fun tearDown() {
        running.values.reversed().forEach { runCatching { it.controller.destroy() } }
        kept.values.forEach { runCatching { RuntimeEnvironment.getApplication().unbindService(it) } }
        runCatching { shadowOf(Looper.getMainLooper()).idle() } // the last unbind destroys the service (its session is released)
        reset()
    }

    /** The instance bindRealServices made for a connection (Robolectric's internals, checked on 4.18.1). */
    private fun boundService(connection: ServiceConnection): Service? = try {
        val shadow = Shadow.extract<ShadowInstrumentation>(InstrumentationRegistry.getInstrumentation())
        val real = ShadowInstrumentation::class.java.getDeclaredField("realBoundServices").apply { isAccessible = true }.get(shadow)
        val record = (real.javaClass.getDeclaredField("recordsByConnection").apply { isAccessible = true }.get(real) as Map<*, *>)[connection]
        record?.javaClass?.getDeclaredField("service")?.apply { isAccessible = true }?.get(record) as Service?
    } catch (e: ReflectiveOperationException) {
        println("[host] cannot find the bound service: $e")
        null
    }

    /** Called before every test by HostEnvironmentPlugin. */
    @JvmStatic fun reset() {
        running.clear()
        kept.clear()
        if (bindSet) { System.clearProperty(BIND_REAL); bindSet = false }
        clearDownloadHelpers()
        clearMlKitContext()
    }

    /** media3's DownloadService keeps one DownloadManager helper per class in a static map: clear it between runs. */
    @JvmStatic fun clearDownloadHelpers() {
        try {
            val f = DownloadService::class.java.getDeclaredField("downloadManagerHelpers")
            f.isAccessible = true
            (f.get(null) as MutableMap<*, *>).clear()
        } catch (e: ReflectiveOperationException) {
            println("[host] cannot clear DownloadService.downloadManagerHelpers: $e")
        }
    }

    /** ML Kit keeps the context its init provider made in a static, which refuses a second one: forget it between runs. */
    @JvmStatic fun clearMlKitContext() {
        try {
            val c = MlKitContext::class.java
            c.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == c }
                .forEach { it.isAccessible = true; it.set(null, null) }
        } catch (e: ReflectiveOperationException) {
            println("[host] cannot clear MlKitContext: $e")
        }
    }

    private const val BIND_REAL = "robolectric.bindRealServices"
}
