package app.sync3

/**
 * Singleton SyncResult case with a single instance, whose toString returns "Guest".
 */
data object GuestState : SyncRepository.SyncResult() {
    override fun toString(): String = "Guest"
}
