package app.floating.animation;

import java.util.LinkedList;

public class BoundedLinkedList<E> extends LinkedList<E> {

    public int maxSize;

    public BoundedLinkedList(int size) {
        this.maxSize = size;
    }

    // Drops the oldest entries once the list grows past maxSize.
    @Override
    public boolean add(E e) {
        super.add(e);
        while (size() > this.maxSize) {
            // remove() drops the head: maxSize 3 keeps the 3 newest, and maxSize 0 keeps none.
            // Only add(E) trims.
            remove();
        }
        return true;
    }
}
