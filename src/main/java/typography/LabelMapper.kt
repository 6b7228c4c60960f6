/*
 * The identity mapping: each chip shows its item string unchanged.
 */
package typography

/** ShowChipGroup's default chip label (kind 15): the item itself. */
class LabelMapper(@JvmField val kind: Int) : (String) -> String {
    override fun invoke(item: String): String = item
}
