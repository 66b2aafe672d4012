/*
 * Copies a collection into an object array, following the Collection.toArray contract. a returns a
 * new array of the elements. b fills the caller's array when it is large enough, and otherwise
 * allocates an array with the same component type. Both methods go by the iterator rather than the
 * reported size: the array grows by about half when more elements appear and is trimmed when fewer
 * do.
 */
package kotlin.jvm.internal

abstract class r_2
{
    companion object
    {
        // This one zero-length array is returned for every empty result of a, so those results are
        // not fresh arrays.
        @JvmField
        val a = arrayOfNulls<Any>(0)

        @JvmStatic
        fun a(collection: Collection<*>): Array<Any?>
        {
            val size = collection.size
            if (size == 0)
            {
                return a
            }
            val itr = collection.iterator()
            if (itr.hasNext())
            {
                var r = arrayOfNulls<Any>(size)
                var i = 0
                while (true)
                {
                    r[i] = itr.next()
                    if (++i >= r.size)
                    {
                        // The iterator returns more elements than expected
                        if (!itr.hasNext())
                        {
                            return r
                        }
                        // The new capacity is about 1.5 times i: for i = 10, (3*10+1) >>> 1 = 15.
                        // ushr treats an overflowed 3*i+1 as unsigned. If even that wraps, newCap
                        // is at or below i and the fixed cap is used instead.
                        var newCap = (3 * i + 1).ushr(1)
                        if (newCap <= i)
                        {
                            newCap = 2147483645
                            if (i >= 2147483645)
                            {
                                // Int overflow, large size
                                throw OutOfMemoryError()
                            }
                        }
                        r = r.copyOf(newCap)
                    }
                    else
                    {
                        if (!itr.hasNext())
                        {
                            // A collection that reports size 5 but yields 3 elements returns a
                            // 3-length copy.
                            return r.copyOf(i)
                        }
                    }
                }
            }
            return a
        }

        @JvmStatic
        fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?>
        {
            val size = collection.size
            if (size == 0)
            {
                if (array.isNotEmpty())
                {
                    // Nulling the first slot marks that no elements follow.
                    array[0] = null
                }
                return array
            }
            val itr = collection.iterator()
            if (itr.hasNext())
            {
                // The caller's array is reused when size fits. Otherwise reflection makes an array
                // of the same component type, so a typed array argument keeps its type.
                var r = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
                    array.javaClass.componentType,
                    size
                ) as Array<Any?>
                var i = 0
                while (true)
                {
                    r[i] = itr.next()
                    if (++i >= r.size)
                    {
                        // The iterator returns more elements than expected
                        if (!itr.hasNext())
                        {
                            return r
                        }
                        var newCap = (3 * i + 1).ushr(1)
                        if (newCap <= i)
                        {
                            newCap = 2147483645
                            if (i >= 2147483645)
                            {
                                // Int overflow, large size
                                throw OutOfMemoryError()
                            }
                        }
                        r = r.copyOf(newCap)
                    }
                    else
                    {
                        if (!itr.hasNext())
                        {
                            // When the caller's array was filled, the slot after the last element
                            // is set to null instead of trimming. For a length-5 array and 3
                            // elements, slots 0–2 hold the elements and slot 3 is null.
                            if (r === array)
                            {
                                array[i] = null
                                return array
                            }
                            else
                            {
                                return r.copyOf(i)
                            }
                        }
                    }
                }
            }
            // A nonzero size with an iterator that yields nothing is treated as empty, just as
            // size 0 is.
            if (array.isNotEmpty())
            {
                array[0] = null
            }
            return array
        }
    }
}
