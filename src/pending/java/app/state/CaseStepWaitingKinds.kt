package app.state

/*
 * App kinds of CaseStep.kt that wait on classes the tree lacks: kind 6 (a camera's device state to
 * its device info) on the camera's app.device.DeviceInfo, kind 27 (the live branding profiles,
 * sorted) on the comparator app.dispatch3.CaseComparator. They are kept here unchanged, each under
 * the line number it had in the first commit.
 */
// first commit, from line 112:
                                        6 -> {
                                            // Every state other than DeviceInfoFound, including
                                            // null, leads to null being emitted.
                                            val deviceInfo = when (val state = value as ViewState?) {
                                                is DeviceInfoFound -> state.deviceInfo
                                                else -> null
                                            }
                                            val l = deviceInfo?.l
                                            downstream.emit(l)
                                        }
// first commit, from line 277:
                                        27 -> {
                                            @Suppress("UNCHECKED_CAST")
                                            val state =
                                                (value as EntityListResult<BrandingProfileEntity>).data
                                            // sortedWith returns a new list and leaves data
                                            // unchanged. The sort is stable, so entries that
                                            // CaseComparator(14) ranks equal keep their order from
                                            // data.
                                            val list = state
                                                .sortedWith(CaseComparator(14))
                                                .also {
                                                    val ids = it.map { entity -> entity.id }
                                                    android.util.Log.d(
                                                        "liveBrandings",
                                                        "liveBrandings Repo: $ids"
                                                    )
                                                }
                                            downstream.emit(list)
                                        }
