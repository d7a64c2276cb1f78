// Device stand-in (host side, stubs/): not app code.
package stubdevice;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric with the start order of a device: the manifest's ContentProviders (androidx.startup
 * initializers) first, then Application.onCreate. The flag belongs to the sandbox, so later test
 * classes in the same JVM get providers too.
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError { super(testClass); }

    @Override protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object env = ((AndroidSandbox) sandbox).getTestEnvironment(); // internal API, checked on 4.18.1
        env.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(env, true);
        // a phone starts each app process afresh: WorkManager's process-wide instance goes with the last test
        Class<?> wm = sandbox.getRobolectricClassLoader().loadClass("androidx.work.impl.WorkManagerImpl");
        wm.getMethod("setDelegate", wm).invoke(null, (Object) null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
