// The phone: a console device (stand-in for an Android phone and its screen). It starts the app under Robolectric,
// launches MainActivity, prints the screen as an indented text tree and runs commands from standard input or a
// script file (-Ddevice.script=FILE): tap TEXT, long-tap TEXT, type FIELD TEXT (FIELD: what it shows, or #N for the
// N-th text field on the screen), pick FILE (the gallery's answer to the picker the app started), back, quit. Quote
// words with spaces. After a command it prints the activities that the app started (action, data, type).
package device

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.zaltetec.app.MainActivity
import compose.standin.ComposeHost
import compose.standin.UiNode
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlin.system.exitProcess

object ConsoleDevice {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(DeviceSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    /** Splits a command line into words; "quoted words" stay one. */
    fun words(line: String): List<String> =
        Regex("\"([^\"]*)\"|(\\S+)").findAll(line).map { it.groupValues[1].ifEmpty { it.groupValues[2] } }.toList()

    /** What a person sees of a node: its text, icon, value, label or description. */
    fun shown(node: UiNode): List<String> =
        listOf("text", "icon", "contentDescription", "label", "placeholder", "value")
            .mapNotNull { node.props[it]?.toString()?.takeIf(String::isNotEmpty) }

    fun render(root: UiNode?): String {
        if (root == null) return "(nothing on screen)"
        val out = StringBuilder()
        root.walk { node, depth ->
            val parts = mutableListOf(node.kind)
            node.props["text"]?.let { parts += "\"$it\"" }
            node.props["icon"]?.let { parts += "icon=$it" }
            node.props["contentDescription"]?.let { if (it != node.props["icon"]) parts += "desc=$it" }
            node.props["label"]?.let { parts += "label=$it" }
            node.props["placeholder"]?.let { parts += "placeholder=$it" }
            node.props["model"]?.let { parts += "model=$it" }
            if (node.props.containsKey("onValueChange")) parts += "value=\"${node.props["value"] ?: ""}\""
            node.props["checked"]?.let { parts += if (it == true) "[x]" else "[ ]" }
            if (node.props["selected"] == true) parts += "(selected)"
            if (node.props["enabled"] == false) parts += "(disabled)"
            if (node.props["onClick"] != null) parts += "<tap>"
            if (node.props["onLongClick"] != null) parts += "<long-tap>"
            out.append("  ".repeat(depth)).append(parts.joinToString(" ")).append('\n')
        }
        return out.toString()
    }

    /** The node carrying [handler] for what shows [label]: the node itself, else its nearest ancestor. */
    fun target(root: UiNode?, label: String, handler: String): UiNode? {
        if (root == null) return null
        if (handler == "onValueChange" && label.matches(Regex("#\\d+"))) {
            // "#N": the N-th text field in screen order, for a field that shows nothing to name it by.
            val fields = mutableListOf<UiNode>()
            root.walk { node, _ -> if (node.props[handler] != null) fields += node }
            return fields.getOrNull(label.drop(1).toInt() - 1)
        }
        val matches = mutableListOf<UiNode>()
        root.walk { node, _ -> if (shown(node).any { it == label }) matches += node }
        if (matches.isEmpty()) root.walk { node, _ -> if (shown(node).any { it.contains(label, true) }) matches += node }
        for (node in matches) {
            var n: UiNode? = node
            while (n != null) {
                if (n.props[handler] != null) return n
                n = n.parent
            }
        }
        return null
    }
}

@RunWith(RobolectricTestRunner::class)
class DeviceSession {
    private lateinit var controller: ActivityController<MainActivity>
    /** The last activity that the app started, kept for `pick` to answer. */
    private var started: Intent? = null

    /**
     * Runs what is pending on the main looper and recomposes, until the screen settles. The looper's clock moves
     * on with real time, as a phone's does, so delays (animations, timed resets) run out.
     */
    private fun settle() {
        var quiet = 0
        val deadline = System.currentTimeMillis() + 5000
        var last = System.currentTimeMillis()
        while (quiet < 15 && System.currentTimeMillis() < deadline) {
            val looper = shadowOf(Looper.getMainLooper())
            val now = System.currentTimeMillis()
            looper.idleFor(java.time.Duration.ofMillis(now - last))
            last = now
            val busy = !looper.isIdle
            looper.idle()
            val recomposed = ComposeHost.recomposeIfNeeded()
            val next = looper.nextScheduledTaskTime.toMillis()
            val dueSoon = next != 0L && next - android.os.SystemClock.uptimeMillis() < 1000
            quiet = if (busy || recomposed || dueSoon) 0 else quiet + 1
            Thread.sleep(20)
        }
    }

    /** The node to act on; while it is not on the screen yet (content still loading), waits up to 5 s for it. */
    private fun find(label: String, handler: String): UiNode? {
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            ConsoleDevice.target(ComposeHost.root, label, handler)?.let { return it }
            if (System.currentTimeMillis() > deadline) return null
            settle()
        }
    }

    @Test
    fun run() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val script = System.getProperty("device.script")
        val reader = BufferedReader(if (script != null) File(script).reader() else InputStreamReader(System.`in`))
        println(ConsoleDevice.render(ComposeHost.root))
        while (true) {
            print("> ")
            val line = reader.readLine() ?: break
            val w = ConsoleDevice.words(line.trim())
            if (w.isEmpty()) continue
            if (script != null) println(line)
            // A tap calls the node's onClick handler directly, unlike a phone, where a touch goes
            // as pointer events through the node's pointer input.
            val message = when (w[0].lowercase()) {
                "quit", "exit" -> break
                "tap" -> find(w.drop(1).joinToString(" "), "onClick")
                    .let { if (it == null) "nothing to tap: ${w.drop(1).joinToString(" ")}" else { it.invoke("onClick"); null } }
                "long-tap" -> find(w.drop(1).joinToString(" "), "onLongClick")
                    .let { if (it == null) "nothing to long-tap: ${w.drop(1).joinToString(" ")}" else { it.invoke("onLongClick"); null } }
                "type" -> if (w.size < 3) "usage: type FIELD TEXT"
                    else find(w[1], "onValueChange")
                        .let { if (it == null) "no field: ${w[1]}" else { it.invoke("onValueChange", w.drop(2).joinToString(" ")); null } }
                "pick" -> if (w.size < 2) "usage: pick FILE"
                    else if (!File(w[1]).isFile) "no file: ${w[1]}"
                    else runCatching {
                        // The gallery's answer: the picked file's uri, to the request the app is waiting on.
                        val answer = Intent().setData(Uri.fromFile(File(w[1]).absoluteFile))
                        shadowOf(controller.get()).receiveResult(started, Activity.RESULT_OK, answer)
                        started = null
                        null
                    }.getOrElse { "nothing waits for a pick" }
                "back" -> { controller.get().onBackPressedDispatcher.onBackPressed(); null }
                else -> "commands: tap TEXT, long-tap TEXT, type FIELD TEXT, pick FILE, back, quit"
            }
            settle()
            if (message != null) println(message)
            val app = shadowOf(RuntimeEnvironment.getApplication())
            while (true) {
                val intent = app.nextStartedActivity ?: break
                started = intent
                println("(started activity: ${listOfNotNull(intent.action, intent.dataString, intent.type).joinToString(" ")})")
            }
            if (controller.get().isFinishing) { println("(the app has closed)"); break }
            println(ConsoleDevice.render(ComposeHost.root))
        }
        controller.pause().stop().destroy()
    }
}
