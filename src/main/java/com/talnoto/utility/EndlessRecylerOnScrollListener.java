package com.talnoto.utility;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once per page as scrolling nears the end. The caller must append items, or
 * loading never clears.
 */
public abstract class EndlessRecylerOnScrollListener extends RecyclerView.OnScrollListener {
  public static String TAG = EndlessRecylerOnScrollListener.class.getSimpleName();

  // The total number of items in the dataset after the last load
  private int previousTotal = 0;
  // True if we are still waiting for the last set of data to load.
  private boolean loading = true;
  // How close to the end of the list the next page is requested
  private int visibleThreshold = 0;
  private int current_page = 1;
  private LinearLayoutManager mLinearLayoutManager;
  int firstVisibleItem, visibleItemCount, totalItemCount;

  public EndlessRecylerOnScrollListener(LinearLayoutManager linearLayoutManager) {
    this.mLinearLayoutManager = linearLayoutManager;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    visibleItemCount = recyclerView.getChildCount();
    totalItemCount = mLinearLayoutManager.getItemCount();
    firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

    // A load counts as finished only when the item count grows, so a page that adds nothing stops
    // all further requests.
    if (loading) {
      if (totalItemCount > previousTotal) {
        loading = false;
        previousTotal = totalItemCount;
      }
    }
    // With threshold 0 this fires once the last item is visible. For example, 20 items, 5 visible
    // and first visible 15 gives 15 <= 15.
    if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
      current_page++;
      onLoadMore(current_page);

      loading = true;
    }
  }

  public abstract void onLoadMore(int current_page);

  /**
   * Sets visibleThreshold to 1, not its initial 0, so after a reset the next page is requested one
   * item earlier.
   */
  public void resetValues() {
    previousTotal = 0;
    loading = true;
    visibleThreshold = 1;
    firstVisibleItem = 0;
    visibleItemCount = 0;
    totalItemCount = 0;
    current_page = 1;
  }
}
