// Stand-in name (gestures.FlingConfig) for Compose foundation's pager fling behaviour: it keeps its snap distance.
package gestures

class FlingConfig(val snapDistance: pager.SnapDistance)
