/*
 * Declares the hook through which the dependency graph fills an EditStreamingQualityFragment's
 * injected fields.
 */
package com.symelix.melomusic.features.profile;

public interface EditStreamingQualityFragment_GeneratedInjector {
  void injectEditStreamingQualityFragment(EditStreamingQualityFragment editStreamingQualityFragment);
}
