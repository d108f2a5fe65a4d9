/*
 * Merges a repeated field at a raw field offset from a second message into the first, reading and
 * writing both lists through UnsafeUtil; makeImmutable freezes that field's list in place.
 */
package app.protocol;

public final class RepeatedFieldMerger extends ListMergerBase {
    @Override
    public final <E> void mergeList(Object obj, Object obj2, long j) {
        ProtoList<E> protoList = (ProtoList) UnsafeUtil.getObject(obj, j);
        ProtoList<E> protoList2 = (ProtoList) UnsafeUtil.getObject(obj2, j);
        int size = protoList.size();
        int size2 = protoList2.size();
        if (size > 0 && size2 > 0) {
            if (!protoList.isModifiable()) {
                protoList = protoList.mutableCopyWithCapacity(size2 + size);
            }
            protoList.addAll(protoList2);
        }
        // If the target was empty, it now shares the source's list object itself.
        if (size > 0) {
            protoList2 = protoList;
        }
        UnsafeUtil.MEMORY_ACCESSOR.putObject(obj, j, protoList2);
    }

    @Override
    public final void makeImmutable(Object obj, long j) {
        ((ProtoList) UnsafeUtil.getObject(obj, j)).makeImmutable();
    }
}
