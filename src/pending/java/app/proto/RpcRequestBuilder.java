/*
 * Builder for RpcRequest that starts from its default instance and declares no setters.
 */
package app.proto;

import com.google.protobuf.z_2;

public final class RpcRequestBuilder extends z_2 {
    public RpcRequestBuilder() {
        super(RpcRequest.getDefaultInstance());
    }
}
