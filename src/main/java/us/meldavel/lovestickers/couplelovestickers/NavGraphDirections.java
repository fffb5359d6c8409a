/*
 * A static factory for navigation directions. Each method wraps one global action ID from R.id in
 * a new ActionDirection, built fresh on every call and carrying no arguments. The methods differ
 * only in the ID they pass, so adding an action to the graph means adding one more method of the
 * same shape, whose ID name must match the generated resource.
 */
package us.meldavel.lovestickers.couplelovestickers;

import navigation.ActionDirection;
import navigation.Direction;

public class NavGraphDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private NavGraphDirections() {
  }

  public static Direction actionGlobalHomeFragment() {
    return new ActionDirection(R.id.action_global_homeFragment);
  }

  public static Direction actionGlobalSearchFragment() {
    return new ActionDirection(R.id.action_global_searchFragment);
  }

  public static Direction actionGlobalAddToWhatsappFragment() {
    return new ActionDirection(R.id.action_global_addToWhatsappFragment);
  }

  /**
   * The 2 suffix copies the resource name action_global_userDetailFragment2 as it is, just as
   * followersListFragment2 does below.
   */
  public static Direction actionGlobalUserDetailFragment2() {
    return new ActionDirection(R.id.action_global_userDetailFragment2);
  }

  public static Direction actionGlobalMyAccountFragment() {
    return new ActionDirection(R.id.action_global_myAccountFragment);
  }

  public static Direction actionGlobalSingleStickerFragment() {
    return new ActionDirection(R.id.action_global_singleStickerFragment);
  }

  public static Direction actionGlobalLibraryFragment() {
    return new ActionDirection(R.id.action_global_libraryFragment);
  }

  public static Direction actionGlobalLikedAllFragment() {
    return new ActionDirection(R.id.action_global_likedAllFragment);
  }

  public static Direction actionGlobalSingleLikedFragment() {
    return new ActionDirection(R.id.action_global_singleLikedFragment);
  }

  public static Direction actionGlobalFollowersListFragment2() {
    return new ActionDirection(R.id.action_global_followersListFragment2);
  }

  public static Direction actionGlobalFollowingListFragment() {
    return new ActionDirection(R.id.action_global_followingListFragment);
  }

  public static Direction actionGlobalNotificationFragment() {
    return new ActionDirection(R.id.action_global_notificationFragment);
  }

  public static Direction actionGlobalForYouFragment() {
    return new ActionDirection(R.id.action_global_forYouFragment);
  }
}
