// Device stand-in (host side, stubs/): not app code.
// The phone the launcher and the tests run the app on: it starts the app as Android would and acts
// on it the way a person does. Actions (one a line): tap TARGET | type TARGET TEXT | back | wait MS |
// waitfor TEXT (10 s) | screen FILE.png | dump | push key=value ... (FCM data message) | expect TEXT (5 s) |
// scroll [TEXT] (drags the largest list up by most of its height; with TEXT, until TEXT shows) |
// swipe up|down|left|right [TARGET] (a finger drag of a third of the screen, from TARGET or the middle) |
// notification TEXT (taps the posted notification whose title or text holds TEXT) |
// allow (answers the system's permission prompt with Allow) |
// a host command the runner registered in `commands` (e.g. "server stop").
// TARGET is a view id name, a visible text or a content description, "quoted" when it holds spaces and
// more follows; tap TARGET #N takes its N-th match; tap right-of TARGET [#N] the N-th clickable thing
// right of TARGET on its line (an icon without a label); tap @X,Y taps the top window at X, Y dp (a
// control with no label). After each action it prints activity changes, services, toasts,
// notifications and the visible texts; a failing action throws with target/device/failure.png and a dump.
package stubdevice

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast

private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
private val ON_ANIMATION_END = View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }

class Phone(private val app: Application) {
    /** One activity of the task: its controller, and the request code it was started with (-1: no result). */
    private class Screen(val requestCode: Int, val c: ActivityController<Activity>) {
        val activity: Activity get() = c.get()
        var resumed = true
    }

    private val main = shadowOf(Looper.getMainLooper())
    private val out = File(System.getProperty("device.out", "target/device"))
    private val stack = mutableListOf<Screen>()
    private val toasts = mutableListOf<Pair<String, Long>>() // text, shown until (uptime)
    private var toastCount = 0
    private var notificationCount = 0

    /** Intents the app handed to other apps (share sheets, SMS, links), oldest first. */
    val otherApps = mutableListOf<Intent>()
    private var prompt: Triple<Activity, Intent, Int>? = null

    /** Script lines the host handles itself (e.g. "server stop"), by their whole text. */
    val commands = mutableMapOf<String, () -> Unit>()

    /** The activity on top, for tests that look behind the screen. */
    val activity: Activity? get() = stack.lastOrNull()?.activity

    /** Starts the app as its launcher icon would; extras as a notification or another app would add them. */
    fun start(extras: Bundle? = null) {
        Device.setUp(app)
        run("(start)") {
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity in the manifest")
            launch(intent.apply { extras?.let(::putExtras) })
        }
    }

