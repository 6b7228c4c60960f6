package actions

import androidx.activity.result.ActivityResultLauncher

/** Opens the image picker of the homebrew editor (kinds 2 "Изменить фото", 3 "Добавить фото"): images only. */
class LauncherAction(@JvmField val launcher: ActivityResultLauncher<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
