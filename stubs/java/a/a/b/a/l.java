// Stand-in for an obfuscated protobuf name (a.a.b.a.l = MessageLite.Builder): merging from a
// protobuf-java CodedInputStream.
package a.a.b.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public interface l {
    l b(CodedInputStream input, ExtensionRegistryLite registry) throws IOException;
}
