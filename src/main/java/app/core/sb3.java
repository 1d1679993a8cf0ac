package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class sb3<E> extends FrozenCollection<E> implements Set<E> {
    public static final int d;

    @NullableDecl
    public transient FrozenList<E> c;

    static {
        d = 0;
    }

    public boolean u() {
        return false;
    }

    public FrozenList<E> v() {
        Object[] array = toArray();
        ListCursor<Object> cursor = FrozenList.emptyCursor;
        return FrozenList.fromArray(array, array.length);
    }

    @SafeVarargs
    public static <E> sb3<E> q(E e, E e2, E e3, E e4, E e5, E e6, E... elements) {
        int n = elements.length + 6;
        Object[] oArray = new Object[n];
        oArray[0] = e;
        oArray[1] = e2;
        oArray[2] = e3;
        oArray[3] = e4;
        oArray[4] = e5;
        oArray[5] = e6;
        System.arraycopy(elements, 0, oArray, 6, elements.length);
        return w(n, oArray);
    }

    // Smallest power-of-two table size that keeps the load factor under 0.7.
    public static int t(int setSize) {
        int tableSize = Math.max(setSize, 2);
        if (tableSize < 751619276) {
            int i = Integer.highestOneBit(tableSize - 1);
            do {
                i += i;
            } while ((double) i * 0.7 < tableSize);
            return i;
        }
        Preconditions.checkArgument(tableSize < 0x40000000, "collection too large");
        return 0x40000000;
    }

    // Deduplicates the first n elements in place and builds the matching set.
    public static <E> sb3<E> w(int n, Object ... objArray) {
        if (n != 0) {
            if (n != 1) {
                int tableSize = sb3.t(n);
                Object[] objectArray = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int idx = 0;
                for (int i = 0; i < n; ++i) {
                    Object object = objArray[i];
                    ParcelHelper.requireElement(object, i);
                    int objectHash = object.hashCode();
                    int j = ParcelHelper.mixHash(objectHash);
                    while (true) {
                        int index = j & mask;
                        Object object2 = objectArray[index];
                        if (object2 == null) {
                            objArray[idx] = object;
                            objectArray[index] = object;
                            hashCode += objectHash;
                            ++idx;
                            break;
                        }
                        if (object2.equals(object)) break;
                        ++j;
                    }
                }
                Arrays.fill(objArray, idx, n, null);
                if (idx == 1) {
                    Object object = objArray[0];
                    return new SingleElementSet(object, hashCode);
                }
                if (sb3.t(idx) < tableSize / 2) {
                    return sb3.w(idx, objArray);
                }
                int length = objArray.length;
                boolean shouldTrim = idx < (length >> 1) + (length >> 2);
                Object[] objectArray2 = shouldTrim ? Arrays.copyOf(objArray, idx) : objArray;
                return new ArrayBackedSet<>(objectArray2, hashCode, objectArray, mask, idx);
            }
            Object object = objArray[0];
            return new SingleElementSet(object);
        }
        return (sb3<E>) ArrayBackedSet.EMPTY;
    }

    @Override
    public final boolean equals(@NullableDecl Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof sb3 && this.u() && ((sb3) object).u() && this.hashCode() != object.hashCode()) {
            return false;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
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
        FrozenList<E> list = this.c;
        if (list == null) {
            this.c = list = this.v();
        }
        return list;
    }

    @Override
    public Iterator iterator() {
        return this.elementIterator();
    }
}
