// Stand-in name (package integration) that PointerGestureHandler gives Compose's LazyListState (shrunk f0.e0_2).
package integration

typealias PickIntegrationFlow = f0.e0_2
