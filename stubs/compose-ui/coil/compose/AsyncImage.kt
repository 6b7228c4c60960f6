// Stand-in for coil-compose (coil.compose): AsyncImage is a node keeping its model (the image's address or request
// data) and description. Nothing is loaded or drawn, so the loading callbacks are kept, not called.
@file:Suppress("UNUSED_PARAMETER")
package coil.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import composeui.Ui

/** What an AsyncImage shows: the request's data, or the model itself. */
internal fun modelOf(model: Any?): Any? = if (model is coil.request.ImageRequest) model.data else model

fun AsyncImage(
    model: Any?, contentDescription: String?, modifier: Modifier = Modifier, placeholder: Painter? = null, error: Painter? = null,
    fallback: Painter? = error, onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null, onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center, contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f,
    colorFilter: ColorFilter? = null, filterQuality: Int = 1, clipToBounds: Boolean = true
) = asyncImage(model, contentDescription, modifier, null)

fun AsyncImage(
    model: Any?, contentDescription: String?, modifier: Modifier = Modifier, transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null, alignment: Alignment = Alignment.Center, contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f, colorFilter: ColorFilter? = null, filterQuality: Int = 1
) = asyncImage(model, contentDescription, modifier, null)

/**
 * Both AsyncImage overloads end here with only model, description and modifier, so no painter ever
 * shows and no callback, transform or onState ever runs, where coil reports each request state.
 */
internal fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier?, composer: Any?) {
    Ui.node("Image", modifier, composer, { n -> n["model"] = modelOf(model)?.toString(); n["contentDescription"] = contentDescription })
}

/** AsyncImage in compiled form: (model, contentDescription, modifier, placeholder, error, fallback, contentScale, alpha,
 *  colorFilter, filterQuality, clipToBounds, modelEqualityDelegate, composer, changed, changed1, default) */
object SingletonAsyncImageKt {
    @JvmStatic fun AsyncImage_gl8XCv8(model: Any?, contentDescription: String?, modifier: Modifier?, vararg rest: Any?) =
        asyncImage(model, contentDescription, modifier, rest.firstOrNull { it is y0.q_2 })
}

/** A painter of an image that is never loaded: its state stays Empty. */
class AsyncImagePainter(val model: Any?) : Painter(modelOf(model)?.toString()) {
    val state: State get() = State.Empty
    sealed class State {
        abstract val painter: Painter?
        object Empty : State() { override val painter: Painter? get() = null }
        class Loading(override val painter: Painter?) : State()
        class Success(override val painter: Painter, val result: Any?) : State()
        class Error(override val painter: Painter?, val result: Any?) : State()
    }
}

fun rememberAsyncImagePainter(model: Any?, placeholder: Painter? = null, error: Painter? = null, fallback: Painter? = error,
                              onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
                              onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
                              onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
                              contentScale: ContentScale = ContentScale.Fit): AsyncImagePainter =
    Ui.remember(null, model) { AsyncImagePainter(model) }
