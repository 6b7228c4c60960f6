/*
 * Declares no members; the DefaultConstructorMarker argument is neither stored nor used.
 */
package app.dispatch

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstantsHolder(marker: DefaultConstructorMarker?)
