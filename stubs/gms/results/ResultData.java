// Stand-in for the Play services identity result the Credential Manager provider receives from its task
// (a shrunk build's name): here, the credential response the provider stand-in built.
package results;

import androidx.credentials.GetCredentialResponse;

public final class ResultData {
    public final GetCredentialResponse response;

    public ResultData(GetCredentialResponse response) {
        this.response = response;
    }
}
