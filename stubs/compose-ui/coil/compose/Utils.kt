// coil-compose's state lambdas (onStateOf: the callback of a painter state; transformOf: a state with its placeholder,
// error or fallback painter) under the name runtime.effects.DispatchingLambda kinds 2 and 3 call.
package coil.compose

import androidx.compose.ui.graphics.painter.Painter
import coil.request.ErrorResult
import coil.request.NullRequestDataException

object UtilsKt {
    @JvmStatic fun c(onLoading: ((Any?) -> Any?)?, onSuccess: ((Any?) -> Any?)?, onError: ((Any?) -> Any?)?, state: AsyncImagePainter.State) {
        when (state) {
            is AsyncImagePainter.State.Loading -> onLoading?.invoke(state)
            is AsyncImagePainter.State.Success -> onSuccess?.invoke(state)
            is AsyncImagePainter.State.Error -> onError?.invoke(state)
            else -> {}
        }
    }

    @JvmStatic fun b(placeholder: Painter?, error: Painter?, fallback: Painter?, state: AsyncImagePainter.State): AsyncImagePainter.State =
        when (state) {
            is AsyncImagePainter.State.Loading -> if (placeholder != null) AsyncImagePainter.State.Loading(placeholder) else state
            is AsyncImagePainter.State.Error -> {
                val painter = if ((state.result as? ErrorResult)?.throwable is NullRequestDataException) fallback else error
                if (painter != null) AsyncImagePainter.State.Error(painter, state.result) else state
            }
            else -> state
        }
}
