// Stand-in for Compose UI's MeasurePolicy under its shrunk name i2.k0_2: the stand-in's own policies only name their
// layout; androidx.compose.ui.layout.MeasurePolicy extends it with the measuring members.
package i2

interface k0_2
