/*
 * Lets a dependency component fill the injected fields of an existing MeloMessagingService.
 */
package com.symelix.melomusic.services;

public interface MeloMessagingService_GeneratedInjector {
  void injectMeloMessagingService(MeloMessagingService meloMessagingService);
}
