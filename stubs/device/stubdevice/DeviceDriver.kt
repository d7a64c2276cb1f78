// Device stand-in (host side, stubs/): not app code.
// Runs the app as a phone would, against the in-process stub server, from a script:
//   mvn -q test -Dtest=DeviceDriver -Ddevice.script=stubs/device/scripts/<name>.txt
//   options: -Ddevice.out=target/device (PNGs), -Ddevice.qualifiers=w411dp-h891dp-xhdpi, -Drobolectric.logging=stdout
// The script's actions are Phone's (see there), "server stop" (the phone loses its server),
// "enter sms code" (types the code the server sent by SMS to the number the OTP screen shows) and
// "server new version" (the server publishes version code 40).
// Plain `mvn test` skips this class.
// Tests run the app the same way through Phone, with HostRunner and Device.
package stubdevice

import android.widget.TextView
import java.io.File
import org.junit.AfterClass
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DeviceDriver {
    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic fun startServer() { // before Robolectric creates the Application
            if (System.getProperty("device.script") == null) return
            server = StubServer.start(0).also { System.setProperty("melo.base_url", it.baseUrl()) }
        }

        @AfterClass @JvmStatic fun stopServer() { server?.stop(); server = null }
    }

    @Test fun play() {
        val script = System.getProperty("device.script")
        assumeTrue("no -Ddevice.script", script != null)
        System.getProperty("device.qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }
        val app = RuntimeEnvironment.getApplication()
        println("[device] app ${app.javaClass.name}, server ${System.getProperty("melo.base_url")}")
        // animations off, as on a test device: the payment success screen's animation loops forever
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val phone = Phone(app)
        phone.commands["server stop"] = { server?.stop(); server = null }
        phone.commands["enter sms code"] = {
            val a = phone.activity!!
            val number = a.findViewById<TextView>(a.resources.getIdentifier("phoneNumber", "id", a.packageName))!!.text.toString()
            val code = server?.lastOtp(number) ?: error("no SMS code sent to $number")
            // the boxes are cleared first: a code partly typed over an old one could be sent before it is whole
            phone.run(((4 downTo 1).map { "type et_otp_$it" } + code.mapIndexed { i, digit -> "type et_otp_${i + 1} $digit" }).joinToString("\n"))
        }
        phone.commands["server new version"] = { server?.publishVersion(40, "2.5.0") }
        try {
            phone.start()
            phone.run(File(script).readText())
        } finally {
            phone.close()
        }
    }
}