    /** Runs the actions of a script, one a line; # starts a comment line. */
    fun run(script: String) {
        for (raw in script.lines()) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            say("> $line")
            run(line) { step(line) }
        }
    }

    /** Closes every activity and stops the services the device started. */
    fun close() {
        stack.asReversed().forEach { runCatching { close(it) } }
        stack.clear()
        runCatching { main.idle() }
        Device.tearDown()
    }

    private fun run(line: String, action: () -> Unit) {
        try {
            action()
            settle()
        } catch (e: Throwable) {
            say("  ERROR: $e")
            runCatching { shot(File(out, "failure.png")) }.onSuccess { say("  saved ${File(out, "failure.png")}") }
            runCatching { dump() }
            throw AssertionError("step \"$line\" failed: ${e.message}", e)
        }
        say("  screen: ${texts().joinToString(" | ")}")
    }

    private fun step(line: String) {
        val cmd = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        when (cmd) {
            "tap" -> if (rest.startsWith("right-of ")) rest.removePrefix("right-of ").let { r ->
                Regex("""(.*\S)\s+#(\d+)""").matchEntire(r)?.let { tapRightOf(unquote(it.groupValues[1]), it.groupValues[2].toInt()) }
                    ?: tapRightOf(unquote(r), 1)
            } else Regex("""(.*\S)\s+#(\d+)""").matchEntire(rest)
                ?.let { tap(unquote(it.groupValues[1]), it.groupValues[2].toInt()) } ?: tap(unquote(rest))
            "type" -> {
                val (target, text) = if (rest.startsWith('"')) rest.drop(1).substringBefore('"') to rest.drop(1).substringAfter('"').trim()
                    else rest.substringBefore(' ') to rest.substringAfter(' ', "").trim()
                type(target, unquote(text))
            }
            "back" -> back()
            "notification" -> openNotification(unquote(rest))
            "allow" -> allow()
            "rotate" -> stack.last().c.let { c -> // the system recreates the activity for the other orientation
                c.configurationChange(Configuration(c.get().resources.configuration).apply {
                    orientation = if (orientation == Configuration.ORIENTATION_LANDSCAPE) Configuration.ORIENTATION_PORTRAIT
                        else Configuration.ORIENTATION_LANDSCAPE
                })
                if (!c.get().window.decorView.isAttachedToWindow) c.visible()
            }
            "scroll" -> scroll(unquote(rest))
            "swipe" -> swipe(rest.substringBefore(' '), unquote(rest.substringAfter(' ', "")))
            "wait" -> pass(rest.toLong())
            "waitfor" -> {
                val text = unquote(rest)
                val end = System.currentTimeMillis() + 10_000
                while (!visible(text)) {
                    check(System.currentTimeMillis() < end) { "not visible after 10 s: \"$text\"" }
                    pass(50)
                }
            }
            "screen" -> {
                val name = if (rest.endsWith(".png")) rest else "$rest.png"
                val file = if ('/' in name) File(name) else File(out, name)
                shot(file)
                say("  saved $file")
            }
            "dump" -> dump()
            "push" -> {
                val data = Regex("""([\w.-]+)=("([^"]*)"|\S*)""").findAll(rest)
                    .associate { m -> m.groupValues[1] to (m.groups[3]?.value ?: m.groupValues[2]) }
                say("  message to ${Device.push(app, data)}: $data")
            }
            "expect" -> unquote(rest).let { // what loads in the background gets a few seconds, as a person gives it
                val end = System.currentTimeMillis() + 5_000
                while (!visible(it) && System.currentTimeMillis() < end) pass(50)
                check(visible(it)) { "not visible: \"$it\" (visible: ${texts()})" }
            }
            else -> commands[line]?.invoke() ?: error("unknown action: $cmd")
        }
    }

    // ---- activities, as the system would run them ----

    /** The system's prompt for the permissions the app asked for last, answered Allow (one prompt at a time, as on a phone). */
    private fun allow() {
        val (asker, intent, requestCode) = prompt ?: error("no permission asked")
        prompt = null
        val names = intent.getStringArrayExtra(PERMISSION_NAMES)!!
        say("  allowed: ${names.joinToString()}")
        shadowOf(app).grantPermissions(*names)
        val answer = Intent().putExtra(PERMISSION_NAMES, names)
            .putExtra(PERMISSION_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(asker).internalCallDispatchActivityResult("@android:requestPermissions:", requestCode, Activity.RESULT_OK, answer)
    }

    private fun launch(intent: Intent, requestCode: Int = -1) {
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") { // the system's permission prompt
            say("  the system asks: allow ${intent.getStringArrayExtra(PERMISSION_NAMES)?.joinToString()}?")
            prompt = Triple(stack.last().activity, intent, requestCode)
            return
        }
        SignInServices.answer(intent)?.let { (code, data) -> // a sign-in service of the phone, with its account
            say("  sign-in service answered: ${intent.component?.shortClassName}")
            shadowOf(stack.last().activity).internalCallDispatchActivityResult(null, requestCode, code, data)
            return
        }
        val info = intent.component?.let { runCatching { app.packageManager.getActivityInfo(it, 0) }.getOrNull() }
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) { say("  another app would open: $intent"); otherApps += intent; return }
        val flags = intent.flags
        val singleTop = flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 || info.launchMode != ActivityInfo.LAUNCH_MULTIPLE
        val at = stack.indexOfLast { it.activity.javaClass.name == info.name }
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0 && at >= 0 &&
            (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || singleTop && at == stack.lastIndex)) {
            while (stack.lastIndex > at) close(stack.removeAt(stack.lastIndex))
            val s = stack.last()
            if (singleTop) { // the same instance gets the intent
                s.c.newIntent(intent)
                if (!s.resumed) { s.c.restart().resume().visible(); s.resumed = true }
                say("  new intent to ${s.activity.javaClass.simpleName}")
                return
            }
            close(stack.removeAt(stack.lastIndex))
        }
        @Suppress("UNCHECKED_CAST") val cls = Class.forName(info.name) as Class<Activity>
        val below = stack.lastOrNull()?.takeIf { it.resumed }
        below?.c?.pause()
        val c = Robolectric.buildActivity(cls, Intent(intent).setComponent(ComponentName(info.packageName, info.name))).setup()
        below?.let { it.c.stop(); it.resumed = false }
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) { stack.asReversed().forEach(::close); stack.clear() }
        stack += Screen(requestCode, c)
        say("  started ${cls.simpleName}")
    }

    private fun close(s: Screen) {
        if (s.resumed) { s.c.pause().stop(); s.resumed = false }
        s.c.destroy()
        say("  finished ${s.activity.javaClass.simpleName}")
    }

    /** Starts what the app asked for and takes finished activities off the stack; true if anything changed. */
    private fun follow(): Boolean {
        var changed = false
        while (true) { val (intent, code) = nextStarted() ?: break; launch(intent, code); changed = true }
        while (stack.isNotEmpty() && stack.last().activity.isFinishing) { // back to the one below, with the result
            val done = stack.removeAt(stack.lastIndex)
            if (done.resumed) done.c.pause()
            stack.lastOrNull()?.let { prev ->
                if (done.requestCode >= 0) shadowOf(prev.activity)
                    .internalCallDispatchActivityResult(null, done.requestCode, shadowOf(done.activity).resultCode, shadowOf(done.activity).resultIntent)
                prev.c.restart().resume().visible()
                prev.resumed = true
            }
            if (done.resumed) done.c.stop()
            done.resumed = false
            close(done)
            if (stack.isEmpty()) say("  the app closed its last activity")
            changed = true
        }
        stack.filter { it.activity.isFinishing }.forEach { close(it); stack.remove(it); changed = true } // finished below the top
        Device.runStartedServices(app).forEach { say("  $it"); changed = true }
        if (ShadowToast.shownToastCount() > toastCount) {
            toastCount = ShadowToast.shownToastCount()
            val text = ShadowToast.getTextOfLatestToast()
            val long = ShadowToast.getLatestToast()?.duration == Toast.LENGTH_LONG
            toasts += text to SystemClock.uptimeMillis() + if (long) 3500 else 2000
            say("  toast: $text")
        }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        posted.drop(notificationCount).forEach {
            say("  notification: ${it.extras.getCharSequence(Notification.EXTRA_TITLE)} - ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        notificationCount = posted.size
        return changed
    }

    /** The next activity the app started, with its request code (-1: no result wanted). */
    private fun nextStarted(): Pair<Intent, Int>? {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        val instrumentation = Shadow.extract<ShadowInstrumentation>(InstrumentationRegistry.getInstrumentation())
        val forResult = ShadowInstrumentation::class.java.getDeclaredMethod("getNextStartedActivityForResult") // kept in step with the list above
            .apply { isAccessible = true }.invoke(instrumentation) as ShadowActivity.IntentForResult?
        return intent to (forResult?.takeIf { it.intent === intent }?.requestCode ?: -1)
    }

    /** Idles the main looper until nothing is due and nothing changed. */
    private fun settle(maxMillis: Long = 5000) {
        val end = System.currentTimeMillis() + maxMillis
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < end) {
            main.idleFor(Duration.ofMillis(16))
            val changed = follow()
            quiet = if (main.isIdle && !changed) quiet + 1 else 0
            Thread.sleep(5)
        }
    }

    /** Lets ms pass on the looper clock and in real time (background threads run on real time). */
    private fun pass(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { main.idleFor(Duration.ofMillis(10)); follow(); Thread.sleep(10) }
    }

    // ---- windows, texts, targets ----

    /** The top activity's window and the windows above it (dialogs, popups). */
    private fun roots(): List<View> {
        val wmg = WindowManagerGlobal.getInstance()
        val all = wmg.viewRootNames.mapNotNull { wmg.getRootView(it) }.filter { it.isShown }
        val hidden = stack.dropLast(1).map { it.activity.window.decorView }.toSet()
        val top = stack.lastOrNull()?.activity?.window?.decorView
        return all.drop(all.indexOf(top).coerceAtLeast(0)).filter { it !in hidden }
    }

    /** Compose roots, laid out as the next frame would (a changed lazy row waits otherwise for an input event). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun composeRoots(w: View) = w.allViews.filter { it is RootForTest && it.isShown }
        .map { (it as RootForTest).apply { measureAndLayoutForTest() } }.toList()

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun labels(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text, n.config.getOrNull(SemanticsProperties.TestTag)) +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** On screen: inside the window and, by its centre, inside the part of its Compose view its parents leave visible. */
    private fun shown(n: SemanticsNode, w: View, root: RootForTest): Boolean {
        val b = n.boundsInWindow
        val clip = Rect().also { (root as View).getGlobalVisibleRect(it) }
        return b.width > 0 && b.height > 0 && b.right > 0 && b.bottom > 0 && b.left < w.width && b.top < w.height &&
            clip.contains(b.center.x.toInt(), b.center.y.toInt()) &&
            n.config.getOrNull(SemanticsProperties.InvisibleToUser) == null
    }

    private fun views(w: View) = w.allViews.filter { it.isShown && it.getGlobalVisibleRect(Rect()) }.toList()

    private fun viewText(v: View): String? = when {
        v is EditText && v.text.isNullOrEmpty() -> v.hint?.let { "[$it]" }
        v is TextView -> v.text?.toString()
        else -> null
    }?.takeIf { it.isNotBlank() }

    /** Visible texts, window by window (bottom first), top to bottom and left to right; then toasts on screen. */
    fun texts(): List<String> = roots().flatMap { w ->
        val found = views(w).mapNotNull { v -> viewText(v)?.let { t -> Rect().also { v.getGlobalVisibleRect(it) } to t } } +
            composeRoots(w).flatMap { r ->
                nodes(r.semanticsOwner.unmergedRootSemanticsNode).filter { shown(it, w, r) }.mapNotNull { n ->
                    val t = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
                        ?: n.config.getOrNull(SemanticsProperties.EditableText)?.text
                    t?.takeIf { it.isNotBlank() }?.let { n.boundsInWindow.let { b -> Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt()) } to it }
                }
            }
        found.sortedWith(compareBy({ it.first.top }, { it.first.left })).map { it.second }
    } + toasts.filter { it.second > SystemClock.uptimeMillis() }.map { it.first }

    private fun visible(text: String) = texts().any { it == text || text in it }

    /** A view or a Compose node showing TARGET, in the topmost window first: (window root, x, y). */
    private fun find(target: String, nth: Int = 1): Triple<View, Float, Float> {
        val res = app.resources
        val id = if (':' in target) res.getIdentifier(target, null, null) else res.getIdentifier(target, "id", app.packageName)
        val windows = roots().asReversed()
        for (exact in listOf(true, false)) {
            fun hit(s: String?) = s != null && s.isNotEmpty() && (if (exact) s == target else target in s)
            for (w in windows) {
                val vs = views(w)
                val hits = (vs.filter { exact && id != 0 && it.id == id } +
                    vs.filter { hit((it as? TextView)?.text?.toString()) || hit(it.contentDescription?.toString()) }).distinct()
                    .map { v -> val r = Rect(); v.getGlobalVisibleRect(r); Triple(w, r.exactCenterX(), r.exactCenterY()) } +
                    composeRoots(w).flatMap { root ->
                        nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { n -> shown(n, w, root) && labels(n).any(::hit) }
                            .map { n -> Triple(w, n.boundsInWindow.center.x, n.boundsInWindow.center.y) }
                    }
                hits.getOrNull(nth - 1)?.let { return it }
            }
        }
        error("not on screen: \"$target\" (visible: ${texts()})")
    }

    // ---- actions ----

    /** Like a person, waits (up to 10 s) for TARGET to show before acting on it. */
    private fun await(target: String, nth: Int = 1): Triple<View, Float, Float> {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            try { return find(target, nth) } catch (e: IllegalStateException) { if (System.currentTimeMillis() > end) throw e }
            pass(100)
        }
    }

    private fun tap(target: String, nth: Int = 1) {
        val at = Regex("""@(\d+),(\d+)""").matchEntire(target)?.groupValues?.let { (_, x, y) ->
            val d = app.resources.displayMetrics.density
            Triple(roots().lastOrNull() ?: error("no window"), x.toFloat() * d, y.toFloat() * d)
        }
        touch(at ?: await(target, nth))
    }

    /** Taps the N-th clickable view or Compose node that starts right of TARGET's centre and spans its line. */
    private fun tapRightOf(target: String, nth: Int) {
        val (w, x, y) = await(target)
        val hits = views(w).filter { it.isClickable }.map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
            .filter { it.left > x && it.top <= y && y <= it.bottom }.map { it.exactCenterX() to it.exactCenterY() } +
            composeRoots(w).flatMap { r ->
                nodes(r.semanticsOwner.unmergedRootSemanticsNode)
                    .filter { n -> shown(n, w, r) && n.config.getOrNull(SemanticsActions.OnClick) != null }
                    .map { it.boundsInWindow }.filter { it.left > x && it.top <= y && y <= it.bottom }.map { it.center.x to it.center.y }
            }
        val (hx, hy) = hits.sortedBy { it.first }.getOrNull(nth - 1) ?: error("no clickable #$nth right of \"$target\"")
        touch(Triple(w, hx, hy))
    }

    private fun touch(at: Triple<View, Float, Float>) {
        val (window, x, y) = at
        val t = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50)) {
            if (action == MotionEvent.ACTION_UP) main.idleFor(Duration.ofMillis(50))
            val e = MotionEvent.obtain(t, time, action, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
            window.dispatchTouchEvent(e)
            e.recycle()
        }
    }

    private fun swipe(direction: String, target: String) {
        val (window, x, y) = if (target.isEmpty()) roots().last().let { Triple(it, it.width / 2f, it.height / 2f) } else find(target)
        val (dx, dy) = when (direction) {
            "up" -> 0f to -window.height / 3f
            "down" -> 0f to window.height / 3f
            "left" -> -window.width / 3f to 0f
            "right" -> window.width / 3f to 0f
            else -> error("swipe up|down|left|right, not \"$direction\"")
        }
        val t = SystemClock.uptimeMillis()
        val steps = 10
        for (i in 0..steps + 2) { // down, moves 20 ms apart, held still a moment (no fling), up
            val f = minOf(i, steps) / steps.toFloat()
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; steps + 2 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            if (i > 0) main.idleFor(Duration.ofMillis(if (i == steps + 1) 300 else 20))
            val e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x + dx * f, y + dy * f, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
            window.dispatchTouchEvent(e)
            e.recycle()
        }
        // The display's frames run what the finger started: a frame that ends a view's animation tells the view
        // (a pull to refresh asks for its refresh there); Robolectric's animation runner ends it without that call.
        var running = window.allViews.mapNotNull { v -> v.animation?.let { v to it } }.toList()
        val end = SystemClock.uptimeMillis() + 1000
        while (running.isNotEmpty() && SystemClock.uptimeMillis() < end) {
            main.idleFor(Duration.ofMillis(16))
            running = running.filter { (v, a) -> !a.hasEnded().also { if (it) ON_ANIMATION_END.invoke(v) } }
        }
    }

    /** Like tap, waits (up to 10 s) for the field to show. */
    private fun type(target: String, text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            try { return typeNow(target, text) } catch (e: IllegalStateException) { if (System.currentTimeMillis() > end) throw e }
            pass(100)
        }
    }

    private fun typeNow(target: String, text: String) {
        val res = app.resources
        val id = res.getIdentifier(target, "id", app.packageName)
        for (w in roots().asReversed()) {
            val edit = views(w).filterIsInstance<EditText>().firstOrNull {
                id != 0 && it.id == id || it.hint?.toString() == target || it.text.toString() == target || it.contentDescription?.toString() == target
            }
            if (edit != null) { edit.requestFocus(); edit.setText(text); edit.setSelection(text.length); return }
            for (root in composeRoots(w)) { // the merged tree holds a field's label
                val n = nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull {
                    shown(it, w, root) && it.config.getOrNull(SemanticsActions.SetText) != null && target in labels(it)
                } ?: continue
                n.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
                n.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
                return
            }
        }
        error("no text field \"$target\" (visible: ${texts()})")
    }

    private fun scroll(text: String) {
        repeat(30) {
            if (text.isNotEmpty() && visible(text)) return
            val w = roots().lastOrNull() ?: error("no window")
            val v = views(w).filter { it !is RootForTest && it.canScrollVertically(1) }.maxByOrNull { it.width * it.height }
            val n = composeRoots(w).flatMap { r ->
                nodes(r.semanticsOwner.unmergedRootSemanticsNode).filter { n ->
                    shown(n, w, r) && n.config.getOrNull(SemanticsActions.ScrollBy) != null &&
                        n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { it.value() < it.maxValue() } == true
                }
            }.maxByOrNull { it.size.width * it.size.height }
            when {
                n != null && (v == null || n.size.width * n.size.height >= v.width * v.height) ->
                    n.config[SemanticsActions.ScrollBy].action!!.invoke(0f, n.size.height * 0.6f)
                v != null -> drag(w, v)
                text.isEmpty() -> return
                else -> pass(300) // the end of the list: a next page may still be on its way
            }
            if (text.isEmpty()) return
            settle()
        }
        check(visible(text)) { "not visible after scrolling: \"$text\" (visible: ${texts()})" }
    }

    /** A finger drawn slowly up over most of the view, held, then lifted (no fling), so nested scrolling follows. */
    private fun drag(w: View, v: View) {
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        val x = r.exactCenterX()
        val from = r.top + r.height() * 0.8f
        val to = r.top + r.height() * 0.2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) {
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
            w.dispatchTouchEvent(e)
            e.recycle()
        }
        send(MotionEvent.ACTION_DOWN, from)
        for (i in 1..10) {
            main.idleFor(Duration.ofMillis(20))
            send(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10)
        }
        main.idleFor(Duration.ofMillis(300))
        send(MotionEvent.ACTION_MOVE, to)
        send(MotionEvent.ACTION_UP, to)
    }

    /** As a person taps a notification in the shade: its content intent is sent, and an auto-cancel one goes. */
    private fun openNotification(text: String) {
        val nm = app.getSystemService(NotificationManager::class.java)!!
        val posted = nm.activeNotifications.lastOrNull { s ->
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).any { text in s.notification.extras.getCharSequence(it)?.toString().orEmpty() }
        } ?: error("no notification \"$text\"")
        val n = posted.notification
        (n.contentIntent ?: error("notification \"$text\" opens nothing")).send()
        if (n.flags and Notification.FLAG_AUTO_CANCEL != 0) nm.cancel(posted.tag, posted.id)
    }

    private fun back() {
        val w = roots().lastOrNull() ?: error("no window")
        val t = SystemClock.uptimeMillis()
        w.dispatchKeyEvent(KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
        w.dispatchKeyEvent(KeyEvent(t, t + 20, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
    }

    private fun shot(file: File) {
        val windows = roots()
        check(windows.isNotEmpty()) { "no window" }
        val bmp = Bitmap.createBitmap(windows[0].width, windows[0].height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        val screen = Rect(0, 0, bmp.width, bmp.height)
        for ((i, w) in windows.withIndex()) {
            val at = Rect(0, 0, w.width, w.height)
            val lp = w.layoutParams as? WindowManager.LayoutParams
            if (i > 0 && lp != null) { // placed as the window manager would: dialogs centred, popups at their x, y
                Gravity.apply(lp.gravity, w.width, w.height, screen, lp.x, lp.y, at)
                if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) c.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            c.save(); c.translate(at.left.toFloat(), at.top.toFloat()); w.draw(c); c.restore()
        }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun dump() {
        val a = stack.lastOrNull()?.activity
        say("  activity: ${a?.javaClass?.name ?: "none"}")
        if (a is FragmentActivity) {
            fun hosts(fs: List<Fragment>): List<NavHostFragment> =
                fs.flatMap { f -> listOfNotNull(f as? NavHostFragment) + runCatching { hosts(f.childFragmentManager.fragments) }.getOrDefault(emptyList()) }
            for (host in hosts(a.supportFragmentManager.fragments)) {
                val d = host.navController.currentDestination ?: continue
                say("  destination: ${d.label ?: ""} (${runCatching { a.resources.getResourceEntryName(d.id) }.getOrDefault(d.id.toString())})")
            }
        }
        texts().forEach { say("    $it") }
    }

    private fun unquote(s: String) = s.trim().removeSurrounding("\"")

    private fun say(s: String) = println("[device] $s")
}
