// Stand-in for an obfuscated protobuf name (a.a.b.a.b_2 = AbstractMessageLite.Builder): clone (a())
// and merge from a protobuf-java CodedInputStream (a(input, registry)); a(byte[], int) merges the
// first len bytes of an array, a read error coming out as j; readMessage merges one length-delimited
// message into a builder.
package a.a.b.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public abstract class b_2 implements l {
    public abstract b_2 a();

    public abstract b_2 a(CodedInputStream input, ExtensionRegistryLite registry) throws IOException;

    public b_2 a(byte[] data, int len) {
        try {
            return a(CodedInputStream.newInstance(data, 0, len), ExtensionRegistryLite.getEmptyRegistry());
        } catch (IOException e) {
            throw new j(e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                    : new InvalidProtocolBufferException(e.getMessage()));
        }
    }

    protected static void readMessage(CodedInputStream input, l builder, ExtensionRegistryLite registry)
            throws IOException {
        // Unlike protobuf-java's readMessage, this applies no recursion-depth limit and no end-tag
        // check.
        int oldLimit = input.pushLimit(input.readRawVarint32());
        builder.b(input, registry);
        input.popLimit(oldLimit);
    }
}
