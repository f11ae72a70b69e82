/*
 * Builder for IntList that collects the repeated int32 field number 1, either from a stream or
 * from another IntList. The ids list is copy-on-write: bit 1 of bits marks that ids is this
 * builder's own ArrayList and may be changed, and every add first calls ensureIdsMutable.
 * buildMessage freezes the list and hands it to the result. copy, clone and the overridden
 * no-argument a and b methods each return a new builder holding the same ids.
 */
package cn.jpush.im.android.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IntListBuilder extends a.a.b.a.i {

    /**
     * Bit 1 set means ids is this builder's own mutable list; cleared means the list may be shared
     * or unmodifiable.
     */
    private int bits;
    /**
     * Starts as the shared immutable empty list, so the first add must replace it with a copy.
     */
    private List<Integer> ids = Collections.emptyList();

    IntListBuilder() {
    }

    private IntListBuilder mergeFromStream(CodedInputStream input) throws IOException {
        while (true) {
            // A tag is the field number shifted left by three plus the wire type. So 10 is field 1
            // length-delimited (packed), 8 is field 1 as a single varint, and 0 marks the end of
            // input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // field 1 in packed form
                    int oldLimit = input.pushLimit(input.readRawVarint32());
                    while (input.getBytesUntilLimit() > 0) {
                        int value = input.readInt32();
                        ensureIdsMutable();
                        this.ids.add(value);
                    }
                    input.popLimit(oldLimit);
                    break;
                }
                case 8: {
                    // field 1 as a single varint
                    ensureIdsMutable();
                    this.ids.add(input.readInt32());
                    break;
                }
                default:
                    // Unknown fields are skipped; skipField returning false means an end-group
                    // tag, which ends this message.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    static IntListBuilder create() {
        return new IntListBuilder();
    }

    private IntListBuilder copy() {
        IntListBuilder builder = new IntListBuilder();
        // buildMessage clears bit 1, so the new builder and this one share the same unmodifiable
        // list until either side adds, and the side that adds copies first.
        return builder.mergeFromMessage(buildMessage());
    }

    private void ensureIdsMutable() {
        // Copies at most once while sharing: after the copy, bit 1 stays set until buildMessage or
        // mergeFromMessage clears it.
        if ((this.bits & 1) != 1) {
            this.ids = new ArrayList(this.ids);
            this.bits |= 1;
        }
    }

    @Override
    public a.a.b.a.b_2 a() {
        return copy();
    }

    @Override
    public a.a.b.a.b_2 a(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input);
    }

    public IntListBuilder mergeFromMessage(IntList other) {
        // Nothing is merged from the default instance or from an empty list.
        if (other != IntList.getDefaultInstance() && !other.ids.isEmpty()) {
            if (this.ids.isEmpty()) {
                // Adopts the other message's list without copying and clears bit 1. A later add
                // therefore copies first instead of changing the other message.
                this.ids = other.ids;
                this.bits &= -2;
            } else {
                ensureIdsMutable();
                this.ids.addAll(other.ids);
            }
        }
        return this;
    }

    @Override
    public a.a.b.a.i b() {
        return copy();
    }

    @Override
    public a.a.b.a.l b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFromStream(input);
    }

    public IntList buildMessage() {
        IntList result = new IntList('\0');
        if ((this.bits & 1) == 1) {
            // Wraps the builder's own list so changes through the built message throw; clearing
            // bit 1 makes this builder copy before its next add.
            this.ids = Collections.unmodifiableList(this.ids);
            this.bits &= -2;
        }
        result.ids = this.ids;
        return result;
    }

    @Override
    public Object clone() {
        return copy();
    }
}
