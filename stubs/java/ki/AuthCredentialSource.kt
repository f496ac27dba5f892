// Stand-in for Firebase Auth (AuthCredential under the name ki.AuthCredentialSource its callers use), written for local runs and tests.
package ki

typealias AuthCredentialSource = com.google.firebase.auth.AuthCredential
