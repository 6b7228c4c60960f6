// Stand-in for androidx.credentials.provider.utils.BeginGetCredentialUtil / BeginCreateCredentialUtil (Credential
// Manager's provider side): the mapping lambdas the copied merged lambdas call, which take each entry to what the
// framework response is built from (its slice, or an option's id).
package androidx.credentials.provider.utils

import androidx.credentials.provider.Action
import androidx.credentials.provider.AuthenticationAction
import androidx.credentials.provider.BeginGetCredentialOption
import androidx.credentials.provider.CreateEntry
import androidx.credentials.provider.CredentialEntry

class BeginGetCredentialUtil {
    companion object {
        fun m(action: Action): Any? = action.slice
        fun j(action: Action): Any? = action.slice
        fun d(action: AuthenticationAction): Any? = action.slice
        fun r(action: AuthenticationAction): Any? = action.slice
        fun t(entry: CredentialEntry): Any? = entry.slice
        fun a(entry: CredentialEntry): Any? = entry.slice
        fun n(option: BeginGetCredentialOption): Any? = option.id
    }
}

class BeginCreateCredentialUtil {
    companion object {
        fun d(entry: CreateEntry): Any? = entry.slice
        fun f(entry: CreateEntry): Any? = entry.slice
    }
}
