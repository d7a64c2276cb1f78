package com.symelix.melomusic.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.symelix.melomusic.core.model.MeloVersionUpdate;
import com.symelix.melomusic.core.pref.MeloPref;
import com.symelix.melomusic.core.pref.UserAccountHelper;
import com.symelix.melomusic.domain.usecase.AdsUseCase;
import com.symelix.melomusic.features.home.HomeActivity;
import com.symelix.melomusic.util.ErrorHelper;
import com.symelix.melomusic.util.MeloPopup;
import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import kotlin.Unit;

/**
 * Base of the app's activities: the helpers every screen uses, going home after sign-in, and the
 * update prompt. Written in Java so the helpers can be read both as fields and through getters.
 */
@AndroidEntryPoint
public abstract class BaseActivity extends Hilt_BaseActivity {
  @Inject
  protected UserAccountHelper userAccountHelper;

  @Inject
  protected ErrorHelper errorHelper;

  @Inject
  protected MeloPref meloPref;

  @Inject
  protected AdsUseCase adsUseCase;

  public BaseActivity() {
    super();
  }

  public BaseActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  public UserAccountHelper getUserAccountHelper() {
    return userAccountHelper;
  }

  public ErrorHelper getErrorHelper() {
    return errorHelper;
  }

  public MeloPref getMeloPref() {
    return meloPref;
  }

  public AdsUseCase getAdsUseCase() {
    return adsUseCase;
  }

  /**
   * Opens home as the only screen of a new task, so back leaves the app instead of returning to
   * sign-in.
   */
  protected void goToHome() {
    goToHome(null);
  }

  /**
   * As goToHome(), telling home how the user signed in ("mpt" for a phone-operator login).
   */
  protected void goToHome(@Nullable String loginProvider) {
    Intent intent = new Intent(this, HomeActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    if (loginProvider != null) {
      intent.putExtra("login_provider", loginProvider);
    }
    startActivity(intent);
    finish();
  }

  /**
   * Offers the new version in the store. Cancelling a forced update closes the screen.
   */
  public void onUpdateAvailable(MeloVersionUpdate update) {
    MeloPopup.INSTANCE.showVersionUpdatePrompt(this, update, () -> {
      openStorePage();
      return Unit.INSTANCE;
    }, () -> {
      if (update.getForceUpdate()) {
        finish();
      }
      return Unit.INSTANCE;
    });
  }

  private void openStorePage() {
    Uri store = Uri.parse("market://details?id=" + getPackageName());
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, store));
    } catch (ActivityNotFoundException e) {
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }
  }
}
