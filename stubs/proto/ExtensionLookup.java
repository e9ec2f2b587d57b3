// Stand-in for the missing protobuf-lite style runtime (the real protobuf-javalite cannot serve it: the messages' schema strings are hidden and it throws on them).
package proto;

public final class ExtensionLookup {
}
