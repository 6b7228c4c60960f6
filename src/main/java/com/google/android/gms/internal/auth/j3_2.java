/*
 * Array-backed list of objects. Only the first c slots of b are live elements. Each mutator calls
 * the inherited c() before touching the array and bumps modCount afterwards. A full array grows to
 * size*3/2+1. For example, a full array of 4 grows to 7, and an empty array grows to 1.
 */
package com.google.android.gms.internal.auth;

import java.util.Arrays;
import java.util.RandomAccess;

public final class j3_2 extends a2_2 implements RandomAccess {
  /**
   * Shared empty instance, constructed as not mutable.
   */
  public static final j3_2 d = new j3_2(new Object[0], 0, false);
  public Object[] b;
  public int c;

  public j3_2(Object[] elements, int count, boolean mutable) {
    super(mutable);
    this.b = elements;
    this.c = count;
  }

  @Override
  public final void add(int index, Object element) {
    int currentSize;
    c();
    // index may equal size, which appends at the end.
    if (index >= 0 && index <= (currentSize = this.c)) {
      Object[] elements = this.b;
      if (currentSize < elements.length) {
        // There is spare room, so the tail shifts right by one in place to free slot index.
        System.arraycopy(elements, index, elements, index + 1, currentSize - index);
      } else {
        Object[] grown = new Object[((currentSize * 3) / 2) + 1];
        // The prefix and the tail are copied into the new array separately, which leaves slot
        // index empty in between.
        System.arraycopy(elements, 0, grown, 0, index);
        System.arraycopy(this.b, index, grown, index + 1, this.c - index);
        this.b = grown;
      }
      this.b[index] = element;
      this.c++;
      this.modCount++;
      return;
    }
    okhttp3.a_2.g(androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2.f(index,
        this.c, "Index:", ", Size:"));
  }

  @Override
  public final m2_2 b(int capacity) {
    // A capacity below the current size is rejected; an equal or larger one yields a mutable copy
    // holding the same elements.
    if (capacity >= this.c) {
      return new j3_2(Arrays.copyOf(this.b, capacity), this.c, true);
    }
    io.ktor.http.a_2.a();
    return null;
  }

  // Reports an index outside [0, size).
  public final void e(int index) {
    if (index < 0 || index >= this.c) {
      okhttp3.a_2.g(androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h_2.f(index,
          this.c, "Index:", ", Size:"));
    }
  }

  @Override
  public final Object get(int index) {
    e(index);
    return this.b[index];
  }

  @Override
  public final Object remove(int index) {
    c();
    e(index);
    Object[] elements = this.b;
    Object removed = elements[index];
    int currentSize = this.c;
    // Removing the last element needs no shift; for size 5 and index 2, the two elements at 3 and
    // 4 move down.
    if (index < currentSize - 1) {
      System.arraycopy(elements, index + 1, elements, index, (currentSize - index) - 1);
    }
    this.c--;
    this.modCount++;
    return removed;
  }

  @Override
  public final Object set(int index, Object element) {
    c();
    e(index);
    Object[] elements = this.b;
    Object previous = elements[index];
    elements[index] = element;
    this.modCount++;
    return previous;
  }

  @Override
  public final boolean add(Object element) {
    c();
    int currentSize = this.c;
    Object[] elements = this.b;
    if (currentSize == elements.length) {
      // Growth only happens when the array is exactly full, so each append copies at most once.
      this.b = Arrays.copyOf(elements, ((currentSize * 3) / 2) + 1);
    }
    Object[] target = this.b;
    int position = this.c;
    this.c = position + 1;
    target[position] = element;
    this.modCount++;
    return true;
  }

  @Override
  public final int size() {
    return this.c;
  }
}
