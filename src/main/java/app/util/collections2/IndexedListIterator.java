/*
 * Iterates a caller-supplied list from a starting cursor, reading and editing it through index
 * calls on the list itself.
 */
package app.util.collections2;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

public final class IndexedListIterator implements ListIterator, KMutableListIterator {
	public final List list;
	public int cursor;
	/**
	 * Index last returned by next or previous, which set overwrites.
	 */
	private int lastIndex = -1;

	public IndexedListIterator(List list, int cursor) {
		this.list = list;
		this.cursor = cursor;
	}

	@Override
	public final void add(Object element) {
		// Inserts at the cursor, then steps past it: cursor 2 inserts at index 2 and becomes 3, so
		// next still returns the old element.
		list.add(cursor, element);
		cursor++;
	}

	@Override
	public final boolean hasNext() {
		return cursor < list.size();
	}

	@Override
	public final boolean hasPrevious() {
		return cursor > 0;
	}

	@Override
	public final Object next() {
		lastIndex = cursor;
		return list.get(cursor++);
	}

	@Override
	public final int nextIndex() {
		return cursor;
	}

	@Override
	public final Object previous() {
		lastIndex = cursor - 1;
		return list.get(--cursor);
	}

	@Override
	public final int previousIndex() {
		return cursor - 1;
	}

	@Override
	public final void remove() {
		list.remove(--cursor);
	}

	@Override
	public final void set(Object element) {
		list.set(lastIndex, element);
	}
}
