// Stand-in name: the measurable app.runtime.NodeBase measures (a Compose UI Measurable); nothing is measured here.
package app.dispatch

interface ExhaustiveGuard
