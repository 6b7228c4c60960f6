// Stand-in name (app.text.FontWeight) that Java files give Compose text's FontWeight (z2.k0_2, via font.FontWeight,
// is one); bold is FontWeight.Bold.
package app.text

interface FontWeight {
    companion object {
        @JvmField val bold: FontWeight = z2.k0_2.i
    }
}
