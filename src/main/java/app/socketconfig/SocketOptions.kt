package app.socketconfig

/** The centrifuge-java client options under the name ConnectSocket uses. */
typealias SocketOptions = io.github.centrifugal.centrifuge.Options
