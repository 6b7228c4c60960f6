// Stand-in name: Compose UI's MeasureResult as app.runtime.NodeBase names it; nothing is measured here.
package measure

interface MeasureResult
