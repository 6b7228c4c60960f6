package app.sync3

/**
 * Singleton SyncResult case with a single instance, whose toString returns "NetworkError".
 */
data object NetworkErrorState : SyncRepository.SyncResult() {
    override fun toString(): String = "NetworkError"
}
