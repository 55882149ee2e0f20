package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Registered by a Hilt_X activity base in its constructor. When the context becomes available,
 * before onCreate runs, the activity is injected. baseId tells which base registered it:
 * 0 Hilt_LineUpDetailActivity, 1 Hilt_LineUpEmissionDetailActivity, 2 Hilt_NewsDetailActivity,
 * 5 Hilt_VideoPlayerActivity.
 */
public final class ContextAvailableListener2 implements OnContextAvailableListener {
  private final Object hiltBase;

  private final int baseId;

  public ContextAvailableListener2(Object hiltBase, int baseId) {
    this.hiltBase = hiltBase;
    this.baseId = baseId;
  }

  @Override
  public void onContextAvailable(Context context) {
    ContextAvailableListener.inject(hiltBase, baseId);
  }
}
