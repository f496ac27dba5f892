package app.util2

/** The machine-named static holder [h8.e_2] under the package some reconstructed files give it. */
typealias e_2 = h8.e_2
