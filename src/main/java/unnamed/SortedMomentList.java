package unnamed;

import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;

import java.util.Arrays;
import java.util.Comparator;

/**
 * The moments list's items (moment cards and coach marks), kept sorted by a comparator. Every
 * change is reported to the adapter through callback; between beginBatchedUpdates and
 * endBatchedUpdates the reports are merged where they can be.
 */
public class SortedMomentList {
  public Object[] items = new Object[16];
  public int size;
  /** Where changes are reported: the adapter, or the batching wrapper while a batch is open. */
  public SortedList.Callback callback;
  private final SortedList.Callback adapterCallback;

  public SortedMomentList(RecyclerView.Adapter adapter, final Comparator comparator) {
    adapterCallback = new SortedListAdapterCallback<Object>(adapter) {
      // The comparator orders moment cards; coach marks stand above them, in the order of their ids.
      @Override
      public int compare(Object a, Object b) {
        if (a instanceof MomentListItem && b instanceof MomentListItem) {
          return comparator.compare(a, b);
        }
        if (a instanceof MomentListItem || b instanceof MomentListItem) {
          return a instanceof MomentListItem ? 1 : -1;
        }
        return Long.compare(((AdapterItem) a).getAdapterId(), ((AdapterItem) b).getAdapterId());
      }

      @Override
      public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
      }

      @Override
      public boolean areItemsTheSame(Object a, Object b) {
        return ((AdapterItem) a).getAdapterId() == ((AdapterItem) b).getAdapterId();
      }
    };
    callback = adapterCallback;
  }

  public final int size() {
    return size;
  }

  public final Object get(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("Asked for index " + index + " of " + size);
    }
    return items[index];
  }

  /** The item's position, matched by identity or by adapter id; -1 when absent. */
  public final int indexOf(Object item) {
    if (item == null) {
      return -1;
    }
    for (int i = 0; i < size; i++) {
      if (items[i] == item || callback.areItemsTheSame(items[i], item)) {
        return i;
      }
    }
    return -1;
  }

  public final int add(Object item) {
    return add(item, true);
  }

  /** Adds the item at its sorted place, replacing an item with the same adapter id; returns the place. */
  public final int add(Object item, boolean notify) {
    int existing = indexOf(item);
    if (existing != -1) {
      Object old = items[existing];
      removeAt(existing, false);
      int index = insert(item);
      if (notify) {
        if (index != existing) {
          callback.onMoved(existing, index);
        }
        if (!callback.areContentsTheSame(old, item)) {
          callback.onChanged(index, 1, callback.getChangePayload(old, item));
        }
      }
      return index;
    }
    int index = insert(item);
    if (notify) {
      callback.onInserted(index, 1);
    }
    return index;
  }

  private int insert(Object item) {
    int index = 0;
    while (index < size && callback.compare(items[index], item) <= 0) {
      index++;
    }
    if (size == items.length) {
      items = Arrays.copyOf(items, size * 2);
    }
    System.arraycopy(items, index, items, index + 1, size - index);
    items[index] = item;
    size++;
    return index;
  }

  public final boolean remove(Object item) {
    int index = indexOf(item);
    if (index == -1) {
      return false;
    }
    removeAt(index, true);
    return true;
  }

  public final Object removeItemAt(int index) {
    Object item = get(index);
    removeAt(index, true);
    return item;
  }

  public final void removeAt(int index, boolean notify) {
    System.arraycopy(items, index + 1, items, index, size - index - 1);
    size--;
    items[size] = null;
    if (notify) {
      callback.onRemoved(index, 1);
    }
  }

  public final void beginBatchedUpdates() {
    if (!(callback instanceof SortedList.BatchedCallback)) {
      callback = new SortedList.BatchedCallback(adapterCallback);
    }
  }

  public final void endBatchedUpdates() {
    if (callback instanceof SortedList.BatchedCallback) {
      ((SortedList.BatchedCallback) callback).dispatchLastEvent();
    }
    callback = adapterCallback;
  }
}
