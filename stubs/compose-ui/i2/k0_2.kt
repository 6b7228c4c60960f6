// Stand-in for Compose UI's MeasurePolicy under its shrunk name i2.k0_2 (androidx.compose.ui.layout.MeasurePolicy is
// this): nothing is measured; the stand-in's policies only name their layout.
package i2

interface k0_2
