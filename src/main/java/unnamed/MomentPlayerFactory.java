package unnamed;

import android.content.Context;

import com.google.wear.links.viewer.ui.MomentPlayer;

import javax.inject.Inject;

/** Makes the MomentPlayer views that play moments, on the app's shared viewer engine. */
public class MomentPlayerFactory {
  @Inject
  public MomentPlayerFactory() {}

  public static MomentPlayer create(EngineHolder engineHolder, Context context) {
    return new MomentPlayer(engineHolder, context);
  }
}
