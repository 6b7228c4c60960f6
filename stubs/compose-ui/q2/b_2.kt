// Stand-in for Compose UI's painterResource in compiled form under the shrunk name q2.b_2: a(id, composer, changed).
package q2

object b_2 {
    @JvmStatic fun a(id: Int, composer: Any?, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        androidx.compose.ui.res.painterResource(id)
}
