package flows

/**
 * The map step ([mapping.MappedFlow], through app.state.CaseStep) under the package the session
 * detail imports it from: its kind 10 maps a session's stored photo counts to a [app.sessiondetail.GalleryStatus],
 * its kind 11 the stored visit report to a [app.sessiondetail.GalleryReport].
 */
typealias MappedFlow = mapping.MappedFlow
