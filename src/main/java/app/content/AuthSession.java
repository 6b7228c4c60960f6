/*
 * Immutable value holding one signed-in user's tokens, identity fields and last sync markers.
 * Every field is set once in the constructor, which rejects a null string. Equals, hashCode and
 * toString each cover all eight fields, so two sessions built from the same values compare equal
 * and hash alike.
 */
package app.content;

public final class AuthSession {
    public final String accessToken;
    public final String avatarUrl;
    public final String displayName;
    public final String email;
    public final int lastSyncRevision;
    public final long lastSyncTs;
    public final String refreshToken;
    public final int userId;

    /**
     * Parameters go, in order, to accessToken, refreshToken, userId, email, displayName,
     * avatarUrl, lastSyncRevision and lastSyncTs, so email follows userId rather than the two
     * tokens.
     */
    public AuthSession(String str, String str2, int i, String str3, String str4, String str5, int i2, long j) {
        // Each getClass call throws NullPointerException on a null string before any field is
        // assigned; the two numeric fields need no check.
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        this.accessToken = str;
        this.refreshToken = str2;
        this.userId = i;
        this.email = str3;
        this.displayName = str4;
        this.avatarUrl = str5;
        this.lastSyncRevision = i2;
        this.lastSyncTs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AuthSession) && this.accessToken.equals(((AuthSession) obj).accessToken) && this.refreshToken.equals(((AuthSession) obj).refreshToken) && this.userId == ((AuthSession) obj).userId && this.email.equals(((AuthSession) obj).email) && this.displayName.equals(((AuthSession) obj).displayName) && this.avatarUrl.equals(((AuthSession) obj).avatarUrl) && this.lastSyncRevision == ((AuthSession) obj).lastSyncRevision && this.lastSyncTs == ((AuthSession) obj).lastSyncTs;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded as h = h*31 + next from accessToken through lastSyncRevision, then the
        // result is multiplied by 31 once more and Long.hashCode(lastSyncTs) is added; int
        // overflow just wraps.
        return Long.hashCode(this.lastSyncTs) + ((((((this.accessToken.hashCode() * 31 + this.refreshToken.hashCode()) * 31 + this.userId) * 31 + this.email.hashCode()) * 31 + this.displayName.hashCode()) * 31 + this.avatarUrl.hashCode()) * 31 + this.lastSyncRevision) * 31;
    }

    @Override
    public final String toString() {
        return "AuthSession(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", userId=" + this.userId + ", email=" + this.email + ", displayName=" + this.displayName + ", avatarUrl=" + this.avatarUrl + ", lastSyncRevision=" + this.lastSyncRevision + ", lastSyncTs=" + this.lastSyncTs + ")";
    }
}
