// Stand-in name: activity-compose's ManagedActivityResultLauncher (an ActivityResultLauncher) as the screens name it:
// a = launch(input). The launcher rememberLauncherForActivityResult returns implements it.
package c

interface p_2 {
    fun a(input: Any?)
}
