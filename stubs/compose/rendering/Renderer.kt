// Stand-in name: the renderer a node of app.runtime.NodeBase draws with; nothing is drawn here.
package rendering

interface Renderer
