/*
 * Base of an immutable hash set. construct removes duplicates from an array in place using an
 * open-addressed table with linear probing. It then returns the empty set, a single-element set or
 * an array-backed set that keeps the table, mask and summed hash. The list view is built on demand
 * and cached.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class FrozenSet<E> extends FrozenCollection<E> implements Set<E> {
    public static final int d;

    @NullableDecl
    public transient FrozenList<E> asList;

    static {
        d = 0;
    }

    /**
     * Returns false here, so equals uses the hash shortcut only when both sets override this.
     */
    public boolean isHashCodeFast() {
        return false;
    }

    public FrozenList<E> createAsList() {
        Object[] array = toArray();
        return FrozenList.fromArray(array, array.length);
    }

    @SafeVarargs
    public static <E> FrozenSet<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        // Packs the six fixed arguments and the extras into a fresh array, so construct's in-place
        // reordering never touches the caller's varargs array.
        int n = others.length + 6;
        Object[] all = new Object[n];
        all[0] = e1;
        all[1] = e2;
        all[2] = e3;
        all[3] = e4;
        all[4] = e5;
        all[5] = e6;
        System.arraycopy(others, 0, all, 6, others.length);
        return construct(n, all);
    }

    // Smallest power-of-two table size that keeps the load factor under 0.7.
    public static int chooseTableSize(int setSize) {
        int tableSize = Math.max(setSize, 2);
        if (tableSize < 751619276) {
            // E.g. 5 elements: highestOneBit(4)=4 doubles to 8, and 8*0.7=5.6 is not below 5,
            // giving 8; 6 elements need a second doubling, to 16.
            int i = Integer.highestOneBit(tableSize - 1);
            do {
                i += i;
            } while ((double) i * 0.7 < tableSize);
            return i;
        }
        // Sizes from the threshold up to 2^30 - 1 get a 2^30 table; larger ones fail this check.
        Preconditions.checkArgument(tableSize < 0x40000000, "collection too large");
        return 0x40000000;
    }

    // Deduplicates the first n elements in place and builds the matching set.
    public static <E> FrozenSet<E> construct(int n, Object ... elements) {
        if (n != 0) {
            if (n != 1) {
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int idx = 0;
                for (int i = 0; i < n; ++i) {
                    Object object = elements[i];
                    ParcelHelper.requireElement(object, i);
                    int objectHash = object.hashCode();
                    int j = ParcelHelper.mixHash(objectHash);
                    while (true) {
                        int index = j & mask;
                        Object entry = table[index];
                        if (entry == null) {
                            // Unique elements move to the front in first-seen order; their hashes
                            // are summed, as the Set hash rule requires.
                            elements[idx] = object;
                            table[index] = object;
                            hashCode += objectHash;
                            ++idx;
                            break;
                        }
                        // An equal element already in the table is skipped; otherwise probing
                        // moves to the next slot.
                        if (entry.equals(object)) break;
                        ++j;
                    }
                }
                Arrays.fill(elements, idx, n, null);
                if (idx == 1) {
                    Object object = elements[0];
                    return new SingleElementSet(object, hashCode);
                }
                // Duplicates can leave the table oversized: n=6 picks 16 slots, but 2 unique
                // elements need 4, under 8, so the set is rebuilt from the compacted prefix.
                if (chooseTableSize(idx) < tableSize / 2) {
                    return construct(idx, elements);
                }
                int length = elements.length;
                // The array is trimmed when under three quarters full: length 8 holding 5 gives 5
                // < 4+2, so it is copied.
                boolean shouldTrim = idx < (length >> 1) + (length >> 2);
                Object[] setElements = shouldTrim ? Arrays.copyOf(elements, idx) : elements;
                return new ArrayBackedSet<>(setElements, hashCode, table, mask, idx);
            }
            Object object = elements[0];
            return new SingleElementSet(object);
        }
        return (FrozenSet<E>) ArrayBackedSet.EMPTY;
    }

    @Override
    public final boolean equals(@NullableDecl Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof FrozenSet && this.isHashCodeFast() && ((FrozenSet) object).isHashCodeFast() && this.hashCode() != object.hashCode()) {
            return false;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                // Any Set of the same size that holds all these elements is equal; a
                // ClassCastException or NullPointerException from containsAll counts as unequal.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ParcelHelper.hashOfSet(this);
    }

    @Override
    public FrozenList<E> asFrozenList() {
        FrozenList<E> list = this.asList;
        if (list == null) {
            // Built on the first call and kept in a transient field, so it is not serialized.
            this.asList = list = this.createAsList();
        }
        return list;
    }

    @Override
    public Iterator iterator() {
        return this.elementIterator();
    }
}
