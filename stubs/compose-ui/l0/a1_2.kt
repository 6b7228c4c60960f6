// Stand-in for Compose foundation's KeyboardActionScope under its shrunk name (l0.a1_2).
package l0

/**
 * No members here; Compose's KeyboardActionScope declares defaultKeyboardAction(imeAction).
 */
interface a1_2
