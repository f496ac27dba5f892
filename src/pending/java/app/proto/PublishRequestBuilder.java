/*
 * Builder for PublishRequest that starts from its default instance and declares no setters.
 */
package app.proto;

import com.google.protobuf.z_2;

public final class PublishRequestBuilder extends z_2 {
    public PublishRequestBuilder() {
        super(PublishRequest.getDefaultInstance());
    }
}
