package xm

/** The socket client: centrifuge-java's Client as the app's jobs hold it. */
typealias WebSocketClient = websocket.WebSocketClient

/** A publication on a subscribed channel (its data is `data`). */
typealias SocketMessage = io.github.centrifugal.centrifuge.PublicationEvent

/** The result of an RPC call. */
typealias SocketReply = io.github.centrifugal.centrifuge.RPCResult
