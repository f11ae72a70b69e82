// Stand-in for an obfuscated protobuf name (a.a.b.a.g = ExtensionRegistryLite): no extensions are used.
package a.a.b.a;

public final class g {
}
