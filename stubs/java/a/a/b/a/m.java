// Stand-in for an obfuscated protobuf name (a.a.b.a.m = UninitializedMessageException).
package a.a.b.a;

public class m extends RuntimeException {
    public m() {
        super("Message missing required fields");
    }
}
