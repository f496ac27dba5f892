// Stand-in for Firebase Auth (GoogleAuthCredential under the machine name ki.t_2 its callers use), written for local runs and tests.
package ki

typealias t_2 = com.google.firebase.auth.GoogleAuthCredential
