// Compose's Animatable under the name app.dispatch.DispatchCallback imports (w.d_2 is its shrunk form).
package app.animation

typealias Animatable = w.d_2
