package app.socket

/** The socket client and its task and publication types under the names ConnectSocket and the gallery handlers use. */
typealias WebSocketClient = websocket.WebSocketClient

typealias SocketConnectTask = websocket.SocketConnectTask

typealias SocketMessage = io.github.centrifugal.centrifuge.PublicationEvent
