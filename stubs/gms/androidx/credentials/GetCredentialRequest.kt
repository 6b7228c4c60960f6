// Stand-in for androidx.credentials.GetCredentialRequest (Credential Manager): the options asked for.
package androidx.credentials

/**
 * An empty option list is accepted here, while the library's request throws
 * IllegalArgumentException for it.
 */
class GetCredentialRequest @JvmOverloads constructor(
    val credentialOptions: List<CredentialOption>,
    val origin: String? = null,
    val preferIdentityDocUi: Boolean = false,
) {
    class Builder {
        private val options = mutableListOf<CredentialOption>()
        private var origin: String? = null

        fun addCredentialOption(credentialOption: CredentialOption): Builder = apply { options += credentialOption }

        fun setCredentialOptions(credentialOptions: List<CredentialOption>): Builder = apply {
            options.clear()
            options += credentialOptions
        }

        fun setOrigin(origin: String): Builder = apply { this.origin = origin }

        fun build(): GetCredentialRequest = GetCredentialRequest(options.toList(), origin)
    }
}
