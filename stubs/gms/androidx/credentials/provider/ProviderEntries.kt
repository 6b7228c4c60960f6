// Stand-in for the entry types of androidx.credentials.provider (Credential Manager's provider side: Action,
// AuthenticationAction, CreateEntry, CredentialEntry, BeginGetCredentialOption). The app is no credential
// provider; these are only the types the copied merged lambdas name, each with its framework slice.
package androidx.credentials.provider

import android.app.slice.Slice

/**
 * Holds a ready slice, whereas the library builds an Action from a title and pending intent and
 * makes its slice with toSlice.
 */
class Action(val slice: Slice?)

class AuthenticationAction(val slice: Slice?)

class CreateEntry(val slice: Slice?)

class CredentialEntry(val type: String, val slice: Slice?)

class BeginGetCredentialOption(val id: String, val type: String, val candidateQueryData: android.os.Bundle)
