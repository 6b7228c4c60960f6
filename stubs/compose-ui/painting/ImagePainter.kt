// Stand-in name of coil-compose's AsyncImagePainter (package painting).
package painting

typealias ImagePainter = coil.compose.AsyncImagePainter
