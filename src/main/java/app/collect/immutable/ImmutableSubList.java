package app.collect.immutable;

import collections.AbstractImmutableList;

import checks.Checks;

import java.util.List;

/**
 * A window over another list with no copying; offset is the start index in the backing list.
 */
public final class ImmutableSubList extends AbstractImmutableList implements ImmutableList {
    public final ImmutableList list;
    public final int offset;
    public final int size;

    public ImmutableSubList(ImmutableList list, int fromIndex, int toIndex) {
        this.list = list;
        this.offset = fromIndex;
        // The range is checked against the backing list before size is derived; from 2 to 5 gives
        // size 3.
        Checks.checkRange(fromIndex, toIndex, list.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        Checks.checkIndex(index, this.size);
        return this.list.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Checks.checkRange(fromIndex, toIndex, this.size);
        // Nested sublists point at the same backing list with offsets added, so views never stack.
        return new ImmutableSubList(this.list, this.offset + fromIndex, this.offset + toIndex);
    }
}
