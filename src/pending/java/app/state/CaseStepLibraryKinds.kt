package app.state

/*
 * Pieces of CaseStep.kt that stay out of the build: the library branches (kinds 0 to 3: DataStore's
 * read result, the navigation graph's "composable" destinations, a layout size to an image size),
 * library code that R8 merged into the class and that the app never reaches. They are kept here
 * unchanged, each under the line number it had in the first commit.
 */
// first commit, from line 44:
                                        0 -> {
                                            // Failure results rethrow their stored exception
                                            // inside emit, so the error reaches the downstream
                                            // collector as an exception rather than as an emitted
                                            // value.
                                            val result = value as StoreResult<*>
                                            when (result) {
                                                is TranslationRequest -> throw result.exception
                                                is FieldPair -> throw result.exception
                                                is StoreSuccess -> downstream.emit(result.value)
                                                is StoreBugState -> throw IllegalStateException(
                                                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                                                )
                                            }
                                        }
                                        1 -> {
                                            // Keeps only elements whose b.a_2 equals "composable".
                                            // An empty input, or one with no match, still emits an
                                            // empty list. Variant 2 applies the identical filter.
                                            val list = (value as List<*>).filter { (it as o6.l_2).b.a_2 == "composable" }
                                            downstream.emit(list)
                                        }
                                        2 -> {
                                            val list = (value as List<*>).filter { (it as o6.l_2).b.a_2 == "composable" }
                                            downstream.emit(list)
                                        }
                                        3-> {
                                            val packed = (value as z2.f_2).a
                                            // The unspecified size maps to the original size; sizes below half a pixel are dropped
                                            val size = when {
                                                // This exact bit pattern is checked before the
                                                // half-pixel test, so it always takes the fixed
                                                // result whatever d and b would read from it.
                                                packed == 9205357640488583168L -> mc.g_2.c
                                                // Both sides must be at least 0.5, otherwise the
                                                // size is null and nothing is emitted. NaN fails the
                                                // comparison and is dropped the same way, while
                                                // infinity passes and is handled below.
                                                z2.f_2.d(packed) >= 0.5f && z2.f_2.b(packed) >= 0.5f -> {
                                                    val width = z2.f_2.d(packed)
                                                    val widthDimension: fu.k_2 =
                                                        if (width.isFinite()) mc.a(z2.f_2.d(packed).roundToInt()) else mc.b_2.j
                                                    val height = z2.f_2.b(packed)
                                                    val heightDimension: fu.k_2 =
                                                        if (height.isFinite()) mc.a(z2.f_2.b(packed).roundToInt()) else mc.b_2.j
                                                    mc.g_2(widthDimension, heightDimension)
                                                }
                                                else -> null
                                            }
                                            // Sizes under half a pixel produce no emission at all,
                                            // so downstream keeps whatever size it last received.
                                            if (size != null) downstream.emit(size)
                                        }
