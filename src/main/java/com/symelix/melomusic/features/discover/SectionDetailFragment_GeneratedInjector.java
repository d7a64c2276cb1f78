package com.symelix.melomusic.features.discover;

/**
 * Implemented by the component that injects SectionDetailFragment's members.
 */
public interface SectionDetailFragment_GeneratedInjector {
  void injectSectionDetailFragment(SectionDetailFragment sectionDetailFragment);
}
