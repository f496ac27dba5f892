package xm

/** The socket client: centrifuge-java's Client as the app's jobs hold it. */
typealias h_2 = websocket.WebSocketClient

typealias WebSocketClient = websocket.WebSocketClient

/** A publication on a subscribed channel (its data is `data`). */
typealias k_2 = io.github.centrifugal.centrifuge.PublicationEvent

typealias SocketMessage = io.github.centrifugal.centrifuge.PublicationEvent

/** The result of an RPC call. */
typealias SocketReply = io.github.centrifugal.centrifuge.RPCResult
