/*
 * Relays data-change callbacks to one of three receivers, chosen by the target fixed at
 * construction. For targets 0 and 2, each other callback calls a(), which resyncs a
 * CircleIndicator3 when its item count and child count differ, or calls update(true) on a
 * ToggleTarget. Target 1 acts in d(), possibly allowing state restoration on a
 * PopularPersonAdapter before unregistering itself; every target other than 0 and 2 passes c() to
 * the superclass and ignores a(), b(), e() and f().
 */
package app.motion;

import paging.PagingListAdapter;

import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.c0_2;
import androidx.recyclerview.widget.e0_2;

import toggle.ToggleTarget;

import ui.compatibility.list.PopularPersonAdapter;

import me.relex.circleindicator.CircleIndicator3;

public final class IndicatorDataObserver extends e0_2 {

  public final int target;
  public final Object receiver;

  public IndicatorDataObserver(Object receiver, int index) {
    this.target = index;
    this.receiver = receiver;
  }

  @Override public void a() {
    switch (target) {
      default:
        return;
      case 0:
        CircleIndicator3 indicator = (CircleIndicator3) receiver;
        if (indicator.k != null) {
          c0_2 adapter = indicator.k.getAdapter();
          // A missing adapter counts as zero items, so an indicator that still has children takes
          // the resync branch.
          int size = adapter != null ? adapter.getItemCount() : 0;
          if (size != indicator.getChildCount()) {
            // With size 3, j = 1 is replaced by the current item while j = 5 becomes -1.
            if (indicator.j < size) {
              indicator.j = indicator.k.getCurrentItem();
            } else {
              indicator.j = -1;
            }
            c0_2 adapter1 = indicator.k.getAdapter();
            indicator.a(adapter1 != null ? adapter1.getItemCount() : 0,
                indicator.k.getCurrentItem());
          }
        }
        break;
      case 1:
        return;
      case 2:
        ((ToggleTarget) receiver).update(true);
        break;
    }
  }

  @Override public void b() {
    switch (target){
      default:
        return;
      case 0:
        a();
        return;
      case 2:
        a();
        return;
    }
  }

  @Override public void c(int positionStart, int itemCount, Object payload) {
    switch (target){
      default:
        super.c(positionStart, itemCount, payload);
        return;
      case 0:
        a();
        a();
        return;
      case 2:
        a();
        return;
    }
  }

  @Override public final void d(int positionStart, int itemCount) {
    switch (target){
      default:
      case 0:
        a();
        return;
      case 1:
        c0_2 adapter;
        PopularPersonAdapter adapter1;
        // Both casts require the receiver to be a PopularPersonAdapter, else ClassCastException;
        // the policy moves from PREVENT to ALLOW only when preventRestoration is false.
        if ((adapter1 = (PopularPersonAdapter) (adapter = (PagingListAdapter) receiver)).getStateRestorationPolicy() == b0_2.PREVENT && !adapter1.preventRestoration) {
          adapter1.setStateRestorationPolicy(b0_2.ALLOW);
        }

        // Happens whether or not the policy changed.
        adapter.unregisterAdapterDataObserver(this);
        return;
      case 2:
        a();
        return;
    }
  }

  @Override public void e(int positionStart, int itemCount) {
    switch (target){
      default:
        return;
      case 0:
        a();
        return;
      case 2:
        a();
        return;
    }
  }

  @Override public void f(int positionStart, int itemCount) {
    switch (target){
      default:
        return;
      case 0:
        a();
        return;
      case 2:
        a();
        return;
    }
  }
}
