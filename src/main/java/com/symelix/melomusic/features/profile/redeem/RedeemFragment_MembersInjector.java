/*
 * Fills a RedeemFragment's injected fields. injectMembers pulls one value from each of three
 * providers. It passes the account helper and the error helper to the base fragment's injector and
 * stores the code scanner directly. The providers are read on every injectMembers call, so
 * injecting again fetches new values from them.
 */
package com.symelix.melomusic.features.profile.redeem;

import com.symelix.melomusic.base.BaseFragment_MembersInjector;
import com.symelix.melomusic.core.pref.UserAccountHelper;
import com.symelix.melomusic.util.ErrorHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemFragment_MembersInjector implements MembersInjector<RedeemFragment> {
  private final Provider<UserAccountHelper> userAccountHelperProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<CodeScanner> codeScannerProvider;

  public RedeemFragment_MembersInjector(Provider<UserAccountHelper> userAccountHelperProvider,
      Provider<ErrorHelper> errorHelperProvider, Provider<CodeScanner> codeScannerProvider) {
    this.userAccountHelperProvider = userAccountHelperProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.codeScannerProvider = codeScannerProvider;
  }

  public static MembersInjector<RedeemFragment> create(
      Provider<UserAccountHelper> userAccountHelperProvider, Provider<ErrorHelper> errorHelperProvider,
      Provider<CodeScanner> codeScannerProvider) {
    return new RedeemFragment_MembersInjector(userAccountHelperProvider, errorHelperProvider, codeScannerProvider);
  }

  @Override
  public void injectMembers(RedeemFragment instance) {
    // Inherited fields are set through the base fragment's injector, before the fragment's own
    // field is set.
    BaseFragment_MembersInjector.injectUserAccountHelper(instance, userAccountHelperProvider.get());
    BaseFragment_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    injectCodeScanner(instance, codeScannerProvider.get());
  }

  /**
   * Writes the field directly, so RedeemFragment.codeScanner must stay visible within this
   * package; the value is stored without any null check.
   */
  public static void injectCodeScanner(RedeemFragment instance, CodeScanner codeScanner) {
    instance.codeScanner = codeScanner;
  }
}
