/*
 * Two constants in declaration order: VIEW_APPEAR has ordinal 0 and VIEW_DISAPPEAR has ordinal 1.
 */
package app.contentcapture

/** Whether a content-capture event reports a view appearing or disappearing. */
enum class ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
