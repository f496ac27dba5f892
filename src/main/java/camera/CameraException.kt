package camera

/** The exception MediaAPI declares: Ktor's failure to convert a body (JSON) to or from an object. */
typealias CameraException = io.ktor.serialization.ContentConvertException
