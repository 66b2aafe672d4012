/*
 * A window onto a range of another ImmutableList. It stores the backing list, an offset and a
 * size, and every read goes through to the backing list at offset plus index.
 */
package app.collect.immutable;

import kotlin.collections.AbstractList;

import java.util.Objects;

import java.util.List;

public final class ImmutableSubList extends AbstractList implements ImmutableList {
    public final ImmutableList list;
    public final int offset;
    public final int size;

    public ImmutableSubList(ImmutableList list, int fromIndex, int toIndex) {
        this.list = list;
        this.offset = fromIndex;
        // An invalid range throws IndexOutOfBoundsException here, before size is set. For example,
        // 2..5 on a list of size 4 throws.
        Objects.checkFromToIndex(fromIndex, toIndex, list.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        Objects.checkIndex(index, this.size);
        return this.list.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Objects.checkFromToIndex(fromIndex, toIndex, this.size);
        // Nested windows point at the same backing list with the offsets added. For example,
        // offset 3 with a sublist of 1..2 covers 4..5 of the backing list.
        return new ImmutableSubList(this.list, this.offset + fromIndex, this.offset + toIndex);
    }
}
