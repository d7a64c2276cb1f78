// Device stand-in (host side, stubs/): not app code.
package stubdevice;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Runs before Robolectric creates the Application in every test (registered in META-INF/services):
 * a fresh software keystore, so EncryptedSharedPreferences work, services bound as a device binds them
 * (the app's own are created and connected), and nothing left from the last test (androidx.startup's
 * AppInitializer, Device's services, media3's download helpers).
 * -Dhost.keystore=off leaves the keystore out.
 */
public final class HostEnvironmentPlugin implements TestEnvironmentLifecyclePlugin {
    @Override public void onSetupApplicationState() {
        if (!"off".equals(System.getProperty("host.keystore"))) SoftwareAndroidKeyStore.install();
        if (System.getProperty("robolectric.bindRealServices") == null) System.setProperty("robolectric.bindRealServices", "true");
        resetStatic("androidx.startup.AppInitializer", "sInstance");
        Device.reset();
    }

    static void resetStatic(String cls, String field) {
        try {
            var f = Class.forName(cls).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            System.out.println("[host] cannot reset " + cls + "." + field + ": " + e);
        }
    }
}
