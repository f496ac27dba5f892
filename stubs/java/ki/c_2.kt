// Stand-in for Firebase Auth (AuthCredential under the machine name ki.c_2 its callers use), written for local runs and tests.
package ki

typealias c_2 = com.google.firebase.auth.AuthCredential
