// Stand-in for an obfuscated protobuf name (a.a.b.a.j = InvalidProtocolBufferException): carries
// protobuf-java's InvalidProtocolBufferException.
package a.a.b.a;

import com.google.protobuf.InvalidProtocolBufferException;

public class j extends RuntimeException {
    public j(InvalidProtocolBufferException cause) {
        super(cause.getMessage(), cause);
    }
}
