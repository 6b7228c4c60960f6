// Stand-in for the response of Credential Manager's signal-credential-state call as a shrunk build names it.
package credentials;

public final class SignalResponse {
}
