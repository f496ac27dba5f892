package app.repo

/*
 * Pieces of DatabaseSetup.kt that stay out of the build: the library branches (kinds 5 to 29), library code that R8
 * merged into the class and that the app never reaches. They are kept here unchanged, each under the line number it had in the first commit.
 */
// first commit, from line 8:
import app.util2.f_2
import mail.headers.t_2
// first commit, from line 15:
     * Kinds 12, 15, 17, 19, 20 and 21 have no named instance here, but invoke still handles them
     * if an instance is built with that number.
// first commit, from line 24:
        @JvmField val MARK_SEMANTICS = DatabaseSetup(5)
        @JvmField val INSTALL_INTERCEPTORS = DatabaseSetup(6)
        @JvmField val EMPTY_CONFIGURATION = DatabaseSetup(7)
        @JvmField val EMPTY_BLOCK = DatabaseSetup(8)
        @JvmField val CONFIGURE_FLAGS = DatabaseSetup(9)
        @JvmField val IGNORE_RESULT = DatabaseSetup(10)
        @JvmField val VALUE_TO_STRING = DatabaseSetup(11)
        @JvmField val FORMAT_PARAMETER = DatabaseSetup(13)
        @JvmField val CHAR_SEQUENCE_TO_STRING = DatabaseSetup(14)
        @JvmField val BYTES_TO_BITS = DatabaseSetup(16)
        @JvmField val TEXT_LENGTH = DatabaseSetup(18)
        @JvmField val EMPTY_OPTIONS = DatabaseSetup(22)
        @JvmField val EMPTY_GSON_CONFIGURATION = DatabaseSetup(23)
        @JvmField val WRAPPED_KEY_ENTRY = DatabaseSetup(24)
        @JvmField val STRING_KEY_ENTRY = DatabaseSetup(25)
        @JvmField val UNWRAP_KEY = DatabaseSetup(26)
        @JvmField val WRAP_KEY = DatabaseSetup(27)
        @JvmField val IGNORE_ERROR = DatabaseSetup(28)
        @JvmField val IGNORE_FAILURE = DatabaseSetup(29)
// first commit, from line 62:
     * Kinds not matched below, including negatives and anything above 29, return null rather than
     * Unit.
// first commit, from line 72:
            5 -> {
                (arg as x3.j_2).j(mm.h_2.a_2, Unit)
                return Unit
            }

            // Both response handlers go to the same phase, in the order the two calls are made.
            6 -> {
                val client = arg as zm.d_2
                fn.n_2.a
                client.e.f(kn.e_2.i, dm.h5_2(5, null))
                val responsePhase = mn.f_2.h
                val interceptor = uk.ka_2(null)
                client.f.f(responsePhase, interceptor)
                client.f.f(responsePhase, dm.h5_2(6, null))
                return Unit
            }

            7, 8 -> {
                return Unit
            }

            // arg is smart-cast by the first line, so the later assignments reach the same object.
            9 -> {
                (arg as ht.d0_2).i = false
                arg.j = false
                arg.f = true
                return Unit
            }

            10 -> {
                return Unit
            }

            11 -> {
                return (arg as gn.a).a.toString()
            }

            12 -> {
                return Unit
            }

            // For example, key "page" with value 2 gives "page=2"; a null value gives just "page"
            // with no '='.
            13 -> {
                val parameter = arg as ip.i_2
                val key: String = parameter.a as String
                val value = parameter.b
                return if (value != null)
                    key + '=' + value.toString()
                else
                    key
            }

            14 -> return (arg as CharSequence).toString()
            15 -> return ((arg as ip.i_2).a as String).length
            // Byte count to bit count, e.g. 16 gives 128; counts above 268435455 overflow Int.
            16 -> return (arg as Number).toInt() * 8
            17 -> return (arg as CharSequence).length
            18 -> return (arg as t_2).a.length
            19 -> return Unit
            20 -> return Unit

            21, 22, 23 -> return Unit
            // Both kinds build the same entry and keep the value as is. 24 unwraps a key that is
            // already an ao.i_2, and 25 converts a String key through f_2.D.
            24, 25 -> {
                val entry = arg as Map.Entry<*, *>
                return if (this.kind == 24)
                    ka.d_2(1, (entry.key as ao.i_2).a, entry.value)
                else
                    ka.d_2(1, f_2.D(entry.key as String), entry.value)
            }

            // Single-key forms of 24 and 25: 26 unwraps and 27 converts with the same f_2.D call.
            26 -> return (arg as ao.i_2).a
            27 -> return f_2.D(arg as String)
