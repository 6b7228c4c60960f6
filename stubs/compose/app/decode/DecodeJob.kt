// Stand-in for Coil's decode job as app.photo.PhotoSaveTask id 8 runs it (runInterruptible around a decoder's
// decode): the decoder and a blocking call of its decode.
package app.decode

import coil.decode.DecodeResult
import coil.decode.Decoder
import kotlinx.coroutines.runBlocking

class DecodeJob(@JvmField val decoder: Any?) {
    companion object {
        @JvmStatic fun decode(decoder: Decoder): DecodeResult? = runBlocking { decoder.decode() }
    }
}
