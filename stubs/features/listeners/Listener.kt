// A listener that runtime.effects.DispatchingLambda kind 6 keeps in an observable list while its effect lasts.
package listeners

interface Listener
