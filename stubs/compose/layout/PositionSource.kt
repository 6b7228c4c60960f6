// Stand-in name: Compose UI's PositionCalculator (maps local positions to the screen); nothing is laid out here.
package layout

interface PositionSource
