/*
 * Holds one content capture event: id, timestamp, type and an optional b_2 value.
 */
package app.contentcapture

import o2.b_2

data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: ContentCaptureEventType,
    val structureCompat: b_2?
)
