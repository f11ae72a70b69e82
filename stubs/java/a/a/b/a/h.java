// Stand-in for an obfuscated protobuf name (a.a.b.a.h = GeneratedMessageLite): a message that writes
// itself (writeTo) and knows its size (getSerializedSize). It is a protobuf-java MessageLite, so that
// CodedOutputStream writes it as a nested message; it has no parser, no builder of the library's kind
// and no default instance of its own. toByteArray encodes through protobuf-java's CodedOutputStream.
package a.a.b.a;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.OutputStream;

public abstract class h implements MessageLite {
    protected h() {
    }

    protected h(byte unused) {
    }

    public abstract void writeTo(CodedOutputStream output) throws IOException;

    public abstract int getSerializedSize();

    public byte[] toByteArray() {
        byte[] data = new byte[getSerializedSize()];
        CodedOutputStream out = CodedOutputStream.newInstance(data);
        try {
            writeTo(out);
            out.checkNoSpaceLeft();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
        return data;
    }

    public ByteString toByteString() {
        return ByteString.copyFrom(toByteArray());
    }

    public void writeTo(OutputStream output) throws IOException {
        output.write(toByteArray());
    }

    public void writeDelimitedTo(OutputStream output) throws IOException {
        CodedOutputStream out = CodedOutputStream.newInstance(output);
        out.writeRawVarint32(getSerializedSize());
        writeTo(out);
        out.flush();
    }

    public boolean isInitialized() {
        return true;
    }

    /**
     * These throw here, whereas protobuf-java's generated messages return their parser, builder
     * and default instance.
     */
    public Parser<? extends MessageLite> getParserForType() {
        throw new UnsupportedOperationException();
    }

    public MessageLite.Builder newBuilderForType() {
        throw new UnsupportedOperationException();
    }

    public MessageLite.Builder toBuilder() {
        throw new UnsupportedOperationException();
    }

    public MessageLite getDefaultInstanceForType() {
        throw new UnsupportedOperationException();
    }
}
