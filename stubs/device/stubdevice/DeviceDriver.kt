// Device stand-in (host side, stubs/): not app code.
// Runs the app as a phone would, against the in-process stub server, from a script:
//   mvn -q test -Dtest=DeviceDriver -Ddevice.script=stubs/device/scripts/<name>.txt
//   options: -Ddevice.out=target/device (PNGs), -Ddevice.qualifiers=w411dp-h891dp-xhdpi, -Drobolectric.logging=stdout
// The script's actions are Phone's (see there), "server stop" (the phone loses its server) and
// "server new version" (the server publishes version code 40).
// Plain `mvn test` skips this class.
// Tests run the app the same way through Phone, with HostRunner and Device.
package stubdevice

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
        val phone = Phone(app)
        phone.commands["server stop"] = { server?.stop(); server = null }
        phone.commands["server new version"] = { server?.publishVersion(40, "2.5.0") }
        try {
            phone.start()
            phone.run(File(script).readText())
        } finally {
            phone.close()
        }
    }
}
